/*
 * Holds the untyped encoder and a kind fixed at construction, and adds no behaviour of its own.
 */
package loader;

/**
 * A ResourceEncoder that writes through the encoder the registry found for a stream.
 */
public final class StreamResourceEncoder implements ResourceEncoder {

    public final Object encoder;

    public final int kind;

    public StreamResourceEncoder(Object encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }
}
