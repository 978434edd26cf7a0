/*
 * Serves as a single keyboard-action listener for two screens, with kind choosing which one. Kind
 * 0 treats the "next" action as confirming a name edit: it publishes the name and key to the
 * shared view model and closes the holder. Any other kind treats the "search" action as running an
 * icon search: it hides the keyboard and reloads the results. For any other action the method
 * returns false, so the TextView keeps its default handling.
 */
package com.melnoro.account.ui.page;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.melnoro.account.ui.event.StringPair;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Only 0 selects the name-edit branch; every other value falls to the icon-search branch, and
     * target must have the matching holder type or the cast throws.
     */
    public final int kind;
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                NameEditFragmentHolder nameEditFragmentHolder = (NameEditFragmentHolder) target;
                NameEditFragment nameEditFragment = nameEditFragmentHolder.fragment;
                // 5: IME_ACTION_NEXT
                if (i != 5) {
                    return false;
                }
                // The pair is published before dismiss(), so observers of nameEditResult receive
                // the values while the view model still holds them.
                nameEditFragment.sharedViewModel.nameEditResult.setValue(new StringPair(nameEditFragment.nameEditViewModel.name.get(), nameEditFragment.nameEditViewModel.key.get()));
                nameEditFragmentHolder.dismiss();
                return true;

            default:
                SvgIconSearchHolder svgIconSearchHolder = (SvgIconSearchHolder) target;
                // Throws NullPointerException right away if target is null, before the action code
                // is checked.
                svgIconSearchHolder.getClass();
                // 3: IME_ACTION_SEARCH
                if (i != 3) {
                    return false;
                }
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService("input_method");
                // The keyboard is hidden only when the input method manager reports it active. The
                // reload then runs either way.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                svgIconSearchHolder.fragment.svgIconSearchViewModel.reload();
                return true;

        }
    }
}
