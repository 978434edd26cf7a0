/*
 * Routes the result of an export or upload back to BillImportFragment, choosing behaviour by an
 * integer type fixed at construction. On success, every type except 6 passes the returned path to
 * a TaskRunnable with a per-type code and runs it on BackgroundExecutor, so follow-up work leaves
 * the calling thread. Type 6 instead hides the fragment's loading state and shows a fixed success
 * toast. On error, every type shows a toast and hides loading.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import export.ExportResultListener;
import com.melnoro.account.R;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.handler.TaskRunnable;

/**
 * Each TaskRunnable it creates receives this instance as its first argument.
 */
public final class BillImportCallback implements ExportResultListener {
   /**
    * Values outside 0–8 fall to the default branch in both callbacks.
    */
   public final int type;
   public final BillImportFragment fragment;

   public BillImportCallback(BillImportFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onSuccess(String path) {
      // For types 0–5 the code is type + 8 (type 3 gives 11). Types 7 and 8 map to 14 and 15, and
      // any other type maps to 16.
      switch (type) {
         case 0:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 8));
            break;
        case 1:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 9));
            break;
        case 2:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 10));
            break;
        case 3:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 11));
            break;
        case 4:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 12));
            break;
        case 5:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 13));
            break;
        case 6:
            // Type 6 does no background work, so loading ends here, before the toast.
            fragment.hideLoading();
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_upload_successful_ea9f917));
            break;
        case 7:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 14));
            break;
        case 8:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 15));
            break;
        default:
            BackgroundExecutor.INSTANCE.execute(new TaskRunnable(this, path, 16));
            break;
      }
   }

   @Override
   public final void onError(String errorMessage) {
      // Only type 6 replaces the incoming message with a fixed failure string and hides loading
      // first. The others show errorMessage, then hide loading.
      switch (type) {
         case 0:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 1:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 2:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 3:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 4:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 5:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 6:
            fragment.hideLoading();
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_upload_failed_a6f8056));
            break;
         case 7:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         case 8:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
         default:
            ToastUtils.showLong(errorMessage);
            fragment.hideLoading();
            break;
      }
   }
}
