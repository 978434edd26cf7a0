package functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An Rx subscription's value or error handler whose classes pick their work by a case number.
 */
public interface LongConsumer extends Consumer<Object> {
}
