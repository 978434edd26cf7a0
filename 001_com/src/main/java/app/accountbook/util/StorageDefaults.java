/*
 * Defines DEFAULT_INDEX as zero and, on class load, queries the external storage path.
 */
package app.accountbook.util;

import android.os.Environment;

public abstract class StorageDefaults {

    public static final int DEFAULT_INDEX = 0;

    static {
        // 读取外部存储根路径，结果未使用
        Environment.getExternalStorageDirectory().getPath();
    }
}
