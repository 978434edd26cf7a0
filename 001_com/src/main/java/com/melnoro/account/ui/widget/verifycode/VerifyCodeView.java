/*
 * Builds six single-character number boxes in one row with equal widths. Each box's text watcher
 * moves focus on when the box gets a digit, then asks checkFilled whether the row is complete.
 * Each box's key listener handles delete on an empty box by clearing and focusing the box before
 * it. getCode joins the boxes in order, and checkFilled passes the code to the listener only when
 * it has all six characters.
 */
package com.melnoro.account.ui.widget.verifycode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for an SMS code. Typing moves to the next box, delete on an empty box
 * goes back; once every box holds a digit the listener gets the whole code.
 */
public class VerifyCodeView extends LinearLayout {
    public static final int CODE_LENGTH = 6;

    /** Told the code once all boxes are filled. */
    public interface OnAllFilledListener {
        void onAllFilled(String code);
    }

    private final EditText[] boxes = new EditText[CODE_LENGTH];
    private OnAllFilledListener onAllFilledListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // At most one character per box, so a box is either empty or full and its length alone
            // says which.
            box.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change that leaves one character, including replacing a digit;
                    // in a full row that tells the listener again, with the new code.
                    if (s.length() == 1) {
                        // The last box keeps focus after its digit.
                        if (index + 1 < CODE_LENGTH) {
                            // boxes is fully filled before the user can type, so the next box
                            // always exists here.
                            boxes[index + 1].requestFocus();
                        }
                        checkFilled();
                    }
                }
            });
            box.setOnKeyListener((view, keyCode, event) -> {
                // Acts only when the focused box is already empty; deleting inside a filled box is
                // left to the box itself, and on the first box nothing happens.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    // Returning true consumes the key, so the box does not also process it.
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            // Width 0 with weight 1 splits the row equally among the six boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnAllFilledListener(OnAllFilledListener listener) {
        this.onAllFilledListener = listener;
    }

    /** The digits typed so far. */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // An empty box adds nothing, so the result is shorter than six while any box is empty.
            code.append(box.getText());
        }
        return code.toString();
    }

    private void checkFilled() {
        String code = getCode();
        if (code.length() == CODE_LENGTH && onAllFilledListener != null) {
            onAllFilledListener.onAllFilled(code);
        }
    }
}
