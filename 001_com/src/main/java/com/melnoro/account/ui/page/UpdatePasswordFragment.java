package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.UpdatePasswordViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class UpdatePasswordFragment extends BaseFragment {

    public SharedViewModel sharedViewModel;
    public UpdatePasswordViewModel updatePasswordViewModel;

    @Override
    public final void initViewModel() {
        // Both view models must be assigned here because getDataBindingConfig() reads them when
        // building the binding config.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        updatePasswordViewModel = getFragmentScopeViewModel(UpdatePasswordViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17, 14 and 3 are generated data binding variable ids
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_update_password, BR.vm, updatePasswordViewModel);
        SparseArray params = (SparseArray) config.getBindingParams();
        // Each id is filled only if still empty, so values already bound under 14 or 3 are not
        // replaced.
        if (params.get(BR.sm) == null) {
            params.put(BR.sm, sharedViewModel);
        }
        UpdatePasswordHolder holder = new UpdatePasswordHolder(this);
        SparseArray handlerParams = (SparseArray) config.getBindingParams();
        if (handlerParams.get(BR.click) == null) {
            handlerParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the page title from a string resource.
        setTitle(Utils.getApp().getString(R.string.ui_change_password_0ae20ac));
        // A theme change recreates the whole activity so the new theme applies; the observer is
        // tied to the view lifecycle and stops with the view.
        // The live data hands its current theme to a new observer at once: only a change from
        // the theme shown now recreates the activity (recreating on that first value loops).
        Object shown = sharedViewModel.getThemeLiveData().getValue();
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), theme -> {
            if (theme != shown) {
                getActivity().recreate();
            }
        });
    }
}
