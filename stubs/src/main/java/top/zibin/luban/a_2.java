// Stand-in for Luban (top.zibin:Luban, not served), under the name the app's code uses; not its
// code. Compresses each source image (a: context, b: target folder, c: the sources, each an
// InputStreamProvider or a File) to a JPEG in the target folder, scaled down so that its longer
// side is at most 1280 pixels, and returns the written files in order.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private static final int MAX_SIDE = 1280;

    public Context a;
    public String b;
    public List c = new ArrayList();

    /** Compresses every source; throws UncheckedIOException when one cannot be read or written. */
    public List<File> a() {
        try {
            return compress();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private List<File> compress() throws IOException {
        List<File> results = new ArrayList<>();
        // With no folder given, this stub writes straight into the cache directory, whereas Luban
        // uses a luban_disk_cache folder inside it.
        File folder = new File(b != null ? b : a.getCacheDir().getAbsolutePath());
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        int index = 0;
        // Every source is recompressed in this stub, while Luban by default hands back files of
        // 100 KB or less unchanged and turns JPEGs upright by their EXIF orientation.
        for (Object source : c) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longer / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + source);
            }
            File target = new File(folder, System.currentTimeMillis() + "_" + (index++) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            results.add(target);
        }
        return results;
    }

    private static InputStream open(Object source) throws IOException {
        if (source instanceof InputStreamProvider) {
            return ((InputStreamProvider) source).open();
        }
        return new FileInputStream((File) source);
    }
}
