/*
 * Packs several unrelated roles into one class, chosen by the kind value fixed at construction,
 * with the three untyped Object fields holding whatever that role needs. Kind 2, built from a
 * predicate, a parser list and an array pool, reads image type, orientation and bitmaps from one
 * shared stream, resetting it before each read so those calls work in any order. Kind 3, built
 * from a byte-array holder, a decoder and a buffer transformer, converts drawables by sending
 * bitmaps and GIFs to different handlers. Kind 1 only changes toString, which dumps a fixed block
 * of logging settings, and getInstance lazily creates a kind 0 singleton.
 */
package app.bill2;

import com.blankj.utilcode.util.StringUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.engine.RecyclableItem;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.i_2;
import com.bumptech.glide.load.resource.bitmap.a_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.pool.ByteArrayHolder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.options.EncodeOptions;

import app.data.query.FingerprintDeviceHelper;

import app.resource.BitmapResource;
import app.resource.ImageReader;

import app.transform.ByteBufferTransformer;
import app.transform.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ParentCategoryPredicate;
import app.util.Preconditions;

public final class AppSettings implements ImageReader, Transformer {
    /**
     * Set once by every constructor; toString is the only method that branches on it, and the
     * casts in the other methods rely on the matching constructor having filled resource, decoder
     * and payload.
     */
    public final int   kind;
    public      Object resource;
    public      Object decoder;
    public      Object payload;

    public static AppSettings instance;

    /**
     * Synchronized on the class, so callers racing on the first call share one instance; the
     * singleton is kind 0 with an empty map as its resource.
     */
    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            final AppSettings appSettings = new AppSettings(0);
            appSettings.resource = Collections.EMPTY_MAP;
            instance = appSettings;
        }
        return instance;
    }

    /**
     * Leaves resource, decoder and payload null, so the caller must fill them, as getInstance
     * does.
     */
    public AppSettings(int z) {
        this.kind = z;
    }

    @Override
    public final void releaseBuffer() {
        final a_2 stream = (a_2) ((i_2) this.resource).b;
        // Locking on the stream object keeps this update from interleaving with other code that
        // synchronizes on the same stream.
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }

    @Override
    public final int getOrientation() throws IOException {
        final List parsers = (List) this.payload;
        final a_2 stream = (a_2) ((i_2) this.resource).b;
        // Reset first so the header is parsed from the start even after getImageType or
        // decodeBitmap has consumed bytes.
        stream.reset();
        // Glide's ImageHeaderParserUtils tries the registered parsers over the stream, with the
        // array pool supplying temporary buffers.
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, stream, (ArrayPool) this.decoder);
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        a_2 stream = (a_2) ((i_2) this.resource).b;
        stream.reset();
        // Passes a null padding rect; the caller's options decide sampling or bounds-only
        // decoding.
        return BitmapFactory.decodeStream(stream, null, options);
    }

    @Override
    public final RecyclableItem transform(RecyclableItem item, EncodeOptions options) {
        // Only BitmapDrawable and GifDrawable are handled; any other drawable yields null.
        final Drawable drawable = (Drawable) item.get();
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The bitmap is wrapped together with the byte-array holder given to the constructor
            // before the decoder object receives it.
            return ((com.google.android.flexbox.c) this.decoder).d(BitmapResource.obtain(bitmap, (ByteArrayHolder) this.resource), options);
        }
        if (drawable instanceof GifDrawable) {
            // GIFs skip the bitmap path and go with the original item to the buffer transformer.
            return ((ByteBufferTransformer) this.payload).transform(item, options);
        }
        return null;
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        final List parsers = (List) this.payload;
        final a_2 stream = (a_2) ((i_2) this.resource).b;
        stream.reset();
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) this.decoder);
    }

    /**
     * Always returns an empty string; toString calls it but still writes a literal null as the
     * tag.
     */
    public final String getTag() {
        StringUtils.isSpace("");
        return "";
    }

    @Override
    public final String toString() {
        // Only kind 1 builds the settings dump; every other kind falls back to Object.toString.
        switch (kind) {
            case 1:
                final StringBuilder sb = new StringBuilder();
                sb.append("process: ");
                final String processName = (String) resource;
                // Colons become underscores, so app:remote prints as app_remote; a null process
                // name prints as empty.
                sb.append(processName == null ? "" : processName.replace(":", "_"));
                final String lineSeparator = System.getProperty("line.separator");
                sb.append(lineSeparator);
                sb.append("logSwitch: ");
                sb.append(true);
                sb.append(lineSeparator);
                sb.append("consoleSwitch: ");
                sb.append(true);
                sb.append(lineSeparator);
                sb.append("tag: ");
                getTag();
                sb.append("null");
                sb.append(lineSeparator);
                sb.append("headSwitch: ");
                sb.append(true);
                sb.append(lineSeparator);
                sb.append("fileSwitch: ");
                sb.append(false);
                sb.append(lineSeparator);
                sb.append("dir: ");
                sb.append((String) this.payload);
                sb.append(lineSeparator);
                sb.append("filePrefix: ");
                sb.append("util");
                sb.append(lineSeparator);
                sb.append("borderSwitch: ");
                sb.append(true);
                sb.append(lineSeparator);
                sb.append("singleTagSwitch: ");
                sb.append(true);
                sb.append(lineSeparator);
                sb.append("consoleFilter: ");
                // Only the first level, V, is printed, for both the console and file filters.
                final char[] levels = {'V', 'D', 'I', 'W', 'E', 'A'};
                sb.append(levels[0]);
                sb.append(lineSeparator);
                sb.append("fileFilter: ");
                sb.append(levels[0]);
                sb.append(lineSeparator);
                sb.append("stackDeep: ");
                sb.append(1);
                sb.append(lineSeparator);
                sb.append("stackOffset: ");
                sb.append(0);
                sb.append(lineSeparator);
                sb.append("saveDays: ");
                sb.append(-1);
                sb.append(lineSeparator);
                sb.append("formatter: ");
                sb.append(new androidx.collection.SimpleArrayMap<>());
                sb.append(lineSeparator);
                sb.append("fileWriter: ");
                sb.append((Object) null);
                sb.append(lineSeparator);
                sb.append("onConsoleOutputListener: ");
                sb.append((Object) null);
                sb.append(lineSeparator);
                sb.append("onFileOutputListener: ");
                sb.append((Object) null);
                sb.append(lineSeparator);
                sb.append("fileExtraHeader: ");
                // Kind 1 needs decoder to hold a FingerprintDeviceHelper; its dump ends the text
                // with no trailing separator.
                FingerprintDeviceHelper helper = (FingerprintDeviceHelper) this.decoder;
                sb.append(helper.dumpEntries());
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A null pool or list is rejected by Preconditions, but the predicate is not checked and goes
     * with the pool into the i_2 whose b field the stream methods read.
     */
    public AppSettings(ParentCategoryPredicate parentCategoryPredicate, ArrayList arrayList, ArrayPool byteArrayPool) {
        this.kind = 2;
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null");
        this.decoder = byteArrayPool;
        Preconditions.checkNotNull(arrayList, "Argument must not be null");
        this.payload = arrayList;
        this.resource = new i_2(parentCategoryPredicate, byteArrayPool);
    }

    /**
     * Plain assignments with no null checks; transform is the method that uses these three values.
     */
    public AppSettings(ByteArrayHolder byteArrayHolder, com.google.android.flexbox.c decoder, ByteBufferTransformer ByteBufferTransformer) {
        this.kind = 3;
        this.resource = byteArrayHolder;
        this.decoder = decoder;
        this.payload = ByteBufferTransformer;
    }
}
