/*
 * Holds the main activity's state: a loading flag, a theme live data set from outside, drawer and
 * showing flags, a fallback live data, and user and drawer query holders.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;
import account.points.UserQueries;

public class MainActivityViewModel extends ViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * Not final and not set here, so it stays null until a caller assigns it.
     */
    public LiveData themeLiveData;
    public final MutableLiveData<Boolean> showDrawer = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isShowing = new MutableLiveData<>();
    /** Handed to the theme observer while no account book is loaded. */
    public final MutableLiveData fallbackLiveData = new MutableLiveData<>();
    public final UserQueries userInfo = new UserQueries();
    public final BillRoomQueries drawerItems = new BillRoomQueries();

    /**
     * Sets isShowing to true and showDrawer to false when the view model is built, so observers
     * added later never see these two as null.
     */
    public MainActivityViewModel() {
        isShowing.setValue(true);
        showDrawer.setValue(false);
    }

}
