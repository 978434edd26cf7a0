/*
 * Holds the tab host's shared state as plain fields with no logic of its own. Because tabItems is
 * observable, views bound to it refresh when tabs are added or removed.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import com.google.android.material.tabs.TabLayout;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.ui.vo.NavTab;

/**
 * State of the main tab host: the bottom-navigation tabs and the asset account a tab page hands
 * to the page it opens.
 */
public class MainTabViewModel extends ViewModel {
    public final ObservableArrayList<NavTab> tabItems = new ObservableArrayList<>();
    /** The selected tab; its position stays -1 until a tab is selected. */
    public final TabLayout.Tab selectedTab = new TabLayout.Tab();
    /** The account whose "more" page is open. */
    public AssetsAccount assetsAccount;
    /** The account whose hidden state is being changed. */
    public AssetsAccount selectedAssetsAccount;
}
