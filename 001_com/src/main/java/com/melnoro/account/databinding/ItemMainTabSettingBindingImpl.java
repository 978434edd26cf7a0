/*
 * Binds one main-tab setting item to a row of four views: a container, an icon, a label and a
 * check box. setVariable stores the click handler or the tab setting and sets a dirty bit.
 * executeBindings later reads and clears those bits to decide which views to refresh. A click on
 * the container goes back through _internalCallbackOnClick to the handler, together with the
 * current setting. The dirty-flag word is state shared between these methods and is guarded by
 * synchronizing on the binding itself.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;


import app.binding2.BindingAdapters;

import handlers.ItemClickHandler;
import com.melnoro.account.BR;


public class ItemMainTabSettingBindingImpl extends ItemMainTabSettingBinding implements ClickCallback {

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    // listeners
    public final BindingClickListener mCallback2;

    public ItemMainTabSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count passed to mapBindings sizes the bindings array, and the private constructor
        // reads indices 0 to 3, so the layout must expose four bound views of these types in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMainTabSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Runs after the click callback is built, so the pass triggered by the initial-bind bit
        // can attach it to the container.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the whole word rather than OR-ing into it, so pending handler or
                // data bits are dropped; 0x4 alone still refreshes every view and attaches the
                // listener, because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler-only bit 0x1 that executeBindings never
            // acts on, so this can report pending work for a pass that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Unrecognised ids fall through to return false, and a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (BR.action == variableId) {
            // Only the dirty bit changes for the handler, because the click callback reads this
            // field at click time and no view shows it.
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mTabSetting = (com.melnoro.account.data.entity.vo.MainTabSettingVo) variable;
            synchronized(this) {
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
        // No observable fields are tracked, which matches the zero local field count passed to the
        // superclass. Changes made inside the same tab setting object therefore never trigger a
        // rebind, and the setting has to be set again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under one lock, so a setVariable that lands after
            // this point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabSettingValueTabName = null;
        int tabSettingValuesDrawableRes = 0;
        com.melnoro.account.enums.MainTabSettingEnums tabSettingValues = null;
        boolean tabSettingIsShow = false;
        com.melnoro.account.data.entity.vo.MainTabSettingVo tabSetting = mTabSetting;

        // 0x6 covers the data bit and the initial-bind bit, so a handler-only change skips this
        // block (0x1 & 0x6 = 0).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null setting the defaults stand (resource 0, a null name and an unchecked
                // box), and they are still pushed to the views below.
                if (tabSetting != null) {
                    // read tabSetting.isShow
                    tabSettingIsShow = tabSetting.isShow();
                    // read tabSetting.value
                    tabSettingValues = tabSetting.getValue();
                }

                if (tabSettingValues != null) {
                    // read tabSetting.value.drawableRes
                    tabSettingValuesDrawableRes = tabSettingValues.getDrawableRes();
                    // read tabSetting.value.tabName
                    tabSettingValueTabName = tabSettingValues.getTabName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the initial bind; because it calls back into this
            // binding, later handler changes need no reattachment.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadNightModeImage(this.mboundView1, tabSettingValuesDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tabSettingValueTabName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, tabSettingIsShow);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ItemClickHandler clickHandler = mClickHandler;
        // tabSetting
        com.melnoro.account.data.entity.vo.MainTabSettingVo tabSetting = mTabSetting;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The setting is passed on even when it is null; only a missing handler drops the click.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onItemClick(tabSetting);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): tabSetting
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
