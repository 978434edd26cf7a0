/*
 * Encrypts and decrypts strings with AES in ECB mode, carrying ciphertext as single-line Base64
 * text. Both directions build the same key through createKey, so a string only decrypts with the
 * key that encrypted it. Failures are logged and reported as a null return rather than thrown.
 */
package app.core;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipher {
    public static final String logTag = AesCipher.class.getSimpleName() + " --> ";

    // 使用的加解密算法，这里用的是：AES加密算法，ECB加密模式，PKCS5Padding填充方式
    private static final String algorithmStr = "AES/ECB/PKCS5Padding";

    // 设置加解密编码为UTF_8
    public static final Charset charset = StandardCharsets.UTF_8; // 以Java 7方式配置Charset

    // 使用此方法完成加密。传入一个原始字符，使用 AES 加密算法加密后，再进行 Base64 编码
    public static String encrypt(String content) {
        try {
            // Cipher objects are stateful, so each call gets its own instance instead of sharing
            // one.
            Cipher cipher = Cipher.getInstance(algorithmStr);
            // 配置密码器的加密模式和密码
            cipher.init(Cipher.ENCRYPT_MODE, createKey());
            // 加密操作, 返回加密后的字节数组, 然后需要编码。主要编解码方式有Base64, HEX, UUE, 7bit等等
            byte[] encryptStrBytes = cipher.doFinal(content.getBytes(charset));
            // 此处使用BASE64做转码。
            return Base64.encodeToString(encryptStrBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure ends here and the method returns null, including a null content, which
            // throws NullPointerException at getBytes.
            e.printStackTrace();
            Log.e(logTag, logTag + e);
        }
        return null;
    }

    //使用此方法完成解密操作。传入一个经过 AES 加密、Base64 编码后的字符串，需要解码和解密
    public static String decrypt(String encryptContent) {
        try {
            //此处使用BASE64解码
            byte[] content = Base64.decode(encryptContent, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(algorithmStr);
            // 配置密码器的解密模式和密码
            cipher.init(Cipher.DECRYPT_MODE, createKey());
            // 解密操作, 返回解密后的原始字节数组
            byte[] decryptStrBytes = cipher.doFinal(content);
            return new String(decryptStrBytes, charset);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(logTag, logTag + e);
        }
        return null;
    }

    /**
     * 对密钥进行处理，处理前，密码是一个普通的字符串。经过 createKey() 方法处理后，得到一个 SecretKeySpec 类的对象实例
     */
    public static SecretKeySpec createKey() {
        //这里使用自定义密码后拼接16个0，长度到32个字符，作为AES的密钥
        StringBuilder appKey = new StringBuilder("YOUR_AES_KEY_16B");
        final int keySize = 16;
        for (int i = 0; i < keySize; i++) {
            appKey.append("0");
        }
        // The key bytes are the base string followed by sixteen '0' characters, encoded as UTF-8.
        // Cipher.init accepts only 16, 24 or 32 byte AES keys, so changing the base string's
        // length can make every call return null.
        return new SecretKeySpec(appKey.toString().getBytes(charset), "AES");
    }
}
