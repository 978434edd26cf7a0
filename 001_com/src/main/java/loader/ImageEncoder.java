/*
 * encodeStrategy tells the cache how the resource is kept, and writeGifToFile writes it and
 * reports success as a boolean.
 */
package loader;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a decoded image resource to a file of the disk cache.
 */
public interface ImageEncoder {

    EncodeStrategy encodeStrategy(Options options);

    boolean writeGifToFile(Object resource, File file, Options options);
}
