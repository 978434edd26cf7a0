package loader;

/**
 * An encoder that an EncoderRegistry hands out for a resource and data class.
 */
public interface ResourceEncoder {
}
