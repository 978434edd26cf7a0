package app.data.query;

import com.melnoro.account.data.entity.BillTag;
import com.melnoro.account.data.entity.Tag;

import java.util.function.Function;

/**
 * Turns a tag chosen for a bill into the bill_tags link row of the bill with the given id.
 */
public final class BillTagIdMapper implements Function {
  public final long billInfoId;
  public final int kind;

  public BillTagIdMapper(long billInfoId, int kind) {
    this.billInfoId = billInfoId;
    this.kind = kind;
  }

  @Override
  public final Object apply(Object tag) {
    BillTag billTag = new BillTag();
    billTag.setBillInfoId(billInfoId);
    billTag.setTagId(((Tag) tag).getId());
    return billTag;
  }
}
