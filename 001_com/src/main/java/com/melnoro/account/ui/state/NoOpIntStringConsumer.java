/*
 * ActionCallback that casts its two arguments to Integer and String and returns without any other
 * effect.
 */
package com.melnoro.account.ui.state;

import app.callback.ActionCallback;

public final class NoOpIntStringConsumer implements ActionCallback {
    @Override
    public final void onAction(Object num, Object str) {
        Integer number = (Integer) num;
        String text = (String) str;
    }
}
