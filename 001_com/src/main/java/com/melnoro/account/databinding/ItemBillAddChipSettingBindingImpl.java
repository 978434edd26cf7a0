/*
 * Shows a BillAddChipSettingVo as a display name and a checkbox state, and passes taps on the
 * whole row to an ItemClickHandler. The stored name is looked up in BillAddChipEnums, and the
 * enum's display name is shown instead of the raw name. setVariable records dirty bits and
 * requests a rebind; executeBindings reads and clears them under the lock and then writes the
 * views the bits call for.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.enums.BillAddChipEnums;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class ItemBillAddChipSettingBindingImpl extends ItemBillAddChipSettingBinding implements ClickCallback {

    // Bits: 0x1 clickHandler, 0x2 chipSetting, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final TextView nameText;

    public final AppCompatCheckBox checkBox;

    public final BindingClickListener clickCallback;

    public ItemBillAddChipSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root layout, the name text and the checkbox.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemBillAddChipSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Created once and attached to the root layout on the initial bind only.
        clickCallback = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and the setting are read when the click arrives, so a handler change needs
        // no rebind. A null handler drops the click.
        ItemClickHandler clickHandler = mClickHandler;
        BillAddChipSettingVo chipSetting = mChipSetting;

        if (clickHandler != null) {
            clickHandler.onItemClick(chipSetting);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillAddChipSettingVo chipSetting = mChipSetting;
        String displayName = null;
        boolean chipSettingIsShow = false;

        // Mask 0x6 covers the setting bit and the initial-bind bit. A null setting leaves the name
        // null and the box unchecked. When getByName returns null the display name stays null,
        // which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {
            String chipSettingName = null;
            if (chipSetting != null) {
                chipSettingIsShow = chipSetting.isShow();
                chipSettingName = chipSetting.getName();
            }
            BillAddChipEnums billAddChipEnums = BillAddChipEnums.getByName(chipSettingName);

            if (billAddChipEnums != null) {
                displayName = billAddChipEnums.getDisplayName();
            }
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, chipSettingIsShow);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-bind bit only. That bit falls in both the 0x4 and 0x6 masks,
            // so one pass attaches the listener and fills both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The handler bit 0x1 lies outside every mask in executeBindings, so setting a handler
        // triggers a pass that changes no view.
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mChipSetting = (BillAddChipSettingVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
