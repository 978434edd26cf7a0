package function;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes a result (an Rx subscription's values); what it does with it is set by each
 * implementation.
 */
public interface ResultConsumer extends Consumer<Object> {
}
