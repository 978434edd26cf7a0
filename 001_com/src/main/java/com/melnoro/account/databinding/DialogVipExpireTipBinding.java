/*
 * Abstract data-binding base for the VIP expiry tip layout. It only forwards construction to
 * ViewDataBinding and exposes two public click-handler fields of the same type.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.VipExpireTipHolder;

public abstract class DialogVipExpireTipBinding extends ViewDataBinding {
    public VipExpireTipHolder mClickHandler;

    public VipExpireTipHolder clickHandler;

    public DialogVipExpireTipBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
