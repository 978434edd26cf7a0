/*
 * Tests whether the DavData's name ends with the string passed to test. Every type value runs the
 * same suffix check, so type does not change the result; a value that is not a String fails the
 * cast.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.wdsyncer.model.DavData;

import java.util.function.Predicate;

// 网盘文件过滤
public final class DavNameSuffixPredicate implements Predicate {
    public final int type;
    public final DavData data;

    public DavNameSuffixPredicate(DavData data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final boolean test(Object obj) {
        switch (type) {
            case 0:
                String str = (String) obj;
                return data.getName().endsWith(str);
            default:
                String str1 = (String) obj;
                return data.getName().endsWith(str1);
        }
    }
}
