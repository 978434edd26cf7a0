/*
 * Reports the outcome of a share. A cancel shows a toast with the cancel-sharing string, and an
 * error prints its stack trace. Start and result do nothing, and both type branches behave the
 * same.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.account.R;

public final class ShareResultListener implements UMShareListener {
   public final int type;

   public ShareResultListener(final int type) {
      this.type = type;
   }

   @Override
   public final void onCancel(final SHARE_MEDIA media) {
      switch (this.type) {
         case 0:
            ToastUtils.showLong(R.string.ui_cancel_sharing_6acbb9c);
            return;
         default:
            ToastUtils.showLong(R.string.ui_cancel_sharing_6acbb9c);
            return;
      }
   }

   @Override
   public final void onError(final SHARE_MEDIA media, final Throwable e) {
      switch (this.type) {
         case 0:
            // The user gets no feedback on failure; only the stack trace is printed.
            e.printStackTrace();
            return;
         default:
            e.printStackTrace();
            return;
      }
   }

   /**
    * A completed share shows nothing to the user.
    */
   @Override
   public final void onResult(final SHARE_MEDIA media) {
   }

   @Override
   public final void onStart(final SHARE_MEDIA media) {
   }
}
