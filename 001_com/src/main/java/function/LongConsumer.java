package function;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An Rx consumer whose classes pick their work by a case number.
 */
public interface LongConsumer extends Consumer<Object> {
}
