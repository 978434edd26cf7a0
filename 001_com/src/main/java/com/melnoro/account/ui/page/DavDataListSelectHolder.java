/*
 * Holds the DavDataListSelectFragment it was built with, for code needing it.
 */
package com.melnoro.account.ui.page;

public final class DavDataListSelectHolder {
    public final DavDataListSelectFragment fragment;

    public DavDataListSelectHolder(DavDataListSelectFragment fragment) {
        this.fragment = fragment;
    }
}
