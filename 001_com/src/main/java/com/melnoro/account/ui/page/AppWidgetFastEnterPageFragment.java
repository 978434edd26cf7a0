/*
 * Shows a dialog page whose layout is bound to a fragment-scoped AppWidgetFastEnterPageViewModel,
 * with an AppWidgetFastEnterHolder bound as the click variable. initViewModel must run before
 * getDataBindingConfig, because the config captures the current viewModel reference. When the view
 * is created, the required fastEnterPageText argument is copied into the view model, reload is
 * called, and clickEvent is observed through a ResultObserver built with this fragment and code
 * 11.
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
import com.melnoro.account.ui.state.AppWidgetFastEnterPageViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AppWidgetFastEnterPageFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;
    public AppWidgetFastEnterPageViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_app_widget_fast_enter_page),
                Integer.valueOf(BR.vm), viewModel);
        // A new holder is created on every call, but it is stored only when no click binding
        // exists yet; otherwise the earlier one stays.
        AppWidgetFastEnterHolder holder = new AppWidgetFastEnterHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // 仅在该绑定变量尚未设置时添加
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(AppWidgetFastEnterPageViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when the argument is absent or null, so the
        // page cannot start without it.
        AppWidgetFastEnterPageFragmentArgs args =
                AppWidgetFastEnterPageFragmentArgs.fromBundle(getArguments());

        viewModel.fastEnterPageText.setValue(args.getFastEnterPageText());

        viewModel.reload();

        // This observation follows the fragment's own lifecycle, not the view's.
        viewModel.clickEvent.observe(this, new ResultObserver(this, 11));

    }
}
