package app.transform;

import app.load.Options;
import app.resource.RecyclableItem;

/** An interface for converting one {@link RecyclableItem} into another. */
public interface Transformer {
  /**
   * Returns a {@link RecyclableItem} containing the converted data.
   *
   * @param recyclable The item that might be converted.
   * @param options The options for the conversion.
   */
  RecyclableItem transform(RecyclableItem recyclable, Options options);
}
