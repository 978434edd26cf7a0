/*
 * Exports a list of bills for BillInfoSearchFragment. Type 0 delegates to the fragment's CSV
 * export. Any other type fills the bundled xlsx template into a timestamped file in the cache
 * directory and then shares or uploads that file, depending on the view model's template type.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import app.security.DecimalText;
import app.accountbook.util.BillUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

// 账单导出任务
public final class BillExportRunnable implements Runnable {
    public final List bills;
    public final int type;
    public final BillInfoSearchFragment fragment;

    public BillExportRunnable(BillInfoSearchFragment fragment, List bills, int type) {
        this.type = type;
        this.fragment = fragment;
        this.bills = bills;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BillInfoSearchFragment.exportBillsToCsv(fragment, bills);
                break;
            default:
                SimpleDateFormat FILE_TIME_FORMAT = BillInfoSearchFragment.FILE_TIME_FORMAT;
                // A detached fragment has no context, so nothing is written and no toast is shown.
                if (fragment.getContext() != null) {
                    File file = null;
                    try {
                        File cacheDir = fragment.getContext().getCacheDir();
                        // The file name is the fixed prefix, an underscore, the current time
                        // formatted with FILE_TIME_FORMAT, and ".xlsx".
                        file = new File(cacheDir, "账单导出" + "_" + BillInfoSearchFragment.FILE_TIME_FORMAT.format(new Date()) + ".xlsx");
                        // The template stream is read from assets and written to file, with a
                        // BillSearchSqlFunction built from the fragment and the bill list passed
                        // as the fill function.
                        DecimalText.fillTemplate(fragment.getResources().getAssets().open("xls/账单导出模板.xlsx"), file, new BillSearchSqlFunction(fragment, bills));
                        // When the template type is null, the file is still written but is neither
                        // shared nor uploaded.
                        if (fragment.viewModel.templateType.getValue() != null) {
                            switch (fragment.viewModel.templateType.getValue()) {
                                case LOCAL_DISK:
                                    // 本地分享
                                    fragment.startActivity(BillUtils.createShareIntent(file, "application/msword"));
                                    break;
                                case NET_DISK:
                                    // 上传云端
                                    fragment.uploadFile(file);
                                    break;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only an IOException is handled: any partly written file is deleted and a
                        // long export-failed toast is shown.
                        if (file != null) {
                            file.delete();
                        }
                        ToastUtils.showLong(R.string.ui_export_failed);
                    }
                }
        }
    }
}
