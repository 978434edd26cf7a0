/*
 * Reads one long from an object, with the kind fixed at construction choosing the type and getter:
 * a movement's creator or bill id, an initial balance id, a bill's creator, or a bill's id.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillInitialBalance;

import java.util.function.ToLongFunction;

public final class LongExtractorFunction implements ToLongFunction {

  public final int kind;

  public LongExtractorFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final long applyAsLong(Object p0) {
    switch (kind) {
      case 0:
      return ((ReconciliationPreviewCalculator.Movement) p0).getCreateBy();
      case 1:
      return ((ReconciliationPreviewCalculator.Movement) p0).getBillInfoId();
      case 2:
      return ((BillInitialBalance) p0).getId();
      case 3:
      return ((BillInfo) p0).getCreateBy();
      // Any kind other than 0 to 3 reads the bill id.
      default:
      return ((BillInfo) p0).getId();
    }
  }
}
