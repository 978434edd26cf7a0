/*
 * Used as a predicate over a list of filter suffixes, usually through an any-match: a file is kept
 * when its name ends with one of them.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.wdsyncer.model.DavData;

import java.util.function.Predicate;

/**
 * Tests one entry of a file filter (a suffix such as ".xls") against the name of a WebDAV file:
 * kind 0 serves the file list, kind 1 the backup select list, both the same way.
 */
public final class DavDataNamePredicate implements Predicate<Object> {
    public final int kind;
    public final DavData davData;

    public DavDataNamePredicate(DavData davData, int kind) {
        this.kind = kind;
        this.davData = davData;
    }

    @Override
    public final boolean test(Object suffix) {
        String name = davData.getName();
        // A null name matches nothing, and the match is case-sensitive: "a.XLS" fails ".xls".
        return name != null && name.endsWith((String) suffix);
    }
}
