/*
 * Builds the page for adding a recurring bill. It binds the layout to its view model, the shared
 * view model, a tag view model, the fragment itself and a date-picker click handler. onViewCreated
 * takes the required parameter object from the navigation arguments. It copies the parameter's
 * budget flag, income/consumption flag and forward type into the view model, loads its tags into
 * the tag view model, then attaches many RecycleBillInfoAddObserver instances. Each observer is
 * told apart by an integer code. The page uses no top bar type.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.RecycleBillInfoAddViewModel;

import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class RecycleBillInfoAddFragment extends BaseFragment {
    public static final int NO_RESULT = 0;

    /**
     * 共享的 ViewModel
     */
    public SharedViewModel sharedViewModel;

    /**
     * fragment vm 对象
     */
    public RecycleBillInfoAddViewModel recycleBillInfoAddViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public RecycleBillInfoAddViewModel viewModel;

    public BillDetailsTagViewModel billDetailsTagViewModel;

    public RecycleBillInfoAddFragment() {
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        if (sharedViewModel.getThemeLiveData().getValue() == null) {
            return false;
        }

        return sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        recycleBillInfoAddViewModel = getFragmentScopeViewModel(RecycleBillInfoAddViewModel.class);
        // Both fields point to one instance, so viewModel is usable only after initViewModel.
        viewModel = recycleBillInfoAddViewModel;
        /**
         * 共享 ViewModel 对象
         */
        sharedViewModel = getSharedScopeViewModel(SharedViewModel.class);
        billDetailsTagViewModel = getFragmentScopeViewModel(BillDetailsTagViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_recycle_bill_ifno_add, BR.vm,
            recycleBillInfoAddViewModel);
        // 仅在参数尚未设置时写入
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.vm1) == null) {
            bindingParams.put(BR.vm1, billDetailsTagViewModel);
        }
        // The picker is built on every call, even when the click slot is already filled and it is
        // then dropped.
        NextDatePicker nextDatePicker = new NextDatePicker(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, nextDatePicker);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
        @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecycleBillInfoAddFragmentArgs fragmentArgs = RecycleBillInfoAddFragmentArgs.fromBundle(
            getArguments());
        // fromBundle rejects a missing or null parameter, so the value set here is non-null and
        // the guard below passes whenever this line is reached.
        recycleBillInfoAddViewModel.recycleBillInfoAddParam.setValue(fragmentArgs.getRecycleBillInfoAddParam());
        if (recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue() != null) {
            // The flags arrive as ints, and only exactly 1 counts as true; 0, 2 or -1 all become
            // false.
            recycleBillInfoAddViewModel.noIncludeBudgetFlag.set(
                recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().getNoIncludeBudgetFlag() == 1);

            recycleBillInfoAddViewModel.noIncludeIncomeConsumeFlag.set(
                recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().getNoIncludeIncomeConsumeFlag() == 1);

            recycleBillInfoAddViewModel.forwardType.setValue(
                recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().getForwardType());
        }

        // ObjectUtils.isNotEmpty is false for a null or empty list, so tags are loaded only when
        // there is at least one.
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().getTagList())) {
            billDetailsTagViewModel.reloadData(
                ListDataHelper.wrap(recycleBillInfoAddViewModel.recycleBillInfoAddParam.getValue().getTagList()));
        }

        // Only this observer is tied to the view lifecycle. The ones below use the fragment itself
        // as owner, so they stay registered until the fragment is destroyed rather than until its
        // view is.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
            new RecycleBillInfoAddObserver(this, 5));

        sharedViewModel.recycleType.observe(this, new RecycleBillInfoAddObserver(this, 6));
        sharedViewModel.recyclePeriod.observe(this, new RecycleBillInfoAddObserver(this, 7));

        sharedViewModel.recycleCountEvent.observe(this, new RecycleBillInfoAddObserver(this, 8));

        sharedViewModel.categoryTypeName.observe(this, new RecycleBillInfoAddObserver(this, 9));

        sharedViewModel.selectedBillCategory.observe(this, new RecycleBillInfoAddObserver(this, 10));

        sharedViewModel.taxLiveData.observe(this, new RecycleBillInfoAddObserver(this, 11));

        sharedViewModel.localeLiveData.observe(this, new RecycleBillInfoAddObserver(this, 12));

        sharedViewModel.selectedTagsEvent.observe(this, new RecycleBillInfoAddObserver(this, 13));

        // tagClickEvent gets two observers, codes 0 and 3, so each tag click reaches both.
        billDetailsTagViewModel.tagClickEvent.observe(this, new RecycleBillInfoAddObserver(this, 0));

        sharedViewModel.educationLiveData.observe(this, new RecycleBillInfoAddObserver(this, 1));

        sharedViewModel.sortLiveData.observe(this, new RecycleBillInfoAddObserver(this, 2));

        billDetailsTagViewModel.tagClickEvent.observe(this, new RecycleBillInfoAddObserver(this, 3));

        sharedViewModel.internetLiveData.observe(this, new RecycleBillInfoAddObserver(this, 4));
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }
}
