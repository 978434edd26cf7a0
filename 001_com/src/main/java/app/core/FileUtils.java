/*
 * File helpers that create directories and files, copy files through a buffered stream, and turn a
 * file or content Uri into a local File. copyFile prepares the target and hands an opened stream
 * to writeStreamToFile, which owns that stream and closes it. Failures are printed and reported as
 * false or null rather than thrown.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.melnoro.account.NightModeBaseActivity;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils {
    public static final int defaultFlag = 0;

    static {
        System.getProperty("line.separator");
    }

    /**
     * null gives false. An existing path counts only if it is a directory, so an ordinary file at
     * that path gives false.
     */
    public static boolean ensureDirectory(File path) {
        boolean result = false;
        if (path != null) {
            if (path.exists()) {
                result = path.isDirectory();
            } else {
                result = path.mkdirs();
            }
        }
        return result;
    }

    /**
     * Copies in 8 KB chunks and always closes source, even on failure. A failed write can leave a
     * partial destination file while returning false.
     */
    public static boolean writeStreamToFile(File destination, FileInputStream source) {
        boolean hasSuccess = true;
        OutputStream output = null;

        try {
            output = new BufferedOutputStream(new FileOutputStream(destination));
            byte data[] = new byte[8192];
            int count;
            while ((count = source.read(data, 0, 8192)) != -1) {
                output.write(data, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            hasSuccess = false;
        } finally {
            try {
                source.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        return hasSuccess;
    }

    public static boolean copyFile(File source, File target) {
        // The checks run in order: the paths differ, the source is an existing regular file, any
        // old target is deleted, and the target's parent directory exists or is created. A failure
        // at any step returns false without copying.
        if (!source.equals(target) &&
                source.exists() && source.isFile() &&
                (!target.exists() || target.delete()) &&
                FileUtils.ensureDirectory(target.getParentFile())) {
            try {
                // The opened stream is closed by writeStreamToFile, not here.
                return FileUtils.writeStreamToFile(target, new FileInputStream(source));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean ensureFile(File file) {
        boolean result = false;
        // An existing directory at this path gives false. A missing file is created after its
        // parent directories.
        if (file.exists()) {
            result = file.isFile();
        } else if (FileUtils.ensureDirectory(file.getParentFile())) {
            try {
                result = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static File getFileFromUri(Uri contentUri, NightModeBaseActivity baseActivity) {
        File result = null;
        if (contentUri != null) {
            // file Uris map straight to their path, and content Uris are copied into the cache
            // directory. Any other scheme gives null.
            if (contentUri.getScheme().equals("file")) {
                result = new File(contentUri.getPath());
            } else if (contentUri.getScheme().equals("content")) {
                ContentResolver resolver = baseActivity.getContentResolver();
                // The name is the current time in milliseconds plus a random value from 1000 to
                // 2000, for example 1700000000000 + 1432. The extension comes from the content's
                // MIME type.
                long random = Math.round((1 + Math.random()) * 1000) + System.currentTimeMillis();
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(contentUri));
                String fileName = random + "." + extension;
                InputStream imageStream;

                try {
                    // If the content cannot be opened, the exception is caught below and result
                    // stays null.
                    imageStream = resolver.openInputStream(contentUri);
                    File cache = new File(baseActivity.getCacheDir().getAbsolutePath(), fileName);
                    FileIOUtils.writeFileFromIS(cache, imageStream);
                    result = cache;
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
