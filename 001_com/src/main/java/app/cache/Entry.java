/*
 * Holds one cache key's per-value state. For each value index it derives a clean file path and a
 * ".tmp" dirty path in the cache directory, and it records each value's length, which it can
 * render as space-separated text.
 */
package app.cache;

import com.bumptech.glide.manager.q_2;

import java.io.File;

public final class Entry {
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public q_2 currentEditor;
    public final AutoServiceRunnable cache;


    public Entry(AutoServiceRunnable cache, String key) {
        this.cache = cache;
        this.key = key;
        // The array sizes come from the cache's valueCount, so every per-value array shares index
        // i.
        int n = cache.valueCount;
        File file = cache.directory;
        this.lengths = new long[n];
        this.cleanFiles = new File[n];
        this.dirtyFiles = new File[n];
        // For key "abc" and two values this yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp; the
        // builder is cut back to "abc." after each index.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < n; ++i) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(file, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(file, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each length gets a leading space, so {3, 10} gives " 3 10" and an empty array gives "".
     */
    public final String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : this.lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
