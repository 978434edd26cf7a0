/*
 * Shows the end-of-game dialog for the Schulte grid. It binds its layout to its own view model, a
 * click proxy and the shared view model. It then copies the elapsed time and game mode from its
 * navigation arguments into the view model, and watches the shared user details while its view
 * exists.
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
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SchulteGridEndViewModel;
import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * <p><b>Description:</b></p>
 * <p>
 * 舒尔特方格结束弹窗
 */
public class SchulteGridEndDialog
        extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public SchulteGridEndViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public final BillRoomQueries eventHolder = new BillRoomQueries();


    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.dialog_schulte_grid), Integer.valueOf(BR.vm), viewModel);
        // A new click proxy is built on every call and is only bound if BR.click has no value yet.
        SchulteGridEndRef clickProxy = new SchulteGridEndRef(this);
        // 仅在该变量尚未绑定时才添加绑定参数
        SparseArray params = (SparseArray) config.getBindingParams();
        if (params.get(BR.click) == null) {
            params.put(BR.click, clickProxy);
        }
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // initViewModel() must run before getDataBindingConfig() and onViewCreated, because both
        // read these fields.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(SchulteGridEndViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must return a Bundle, because fromBundle calls setClassLoader on it;
        // missing keys fall back to time 0 and an empty game mode.
        viewModel.timeText.set(SchulteGridEndDialogArgs.fromBundle(getArguments()).getTime());
        viewModel.gameMode = SchulteGridEndDialogArgs.fromBundle(getArguments()).getGameMode();

        // Tied to the view lifecycle, so the observer is removed when the dialog's view is
        // destroyed.
        sharedViewModel
                .getUserDetailsLiveData()
                .observe(getViewLifecycleOwner(), new SwitchObserver(this, 20));
    }
}
