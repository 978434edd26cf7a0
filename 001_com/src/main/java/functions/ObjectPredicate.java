package functions;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * An Rx filter over plain objects whose classes pick their work by a case number.
 */
public interface ObjectPredicate extends Predicate<Object> {
}
