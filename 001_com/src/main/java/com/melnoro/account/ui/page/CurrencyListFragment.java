package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseFragment;

/**
 * Placeholder page: getDataBindingConfig() returns a null binding config and initViewModel()
 * fetches no view models.
 */
public class CurrencyListFragment extends BaseFragment {

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public final void initViewModel() {
    }
}
