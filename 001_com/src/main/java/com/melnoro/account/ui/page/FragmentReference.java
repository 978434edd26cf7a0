/*
 * Holds a final reference to one AssetsAccountDetailsFragment for code that needs to reach that
 * page.
 */
package com.melnoro.account.ui.page;

public final class FragmentReference {
    public final AssetsAccountDetailsFragment fragment;

    public FragmentReference(AssetsAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
