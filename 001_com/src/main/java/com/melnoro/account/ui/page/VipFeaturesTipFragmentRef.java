/*
 * Holds one VipFeaturesTipFragment reference so it can be passed as a value.
 */
package com.melnoro.account.ui.page;

public final class VipFeaturesTipFragmentRef {
    public final VipFeaturesTipFragment fragment;

    public VipFeaturesTipFragmentRef(VipFeaturesTipFragment vipFeaturesTipFragment) {
        this.fragment = vipFeaturesTipFragment;
    }
}
