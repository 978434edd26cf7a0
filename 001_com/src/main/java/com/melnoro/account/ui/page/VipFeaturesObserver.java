/*
 * Chooses the VIP page's handler by type; all of its behaviour comes from VipFeaturesHolder.
 */
package com.melnoro.account.ui.page;

/**
 * The VIP page's observers: the type picks the handler of {@link VipFeaturesHolder}.
 */
public final class VipFeaturesObserver extends VipFeaturesHolder {

    public VipFeaturesObserver(VipFeaturesFragment vipFeaturesFragment, int type) {
        super(vipFeaturesFragment, type);
    }
}
