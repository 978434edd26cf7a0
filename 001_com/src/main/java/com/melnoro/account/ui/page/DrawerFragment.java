/*
 * Runs the side drawer page, binding fragment_drawer to DrawerViewModel, a DrawerFragmentHolder as
 * action handler and the shared model. Once the view is created, it observes drawerData with a
 * ResultObserver created with the value 29. loadData does nothing.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DrawerViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DrawerFragment extends BaseFragment {

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // viewModel and sharedViewModel are read here even though they are declared below;
        // initViewModel must already have set them, or null reaches the binding.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_drawer, BR.vm, viewModel);
        DrawerFragmentHolder holder = new DrawerFragmentHolder(this);
        // binding params are only added when their key is not set yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.action) == null) {
            bindingParams.put(BR.action, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;

    }

    public DrawerViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(DrawerViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer uses the fragment itself as lifecycle owner, so it stays active across view
        // recreation until the fragment is destroyed.
        viewModel.drawerData.observe(this, new ResultObserver(this, 29));
    }
}
