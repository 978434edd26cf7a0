/*
 * Runs the debt info tab page, binding fragment_debt_info_tab to its own view model, a
 * DebtInfoTabHolder click handler, the shared application-wide model and the fragment itself. The
 * base fragment gets the models from initViewModel and reads them back in getDataBindingConfig.
 * Once the view exists, it observes two streams on the shared model, phoneLiveData and
 * diningLiveData. Each stream gets its own DebtInfoObserver, and the two are told apart by the
 * integers 0 and 1.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DebtInfoTabViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DebtInfoTabFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    public static final int defaultTab = 0;

    public DebtInfoTabViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_debt_info_tab, BR.vm, viewModel);
        // A new holder is built on every call but is stored only if BR.click has no value yet.
        DebtInfoTabHolder holder = new DebtInfoTabHolder(this);
        // binding params are only added when their key is not set yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    /**
     * getDataBindingConfig() passes both fields into the binding config, so they must be assigned
     * before it is built or null reaches the binding.
     */
    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(DebtInfoTabViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }


    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the theme LiveData has no value yet, so light status-bar text is the
        // fallback.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers use the fragment itself as lifecycle owner rather than its view
        // lifecycle, so they stay active until the fragment, not its view, is destroyed.
        sharedViewModel
                .phoneLiveData
                .observe(this, new DebtInfoObserver(this, 0));

        sharedViewModel
                .diningLiveData
                .observe(this, new DebtInfoObserver(this, 1));
    }

    /**
     * These three ViewPager callbacks are empty, so nothing on this page reacts to scrolling or
     * tab selection.
     */
    @Override
    public final void onPageScrolled(int i,float v,int i2) {

    }

    @Override
    public final void onPageSelected(int i) {

    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }
}
