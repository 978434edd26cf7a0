/*
 * Plain observable fields with no logic. text and key are the same objects as name and target, so
 * the edit text writes straight into name and the result is keyed by whatever target holds.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the name edit dialog: its title, hint and input type, the name typed, and the target
 * key the result is posted back with.
 */
public class NameEditViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    /**
     * Starts null until the caller sets it.
     */
    public final ObservableField<Integer> inputType = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /** The name, as the layout's edit text reads it. */
    public final ObservableField<String> text = name;
    public final ObservableField<String> target = new ObservableField<>();
    /** The target, as the result is keyed. */
    public final ObservableField<String> key = target;
}
