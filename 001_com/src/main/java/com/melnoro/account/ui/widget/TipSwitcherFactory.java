/*
 * Creates the views of a text switcher and keeps the state used to rotate its tips. All fields are
 * public and are set from outside, since the class has no constructor or setters of its own.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ObservableArrayList;

import web.dialog.PopupShowTask;

/**
 * Makes the text views of a tip switcher and holds its rotation state: the tips, the one shown,
 * and the task that shows the next one every two seconds.
 */
public final class TipSwitcherFactory implements ViewSwitcher.ViewFactory, View.OnClickListener {
    public Context context;
    public TextSwitcher switcher;
    public Handler handler;
    public PopupShowTask nextTask;
    public AnimationSet inAnimation;
    public AnimationSet outAnimation;
    public Object clickAction;
    public ObservableArrayList<String> items;
    public int index;

    @Override
    public View makeView() {
        // context must be set before the factory is handed to the switcher, since setFactory calls
        // makeView at once for each of its two children.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setSingleLine(true);
        return textView;
    }

    @Override
    public void onClick(View view) {
        // clickAction is a plain Object; a click is forwarded only when it is a
        // View.OnClickListener and is otherwise ignored.
        if (clickAction instanceof View.OnClickListener) {
            ((View.OnClickListener) clickAction).onClick(view);
        }
    }
}
