/*
 * Holds a final reference to MainFragment, set once by the constructor.
 */
package com.melnoro.account.ui.page;

/**
 * <p>    持有 MainFragment </p>
 */
public final class MainHolder {

    public final MainFragment fragment;

    public MainHolder(MainFragment fragment) {
        this.fragment = fragment;
    }
}
