/*
 * Runs one of three jobs for a fragment, chosen by taskType: it builds the import-review arguments
 * and navigates away from the bill import page, completes and saves a bill for the bill details
 * dialog, or restores the database from a backup file for the data backup page. Each branch casts
 * fragment, data and extra to its own types, so a caller must pair taskType with matching objects.
 * Bill inserts and the database file replacement happen inside run itself. Their outcomes reach
 * the UI as runnables posted to MAIN_HANDLER.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.EltaRioToastTask;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;
import com.melnoro.account.utils.DatabaseBackupUtils.DatabaseReplacementResult;
import app.core.AppUtils;
import account.points.BillRoomQueries;
import app.accountbook.util.BackupDatabaseUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 在 Fragment 中执行的后台任务。
 * 该类使用了 taskType 参数来区分不同的后台任务类型。
 */
// 后台任务执行工厂（泛型 Runnable）
public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 is import review, 1 is bill save, and any other value is
     * database restore (the second constructor always sets 2).
     */
    public final int taskType;
    public final Fragment fragment;
    /**
     * Per branch: a List of BillInfo, a single BillInfo, or the database File that the backup
     * replaces.
     */
    public final Object data;
    /**
     * Per branch: the import File, the AccountBook whose id resolves category and accounts, or the
     * backup source File.
     */
    public final Serializable extra;
    /**
     * In branch 0 it becomes clearAllData in the review param; in branch 1 it decides whether the
     * bill goes to BillInfoDetailsRunnable instead of being inserted here; in the restore branch
     * it is only passed through to DataRestoreRunnable.
     */
    public final boolean flag;

    // taskType=0 (from BillImportFragment)
    // taskType=1 (from BillInfoDetailsDialogFragment)
    public BackgroundTaskRunnable(Fragment fragment, Object data, Serializable extra, boolean flag, int taskType) {
        this.taskType = taskType;
        this.fragment = fragment;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // 任务1：导入账单数据审核
                BillImportFragment self = (BillImportFragment) fragment;
                List<BillInfo> infoList = (List<BillInfo>) data;

                File tempFile = (File) extra;
                boolean clearAllData = flag;
                File targetFile = tempFile;
                SimpleDateFormat dateFormat = BillImportFragment.fileNameDateFormat;

                // The review page receives the list, file and flag together as one param, stored
                // in the args map under the key importBillInfoParam.
                ImportBillInfoListReviewParam param = new ImportBillInfoListReviewParam(infoList, targetFile, clearAllData);

                HashMap billMap = new HashMap<>();
                billMap.put("importBillInfoParam", param);

                // 跳转到导入账单审核页
                ImportBillInfoListReviewFragmentArgs args = new ImportBillInfoListReviewFragmentArgs(billMap);
                Bundle bill = args.toBundle();
                self.navigateWithArgs(R.id.action_billImportFragment_to_importBillInfoListReviewFragment, self.getPageName(), bill);
                break;


            case 1:
                // 任务2：处理账单数据并添加到数据库
                BillInfoDetailsDialogFragment dialog = (BillInfoDetailsDialogFragment) fragment;
                BillInfo billInfo = (BillInfo) data;
                AccountBook accountBook = (AccountBook) extra;

                // The category must be resolved against the account book first; if that fails,
                // only a toast task is posted, and neither asset ids nor the database are touched.
                if (!BillInfoDetailsDialogFragment.fillBillCategory(billInfo, accountBook.getId())) {
                    BaseBottomSheetDialogFragment.MAIN_HANDLER.post(new EltaRioToastTask(5));
                } else {
                    BillInfoDetailsDialogFragment.fillAssetsAccountIds(billInfo, accountBook.getId());

                    if (flag) {
                        BaseBottomSheetDialogFragment.MAIN_HANDLER.post(new BillInfoDetailsRunnable(dialog, billInfo, 1));
                    } else {
                        // Bills whose category is exactly "转账" (transfer) go through
                        // insertBillSilently, and every other category goes through insertBill.
                        if ("转账".equals(billInfo.getCategory())) {
                            BillRoomQueries.insertBillSilently(billInfo);
                        } else {
                            BillRoomQueries.insertBill(billInfo);
                        }
                        // The copy task is posted only after the insert call has returned, so the
                        // dialog is updated after the write.
                        BaseBottomSheetDialogFragment.MAIN_HANDLER.post(new BillInfoDetailsCopyTask(dialog, 1));
                    }
                }
                break;

            default:
                // 任务3：执行数据恢复并显示结果
                DataBackupFragment ui = (DataBackupFragment) fragment;
                File localSrc = (File) extra;
                File dbFile = (File) data;

                SimpleDateFormat sdf = DataBackupFragment.BACKUP_NAME_FORMAT;
                boolean success = false;
                boolean errorAfterReplacement = false;
                // The generic message is the fallback and stays in place when a RuntimeException
                // is caught or when the replacement returns a result other than SUCCESS.
                String errorMessage = AppUtils.getApplication().getString(R.string.ui_restore_failed_76842a0);

                try {
                    // An IOException thrown while reading the version is reported as an invalid
                    // backup file, and no replacement is attempted.
                    int version = BackupDatabaseUtils.readBackupVersion(localSrc);
                    if (version <= 0) {
                        errorMessage = AppUtils.getApplication().getString(R.string.ui_backup_version_invalid);
                    } else {
                        // Only versions from 1 to 55 go on to replacement. For example, a backup
                        // reporting 56 gets the unsupported message, and a backup reporting 0 gets
                        // the invalid-version message; in both cases dbFile is never passed to
                        // replaceDatabaseFile.
                        int supportMaxVer = 55;
                        boolean supported = version <= supportMaxVer && version > 0;
                        if (!supported) {
                            errorMessage = AppUtils.getApplication().getString(R.string.ui_backup_version_unsupported);
                        } else {
                            DatabaseReplacementResult replacementResult = DataBackupFragment.replaceDatabaseFile(localSrc, dbFile);
                            success = replacementResult == DatabaseReplacementResult.SUCCESS;
                            // This flag is true only for FAILED_AFTER_DATABASE_CLOSE, which lets
                            // the result screen tell a failure after the database was closed apart
                            // from other failures.
                            errorAfterReplacement = replacementResult == DatabaseReplacementResult.FAILED_AFTER_DATABASE_CLOSE;
                        }
                    }
                } catch (IOException e) {
                    LogUtils.e("读取备份数据库版本失败", e);
                    errorMessage = AppUtils.getApplication().getString(R.string.ui_invalid_backup_file_unable_to_re_6ab8ad8);
                } catch (RuntimeException e) {
                    // The error is only logged here, so the message stays whatever it held when
                    // the exception was thrown, normally the generic restore-failed text.
                    LogUtils.e("恢复数据库失败", e);
                }

                boolean finalSuccess = success;
                boolean finalErrorAfterReplacement = errorAfterReplacement;

                String finalErrorMessage = errorMessage;
                // Every path that reaches this point posts exactly one DataRestoreRunnable,
                // carrying the success flag, the after-close flag and the message, along with the
                // original flag and the source file.
                BaseFragment.MAIN_HANDLER.post(new DataRestoreRunnable(ui, flag, localSrc, finalSuccess, finalErrorAfterReplacement, finalErrorMessage));
                break;
        }
    }

    /**
     * Always builds a restore task. Note the argument order: the backup source goes into extra and
     * the database file into data, which is the opposite of the order the parameters are listed.
     */
    public BackgroundTaskRunnable(DataBackupFragment fragment, File extra, File data, boolean flag) {
        this.taskType = 2;
        this.fragment = fragment;
        this.extra = extra;
        this.data = data;
        this.flag = flag;
    }
}
