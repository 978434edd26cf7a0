/*
 * Test page that binds its view model and an EltaRioTestHelper click handler to the layout. On
 * each view creation it attaches a new EltaRioTestBlock to the fragment's lifecycle and gives it a
 * reference back to this fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.block.EltaRioTestBlock;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.EltaRioTestViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class EltaRioTestFragment
    extends BaseFragment {

    public SharedViewModel sharedViewModel;
    public EltaRioTestViewModel eltaRioTestViewModel;
    /** The same view model, under the name the layout's click handler uses. */
    public EltaRioTestViewModel viewModel;
    public EltaRioTestBlock eltaRioTestBlock;

    @Override
    public final void initViewModel() {
        eltaRioTestViewModel = getFragmentScopeViewModel(EltaRioTestViewModel.class);
        viewModel = eltaRioTestViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_auto_bill_test, BR.vm,
                eltaRioTestViewModel);
        EltaRioTestHelper eltaRioTestHelper = new EltaRioTestHelper(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // The helper is bound as click only when the config has no click value yet.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, eltaRioTestHelper);
        }
        return dataBindingConfig;
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EltaRioTestBlock eltaRioTestBlock = new EltaRioTestBlock();
        // Removing before adding keeps this block from being registered twice on the same
        // lifecycle.
        getLifecycle().removeObserver(eltaRioTestBlock);
        getLifecycle().addObserver(eltaRioTestBlock);
        // addObserver replays lifecycle events up to the current state at once, so those callbacks
        // run before fragment is assigned here. The block is also kept in a field so this fragment
        // holds on to it.
        eltaRioTestBlock.fragment = this;
        this.eltaRioTestBlock = eltaRioTestBlock;
    }
}
