/*
 * Shows a time picker dialog whose target, hour and minute come from navigation arguments. On
 * confirm it publishes the chosen time through the shared view model and then pops itself. The
 * layout binding receives the fragment-scoped view model and a ClickProxy, whose methods the two
 * buttons call.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TimePickerViewModel;

import com.app.account.data.model.TimePickerResult;

public class TimePickerFragment extends BaseDialogFragment {

  public TimePickerViewModel viewModel;
  public SharedViewModel sharedViewModel;
  public static final int CANCEL_ACTION;

  static {
    CANCEL_ACTION = 0;
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    // viewModel is read here, so the binding gets null unless initViewModel has already run.
    DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_time_picker,
        BR.fragment, viewModel);
    dataBindingConfig.addBindingParam(BR.click, new ClickProxy());
    return dataBindingConfig;
  }

  @Override
  public void initViewModel() {
    viewModel = getFragmentScopeViewModel(TimePickerViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // fromBundle is called for each value and throws IllegalArgumentException if target, hourOfDay
    // or minuteOfHour is missing from the arguments.
    viewModel.target.setValue(TimePickerFragmentArgs.fromBundle(getArguments()).getTarget());
    // The hour is set before the minute, and the binding updates the picker only once both
    // LiveData values are non-null.
    viewModel.hourOfDay.setValue(
        TimePickerFragmentArgs.fromBundle(getArguments()).getHourOfDay());
    viewModel.minuteOfHour.setValue(
        TimePickerFragmentArgs.fromBundle(getArguments()).getMinuteOfHour());
  }

  // Click handlers for the picker's confirm and cancel buttons
  public class ClickProxy {

    // Publishes the picked time to the shared view model and closes the dialog
    public void confirm() {
      // Values are read from the view model at click time; a LiveData that was never set gives
      // null here.
      sharedViewModel.timePickerResult.setValue(new TimePickerResult(
          viewModel.target.getValue(),
          viewModel.hourOfDay.getValue(),
          viewModel.minuteOfHour.getValue()));
      // The result is posted before the dialog is popped.
      NavHostFragment.findNavController(TimePickerFragment.this).navigateUp();
    }

    /**
     * Cancel path: closes the dialog and leaves timePickerResult unchanged.
     */
    public void navigateUp() {
      NavHostFragment.findNavController(TimePickerFragment.this).navigateUp();
    }
  }
}
