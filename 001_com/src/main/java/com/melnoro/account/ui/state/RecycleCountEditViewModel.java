package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the edited recurrence count as text, starting empty; countEvent delivers the chosen count.
 */
public class RecycleCountEditViewModel extends ViewModel {
    public final MutableLiveData<Integer> countEvent = new MutableLiveData<>();
    public final ObservableField<String> amount = new ObservableField<>("");
    /** Which count this edit is for, from the navigation arguments; sent back with the count. */
    public final MutableLiveData<String> target = new MutableLiveData<>();
}
