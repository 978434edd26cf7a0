/*
 * Dialog click listener bound to one BillInfo and a parent actions object. On any click it queues
 * a BillInfoActionTask for that pair on the shared background executor, so the work never runs on
 * the dialog's calling thread.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.melnoro.account.data.entity.BillInfo;

import app.core.BackgroundExecutor;

/**
 * Dialog button handler. Type 0 runs BillInfoActionTask kind 0 and any other type its kind 6 (undo split),
 * both off the main thread.
 */
public final class BillInfoDialogClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final BillInfoDetailsActions parent;
   public final BillInfo info;

   public BillInfoDialogClickListener(final BillInfoDetailsActions parent, final BillInfo info, final int type) {
      this.type = type;
      this.parent = parent;
      this.info = info;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      switch (this.type) {
         case 0:
            BackgroundExecutor.INSTANCE.execute(new BillInfoActionTask(this.parent, this.info, 0));
            return;
         default:
            BackgroundExecutor.INSTANCE.execute(new BillInfoActionTask(this.parent, this.info, 6));
            return;
      }
   }
}
