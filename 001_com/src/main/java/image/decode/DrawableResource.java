/*
 * Wraps a decoded Drawable as a sized, warmable and recyclable resource, where kind 0 marks a
 * plain drawable and 1 an animated gif. The gif paths cast the drawable to GifDrawable and reach
 * its frame loader and decoder, whose buffers drive both the size estimate and the cleanup.
 * initialize readies the first bitmap for drawing, and get hands out a fresh copy when the
 * drawable has constant state. recycle stops the animation, drops its frame targets and returns
 * the decoder's arrays and bitmaps to their pools.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import gif.decoder.GifDecoder;
import gif.frames.FrameTarget;
import gif.frames.GifFrameLoader;
import gif.provider.GifBitmapProvider;

import image.pool.ByteArrayHolder;
import image.pool.ByteArrayPool;
import image.resource.Initializable;
import image.resource.RecyclableItem;
import image.util.Checks;

// bridges the RecyclableItem and Initializable of some drawable classes
public final class DrawableResource implements RecyclableItem, Initializable {
    public final Drawable drawable;
    /**
     * 0 means a plain drawable; getSize, getResourceClass and recycle treat any other value as a
     * gif, while initialize takes the gif path only for 1.
     */
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        Checks.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private void reset() {
    }

    @Override
    public final Class getResourceClass() {
        return kind == 0? drawable.getClass() : GifDrawable.class;
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // A drawable with constant state yields a new instance sharing that state, so a caller can
        // change bounds or alpha without affecting other users; one without it is handed out as
        // is.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) return drawable;
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        if (kind == 0) {
            // Assumes four bytes per pixel: 100 by 50 gives 20000, while an intrinsic size of -1
            // or 0 can make the product zero or negative, which max clamps to 1.
            return Math.max(
                1,
                drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4
            );
        }
        // raw data, pixel and scratch buffers of the decoder plus the first frame
        GifFrameLoader loader = frameLoader();
        GifDecoder decoder = loader.decoder;
        int size = decoder.rawData.limit() + decoder.pixels.length;
        // scratch holds ints, so its length is counted four times; for example 1000 ints, 5000 raw
        // bytes, 2000 pixel bytes and a 40000-byte first frame give 51000.
        return decoder.scratch.length * 4 + size + loader.firstFrameSize;
    }

    // frame loader of the gif drawable
    private GifFrameLoader frameLoader() {
        return ((GifDrawable) drawable).a.a;
    }

    @Override
    public final void initialize() {
        if (kind == 1) gifInitialize();
        else drawableInitialize();
    }

    private void drawableInitialize() {
        Drawable drawable = this.drawable;
        // prepareToDraw only readies the bitmap so that its first draw is faster; nothing is drawn
        // here.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).a.a.firstFrame.prepareToDraw();
        }
    }

    private void gifInitialize() {
        ((GifDrawable) drawable).a.a.firstFrame.prepareToDraw();
    }

    // only the gif resource releases anything
    @Override
    public final void recycle() {
        // Teardown order is to stop the animation, drop callbacks and frames, then hand the
        // decoder's arrays and previous image back to their pools and null the fields so that no
        // buffer is returned twice.
        if (kind != 0) {
            GifDrawable gif = (GifDrawable) drawable;
            gif.stop();
            gif.d = true;
            GifFrameLoader loader = gif.a.a;
            k_2 requests = loader.requestManager;
            loader.callbacks.clear();
            Bitmap firstFrame = loader.firstFrame;
            if (firstFrame != null) {
                loader.bitmapPool.put(firstFrame);
                loader.firstFrame = null;
            }
            loader.running = false;
            FrameTarget target = loader.current;
            if (target != null) {
                requests.l(target);
                loader.current = null;
            }
            target = loader.next;
            if (target != null) {
                requests.l(target);
                loader.next = null;
            }
            target = loader.pending;
            if (target != null) {
                requests.l(target);
                loader.pending = null;
            }

            GifDecoder decoder = loader.decoder;
            GifBitmapProvider provider = decoder.bitmapProvider;
            decoder.header = null;
            byte[] bytes = decoder.pixels;
            if (bytes != null) {
                // If the provider has no array pool, the arrays are not returned anywhere.
                ByteArrayPool pool = (ByteArrayPool) provider.arrayPool;
                if (pool != null) {
                    pool.put(bytes);
                }
            }

            int[] scratch = decoder.scratch;
            if (scratch != null) {
                ByteArrayPool pool = (ByteArrayPool) provider.arrayPool;
                if (pool != null) {
                    pool.put(scratch);
                }
            }

            Bitmap previous = decoder.previousImage;
            if (previous != null) {
                ((ByteArrayHolder) provider.bitmapPool).put(previous);
            }

            decoder.previousImage = null;
            decoder.rawData = null;
            decoder.firstFrameTransparent = null;
            bytes = decoder.block;
            if (bytes != null) {
                ByteArrayPool pool = (ByteArrayPool) provider.arrayPool;
                if (pool != null) {
                    pool.put(bytes);
                }
            }
            // cleared is set only after every buffer has been handed back.
            loader.cleared = true;
        }
    }
}
