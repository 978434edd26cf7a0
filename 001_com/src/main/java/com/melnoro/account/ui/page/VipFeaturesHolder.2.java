package com.melnoro.account.ui.page;

/**
 * Holds a reference to the VIP features fragment.
 */
public final class VipFeaturesHolder {
    public final VipFeaturesFragment fragment;

    public VipFeaturesHolder(VipFeaturesFragment vipFeaturesFragment) {
        this.fragment = vipFeaturesFragment;
    }
}
