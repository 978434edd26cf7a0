/*
 * Shows a dialog for picking a date and, optionally, a time, then hands the result to other pages.
 * onViewCreated loads the navigation arguments into the fragment-scoped view model and splits the
 * passed date into year, month, day, hour and minute fields. showTimePicker updates only the hour
 * and minute. saveDateTimeAndNavigateUp rebuilds a DateTime from those fields, publishes it with
 * the target string through SharedViewModel.educationLiveData, and leaves the dialog.
 * initViewModel must run before getDataBindingConfig, which passes both view models to the layout.
 */
package com.melnoro.account.ui.page;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.TitleDate;
import com.melnoro.account.ui.state.DateTimePickerViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import org.joda.time.DateTime;

public class DateTimePickerFragment extends BaseDialogFragment {
    public DateTimePickerViewModel dateTimePickerViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public DateTimePickerViewModel viewModel;
    public SharedViewModel sharedViewModel;

    public final MultiActionCallback clickListener = new MultiActionCallback(this, 3);

    public static final int DEFAULT_STATE = 0;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the fragment-scoped view model under BR.vm; it is null here unless
        // initViewModel ran first.
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_date_time_picker, BR.vm, dateTimePickerViewModel);
        // a binding param is only added when its id is not bound yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            // Exposes the fragment itself to the layout, so layout expressions can reach its
            // public members.
            bindingParams.put(BR.fragment, this);
        }
        DateTimePickerCapture capture = new DateTimePickerCapture(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, capture);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        dateTimePickerViewModel = getFragmentScopeViewModel(DateTimePickerViewModel.class);
        viewModel = dateTimePickerViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    public final void saveDateTimeAndNavigateUp() {
        // hourText holds the year, minuteText the month and secondText the day, as onViewCreated
        // fills them.
        int year = dateTimePickerViewModel.hourText.get();
        int month = dateTimePickerViewModel.minuteText.get();
        int day = dateTimePickerViewModel.secondText.get();
        int hour = dateTimePickerViewModel.hour.get();
        int minute = dateTimePickerViewModel.minute.get();

        // Joda throws IllegalFieldValueException when the fields form no valid date, for example a
        // day of 31 with a month of 4.
        DateTime currentDate = new DateTime(year, month, day, hour, minute);
        ProtectedUnPeekLiveData educationLiveData = sharedViewModel.educationLiveData;
        String target = dateTimePickerViewModel.pickerClickEvent.getValue();
        TitleDate titleDate = new TitleDate();
        // The target read from the arguments travels with the date as its title.
        titleDate.title = target;
        titleDate.date = currentDate;
        // Sets the value before navigating up, so it is already in the shared live data when the
        // previous page is shown again.
        sharedViewModel.educationLiveData.setValue(titleDate);
        NavHostFragment.findNavController(this).navigateUp();
    }

    public final void showTimePicker(boolean isLargeScreen) {
        // Both branches open a 24-hour dialog with the same listener; only the large-screen one
        // forces the Material dialog theme.
        if (isLargeScreen) {
            // The dialog starts at the hour and minute of the date passed in, not at values picked
            // earlier, because it reads dateLiveData rather than the hour and minute fields.
            new TimePickerDialog(getContext(), android.R.style.Theme_Material_Dialog,
                    (view, hourOfDay, minute) -> {
                        // Only hour and minute change here; the year, month and day fields stay as
                        // onViewCreated set them.
                        dateTimePickerViewModel.hour.set(hourOfDay);
                        dateTimePickerViewModel.minute.set(minute);
                    },
                    dateTimePickerViewModel.dateLiveData.getValue().getHourOfDay(),
                    dateTimePickerViewModel.dateLiveData.getValue().getMinuteOfHour(),
                    true).show();
        } else {
            new TimePickerDialog(getContext(),
                    (view, hourOfDay, minute) -> {
                        dateTimePickerViewModel.hour.set(hourOfDay);
                        dateTimePickerViewModel.minute.set(minute);
                    },
                    dateTimePickerViewModel.dateLiveData.getValue().getHourOfDay(),
                    dateTimePickerViewModel.dateLiveData.getValue().getMinuteOfHour(),
                    true).show();
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws when target or currentDate is missing or currentDate is null, so
        // dateLiveData is non-null after this line. Each following line parses the bundle again.
        dateTimePickerViewModel.dateLiveData.setValue(DateTimePickerFragmentArgs.fromBundle(getArguments()).getCurrentDate());
        dateTimePickerViewModel.pickerClickEvent.setValue(DateTimePickerFragmentArgs.fromBundle(getArguments()).getTarget());
        dateTimePickerViewModel.minYear.set(DateTimePickerFragmentArgs.fromBundle(getArguments()).getMinYear());
        // The maximum year goes into currentYear, isAsc into isDialogShown, and isShowHourMinute
        // into isVisible.
        dateTimePickerViewModel.currentYear.set(DateTimePickerFragmentArgs.fromBundle(getArguments()).getMaxYear());
        dateTimePickerViewModel.isDialogShown.set(DateTimePickerFragmentArgs.fromBundle(getArguments()).isAsc());
        dateTimePickerViewModel.isVisible.setValue(DateTimePickerFragmentArgs.fromBundle(getArguments()).isShowHourMinute());

        // These five fields are what saveDateTimeAndNavigateUp reads back to rebuild the date.
        if (dateTimePickerViewModel.dateLiveData.getValue() != null) {
            dateTimePickerViewModel.hourText
                    .set(dateTimePickerViewModel.dateLiveData.getValue().getYear());
            dateTimePickerViewModel.minuteText
                    .set(dateTimePickerViewModel.dateLiveData.getValue().getMonthOfYear());
            dateTimePickerViewModel.secondText
                    .set(dateTimePickerViewModel.dateLiveData.getValue().getDayOfMonth());
            dateTimePickerViewModel.hour
                    .set(dateTimePickerViewModel.dateLiveData.getValue().getHourOfDay());
            dateTimePickerViewModel.minute
                    .set(dateTimePickerViewModel.dateLiveData.getValue().getMinuteOfHour());
        }

        sharedViewModel.recordLiveData.observe(this, recordData -> {

        });
    }
}
