/*
 * Stores one LocalFileListFragment in a final field that the constructor sets once.
 */
package com.melnoro.account.ui.page;

public final class LocalFileListRef {
    public final LocalFileListFragment fragment;

    public LocalFileListRef(LocalFileListFragment localFileListFragment) {
        this.fragment = localFileListFragment;
    }
}
