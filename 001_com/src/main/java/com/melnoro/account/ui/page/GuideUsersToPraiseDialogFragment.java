/*
 * Shows a dialog that cannot be cancelled, with its layout bound to a fragment-scoped view model
 * and a click handler built around this fragment. The viewModel field stays null until
 * initViewModel runs, and getDataBindingConfig hands over whatever it holds at that moment. Once
 * the view exists, the "target" argument becomes the view model's source. If the shared model
 * already holds user details, ColorBindingAdapter.onEvent is then called with the event name and
 * that user.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GuideUsersToPraiseDialogViewModel;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class GuideUsersToPraiseDialogFragment extends BaseDialogFragment {

    public SharedViewModel sharedViewModel;

    public GuideUsersToPraiseDialogViewModel viewModel;

    @NonNull
    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_guide_users_to_praise_dialog,
                BR.vm,
                viewModel
        );
        GuideUsersToPraiseHandler handler = new GuideUsersToPraiseHandler(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // binding variable 3 receives the click handler unless already set
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, handler);
        }
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(GuideUsersToPraiseDialogViewModel.class);
        sharedViewModel = getActivityScopeViewModel(SharedViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and touches outside no longer dismiss the dialog.
        setCancelable(false);
        // fromBundle throws IllegalArgumentException unless the arguments carry a non-null
        // "target".
        viewModel.source.setValue(GuideUsersToPraiseDialogFragmentArgs.fromBundle(getArguments()).getTarget());

        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "guide_users_to_praise_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }
    }
}
