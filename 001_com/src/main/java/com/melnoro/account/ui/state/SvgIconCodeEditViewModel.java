/*
 * Plain holder for the SVG code page. codeText starts as an empty string, so bindings never read
 * null, and iconCode stays null until the page sets it.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State of the SVG icon code page: the SVG code typed and the icon's name.
 */
public class SvgIconCodeEditViewModel extends ViewModel {
    public final ObservableField<String> codeText = new ObservableField<>("");
    public String iconCode;
}
