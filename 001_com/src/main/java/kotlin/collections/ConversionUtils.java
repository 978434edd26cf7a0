/*
 * Builds an IV array of the cipher's block size from text. The cipher itself is only asked for its
 * block size.
 */
package kotlin.collections;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * Byte helpers for the app's DESede texts (app.security.DecimalText), under the name its callers use.
 */
public final class ConversionUtils {

    private ConversionUtils() {
    }

    /**
     * The IV for the cipher: the UTF-8 bytes of ivParameter cut or zero-padded to the cipher's
     * block size (8 for DESede).
     */
    public static byte[] ivBytes(Cipher cipher, String ivParameter) {
        // Sized by the cipher, and Java fills a new array with zeros.
        byte[] iv = new byte[cipher.getBlockSize()];
        // With a null parameter the array is returned as it was created.
        if (ivParameter != null) {
            byte[] bytes = ivParameter.getBytes(StandardCharsets.UTF_8);
            // For example, a 24-byte text keeps only its first 8 bytes, while a 5-byte text fills
            // 5 and leaves 3 zeros.
            System.arraycopy(bytes, 0, iv, 0, Math.min(bytes.length, iv.length));
        }
        return iv;
    }
}
