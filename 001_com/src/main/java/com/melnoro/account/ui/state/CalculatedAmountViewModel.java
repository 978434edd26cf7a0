/*
 * Holds the amount dialog's state as observable fields, several of which are other names for the
 * same field object.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the amount dialog: its title, hint, input type and name, the amount typed (amount),
 * and the target key the amount is posted back with (result).
 */
public class CalculatedAmountViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    /**
     * inputType stays null until it is set.
     */
    public final ObservableField<Integer> inputType = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /** The name, as the layout's watcher writes it. */
    public final ObservableField<String> nameText = name;
    public final ObservableField<String> target = new ObservableField<>();
    /** The amount typed, starting from the name passed in; posted as the second of the result pair. */
    public final ObservableField<String> amount = name;
    /** The target key, posted as the first of the result pair. */
    public final ObservableField<String> result = target;
    public final ObservableField<String> amountText = amount;
    public final ObservableField<String> inputText = amount;
}
