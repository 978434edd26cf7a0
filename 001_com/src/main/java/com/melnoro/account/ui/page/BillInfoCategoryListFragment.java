/*
 * Shows one list of bill categories, chosen by the fragment's "category" argument. A
 * fragment-scoped view model drives the list, and an application-scoped shared view model supplies
 * user, budget and appearance events. When the parent fragment's arguments carry an existing
 * BillInfo, onViewCreated preselects its category id and switches the list into select mode.
 * loadCategories swaps in a new second-level LiveData for a given id and the stored category name,
 * detaching the previous one first. Every event source is routed to an indexed observer owned by
 * this fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;
import com.melnoro.account.ui.state.BillInfoCategoryListModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInfoCategoryListFragment extends BaseFragment {

    public BillInfoCategoryListModel viewModel;
    public SharedViewModel sharedViewModel;
    public boolean isCategoryLoaded = false;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set from the arguments in onViewCreated and reused by each loadCategories call. It is null
     * before that.
     */
    public String categoryName;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_info_category_list), Integer.valueOf(BR.vm), viewModel);
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillInfoCategoryListModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);

        // The selected second-level category state is created through the same
        // getFragmentScopeViewModel() lookup as the view model and hung on it.
        viewModel.selectedSecondCategory = getFragmentScopeViewModel(SecondBillInfoCategoryListMultiData.class);
    }

    /**
     * 状态栏
     */
    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel
                .getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    /**
     * 初始化数据
     */
    @Override
    public final void onViewCreated(@NonNull View view,
                                 @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.setSpan(new BillInfoCategorySpanSizeLookup(this));

        // The fragment must have an arguments bundle, or getArguments() returns null and this
        // throws NullPointerException.
        categoryName = getArguments().getString("category");

        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            Bundle parentArguments = parentFragment.getArguments();
            // fromBundle needs a non-null bundle, so a parent without arguments throws here. A
            // parent bundle without the bill key still parses, giving a null bill and skipping
            // preselection.
            com.melnoro.account.ui.page.BillInfoAddFragmentArgs args = com.melnoro.account.ui.page.BillInfoAddFragmentArgs.fromBundle(
                parentArguments);
            BillInfo billInfo = args.getBillInfo();
            if (billInfo != null) {
                viewModel.selectedIdLiveData.setValue(billInfo.getBillCategoryId());
                // categoryLiveData receives the bill's account book id before observer 3 is
                // attached below. LiveData hands its current value to a newly attached active
                // observer, so this value still reaches it.
                viewModel.categoryLiveData.setValue(billInfo.getAccountBookId());
                viewModel.selectMode = true;
            }
        }

        // the index selects which handler the observer runs
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
            new CategoryObserver(this, 1));

        viewModel.deleteEvent.observe(this, new CategoryObserver(this, 2));

        viewModel.categoryLiveData.observe(getViewLifecycleOwner(), new CategoryObserver(this, 3));

        sharedViewModel.budgetLiveData.observe(this, new CategoryObserver(this, 4));

        viewModel.addEvent.observe(this, new CategoryObserver(this, 5));

        viewModel.settingClickEvent.observe(this, new CategoryObserver(this, 6));

        SecondBillInfoCategoryListMultiData selectedSecondCategory = viewModel.selectedSecondCategory;
        if (selectedSecondCategory != null) {
            selectedSecondCategory.lastItem.observe(this, new CategoryObserver(this, 7));
        }

        sharedViewModel.beautyLiveData
                .observe(this, new CategoryObserver(this, 8));
    }

    public final void loadCategories(long categoryId) {
        // getViewLifecycleOwner() throws IllegalStateException when there is no view. Calls made
        // before the view exists or after it is destroyed therefore return early.
        if (getView() == null) {
            return;
        }

        if (viewModel.secondLevelLiveData != null) {
            // Detaches the previous query's observers, so rows for an earlier category id stop
            // reaching handler 0 once the replacement is observed.
            viewModel.secondLevelLiveData.removeObservers(getViewLifecycleOwner());
        }

        viewModel.secondLevelLiveData = viewModel.headerCategoryLoader.getBillCategoryVosByName(
            categoryId, categoryName
        );
        viewModel.secondLevelLiveData.observe(getViewLifecycleOwner(), new CategoryObserver(this, 0));
    }

}
