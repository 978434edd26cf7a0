/*
 * Adapts one of four payload types to Glide's Resource interface, with kind choosing how each
 * method reads data. Kind 0 is a Bitmap, 1 a byte array, 2 an AnimatedImageDrawable, and any other
 * value a File. Size and recycling follow the kind, so kind and data must agree or the casts fail.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

/** A {@link Resource} holding a bitmap, byte array, animated drawable or file, selected by {@code kind}. */
public final class ResourceHolder implements Resource {
    public final Object data;
    public final int kind;

    /**
     * Takes kind as given and checks data neither against it nor for null.
     */
    public ResourceHolder(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Files use kind 3, so they reach the default branches.
     */
    public ResourceHolder(File file) {
        this.kind = 3;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    private void hookBegin() {
    }

    private void hookMiddle() {
    }

    private void hookEnd() {
    }

    @Override
    public final Class<?> getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                return ((File) this.data).getClass();
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (AnimatedImageDrawable) this.data;
            default:
                return (File) this.data;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) this.data);
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                // Counts 4 bytes per ARGB_8888 pixel, doubled: a 100 by 50 drawable reports 4 × 50
                // × 100 × 2 = 40000.
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * ((AnimatedImageDrawable) this.data).getIntrinsicHeight() * ((AnimatedImageDrawable) this.data).getIntrinsicWidth() * 2;
            default:
                // Files count as size 1 whatever their length on disk.
                return 1;
        }
    }

    @Override
    public final void recycle() {
        // Only the animated drawable needs cleanup: it is stopped and its animation callbacks are
        // cleared, while bitmaps, bytes and files are left as they are.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((AnimatedImageDrawable) this.data).stop();
                ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
                break;
            default:
                break;
        }
    }

    public ResourceHolder(byte[] bytes) {
        this.kind = 1;
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.data = bytes;
    }
}
