/*
 * Static helpers used when sharing files: the shared context, a stable name for a temp copy, a
 * check for the app's own folder, and a byte copy. pathHash and copyFile need no context, while
 * isAppSpecificDir answers false until context is set.
 */
package config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File helpers of the QQ share: the context they work in, and the temp copies of shared images.
 */
public final class ShareFileUtil {
    /** The application context the share works in; null until set. */
    public static Context context;

    private ShareFileUtil() {
    }

    /** MD5 of the path as hex, so one source path always names the same temp file. */
    public static String pathHash(String path) {
        try {
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character
            // name.
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5, the name falls back to the decimal string hash, which is shorter and
            // collides more easily.
            return String.valueOf(path.hashCode());
        }
    }

    /** Whether the file lies in this app's own external files folder. */
    public static boolean isAppSpecificDir(String path) {
        if (context == null || path == null) {
            return false;
        }
        File dir = context.getExternalFilesDir(null);
        // Compares against the parent of the external files folder, so anything under that parent
        // counts, not only the files folder; the answer is false when external storage is
        // unavailable.
        return dir != null && path.startsWith(dir.getParentFile().getAbsolutePath());
    }

    /** Copies the file; false when it could not be read or written. */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            // Missing parent folders are created; if that fails, the write below fails too.
            target.getParentFile().mkdirs();
        }
        // An existing target is overwritten; a missing source or any read or write error returns
        // false.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
