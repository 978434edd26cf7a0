/*
 * Submits the input popup's text from the keyboard: on the Done action or an Enter press it reads
 * the holder's edit text, hands it to the callback and dismisses the popup.
 */
package com.melnoro.account.ui.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.data.query.InputPopupDao;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final InputPopupDao holder;
    public final InputCallback callback;

    public InputEditorActionListener(InputPopupDao inputPopupDao, InputCallback inputCallback) {
        this.holder = inputPopupDao;
        this.callback = inputCallback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Accepts the Done action or an Enter key down event; the down check keeps Enter from
        // submitting twice.
        if (actionId != EditorInfo.IME_ACTION_DONE && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER
                || keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
            // Returning false lets the editor run its default handling for any other action.
            return false;
        }
        InputPopupDao inputPopupDao = this.holder;
        String text = ((EditText) inputPopupDao.editText).getText().toString();
        this.callback.submit(text);
        ((PopupWindow) inputPopupDao.popupWindow).dismiss();
        // True marks the action as handled; by now the callback has run and the popup is
        // dismissed.
        return true;
    }
}
