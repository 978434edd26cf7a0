/*
 * Callers fill the public map directly, and lookup only reads it.
 */
package loader;

import java.util.HashMap;
import java.util.Map;

/**
 * Encoders kept by resource class and data class ("resource/data" class names as key).
 */
public final class EncoderRegistry {

    public final Map<String, Object> encoders = new HashMap<>();

    /** The encoder kept for the pair, or null. */
    public Object lookup(Class<?> resourceClass, Class<?> dataClass) {
        // For example, Bitmap with InputStream is looked up as
        // android.graphics.Bitmap/java.io.InputStream, so keys must be stored in exactly that
        // form.
        return encoders.get(resourceClass.getName() + "/" + dataClass.getName());
    }
}
