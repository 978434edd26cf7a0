/*
 * Runs the recycle count editor as a bottom sheet. The layout is bound to the fragment-scoped
 * model, to the application-scope SharedViewModel under sm, and to a RecycleCountDismissHelper
 * under click. On view creation it attaches the shared KeyboardHelper to its lifecycle and seeds
 * the model's target from the navigation arguments. dismiss hides the soft keyboard before the
 * sheet closes.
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
import com.melnoro.account.ui.state.RecycleCountEditViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class RecycleCountEditFragment extends BaseBottomSheetDialogFragment {

    public RecycleCountEditViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig bindingConfig = new DataBindingConfig(R.layout.fragment_recycle_count_edit, BR.vm, viewModel);
        // extra binding variables are only registered when not set yet
        SparseArray bindingParams = (SparseArray) bindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // A new helper holding this fragment is built on every call, but it is stored only when no
        // click variable is bound yet.
        RecycleCountDismissHelper holder = new RecycleCountDismissHelper(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }

        return bindingConfig;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(RecycleCountEditViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // KeyboardHelper.instance is a single shared object, tied here to this fragment's
        // lifecycle events.
        getLifecycle().addObserver(KeyboardHelper.instance);
        viewModel.target.setValue(BudgetMoneyEditFragmentArgs.fromBundle(getArguments()).getTarget());
    }

    @Override
    public final void dismiss() {
        if (getDialog() != null) {
            View currentFocus = getDialog().getCurrentFocus();
            // The keyboard is hidden only when the focused view is a TextView, which covers
            // EditText fields. That view's window token tells the input method which window the
            // keyboard belongs to.
            if (currentFocus instanceof TextView) {
                // 获取输入法
                if (getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // Runs in every case, including when the keyboard step was skipped because there was no
        // dialog or no context.
        super.dismiss();
    }

    public static final int DEFAULT_ID = 0;
}
