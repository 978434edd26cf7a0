/*
 * Lists bills passed in through navigation so they can be reviewed before import. On view creation
 * it reads the ImportBillInfoListReviewParam argument and runs each bill through a
 * MultiCaseConsumer while collecting them. It then maps each bill with MappingFunction, wraps the
 * mapped list with ListDataHelper.wrap and hands it to the view model. Theme changes, view model
 * item clicks and shared asset updates are each observed by an ImportBillInfoListReviewObserver
 * built with this fragment and its own integer, and the status bar font follows the current theme.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ImportBillInfoListReviewViewModel;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import app.core.AppUtils;
import app.account.adapter.BillInfoItem;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ImportBillInfoListReviewFragment extends BaseFragment {

    public static final int INITIAL_INDEX = 0;

    public ImportBillInfoListReviewViewModel viewModel;

    public ImportBillInfoListReviewParam importParam;

    public SharedViewModel sharedViewModel;

    public BillInfoItem adapter;

    @NonNull
    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_import_bill_info_list_review,
                BR.vm,
                viewModel
        );
        ImportBillReviewHolder holder = new ImportBillReviewHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // binding variable 3 receives the click holder unless already set
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(ImportBillInfoListReviewViewModel.class);
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
    }

    @Override
    public String getPageName() {
        // Reports the simple class name, here "ImportBillInfoListReviewFragment".
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication().getString(R.string.ui_import_bills_26dc372));
        // This observer ends with the view's lifecycle, while the two registered below are bound
        // to the fragment's own lifecycle.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ImportBillInfoListReviewObserver(this, 0));

        // fromBundle stores null when the argument is absent, and the call below would then throw
        // NullPointerException, so this page must be opened with the param.
        importParam = ImportBillInfoListReviewFragmentArgs.fromBundle(getArguments()).getImportBillInfoParam();
        // peek runs the consumer on each bill, in list order, as the stream is collected; the
        // collected list holds the same bill objects.
        Collection billInfoList = (List) importParam.getBillInfoList().stream()
                .peek(new MultiCaseConsumer(this, 7))
                .collect(Collectors.toList());
        viewModel.reloadData(ListDataHelper.wrap(
                (List) billInfoList.stream().map(new MappingFunction(0)).collect(Collectors.toList())
        ));

        viewModel.itemClickEvent.observe(this, new ImportBillInfoListReviewObserver(this, 1));
        sharedViewModel.assetLiveData.observe(this, new ImportBillInfoListReviewObserver(this, 2));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // False until the shared model has posted a theme.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

}
