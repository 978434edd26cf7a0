/*
 * Shows one long toast built from a fixed message, with type selecting the text. Types 0 and 1
 * prefix the message with a string resource read through the application, while any other type
 * shows the message alone.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import app.core.AppUtils;
import com.melnoro.account.R;

import java.text.SimpleDateFormat;

public final class ToastRunnable implements Runnable {
    public final int type;
    public final String message;

    public ToastRunnable(String str, int i) {
        this.type = i;
        this.message = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.message;
        switch (i) {
            case 0:
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_export_failed_reason_21e7853) + str);
                return;
            case 1:
                SimpleDateFormat simpleDateFormat = BillImportFragment.fileNameDateFormat;
                // Only type 1 replaces a null message, using a separate string resource in its
                // place.
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_failed_to_read_file_0acd19d) + (str == null ? AppUtils.getApplication().getString(R.string.ui_unknown_error_5f76edc) : str));
                return;
            default:
                int i2 = CustomXlsMappingListFragment.DEFAULT_INDEX;
                ToastUtils.showLong(str);
                return;
        }
    }
}
