/*
 * Wraps the settings fragment and offers one action, going up through the fragment's navigation
 * controller.
 */
package com.melnoro.account.ui.page;

/**
 * Hands the EltaRioSettingFragment to its layout's click handlers.
 */
public final class EltaRioSettingClickHandler {
    public final EltaRioSettingFragment fragment;

    public EltaRioSettingClickHandler(EltaRioSettingFragment fragment) {
        this.fragment = fragment;
    }

    /** Leaves the settings page for the one below it. */
    public void navigateBack() {
        fragment.nav().navigateUp();
    }
}
