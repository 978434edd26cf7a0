/*
 * A page for adding a saving plan. initViewModel creates the view models first; both
 * getDataBindingConfig and isStatusBarDarkFont read them. getDataBindingConfig binds the layout to
 * the view model, a click navigator, the shared view model and the fragment itself. onViewCreated
 * loads the edit parameter from the navigation arguments and resets its dates to now and one year
 * ahead. It derives the day count and then subscribes to shared live data and to changes of the
 * create-bill flag.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SavingPlanAddViewModel;

import org.joda.time.DateTime;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class SavingPlanAddFragment extends BaseFragment {

    /**
     * Scoped to this fragment. sharedViewModel below is application-scoped and shared with other
     * pages.
     */
    public SavingPlanAddViewModel viewModel;
    public SharedViewModel sharedViewModel;

    public static final int DEFAULT_STATUS = 0;

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void initViewModel() {
        // Both view models must exist before getDataBindingConfig() or isStatusBarDarkFont() run,
        // since they read these fields.
        viewModel = getFragmentScopeViewModel(SavingPlanAddViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while no theme has been published yet, so a light font is the default.
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 is the binding variable id of the view model
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_saving_plan_add,
            BR.vm, viewModel);

        // The navigator receives this fragment. Each binding slot is filled only if it is still
        // empty, so an entry added earlier is never overwritten.
        SavingPlanIconNavigator iconNavigator = new SavingPlanIconNavigator(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, iconNavigator);
        }

        // Activity和Fragment之间共享数据
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // 设置当前 Fragment
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return dataBindingConfig;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be opened with an arguments bundle, because fromBundle calls methods
        // on it. A missing edit parameter arrives here as null.
        viewModel.savingPlanEditParam.setValue(SavingPlanAddFragmentArgs.fromBundle(
            getArguments()).getSavingPlanEditParam());
        if (viewModel.savingPlanEditParam.getValue() != null) {
            // Any dates carried in by the arguments are replaced: the plan always starts now and
            // ends one year later.
            viewModel.savingPlanEditParam.getValue().setStartDate(DateTime.now().getMillis());
            viewModel.savingPlanEditParam.getValue().setEndDate(DateTime.now().plusYears(1).getMillis());
            // The flag is true only when the parameter's value equals 1, so 0 and every other
            // value read as false.
            viewModel.createBillFlag.set(viewModel.savingPlanEditParam.getValue().getCreateBillFlag() == 1);

            // Integer division by 86,400,000 ms per day. For a non-leap span, 31,536,000,000 ms
            // gives 365.
            int days = (int) ((viewModel.savingPlanEditParam.getValue().getEndDate()
                - viewModel.savingPlanEditParam.getValue().getStartDate()) / (24 * 60 * 60 * 1000));
            viewModel.dayCount.set(days + "");
        }

        // These observers take the fragment itself as lifecycle owner rather than the view's
        // lifecycle.
        sharedViewModel.educationLiveData.observe(this, new SavingPlanAddObserver(this, 0));

        sharedViewModel.reminderLiveData.observe(this, new DispatchingObserver(this, 21));

        sharedViewModel.localeLiveData.observe(this, new SavingPlanAddObserver(this, 1));

        // Registered after createBillFlag was set above, so that first assignment does not trigger
        // this callback.
        viewModel.createBillFlag.addOnPropertyChangedCallback(new SavingPlanPropertyCallback(this));

    }
}
