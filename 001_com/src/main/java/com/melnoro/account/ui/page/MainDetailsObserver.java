package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;

/**
 * On a true event from the home page's totals card, opens the bill report with the details
 * behind the totals; false and null are ignored.
 */
public final class MainDetailsObserver implements Observer {
    public final MainFragment fragment;

    public MainDetailsObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (Boolean.TRUE.equals(obj) && !fragment.isHidden()) {
            fragment.navigate(R.id.action_mainFragment_to_billInfoReportFragment, fragment.getPageName());
        }
    }
}
