package app.data.query;

import java.util.Comparator;
import java.util.function.ToLongFunction;

/**
 * Orders bills by a primary key, then by a secondary key when the primary ones are equal; kind 0
 * sorts ascending, any other kind descending.
 */
public final class BillOrderComparator implements Comparator {
  public final ToLongFunction primaryKey;
  public final ToLongFunction secondaryKey;
  public final int kind;

  public BillOrderComparator(ToLongFunction primaryKey, ToLongFunction secondaryKey, int kind) {
    this.primaryKey = primaryKey;
    this.secondaryKey = secondaryKey;
    this.kind = kind;
  }

  @Override
  public final int compare(Object a, Object b) {
    int result = Long.compare(primaryKey.applyAsLong(a), primaryKey.applyAsLong(b));
    if (result == 0) {
      result = Long.compare(secondaryKey.applyAsLong(a), secondaryKey.applyAsLong(b));
    }
    return kind == 0 ? result : -result;
  }
}
