/*
 * Password field whose end icon switches between showing and masking the text. The constructor
 * sizes the icon, places it, and applies the masked state. When a tap is released over the end
 * padding, setPasswordVisible stores the flag and runs applyVisibility. That swaps the
 * transformation method and brightens or dims the icon. The flag is written into PwdSavedState
 * after the edit text's own state, read back in the same order, and applied again once the text is
 * restored.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Password field with an eye icon at its end that shows or hides the password; whether it is
 * shown survives recreation.
 */
public class PasswordToggleEditText extends AppCompatEditText {
    /**
     * May be null when the platform icon cannot be loaded; the uses here check for that, and the
     * field then works as a plain password field with no toggle.
     */
    private final Drawable toggleDrawable;
    private boolean passwordVisible;

    public PasswordToggleEditText(Context context) {
        this(context, null);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toggleDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        if (toggleDrawable != null) {
            // The icon is a square as tall as the text; for example, a text size of 42.4 px rounds
            // to a 42 by 42 icon.
            int size = Math.round(getTextSize());
            toggleDrawable.setBounds(0, 0, size, size);
        }
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Keeps the start, top and bottom drawables the layout set and puts the icon in the end
        // slot, which is the area onTouchEvent hit-tests.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], toggleDrawable, drawables[3]);
        applyVisibility();
    }

    public void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        applyVisibility();
    }

    private void applyVisibility() {
        // Changing the transformation method moves the cursor, so its end is saved first and
        // restored only if it still lies within the text.
        int selection = getSelectionEnd();
        setTransformationMethod(passwordVisible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (toggleDrawable != null) {
            toggleDrawable.setAlpha(passwordVisible ? 255 : 110);
        }
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (toggleDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // getTotalPaddingEnd covers the icon, its padding and the view's end padding. With
            // width 600 and a total end padding of 80, a left-to-right release at x 520 or more
            // toggles. In right-to-left layouts the end is on the left, so x up to 80 toggles.
            boolean onIcon = rtl ? x <= getTotalPaddingEnd() : x >= getWidth() - getTotalPaddingEnd();
            if (onIcon) {
                setPasswordVisible(!passwordVisible);
                // Consuming the release keeps the edit text from also handling it as a tap on the
                // text.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        PwdSavedState state = new PwdSavedState(super.onSaveInstanceState());
        state.passwordVisible = passwordVisible;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State not made by this class's onSaveInstanceState goes to the parent unchanged.
        if (!(state instanceof PwdSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        PwdSavedState saved = (PwdSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Applied after the parent has restored text and selection, so applyVisibility keeps the
        // restored cursor position.
        setPasswordVisible(saved.passwordVisible);
    }

    /** Saved state of the field: the edit text's own, and whether the password is shown. */
    public static class PwdSavedState extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new PwdSavedStateCreator();
        boolean passwordVisible;

        PwdSavedState(Parcelable superState) {
            super(superState);
        }

        public PwdSavedState(Parcel parcel) {
            super(parcel);
            passwordVisible = parcel.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The flag is written as an int after the parent's fields; the parcel constructor must
            // read it back at that same position.
            super.writeToParcel(out, flags);
            out.writeInt(passwordVisible ? 1 : 0);
        }
    }
}
