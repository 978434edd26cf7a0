/*
 * View model for the about page. It exposes the app name, read from resources, and a fixed version
 * label as observable fields. headerText and detailText are the same field objects as appName and
 * versionName, so setting one also changes its alias. It also holds a UserQueries and a
 * BillRoomQueries instance.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;

import app.core.AppUtils;
import account.points.BillRoomQueries;
import account.points.UserQueries;

public class AboutUsViewModel extends ViewModel {
    public final UserQueries loadingState = new UserQueries();
    public final BillRoomQueries sharedEvents = new BillRoomQueries();
    public final ObservableField versionName = new ObservableField<>("当前版本 _1.22.6");
    public final ObservableField appName = new ObservableField<>(
            AppUtils.getApplication().getString(R.string.app_name)
    );
    /** The app name and version label as the layout names them. */
    public final ObservableField headerText = appName;
    public final ObservableField detailText = versionName;

    public AboutUsViewModel(SavedStateHandle savedStateHandle) {
        new ObservableField<>(true);
    }
}
