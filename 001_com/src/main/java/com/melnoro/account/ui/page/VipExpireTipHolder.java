/*
 * Holds a final reference to a VipExpireTipDialog set at construction.
 */
package com.melnoro.account.ui.page;

public final class VipExpireTipHolder {
    public final VipExpireTipDialog dialog;

    public VipExpireTipHolder(VipExpireTipDialog dialog) {
        this.dialog = dialog;
    }
}
