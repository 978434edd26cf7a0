package com.melnoro.account.ui.widget;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.data.query.InputPopupDao;

/**
 * Submits the popup's text and closes the popup when the keyboard action key is pressed.
 */
public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final InputPopupDao holder;
    public final InputCallback callback;

    public InputEditorActionListener(InputPopupDao inputPopupDao, InputCallback inputCallback) {
        this.holder = inputPopupDao;
        this.callback = inputCallback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Accepts action id 6 (IME_ACTION_DONE) or an Enter key (code 66) down event; the down
        // check keeps Enter from submitting twice.
        if (actionId != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
            return false;
        }
        InputPopupDao inputPopupDao = this.holder;
        String text = ((EditText) inputPopupDao.editText).getText().toString();
        this.callback.submit(text);
        ((PopupWindow) inputPopupDao.popupWindow).dismiss();
        // Returning true consumes the event so the editor does not act on it too.
        return true;
    }
}
