/*
 * Dialog button handler whose action is chosen by classId at construction: value 1 leaves the
 * dialog showing, and every other value dismisses it.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int classId;

    public DismissClickListener(int classId) {
        this.classId = classId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                dialogInterface.dismiss();
                return;
            // Returning without dismiss keeps the dialog open for this mode.
            case 1:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    private final void doNothing(DialogInterface dialogInterface, int i) {
    }
}
