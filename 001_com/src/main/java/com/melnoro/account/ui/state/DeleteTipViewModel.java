/*
 * Holds the delete dialog's state. Each value the layout reads under a second name is the same
 * field object, not a copy.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the delete confirmation dialog: its title and tip, the "also delete …" check box and
 * the object to delete, posted back when confirmed.
 */
public class DeleteTipViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    /** The title, as the layout reads it. */
    public final ObservableField<String> name = title;
    public final ObservableField<String> delTip = new ObservableField<>();
    /** The tip, as the layout reads it. */
    public final ObservableField<String> remark = delTip;
    /**
     * Starts as false, never null.
     */
    public final ObservableField<Boolean> checked = new ObservableField<>(Boolean.FALSE);
    /**
     * The LiveData is untyped, so whoever reads it must cast to the type the dialog was opened
     * with; deleteData is this same LiveData.
     */
    public final MutableLiveData obj = new MutableLiveData<>();
    /** The object to delete, as the confirm button reads it. */
    public final MutableLiveData deleteData = obj;
}
