/*
 * Decodes animated WebP, and animated AVIF on Android 12 and later, through the platform
 * ImageDecoder. Input is a ByteBuffer when kind is 0 and an InputStream otherwise. handles sniffs
 * the header with the shared parsers to accept only these types. decode builds an ImageDecoder
 * source and passes it, with the target size and options, to ImageDecoderHelper.decodeSource.
 */
package image.decode;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import image.helper.ImageDecoderHelper;
import image.load.EncodeOptions;
import image.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import image.resource.RecyclableItem;
import image.util.Buffers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageSourceDecoder implements ResourceDecoder {
    public final ImageDecoderHelper factory;
    public final int kind;

    public ImageSourceDecoder(ImageDecoderHelper factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final boolean handles(Object data, EncodeOptions options) throws IOException {
        switch (kind) {
            case 0: {
                ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType((ArrayList) factory.parsers, (ByteBuffer) data);
                // Only animated types qualify; an animated AVIF on API 30 or lower returns false.
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31
                        && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
            default: {
                // The stream variant also needs the array pool to read the header.
                ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType((ArrayList) factory.parsers, (InputStream) data,
                        (ArrayPool) factory.arrayPool);
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31
                        && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
        }
    }

    @Override
    public final RecyclableItem decode(Object data, int width, int height, EncodeOptions options) throws IOException {
        switch (kind) {
            case 0: {
                return ImageDecoderHelper.decodeSource(ImageDecoder.createSource((ByteBuffer) data),
                    width, height, options);
            }
            default: {
                // createSource takes no InputStream, so Buffers.fromStream converts the stream
                // first.
                return ImageDecoderHelper.decodeSource(ImageDecoder.createSource(Buffers.fromStream((InputStream) data)),
                    width, height, options);
            }
        }
    }
}
