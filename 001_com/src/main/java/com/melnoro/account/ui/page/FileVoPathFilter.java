/*
 * A Predicate over FileVo items that compares each file's absolute path with a list. Mode 0 keeps
 * files whose path is not in the list, and any other mode keeps only the files whose path is
 * listed.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.FileVo;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class FileVoPathFilter implements Predicate {
    public final int mode;
    public final ArrayList paths;

    public FileVoPathFilter(ArrayList paths, int mode) {
        this.mode = mode;
        this.paths = paths;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                String filePath = ((FileVo) obj).getFile().getAbsolutePath();
                // ArrayList.contains compares with equals, so a path matches only if it is exactly
                // the same string, including letter case.
                return !this.paths.contains(filePath);
            default:
                String filePath2 = ((FileVo) obj).getFile().getAbsolutePath();
                return this.paths.contains(filePath2);
        }
    }
}
