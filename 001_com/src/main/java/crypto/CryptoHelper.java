/*
 * encrypt turns UTF-8 text into Base64 cipher text through DecimalText, and decrypt reverses it.
 * Both take the key from the caller, usually defaultKey.
 */
package crypto;

import android.util.Base64;

import app.security.DecimalText;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts the values kept in the "vkeyid_settings" preferences (DESede, Base64 text).
 */
public final class CryptoHelper {

    private CryptoHelper() {
    }

    /** The 24-byte DESede key of this app's settings values. */
    public static String defaultKey() {
        // A fixed ASCII string of 24 characters, so its UTF-8 bytes are exactly 24.
        return "com.melnoro.account.vkey";
    }

    /** The Base64 cipher text of value, or null when it cannot be encrypted. */
    public static String encrypt(String key, String value) {
        // The key string is passed as both the first and the second argument. value must not be
        // null, or getBytes throws.
        byte[] data = DecimalText.encryptDesede(key, key, value.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the text on one line with no breaks. decrypt decodes with the same flag.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The plain text of a value written by encrypt, or null when it cannot be decrypted. */
    public static String decrypt(String key, String value) {
        // Text that is not valid Base64 makes Base64.decode throw instead of returning null.
        byte[] data = DecimalText.decryptDesede(key, key, Base64.decode(value, Base64.NO_WRAP));
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
