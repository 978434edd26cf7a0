/*
 * Keeps a single LocalFileListSelectFragment reference, assigned once in the constructor and never
 * changed.
 */
package com.melnoro.account.ui.page;

/**
 * 打开本地文件列表选择器持有的类
 */
public final class LocalFileListSelectFragmentHolder {
    public final LocalFileListSelectFragment fragment;

    public LocalFileListSelectFragmentHolder(LocalFileListSelectFragment localFileListSelectFragment) {
        this.fragment = localFileListSelectFragment;
    }
}
