/*
 * Plain observable fields bound by the settings page, with no logic of their own.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.theme.Theme;

/**
 * State of the settings page: the version label, whether the switches are shown, and the theme
 * that colours them.
 */
public class SettingViewModel extends ViewModel {
    public final ObservableField<String> versionText = new ObservableField<>();
    /**
     * Starts TRUE; theme, versionText and themeColor start null.
     */
    public final ObservableField<Boolean> showSwitch = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Theme> theme = new ObservableField<>();
    /** The theme colour, read again once the cache is cleared. */
    public final ObservableField<Integer> themeColor = new ObservableField<>();
}
