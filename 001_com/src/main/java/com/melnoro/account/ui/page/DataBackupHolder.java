/*
 * Keeps a final reference to a data backup fragment, nothing more.
 */
package com.melnoro.account.ui.page;

public final class DataBackupHolder {
    public final DataBackupFragment fragment;

    public DataBackupHolder(DataBackupFragment fragment) {
        this.fragment = fragment;
    }
}
