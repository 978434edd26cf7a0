/*
 * Base for dialog click handlers: it stores the dialog and leaves onClick to each subclass.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public abstract class BaseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public BaseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

}
