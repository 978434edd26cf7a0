/*
 * Category picker that reads a search keyword, a category id and an account book id from its
 * navigation arguments and seeds them into BillCategorySelectViewModel. It registers numbered
 * BillCategorySelectObserver cases for user details, the view model's events and the last item of
 * the second-level list. loadCategoryData swaps the category query for a given account book and
 * the keyword. The right-hand button publishes the chosen categoryId to the shared view model
 * before going back.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;
import com.melnoro.account.ui.state.BillCategorySelectViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * <p>
 * <b>描述：</b>账单分类选择
 * </p>
 */
public class BillCategorySelectFragment
    extends BaseFragment {

    public SharedViewModel sharedViewModel;
    public BillCategorySelectViewModel billCategorySelectViewModel;

    public boolean multiSelect = false;
    /**
     * Taken from the "category" argument in onViewCreated and used as the name filter in every
     * loadCategoryData query.
     */
    public String searchKeyword;

    public static final int defaultCategoryId;

    static {
        defaultCategoryId = 0;
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_select_category_3759bf8));
        setRightText(getString(R.string.sure));

        // Hands the view model a CategorySpanSizeLookup tied to this fragment before any list data
        // is observed.
        billCategorySelectViewModel.setSpan(new CategorySpanSizeLookup(this));

        searchKeyword = BillCategorySelectFragmentArgs
            .fromBundle(getArguments()).getCategory();
        // The argument's bill category id goes into clickEvent and its account book id into
        // selectedCategory. Because the observer for selectedCategory is added after it already
        // has a value, LiveData delivers that value to case 2 once the view lifecycle is started.
        billCategorySelectViewModel.clickEvent
            .setValue(BillCategorySelectFragmentArgs
                .fromBundle(getArguments()).getBillCategoryId());
        billCategorySelectViewModel.selectedCategory.setValue(
            BillCategorySelectFragmentArgs
                .fromBundle(getArguments()).getAccountBookId());

        sharedViewModel.getUserDetailsLiveData()
            .observe(getViewLifecycleOwner(),
                new BillCategorySelectObserver(this, 0));

        billCategorySelectViewModel.pickEvent
            .observe(this, new BillCategorySelectObserver(this, 1));

        billCategorySelectViewModel.selectedCategory
            .observe(getViewLifecycleOwner(),
                new BillCategorySelectObserver(this, 2));

        billCategorySelectViewModel.deleteEvent
            .observe(this, new BillCategorySelectObserver(this, 3));

        billCategorySelectViewModel.addEvent
            .observe(this, new BillCategorySelectObserver(this, 4));

        SecondBillInfoCategoryListMultiData secondBillInfoCategoryListMultiData =
            billCategorySelectViewModel.secondCategoryData;
        // Guards a null value; initViewModel() normally sets this field.
        if (secondBillInfoCategoryListMultiData != null) {
            secondBillInfoCategoryListMultiData.lastItem
                .observe(this, new BillCategorySelectObserver(this, 5));
        }
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        billCategorySelectViewModel = getFragmentScopeViewModel(BillCategorySelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        // Stores a fragment-scoped SecondBillInfoCategoryListMultiData on the view model, which
        // onViewCreated later reads for its lastItem observer.
        billCategorySelectViewModel.secondCategoryData =
            getFragmentScopeViewModel(SecondBillInfoCategoryListMultiData.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
            R.layout.fragment_bill_category_select_list,
            BR.vm, billCategorySelectViewModel);
    }

    @Override
    public final void onRightTextClick(View view) {
        // A null categoryId publishes nothing, but the page still navigates back.
        if (billCategorySelectViewModel.categoryId.getValue() != null) {
            sharedViewModel.assetLiveData.setValue(
                    billCategorySelectViewModel.categoryId.getValue());
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    /**
     * 加载账单分类数据
     */
    public final void loadCategoryData(long accountBookId) {
        // 判断当前fragment是否准备好
        if (getView() == null) {
            // getViewLifecycleOwner would throw without a view, so calls made before the view
            // exists or after it is destroyed are ignored.
            return;
        }

        // 如果原来观察者存在，移除当前fragment的所有观察者
        if (billCategorySelectViewModel.categoryLiveData != null) {
            // Without this removal, the previous query's LiveData would keep delivering results to
            // case 6 alongside the new one.
            billCategorySelectViewModel.categoryLiveData
                .removeObservers(getViewLifecycleOwner());
        }

        // Each call builds a new query from the given account book id and the current
        // searchKeyword, so a new keyword takes effect only on the next call.
        billCategorySelectViewModel.categoryLiveData =
            billCategorySelectViewModel.listState
                .observeBillCategoryTagsByName(accountBookId, searchKeyword);
        billCategorySelectViewModel.categoryLiveData
            .observe(getViewLifecycleOwner(),
                new BillCategorySelectObserver(this, 6));
    }
}
