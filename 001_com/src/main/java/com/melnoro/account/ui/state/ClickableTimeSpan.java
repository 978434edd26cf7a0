/*
 * Clickable text span for the login view model. A click sends the current time in milliseconds to
 * registerEvent in mode 0, or to loginEvent in any other mode.
 */
package com.melnoro.account.ui.state;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableTimeSpan extends ClickableSpan {
    public final int mode;
    public final LoginViewModel viewModel;

    public ClickableTimeSpan(LoginViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View widget) {
        switch (mode) {
            case 0:
                // A fresh timestamp gives each click a new value, so repeated clicks still differ.
                viewModel.registerEvent.setValue(System.currentTimeMillis());
                break;
            default:
                viewModel.loginEvent.setValue(System.currentTimeMillis());
                break;
        }

    }
}
