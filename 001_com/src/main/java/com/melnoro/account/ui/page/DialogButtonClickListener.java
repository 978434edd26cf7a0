/*
 * Click handler whose only effect is set by the type fixed at construction. The which argument
 * naming the pressed button is never read, so every button of a dialog acts the same.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

/**
 * Dialog click listener that dismisses the dialog for every type except 0 and 1.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public DialogButtonClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
          case 0:
          case 1:
            break;
          default:
            dialog.dismiss();
            break;
        }
    }

    private void onPositiveClick(DialogInterface dialog, int which) {}

    private void onNegativeClick(DialogInterface dialog, int which) {}
}
