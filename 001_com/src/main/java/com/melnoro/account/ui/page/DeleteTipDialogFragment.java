/*
 * Runs a delete confirmation dialog. It copies the title, the delTip text and an opaque
 * Serializable obj from its navigation arguments into DeleteTipViewModel. It binds
 * fragment_dialog_delete_tip to that model, the shared model and a DeleteTipRef click handler, and
 * widens its window to full screen width when it starts.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DeleteTipViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DeleteTipDialogFragment extends BaseDialogFragment {
    public DeleteTipViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int defaultIndex = 0;
    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(DeleteTipViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_dialog_delete_tip, BR.vm, viewModel);
        // binding params are only added when their key is not set yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        DeleteTipRef ref = new DeleteTipRef(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, ref);
        }
        return config;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window may also
        // be null, so both are checked before resizing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Full width and content height; this runs in onStart, when the dialog window exists,
            // and overrides the theme's default dialog width.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each fromBundle call parses the arguments again and throws IllegalArgumentException if
        // title or delTip is missing or null, so the dialog must be opened with both. obj goes to
        // a LiveData-style holder through setValue, while the two strings use observable set.
        viewModel.delTip.set(DeleteTipDialogFragmentArgs.fromBundle(getArguments()).getDelTip());
        viewModel.title.set(DeleteTipDialogFragmentArgs.fromBundle(getArguments()).getTitle());
        viewModel.obj.setValue(DeleteTipDialogFragmentArgs.fromBundle(getArguments()).getObj());
    }
}
