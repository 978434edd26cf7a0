/*
 * Pairs a bottom-navigation item with the page fragment it shows, so tab setup can keep the two
 * together. Both references are stored as given and can be swapped through the setters.
 */
package com.melnoro.account.ui.vo;

import com.melnoro.account.ui.page.NavPageFragment;

import navigation.NavTabItem;

public class NavTab {
    /**
     * Package-private, so classes in this package can access it directly.
     */
    NavTabItem bottomNavigationItem;
    NavPageFragment fragment;

    public NavTab(
            NavTabItem bottomNavigationItem,
            NavPageFragment fragment
    ) {
        this.bottomNavigationItem = bottomNavigationItem;
        this.fragment = fragment;
    }

    public NavTabItem getBottomNavigationItem() {
        return bottomNavigationItem;
    }

    public NavPageFragment getFragment() {
        return fragment;
    }

    public void setBottomNavigationItem(
            NavTabItem bottomNavigationItem) {
        this.bottomNavigationItem = bottomNavigationItem;
    }

    public void setFragment(NavPageFragment fragment) {
        this.fragment = fragment;
    }
}
