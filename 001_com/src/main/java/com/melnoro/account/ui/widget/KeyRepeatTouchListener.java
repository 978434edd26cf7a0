/*
 * Posts the delete key's repeat task 500 ms after a press and removes it on release, so the task
 * runs only when a press is held past 500 ms.
 */
package com.melnoro.account.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import web.dialog.PopupShowTask;

public final class KeyRepeatTouchListener implements View.OnTouchListener {
    public final AccountKeyBoardLayout layout;

    public KeyRepeatTouchListener(AccountKeyBoardLayout keyBoardLayout) {
        this.layout = keyBoardLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PopupShowTask task = this.layout.deleteRepeatTask;
        View deleteKey = this.layout.binding.keyDel;
        int action = motionEvent.getAction();
        // Actions other than down and up, such as move, leave the pending task alone.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                deleteKey.removeCallbacks(task);
            }
        } else {
            deleteKey.postDelayed(task, 500L);
        }
        // Returning false leaves the event unconsumed, so the key's own click handling still runs.
        return false;
    }
}
