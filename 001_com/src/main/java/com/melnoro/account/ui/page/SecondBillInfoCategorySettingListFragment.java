/*
 * Lists the child categories of one bill category for settings, titled with the parent's name.
 * initViewModel() must run before getDataBindingConfig() and onViewCreated(), because both read
 * the view model fields. onViewCreated() then parses the required navigation argument, starts the
 * child-category query and wires events that close the page or clear the shown items.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import account.points.BillCategoryRepository;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SecondBillInfoCategorySettingListViewModel;

public class SecondBillInfoCategorySettingListFragment extends BaseFragment {


    /**
     * Source of the child-category LiveData queried in onViewCreated(); each fragment instance has
     * its own.
     */
    public final BillCategoryRepository helper = new BillCategoryRepository();
    public SharedViewModel sharedViewModel;
    public SecondBillInfoCategorySettingListViewModel viewModel;
    /**
     * Set from the navigation arguments in onViewCreated(); null until then.
     */
    public BillCategory billCategory;
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Uses viewModel, so initViewModel() must already have assigned it.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_second_bill_info_category_setting_list, BR.vm, viewModel);
        // The holder receives this fragment so click handling can reach its fields; like the
        // handler in other pages, it is installed only while the click key is still empty.
        SecondBillInfoCategorySettingListHolder holder = new SecondBillInfoCategorySettingListHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }


    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(SecondBillInfoCategorySettingListViewModel.class);
    }



    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the theme LiveData holds no value yet.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws IllegalArgumentException when billCategory is missing or null, so this
        // page cannot be opened without a category.
        billCategory = SecondBillInfoCategorySettingListFragmentArgs
                .fromBundle(getArguments()).getBillCategory();

        // 设置标题
        setTitle(billCategory.getName());

        // 监听主题色变化
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                theme -> {
                });

        // 获取子类别
        long billCategoryId = billCategory.getId();

        // Each time the child categories are emitted, they replace the list shown, unless a drag
        // has put the list in edit mode.
        helper.getExpenseCategory(billCategoryId).observe(getViewLifecycleOwner(),
                new SecondBillInfoCategorySettingObserver(this, 1));

        // Any value on the dismiss event pops this page off the navigation stack; the emitted
        // boolean is not inspected.
        viewModel.dismissEvent.observe(this, aBoolean -> Navigation.findNavController(getView()).popBackStack());

        // Both of these shared events empty the shown item list, whatever their payload.
        sharedViewModel.petLiveData.observe(this, itemOwnedBeans -> viewModel.holderItems.get().clear());

        sharedViewModel.importLiveData.observe(this, aBoolean -> viewModel.holderItems.get().clear());

    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
