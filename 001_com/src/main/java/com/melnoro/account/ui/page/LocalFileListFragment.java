/*
 * Lists local files under the path passed in as the title argument, with a right-side button that
 * toggles edit mode. onRightTextClick flips viewModel.isEditing, relabels the button, and runs
 * every item through selection-state consumers and a FileVoReplacer. Theme changes and file clicks
 * go to LocalFileListObserver instances keyed 0 and 1, and loadData asks the view model to reload.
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
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.LocalFileListViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class LocalFileListFragment extends BaseFragment {

    public SharedViewModel sharedViewModel;
    public LocalFileListViewModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(LocalFileListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_local_file_list, BR.vm, viewModel);
        LocalFileListRef click = new LocalFileListRef(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final void loadData() {
        viewModel.reload();
    }

    @Override
    public final void onRightTextClick(View view) {
        // Without a view there is nothing to relabel, so the toggle is skipped and isEditing stays
        // unchanged.
        if (getView() == null) {
            return;
        }
        viewModel.isEditing.set(!viewModel.isEditing.get());

        // The label follows the new editing state, so it is read after the flip.
        setRightText(viewModel.editButtonText(viewModel.isEditing.get()));

        if (viewModel.isEditing.get()) {
            // In this sequential stream, each item goes through the peek consumer and then the
            // replacer before the next item is taken.
            viewModel.items
                    .stream()
                    .peek(new SelectionStateConsumer2(25))
                    .forEach(new FileVoReplacer(this, 0));
        } else {

            // Leaving edit mode runs two consumers on each item, 27 then 26, before its
            // replacement.
            viewModel.items
                    .stream()
                    .peek(new SelectionStateConsumer2(27))
                    .peek(new SelectionStateConsumer2(26))
                    .forEach(new FileVoReplacer(this, 1));
        }
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.themeLiveData().getValue() != null
                && sharedViewModel.themeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Argument names map onto fields as they stand: title to path, tip to fileName and filter
        // to editLabel. Each fromBundle call parses the bundle again.
        viewModel.path.set(LocalFileListFragmentArgs.fromBundle(getArguments()).getTitle());
        viewModel.fileName.set(LocalFileListFragmentArgs.fromBundle(getArguments()).getTip());
        viewModel.editLabel.setValue(LocalFileListFragmentArgs.fromBundle(getArguments()).getFilter());
        sharedViewModel.themeLiveData().observe(getViewLifecycleOwner(), new LocalFileListObserver(this, 0));
        // Uses the path just set, so the page title equals the title argument.
        setTitle(viewModel.path.get());
        setRightText(viewModel.editButtonText(viewModel.isEditing.get()));
        // The fragment, not its view, owns this observer, so it stays registered across view
        // recreation.
        viewModel.fileClickEvent.observe(this, new LocalFileListObserver(this, 1));
    }
}
