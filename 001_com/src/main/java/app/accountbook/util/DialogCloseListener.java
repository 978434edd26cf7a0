package app.accountbook.util;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of BillUtils' confirmation dialogs: closes the dialog (kind 0 for the action
 * dialog, 1 for the delete dialog).
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
