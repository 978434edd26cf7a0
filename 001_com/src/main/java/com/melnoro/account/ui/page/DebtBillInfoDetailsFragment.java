/*
 * Shows the details of one debt, taken from the required debtInfo navigation argument, using a
 * fragment-scope view model and an activity-scope shared view model. onViewCreated seeds the view
 * model from that argument and derives the debt type, a filter type and the title. It then
 * registers five DebtBillInfoDetailsObserver instances, told apart by an index from 0 to 4. Data
 * binding gives the layout both view models and a DebtBillAddNavigator as the click target, and
 * the more action navigates with edit and delete flags set.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DebtBillInfoDetailsViewModel;

import java.util.HashMap;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DebtBillInfoDetailsFragment extends BaseFragment {

    public DebtBillInfoDetailsViewModel viewModel;
    public SharedViewModel sharedViewModel;


    @Override
    public final void initViewModel() {
        // getDataBindingConfig and onViewCreated both read these two fields, so they must be
        // assigned before either runs.
        viewModel = getFragmentScopeViewModel(DebtBillInfoDetailsViewModel.class);
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // numbers are binding variable ids; a param is only set when its id is still free
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_debt_bill_info_details, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // The navigator is built on every call, even when the click slot is already taken and it
        // goes unused.
        DebtBillAddNavigator proxy = new DebtBillAddNavigator(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, proxy);
        }
        return config;
    }

    @Override
    public final boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Falls back to light status bar text while the theme value is still null.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onMoreClick(View view) {
        // The map names a target and gets isShowEdit and isShowDel set to true before
        // MoreOperateFragmentArgs packs it into the bundle for the navigation action.
        HashMap argMaps = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
        argMaps.put("isShowEdit", true);
        argMaps.put("isShowDel", true);


        Bundle bundle = new MoreOperateFragmentArgs(argMaps).toBundle();
        navigate(R.id.action_debtBillInfoDetailsFragment_to_moreOperateFragment, getFragmentTag(), bundle);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws if the debtInfo argument is missing or null, so the page cannot
        // proceed without it.
        viewModel.listLiveData.setValue(DebtBillInfoDetailsFragmentArgs.fromBundle(getArguments()).getDebtInfo());

        // The nested debt info may still be null; then type, status, filter type and title are all
        // left untouched.
        if (viewModel.listLiveData.getValue() != null && viewModel.listLiveData.getValue().getDebtInfo() != null) {
            viewModel.debtType = DebtTypeEnum.getDebtTypeEnumByValue(viewModel.listLiveData.getValue().getDebtInfo().getType());
            viewModel.countLiveData.setValue(viewModel.listLiveData.getValue().getDebtInfo().getStatus());

            // Maps VALUE_0 to filter VALUE_2 and VALUE_1 to VALUE_3; any other type leaves
            // filterType as it was.
            if (viewModel.debtType == DebtTypeEnum.VALUE_0) {
                viewModel.filterType = DebtTypeEnum.VALUE_2;
            } else if (viewModel.debtType == DebtTypeEnum.VALUE_1) {
                viewModel.filterType = DebtTypeEnum.VALUE_3;
            }

            setTitle(viewModel.debtType.getName() + "-" + viewModel.listLiveData.getValue().getDebtInfo().getName());
        }

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new DebtBillInfoDetailsObserver(this, 0));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new DebtBillInfoDetailsObserver(this, 1));

        // These three observers follow the fragment's lifecycle, unlike the two above, which
        // follow the view's.
        viewModel.clickEvent.observe(this, new DebtBillInfoDetailsObserver(this, 2));

        sharedViewModel.transferLiveData.observe(this, new DebtBillInfoDetailsObserver(this, 3));

        sharedViewModel.importLiveData.observe(this, new DebtBillInfoDetailsObserver(this, 4));
    }

    @Override
    public final String getFragmentTag() {
        return getClass().getSimpleName();
    }
}
