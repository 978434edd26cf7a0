/*
 * Lets the user pick a start date, an end date and a set of account books to filter bills by,
 * prefilled from BillInfoConditionFilterFragmentArgs. onViewCreated copies the arguments into the
 * view model fields and attaches indexed observers to the shared theme, currency and education
 * streams. Tapping the save text checks that the range is in order. It then posts a
 * BillInfoConditionFilterEvent to the shared view model's rateLiveData and navigates up.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillInfoConditionFilterEvent;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInfoConditionFilterVewModel;

import java.util.Collection;
import java.util.Date;
import java.util.Optional;

import app.core.AppUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInfoConditionFilterFragment extends BaseFragment {

  public BillInfoConditionFilterVewModel viewModel;
  public SharedViewModel sharedViewModel;

  public BillInfoConditionFilterFragment() {
  }

  @Override
  public final String getPageName() {
    return this.getClass().getSimpleName();
  }

  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(BillInfoConditionFilterVewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig dataBindingConfig = new DataBindingConfig(
        R.layout.fragment_bill_info_condition_filter,
        BR.vm, viewModel);
    // The holder is bound as the layout's click variable.
    ConditionFilterHolder holder = new ConditionFilterHolder(this);
    // only the first value bound to a variable id is kept
    SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return dataBindingConfig;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Sets the page title and the text of the save action, which is handled in onRightTextClick.
    setTitle(AppUtils.getApp().getString(R.string.ui_custom_filter_814cdd6));
    setRightText(getString(R.string.save));

    // Observed on the view lifecycle, while the currency and education observers below use the
    // fragment lifecycle.
    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
        new ConditionFilterObserver(this, 0));

    BillInfoConditionFilterFragmentArgs fragmentArgs = BillInfoConditionFilterFragmentArgs.fromBundle(
        getArguments());
    // The two date fields set here are the values onRightTextClick later checks and sends.
    viewModel.isExpandedField.set(fragmentArgs.getIsExpanded());
    viewModel.beginTimeField.set(fragmentArgs.getStartDate());
    viewModel.endTimeField.set(fragmentArgs.getEndDate());

    // The account books argument is wrapped in an Optional and passed through listOrEmpty before
    // its elements are added to selectedTagsList; the arguments are parsed a second time for this.
    viewModel.selectedTagsList.addAll((Collection) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(
        BillInfoConditionFilterFragmentArgs.fromBundle(getArguments()).getAccountBooks())));

    sharedViewModel.currencyLiveData.observe(this, new ConditionFilterObserver(this, 1));

    sharedViewModel.educationLiveData.observe(this, new ConditionFilterObserver(this, 2));
  }

  @Override
  public final void onRightTextClick(View view) {
    // The check runs only when both dates are set, and equal times pass; begin at 2000 ms with end
    // at 1000 ms shows the toast and keeps the page open, while 1000 and 1000 saves.
    if (viewModel.beginTimeField.get() != null && viewModel.endTimeField.get() != null
        && ((Date) viewModel.beginTimeField.get()).getTime() > ((Date) viewModel.endTimeField.get())
        .getTime()) {
      ToastUtils.showLong(R.string.ui_start_date_cannot_be_later_than_a194b19);
      return;
    }

    BillInfoConditionFilterEvent billInfoConditionFilterEvent = new BillInfoConditionFilterEvent();
    // Either date may be null here, since the check above is skipped when one is missing.
    billInfoConditionFilterEvent.setStartSelectedDate((Date) viewModel.beginTimeField.get());
    billInfoConditionFilterEvent.setEndSelectedDate((Date) viewModel.endTimeField.get());
    // Passes the view model's own list, and a new event object is built on each save.
    billInfoConditionFilterEvent.setAccountBooks(viewModel.selectedTagsList);
    // setValue runs before navigateUp, so the shared view model already holds the event when the
    // page is left.
    sharedViewModel.rateLiveData.setValue(billInfoConditionFilterEvent);
    NavHostFragment.findNavController(this).navigateUp();
  }

}
