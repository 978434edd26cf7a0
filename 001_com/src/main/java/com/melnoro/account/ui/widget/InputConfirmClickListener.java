/*
 * Confirm-button handler for the input popup: it reads the holder's edit text, passes it to the
 * callback, then dismisses the holder's popup window.
 */
package com.melnoro.account.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.data.query.InputPopupDao;

public final class InputConfirmClickListener implements View.OnClickListener {
    public final InputPopupDao holder;
    public final InputCallback callback;

    public InputConfirmClickListener(InputPopupDao inputPopupDao, InputCallback inputCallback) {
        this.holder = inputPopupDao;
        this.callback = inputCallback;
    }

    @Override
    public final void onClick(View view) {
        InputPopupDao inputPopupDao = this.holder;
        String text = ((EditText) inputPopupDao.editText).getText().toString();
        // The callback runs before dismissal, so it acts while the popup is still shown.
        this.callback.submit(text);
        ((PopupWindow) inputPopupDao.popupWindow).dismiss();
    }
}
