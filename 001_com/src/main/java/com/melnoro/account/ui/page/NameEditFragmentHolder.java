/*
 * Holds a NameEditFragment with an EditorActionHandler built from this holder and kind 0. dismiss
 * hides the soft keyboard for the dialog's window and navigates up. When the fragment has no
 * dialog, dismiss does nothing.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

import app.data.query.ActivityHelper;

public final class NameEditFragmentHolder {
    public final NameEditFragment fragment;
    public final EditorActionHandler listener;

    public NameEditFragmentHolder(NameEditFragment fragment) {
        this.fragment = fragment;
        this.listener = new EditorActionHandler(this, 0);
    }

    public final void dismiss() {
        if (fragment.getDialog() != null) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.getDialog().getWindow());
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
