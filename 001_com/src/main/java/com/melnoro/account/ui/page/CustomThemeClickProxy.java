/*
 * Keeps one CustomThemeFragment in a final field and adds no behaviour of its own.
 */
package com.melnoro.account.ui.page;

/**
 * Hands the CustomThemeFragment to its layout's click handlers.
 */
public final class CustomThemeClickProxy {
    public final CustomThemeFragment fragment;

    public CustomThemeClickProxy(CustomThemeFragment fragment) {
        this.fragment = fragment;
    }
}
