package app.data.query;

import com.melnoro.account.data.entity.AssetsAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for assets accounts.
 */
public abstract class AssetsAccountDao {

  public abstract Long[] insertAssetsAccounts(List<AssetsAccount> assetsAccountList);

  public abstract ArrayList<AssetsAccount> findAssetsAccounts(long accountBookId, long userId);

  public abstract AssetsAccount findAssetsAccountById(long id);

  /**
   * Counts matching accounts, for example to check whether a name is already in use within one
   * account book.
   */
  public abstract int countAssetsAccounts(
      long userId, long accountBookId, String assetsAccountName);

  /** {@link #findAssetsAccountById}. */
  public AssetsAccount findById(long id) {
    return findAssetsAccountById(id);
  }

  /** {@link #findAssetsAccountById}. */
  public AssetsAccount getById(long id) {
    return findAssetsAccountById(id);
  }
}
