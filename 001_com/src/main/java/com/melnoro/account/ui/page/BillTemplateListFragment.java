/*
 * Shows the list of bill templates. It gets an app-wide SharedViewModel and a page-scoped
 * BillTemplateListViewModel, and binds both into the layout along with a BillTemplateListHolder
 * click handler. Once the view exists, it registers BillTemplateObserver instances on five
 * LiveData sources. viewModel and sharedViewModel must already be set by initViewModel when
 * getDataBindingConfig runs, since the config keeps whatever references they hold at that moment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillTemplateListViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillTemplateListFragment extends BaseFragment {

    public BillTemplateListViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public static final int defaultTab = 0;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(BillTemplateListViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_template_list),
                Integer.valueOf(BR.vm), viewModel);
        // Binding params are only added when the variable id is still free
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        BillTemplateListHolder click = new BillTemplateListHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the theme LiveData has no value yet.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.blankj.utilcode.util.Utils.getApp()
            .getString(R.string.ui_template_bookkeeping_de9ac3f));
        // Theme and user details follow the view's lifecycle. addEvent, editEvent and
        // importLiveData are tied to the fragment itself, so those three stay registered after the
        // view is destroyed, until the fragment is.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
            new BillTemplateObserver(this, 0));

        // Each BillTemplateObserver gets the fragment and a distinct number from 0 to 4, one per
        // source observed here.
        viewModel.addEvent.observe(this, new BillTemplateObserver(this, 1));

        viewModel.editEvent.observe(this, new BillTemplateObserver(this, 2));
        sharedViewModel.getUserDetailsLiveData()
            .observe(getViewLifecycleOwner(), new BillTemplateObserver(this, 3));
        sharedViewModel.importLiveData.observe(this, new BillTemplateObserver(this, 4));
    }
}
