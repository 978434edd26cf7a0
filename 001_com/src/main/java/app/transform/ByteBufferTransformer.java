/*
 * Turns a decoded GIF resource into a plain byte resource, or passes the resource through
 * unchanged. Mode 0, held by the shared IDENTITY instance, returns the input; every other mode
 * reads the GIF's byte buffer and wraps its bytes in a BytesResource.
 */
package app.transform;

import app.buffer.ByteBufferHelper;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.a_2;

public final class ByteBufferTransformer implements Transformer {
  public static final ByteBufferTransformer IDENTITY;

  static {
    IDENTITY = new ByteBufferTransformer(0);
  }

  public final int mode;

  public ByteBufferTransformer(int mode) {
    this.mode = mode;
  }

  @Override
  public final Resource transform(Resource recyclable, Options options) {
    switch (this.mode) {
      case 0: {
        return recyclable;
      }
      default: {
        // Extracts the raw GIF bytes, using the backing array directly when it covers the whole buffer.
        ByteBuffer buffer = ((GifDrawable) recyclable.get()).a.a.a.d.asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferHelper.bufferRef;
        a_2 safeArray = null;
        // The array view is recorded only for a writable buffer with an accessible backing array.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
          byte[] array = buffer.array();
          int arrayOffset = buffer.arrayOffset();
          int limit = buffer.limit();
          safeArray = new a_2();
          safeArray.c = array;
          safeArray.a = arrayOffset;
          safeArray.b = limit;
        }
        byte[] bytes;
        // The backing array is reused only when the view starts at offset 0 and its limit equals
        // the array length, for example offset 0 and limit 1024 on a 1024-byte array.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == ((byte[]) safeArray.c).length) {
          bytes = buffer.array();
        } else {
          // Otherwise a separate read-only view is rewound and bytes 0 up to its limit are copied
          // into a new array, leaving the source buffer's position as it was.
          ByteBuffer copySource = buffer.asReadOnlyBuffer();
          bytes = new byte[copySource.limit()];
          ((Buffer) copySource).position(0);
          copySource.get(bytes);
        }
        return new BytesResource(bytes);
      }
    }
  }
}
