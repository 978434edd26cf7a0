/*
 * Holds a final reference to DataBackupListSelectFragment, set once by the constructor and
 * readable by callers.
 */
package com.melnoro.account.ui.page;

/**
 * 持有数据备份列表选择页面
 */
public final class DataBackupListSelectHolder {

    // 数据备份列表选择页面
    public final DataBackupListSelectFragment fragment;

    public DataBackupListSelectHolder(DataBackupListSelectFragment fragment) {
        this.fragment = fragment;
    }
}
