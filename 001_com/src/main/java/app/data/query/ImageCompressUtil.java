/*
 * Keeps shared images within a maximum side length. It reads an image's dimensions without
 * decoding its pixels, decodes at a power-of-two reduction until the longest side fits, and writes
 * a bitmap back out as JPEG at quality 90.
 */
package app.data.query;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers of the QQ share: an image larger than MAX_SIDE pixels on a side is scaled down and
 * stored as JPEG before it is shared.
 */
public final class ImageCompressUtil {
    public static final int MAX_SIDE = 10000;

    private ImageCompressUtil() {
    }

    public static Bitmap decodeBitmap(String path) {
        // Only the size is read first, so a huge image is never fully decoded just to measure it.
        BitmapFactory.Options bounds = readBounds(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        // The sample size doubles until the longest side fits: a 25000-pixel side tries 1 (25000)
        // and 2 (12500), then stops at 4 (6250).
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    public static boolean isOutOfBound(String path) {
        BitmapFactory.Options bounds = readBounds(path);
        return bounds.outWidth > MAX_SIDE || bounds.outHeight > MAX_SIDE;
    }

    /** Writes the bitmap as dir/name (JPEG); the written path, or null when it failed. */
    public static String compressToFile(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        // The result of mkdirs is ignored; if the folder is missing, opening the stream throws and
        // the method returns null.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // When compress returns false, the method returns null, but the file opened above
            // stays on disk.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static BitmapFactory.Options readBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
