/*
 * Posts the stored action to the text view's message queue after each finished edit, so the action
 * runs after the edit is applied rather than inside the watcher callback. The other two callbacks
 * do nothing.
 */
package statistics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class PostingTextWatcher implements TextWatcher {
    public final TextView textView;
    public final androidx.room.e_2 action;

    public PostingTextWatcher(TextView textView, androidx.room.e_2 action) {
        this.textView = textView;
        this.action = action;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView tv = this.textView;
        tv.post(this.action);
    }
}
