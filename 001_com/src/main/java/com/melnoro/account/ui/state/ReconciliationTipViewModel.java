package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The tip starts visible; dismissEvent carries the request to hide it.
 */
public class ReconciliationTipViewModel extends ViewModel {
    public final ObservableField<Boolean> tipVisible = new ObservableField<>(true);
    public final MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();
    /** "Don't show again" box; handed on with the confirm event. */
    public final ObservableField<Boolean> checked = new ObservableField<>(false);
    /** The target from the navigation arguments, sent back with the confirm event. */
    public final MutableLiveData<String> target = new MutableLiveData<>();
}
