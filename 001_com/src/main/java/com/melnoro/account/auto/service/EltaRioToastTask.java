/*
 * Shows one fixed toast message chosen by type, packaged as a Runnable so callers can post it to
 * another thread. run() must execute on a thread with a Looper, since Toast needs one. Type 0
 * builds a Toast directly from the application context. Types 1 to 3 use ToastUtils.showLong and
 * types 4 to 10 use ToastUtils.showShort. Any other type shows nothing. Types 4 and 5, 7 and 8,
 * and 9 and 10 each share one message string.
 */
package com.melnoro.account.auto.service;

import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;

import com.melnoro.account.R;
import com.melnoro.account.ui.page.BillImportFragment;
import com.melnoro.account.ui.page.BillInfoDetailsDialogFragment;
import com.melnoro.account.ui.page.PointsWeekFragment;

import java.text.SimpleDateFormat;

import app.core.AppUtils;

public final class EltaRioToastTask implements Runnable {

    public final int type;

    public EltaRioToastTask(int i) {
        this.type = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                boolean flag = AutoReadBillAccessibilityService.serviceFlag;
                // Resolves the string through the application context and shows it with
                // LENGTH_SHORT, bypassing ToastUtils.
                Toast.makeText(AppUtils.getApplication(), AppUtils.getApplication().getString(R.string.ui_this_bill_has_already_been_added_cd16a3a), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                ToastUtils.showLong(R.string.ui_this_account_has_a_balance_or_bi_3bf6c70);
                break;
            case 2:
                SimpleDateFormat simpleDateFormat = BillImportFragment.fileNameDateFormat;
                // Types 2 and 3 show different Excel-file messages, both as long toasts.
                ToastUtils.showLong(R.string.ui_the_excel_file_is_damaged_or_has_008b1fe);
                break;
            case 3:
                SimpleDateFormat simpleDateFormat2 = BillImportFragment.fileNameDateFormat;
                ToastUtils.showLong(R.string.ui_the_excel_file_is_damaged_export_9011103);
                break;
            case 4:
                int[] actionViewIds = BillInfoDetailsDialogFragment.actionViewIds;
                // Type 5 below shows this same string, so either type gives identical output.
                ToastUtils.showShort(R.string.ui_unable_to_copy_the_original_bill_735c212);
                break;
            case 5:
                int[] actionViewIds2 = BillInfoDetailsDialogFragment.actionViewIds;
                ToastUtils.showShort(R.string.ui_unable_to_copy_the_original_bill_735c212);
                break;
            case 6:
                int defaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                // From here to type 10, every case shows a short toast.
                ToastUtils.showShort(R.string.ui_saved_to_photos_5b97764);
                break;
            case 7:
                int defaultIndex2 = PointsWeekFragment.DEFAULT_INDEX;
                ToastUtils.showShort(R.string.ui_could_not_save_check_photo_libra_dd8deae);
                break;
            case 8:
                int defaultIndex3 = PointsWeekFragment.DEFAULT_INDEX;
                ToastUtils.showShort(R.string.ui_could_not_save_check_photo_libra_dd8deae);
                break;
            case 9:
                int defaultIndex4 = PointsWeekFragment.DEFAULT_INDEX;
                ToastUtils.showShort(R.string.ui_couldn_t_share_try_again_f218135);
                break;
            case 10:
                int defaultIndex5 = PointsWeekFragment.DEFAULT_INDEX;
                ToastUtils.showShort(R.string.ui_couldn_t_share_try_again_f218135);
                break;
        }
    }
}
