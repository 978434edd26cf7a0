package com.melnoro.account.ui.page;

/**
 * Holds a reference to the app recommend page.
 */
public final class AppRecommendHolder {
    /**
     * Gives listeners access to the app recommend fragment.
     */
    public final AppRecommendFragment fragment;

    public AppRecommendHolder(AppRecommendFragment appRecommendFragment) {
        this.fragment = appRecommendFragment;
    }
}
