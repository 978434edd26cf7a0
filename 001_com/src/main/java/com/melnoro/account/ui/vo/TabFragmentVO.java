/*
 * Pairs a tab title with its fragment. The fragment is either given up front, or made by
 * getFragment from a supplier on first use and then kept.
 */
package com.melnoro.account.ui.vo;

import androidx.fragment.app.Fragment;

import java.util.function.Supplier;

/**
 * One page of a tab pager: its title and its fragment, given or created on first use by a
 * supplier.
 */
public class TabFragmentVO {
    private final String name;
    /**
     * Not final, because the supplier path fills it on the first getFragment call.
     */
    private Fragment fragment;
    private final Supplier<? extends Fragment> fragmentSupplier;

    public TabFragmentVO(String name, Fragment fragment) {
        this.name = name;
        this.fragment = fragment;
        this.fragmentSupplier = null;
    }

    /**
     * fragment stays null here, so the fragment is not created until getFragment is called.
     */
    public TabFragmentVO(String name, Supplier<? extends Fragment> fragmentSupplier) {
        this.name = name;
        this.fragmentSupplier = fragmentSupplier;
    }

    public String getName() {
        return name;
    }

    public Fragment getFragment() {
        // The supplier is called only while fragment is null, so it runs once if it returns a
        // fragment. A null result makes the next call try again.
        if (fragment == null && fragmentSupplier != null) {
            fragment = fragmentSupplier.get();
        }
        return fragment;
    }
}
