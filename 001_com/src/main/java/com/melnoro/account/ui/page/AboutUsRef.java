/*
 * Holds one AboutUsFragment reference, set once by the constructor and final.
 */
package com.melnoro.account.ui.page;

public final class AboutUsRef {
    public final AboutUsFragment fragment;

    public AboutUsRef(AboutUsFragment aboutUsFragment) {
        this.fragment = aboutUsFragment;
    }
}
