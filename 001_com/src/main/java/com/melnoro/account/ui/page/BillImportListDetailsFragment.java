/*
 * Shows the items of one bill import and lets the user select all or none of them. On view
 * creation it reads the import id and title from the navigation arguments into the view model and
 * shows the title. It also observes theme, select events and shared transfer events. loadData
 * observes user details once a view exists. The right-hand top-bar text flips the view model's
 * selectAllField and runs one of two stream passes that update items according to the new state.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillImportListDetailsViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillImportListDetailsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public BillImportListDetailsViewModel viewModel;
    /** The same view model, under the name the layout and handlers use. */
    public BillImportListDetailsViewModel billImportViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillImportListDetailsViewModel.class);
        billImportViewModel = viewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void loadData() {
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so a call before
        // the view is created or after it is destroyed does nothing.
        if (getView() == null) return;
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new BillImportListObserver(this, 3));
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the label for the current select-all state. selectAllField must already hold a
        // non-null Boolean, or unboxing throws NullPointerException.
        setRightText(viewModel.getBulkActionText((Boolean) viewModel.selectAllField.get()));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new BillImportListObserver(this, 0));

        // getArguments must hold billImportId and title; the id goes into selectModeLiveData and
        // the title into titleLiveData, which then sets the page title.
        BillImportListDetailsFragmentArgs args = BillImportListDetailsFragmentArgs.fromBundle(getArguments());
        viewModel.selectModeLiveData.setValue(args.getBillImportId());
        viewModel.titleLiveData.setValue(args.getTitle());

        setTitle((CharSequence) viewModel.titleLiveData.getValue());

        // Both observers use the fragment as owner, while the theme observer above uses the view
        // lifecycle.
        viewModel.selectEvent.observe(this, new BillImportListObserver(this, 1));
        sharedViewModel.transferLiveData.observe(this, new BillImportListObserver(this, 2));

    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void onRightTextClick(View v) {
        ObservableField selectAllField = viewModel.selectAllField;
        selectAllField.set(!(Boolean) selectAllField.get());
        setRightText(viewModel.getBulkActionText((Boolean) viewModel.selectAllField.get()));

        if ((Boolean) viewModel.selectAllField.get()) {
            viewModel.items.stream()
                    .filter(new TaskPredicate(7))
                    .map(new BillDataMappingFunction(15))
                    .peek(new SelectionStateConsumer2(1))
                    .forEach(new BillImportItemReplaceConsumer(this, 0));
            return;
        }
        viewModel.items.stream()
                .filter(new TaskPredicate(8))
                .map(new BillDataMappingFunction(16))
                .peek(new SelectionStateConsumer2(0))
                .peek(new SelectionStateConsumer2(2))
                .forEach(new BillImportItemReplaceConsumer(this, 1));
    }

    @Override
    public final @NonNull DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_import_list_details), Integer.valueOf(BR.vm), viewModel);
        // The holder is bound under BR.click only when that slot is empty, next to the view model
        // under BR.vm.
        BillImportListDetailsHolder holder = new BillImportListDetailsHolder(this);
        // a binding parameter is only set when its slot is still empty
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }
}
