package app.data.query;

import androidx.room.RoomSQLiteQuery;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DisplayBillInfoQuery implements Callable {
  public final int kind;

  // Room query held by this callable; it goes back to Room's shared pool in finalize, so no other
  // code should release it.
  public final RoomSQLiteQuery _statement;

  // Releases the query back to Room's pool once this callable is collected.
  @Override
  public final void finalize() {
    _statement.release();
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the compiler infer T, so checked exceptions escape without being
    // wrapped.
    throw (T) thrown;
  }
}
