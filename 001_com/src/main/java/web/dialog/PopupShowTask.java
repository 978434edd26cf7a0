/*
 * Runs one of three main-thread jobs on target, chosen by kind. The target's type must match the
 * kind, or the cast throws ClassCastException. The two repeating kinds post themselves again, so
 * they keep running until that same instance is removed from its handler.
 */
package web.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melnoro.account.ui.widget.AccountKeyBoardLayout;
import com.melnoro.account.ui.widget.TipSwitcherFactory;

/**
 * A posted task, one per kind: 6 repeats the account keyboard's delete key while it is held,
 * 7 shows the next tip of a tip switcher, 19 opens the soft keyboard on an edit text.
 */
public final class PopupShowTask implements Runnable {
    public final Object target;
    public final int kind;

    public PopupShowTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                AccountKeyBoardLayout layout = (AccountKeyBoardLayout) target;
                // One DEL key press per run, so a held key repeats about ten times a second.
                layout.handleKey(AccountKeyBoardLayout.KeyEnums.DEL);
                // Runs again until the touch listener removes it on release.
                layout.binding.keyDel.postDelayed(this, 100L);
                return;
            }
            case 7: {
                TipSwitcherFactory factory = (TipSwitcherFactory) target;
                // With no items, or only one, there is nothing to rotate, and returning without
                // reposting ends the rotation.
                if (factory.items == null || factory.items.size() < 2) {
                    return;
                }
                // Wraps around: with 3 items, index 2 moves to 0.
                factory.index = (factory.index + 1) % factory.items.size();
                factory.switcher.setText(factory.items.get(factory.index));
                factory.handler.postDelayed(this, 2000L);
                return;
            }
            case 19: {
                EditText editText = (EditText) target;
                // Focus comes first, since the soft keyboard is shown for the focused view.
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                // An unknown kind fails when the task runs, not when it is made.
                throw new IllegalStateException("no task of kind " + kind);
        }
    }
}
