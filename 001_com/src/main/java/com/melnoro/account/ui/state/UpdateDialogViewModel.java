/*
 * Holds the update dialog's state: a UserQueries helper, a progress event, a progress value
 * starting at 0.0F, and a force-update flag that starts true.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.UserQueries;

public class UpdateDialogViewModel extends ViewModel {

    public final UserQueries updateRequest = new UserQueries();
    public final MutableLiveData progressEvent = new MutableLiveData<>();

    public final ObservableField progress = new ObservableField<>(Float.valueOf(0.0F));
    public final ObservableField isForceUpdate = new ObservableField<>(true);
}
