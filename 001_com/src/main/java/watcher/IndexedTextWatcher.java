/*
 * Toggles the float view's clear-remark icon from afterTextChanged, which sees each edit's final
 * text; the other two callbacks do nothing.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melnoro.account.auto.floats.EltaRioFloatView;

/**
 * Watches the remark of the float view (index 3): the clear icon shows while there is text to
 * clear.
 */
public final class IndexedTextWatcher implements TextWatcher {
    public final EltaRioFloatView floatView;
    public final int index;

    public IndexedTextWatcher(EltaRioFloatView floatView, int index) {
        this.floatView = floatView;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // While the icon is null, edits change nothing.
        if (floatView.clearRemarkIcon != null) {
            // GONE rather than INVISIBLE, so the hidden icon also takes no space in its layout.
            floatView.clearRemarkIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
