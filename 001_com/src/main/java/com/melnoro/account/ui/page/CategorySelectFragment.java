/*
 * Category-type picker shown as a bottom sheet. It binds CategorySelectViewModel to the list
 * layout and seeds the view model with the category from the navigation arguments. It then fills
 * the list with one entry for every CategoryTypeTab value, each mapped with the current theme. The
 * pick made in the list comes back through the view model's categorySelectEvent, which
 * onViewCreated observes with the fragment as lifecycle owner.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategorySelectViewModel;
import com.melnoro.account.ui.state.CategorySelectConsumer2;
import com.melnoro.account.ui.state.MappingFunction;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;

public class CategorySelectFragment extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_INDEX;

    public CategorySelectViewModel viewModel;

    public SharedViewModel sharedViewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_category_select_list, BR.vm, viewModel);
        // The click holder keeps a reference to this fragment. It is stored under BR.click only
        // when that slot is still empty, so an entry already there wins.
        CategorySelectHolder clickHolder = new CategorySelectHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // The view models are fetched here rather than in getDataBindingConfig(), since the binding
        // config passes viewModel and would otherwise receive null.
        viewModel = getFragmentScopeViewModel(CategorySelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 从安全参数包中获得已选中的 categoryTabSelect
        CategorySelectFragmentArgs categorySelectFragmentArgs = CategorySelectFragmentArgs.fromBundle(getArguments());
        // The category string is the caller's value, or the fixed default that
        // CategorySelectFragmentArgs supplies when the bundle has none.
        viewModel.categoriesData.setValue(categorySelectFragmentArgs.getCategory());

        // The theme may still be null if the shared theme has not been set yet; it is passed on to
        // the mapping step unchecked.
        Theme theme = sharedViewModel.getThemeLiveData().getValue();
        // Entries follow CategoryTypeTab declaration order. As the stream collects, peek hands
        // each mapped item to the consumer built with the view model, and the wrapped list then
        // replaces the view model's data.
        viewModel.reloadData(ListDataHelper.wrap(
                (List) Arrays.stream(CategoryTypeTab.values())
                        .map(new MappingFunction(theme, 1))
                        .peek(new CategorySelectConsumer2(viewModel, 0))
                        .collect(Collectors.toList())
        ));

        // A picked category type goes back to the asking page (shared categoryTypeName), then the
        // sheet closes.
        viewModel.categorySelectEvent.observe(this, new ResultObserver(this, 20));
    }
}
