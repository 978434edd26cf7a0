/*
 * Value key pairing a bill id with an account id; equal pairs compare and hash alike, so it works
 * as a HashMap key.
 */
package app.data.query;

import java.util.Objects;

/**
 * Groups balance records by the bill and the account they belong to.
 */
public final class RecordKey {
  public final long billInfoId;
  public final long assetsAccountId;

  public RecordKey(long billInfoId, long assetsAccountId) {
    this.billInfoId = billInfoId;
    this.assetsAccountId = assetsAccountId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecordKey)) return false;
    RecordKey other = (RecordKey) o;
    return billInfoId == other.billInfoId && assetsAccountId == other.assetsAccountId;
  }

  @Override
  public int hashCode() {
    // Both ids are boxed and combined, matching the fields that equals compares.
    return Objects.hash(billInfoId, assetsAccountId);
  }
}
