/*
 * An immutable pair. data is untyped, so the reader uses kind to decide what to cast it to.
 */
package holder;

/**
 * Carries one result from a background step to the main thread; kind tells the step it came from.
 */
public final class ValueHolder {
    public final Object data;
    public final int kind;

    public ValueHolder(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}
