/*
 * Holds the test page's state for data binding: the page chosen, the text typed and the result
 * shown.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.enums.AutoPageEnums;

/**
 * State of the automatic bill entry test page: the payment page to test (first of
 * AutoPageEnums), the texts typed (comma separated) and the result shown.
 */
public class EltaRioTestViewModel extends ViewModel {
    public final ObservableField<AutoPageEnums> autoPage = new ObservableField<>(AutoPageEnums.values()[0]);
    /**
     * Both texts start empty rather than null.
     */
    public final ObservableField<String> inputText = new ObservableField<>("");
    public final ObservableField<String> result = new ObservableField<>("");
}
