package com.melnoro.account.ui.page;

import com.melnoro.account.R;

/**
 * Types 0 and 1 both show the import loading dialog; any other type, posted when an import ends,
 * hides it.
 */
public final class CustomXlsMappingRunnable implements Runnable {
    public final int type;
    public final CustomXlsMappingListFragment fragment;

    public CustomXlsMappingRunnable(CustomXlsMappingListFragment customXlsMappingListFragment, int i) {
        this.type = i;
        this.fragment = customXlsMappingListFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CustomXlsMappingListFragment customXlsMappingListFragment = this.fragment;
                // Both import paths show the same loading text, so the two cases stay identical.
                customXlsMappingListFragment.showLoading(customXlsMappingListFragment.getString(R.string.ui_loading_import));
                return;
            case 1:
                CustomXlsMappingListFragment customXlsMappingListFragment2 = this.fragment;
                customXlsMappingListFragment2.showLoading(customXlsMappingListFragment2.getString(R.string.ui_loading_import));
                return;
            default:
                // Any other type ends the import: the loading dialog goes away.
                this.fragment.hideLoading();
                return;
        }
    }
}
