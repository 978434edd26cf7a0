package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import account.points.UserQueries;

public class AccountDetailsViewModel extends ViewModel {

    public final UserQueries userQueries = new UserQueries();

    /**
     * Holds the moment the view model was built, in epoch milliseconds.
     */
    public final ObservableField createdTime = new ObservableField(System.currentTimeMillis());
    /** The same time, which the binding watches to stop the refresh spinner. */
    public final ObservableField<Long> refreshTimestamp = createdTime;

}
