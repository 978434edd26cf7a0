package app.data.query;

import android.content.DialogInterface;

/**
 * One button of BillUtils.showActionDialog: its title and what a click on it does.
 */
public final class ActionItem {
    public final CharSequence title;
    public final DialogInterface.OnClickListener listener;

    public ActionItem(CharSequence title, DialogInterface.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }
}
