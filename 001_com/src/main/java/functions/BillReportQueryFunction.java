package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * An Rx mapping step (Flowable.map / flatMap) whose classes pick their work by a case number.
 */
public interface BillReportQueryFunction extends Function<Object, Object> {
}
