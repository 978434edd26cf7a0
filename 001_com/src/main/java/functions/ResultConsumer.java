package functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An Rx subscription's value handler whose classes pick their work by a case number.
 */
public interface ResultConsumer extends Consumer<Object> {
}
