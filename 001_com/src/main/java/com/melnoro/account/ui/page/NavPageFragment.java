package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;

/**
 * Base page for navigation screens. It fixes isStatusBarFontApplied() to false and gives empty
 * defaults that subclasses may override.
 */
public abstract class NavPageFragment extends BaseFragment {

    @Override
    public final boolean isStatusBarFontApplied() {
        return false;
    }

    @Override
    public void onShown() {
        onPageShown();
    }

    /** Called each time the page is shown. */
    public void onPageShown() {
        onPageEnter();
    }

    public void onPageEnter() {
    }

    /** Called when the page is left. */
    public void onPageLeave() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageLeave();
    }

    /**
     * Called by the main tab pager when this tab is selected, with its position and page name; by
     * default it is handled as a tab selection.
     */
    public void onResult(int requestCode, String json) {
        onTabSelected(requestCode, json);
    }

    public void onTabSelected(int position, String name) {
        onReturnKey(position, name);
    }

    public void onReturnKey(int position, String value) {
    }
}
