package app.data.query;

import com.melnoro.account.data.entity.AssetsAccountRecord;

import java.math.BigDecimal;

/**
 * The summed balance change of the records of one bill on one account. The first record seeds it
 * with its own change; BillAccountLedger.groupBalanceDeltas adds the later ones to total.
 */
public final class BalanceAggregate {
  public final AssetsAccountRecord first;
  public BigDecimal total;

  public BalanceAggregate(AssetsAccountRecord first) {
    this.first = first;
    this.total = first.getAccountBalanceDelta();
  }
}
