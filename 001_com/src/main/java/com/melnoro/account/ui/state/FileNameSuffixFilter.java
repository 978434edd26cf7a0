/*
 * Tests whether the held file's name ends with the suffix passed to test. For example, a file
 * named a.jpg with suffix ".jpg" gives true.
 */
package com.melnoro.account.ui.state;

import java.io.File;
import java.util.function.Predicate;

/**
 * 文件名后缀过滤器
 */
public final class FileNameSuffixFilter implements Predicate {
    public final int mode;
    public final File file;

    public FileNameSuffixFilter(File file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final boolean test(Object obj) {
        // Both branches run the same suffix test, so mode never changes the result. A non-String
        // argument throws ClassCastException.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                return file.getName().endsWith(str);
            default:
                String str2 = (String) obj;
                return file.getName().endsWith(str2);
        }
    }
}
