/*
 * Shows a bottom-sheet dialog for editing one text value. A fragment-scoped NameEditViewModel, the
 * application-scoped SharedViewModel and a NameEditFragmentHolder click proxy are handed to data
 * binding, and the view model is filled from navigation arguments once the view exists. Dismissing
 * hides the soft keyboard first. initViewModel has to run before getDataBindingConfig, because the
 * config captures the view model fields as they are at that moment.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.KeyboardHelper;
import com.melnoro.account.ui.state.NameEditViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class NameEditFragment extends BaseBottomSheetDialogFragment {
    /**
     * Passed as the flags argument of hideSoftInputFromWindow, where 0 requests no extra hiding
     * behaviour.
     */
    public static final int DEFAULT_VALUE = 0;
    public NameEditViewModel nameEditViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        nameEditViewModel = getFragmentScopeViewModel(NameEditViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binding variable ids: 17 view model, 14 shared view model, 3 click proxy
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_name_edit, BR.vm, nameEditViewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Slots are filled only while empty, so a value already registered under the same binding
        // id is kept rather than overwritten.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        NameEditFragmentHolder clickProxy = new NameEditFragmentHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    @Override
    public final void dismiss() {
        if (getDialog() != null) {
            View currentFocus = getDialog().getCurrentFocus();
            // Only a focused TextView (EditText included) is treated as owning the keyboard; with
            // any other focus or none, the dialog is dismissed without touching the input method.
            if (currentFocus instanceof TextView) {
                Context context = getContext();
                if (context != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Runs before super.dismiss() so the focused view still has the dialog's
                    // window token.
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), DEFAULT_VALUE);
                }
            }
        }
        super.dismiss();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each line parses getArguments() again through fromBundle, which throws
        // IllegalArgumentException when a required argument is missing, so a bad bundle fails on
        // this first line.
        nameEditViewModel.hint.set(NameEditFragmentArgs.fromBundle(getArguments()).getHint());
        nameEditViewModel.title.set(NameEditFragmentArgs.fromBundle(getArguments()).getTitle());
        nameEditViewModel.name.set(NameEditFragmentArgs.fromBundle(getArguments()).getName());
        nameEditViewModel.inputType.set(NameEditFragmentArgs.fromBundle(getArguments()).getInputType());
        nameEditViewModel.target.set(NameEditFragmentArgs.fromBundle(getArguments()).getTarget());

        // Attached to the fragment's own lifecycle, not to the view lifecycle owner.
        getLifecycle().addObserver(KeyboardHelper.instance);
    }
}
