package app.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** An interface for converting one {@link Resource} into another. */
public interface Transformer {
  /**
   * Returns a {@link Resource} containing the converted data.
   *
   * @param recyclable The item that might be converted.
   * @param options The options for the conversion.
   */
  Resource transform(Resource recyclable, Options options);
}
