package com.melnoro.account.ui.page;

/**
 * The click handler of the category icon list layout (binding variable 1): the bound clicks act on
 * its fragment.
 */
public final class IconSelectCallback {

    public final CategoryIconListFragment fragment;
    /** Hides the keyboard when the name field's Done key is pressed. */
    public final KeyboardHideEditorListener editorListener = new KeyboardHideEditorListener();

    public IconSelectCallback(CategoryIconListFragment fragment) {
        this.fragment = fragment;
    }
}
