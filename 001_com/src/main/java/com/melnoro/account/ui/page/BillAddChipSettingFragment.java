/*
 * Settings page for bill entry that binds its fragment-scoped view model to the layout, follows
 * the shared theme, and asks the view model to reload each time the view is created. Both view
 * model fields come from initViewModel and are read by the other methods here.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillAddChipSettingViewModel;

import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * <p>
 * <b>描述：</b>账单录入设置
 * </p>
 */
public class BillAddChipSettingFragment
    extends BaseFragment {

    public SharedViewModel sharedViewModel;

    public BillAddChipSettingViewModel billAddChipSettingViewModel;

    /**
     * Set in the static block rather than inline, so it is not a compile-time constant and other
     * classes read its value at run time instead of copying 0 into their own code.
     */
    public static final int initialChipType;

    static {
        initialChipType = 0;
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_bill_entry_settings_6216e2e));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
            new DispatchingObserver(this, 3));

        // Called on every view creation, so the data is re-read whenever the layout is rebuilt,
        // not only when the view model is first made.
        billAddChipSettingViewModel.reload();
    }


    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        billAddChipSettingViewModel = getFragmentScopeViewModel(BillAddChipSettingViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_bill_add_chip_setting,
            BR.vm, billAddChipSettingViewModel);
    }


}
