/*
 * A single callback that receives the decoded bitmap together with the BitmapPool that supplied
 * its memory.
 */
package encoding;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Told when a bitmap has been decoded, with the pool its memory came from.
 */
public interface CacheKeyProvider {

    void onBitmapLoaded(Bitmap bitmap, BitmapPool pool);
}
