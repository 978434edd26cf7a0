package com.melnoro.account.ui.widget;

import android.view.View;

import com.melnoro.account.auto.floats.EltaRioFloatView;

/**
 * Shows or hides a clear icon on focus change; type 0 targets a CleanableEditText, any other type
 * an EltaRioFloatView.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                CleanableEditText editText = (CleanableEditText) this.target;
                if (hasFocus) {
                    // On focus the clear icon appears only when the field already holds text.
                    editText.setClearDrawableVisible(editText.getText().toString().length() >= 1);
                } else {
                    editText.setClearDrawableVisible(false);
                }
                return;
            default:
                EltaRioFloatView eltaRioFloatView = (EltaRioFloatView) this.target;
                // Hidden as GONE, so the icon takes no space while unfocused.
                eltaRioFloatView.clearRemarkIcon.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
