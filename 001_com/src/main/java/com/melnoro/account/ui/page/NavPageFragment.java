package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;

/**
 * Base page for navigation screens. It fixes q() to false and gives empty defaults that subclasses
 * may override.
 */
public abstract class NavPageFragment extends BaseFragment {

    @Override
    public final boolean q() {
        return false;
    }

    @Override
    public void C() {

    }

    /**
     * Result hook with an empty default. Subclasses receive a request code and a JSON payload.
     */
    public void onResult(int requestCode, String json) {

    }
}
