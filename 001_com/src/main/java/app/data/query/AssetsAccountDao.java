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

  /** The user's accounts of the book or of every book ({@link #findAssetsAccounts}, user first). */
  public ArrayList<AssetsAccount> getAssetsAccounts(long userId, long accountBookId) {
    return findAssetsAccounts(userId, accountBookId);
  }

  /** Every account of the user, of all books (the user-details relation query). */
  public ArrayList<AssetsAccount> queryAllByUserId(long userId) {
    androidx.collection.LongSparseArray<ArrayList<AssetsAccount>> byUser = new androidx.collection.LongSparseArray<>();
    byUser.put(userId, new ArrayList<>());
    com.melnoro.account.data.repository.db.RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao()
        .fillAssetsAccounts(byUser);
    return byUser.get(userId);
  }
}
