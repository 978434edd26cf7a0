/*
 * Binds one activation-code row. It copies the title, code, creation text, use label and three
 * colours of an ActivationCodeEntity into five views, and it sends clicks on the row and on the
 * use label to an ActionCallback as "ITEM" or "USE". setVariable stores a value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * rewrites only what they cover. Bit 0x1 marks the handler, 0x2 the entity and 0x4 a full
 * invalidation, which is the only case that attaches click listeners.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.data.entity.dto.ActivationCodeEntity;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemActivationCodeBindingImpl extends ItemActivationCodeBinding implements ClickCallback {

    /**
     * Begins with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first pass binds both data and listeners.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final IconTextView mboundView3;
    public final AppCompatTextView mboundView4;
    // listeners
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback9;

    public ItemActivationCodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the layout's five bound views into an array, and the private
        // constructor casts slots 0 to 4 by position, so the layout must keep those view types in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemActivationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new BindingClickListener(this, 2, 2);
        mCallback9 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the click handler, 7 the bound activation code
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.mHandler = (ActionCallback) variable;
            synchronized (this) {
                // Bit 0x1 lies outside both masks tested in executeBindings, so a new handler
                // changes no view; it still takes effect because clicks read mHandler when they
                // happen.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (7 == variableId) {
            this.mActivationCode = (ActivationCodeEntity) variable;
            synchronized (this) {
                // For example, flags 0x2 give 0x2 & 0x6 = 2 and 0x2 & 0x4 = 0, so the next pass
                // rewrites every text and colour but leaves the listeners as they are.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending 0x1 or 0x2 bit; 0x4 still falls
            // inside the 0x6 mask, so the next pass rereads the entity in full.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setVariable call made during this
        // pass sets fresh bits for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activationCodeTitle = null;
        int activationCodeTitleColor = 0;
        int activationCodeCodeColor = 0;
        String activationCodeCreateAtText = null;
        String activationCodeUseText = null;
        int activationCodeBgColor = 0;
        String activationCodeCodeText = null;
        ActivationCodeEntity activationCode = mActivationCode;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entity the locals keep null text and zero colours, and those
                // defaults are still written to the views.
                if (activationCode != null) {
                    // read activationCode.title
                    activationCodeTitle = activationCode.getTitle();
                    // read activationCode.titleColor
                    activationCodeTitleColor = activationCode.getTitleColor();
                    // read activationCode.codeColor
                    activationCodeCodeColor = activationCode.getCodeColor();
                    // read activationCode.createAtText
                    activationCodeCreateAtText = activationCode.getCreateAtText();
                    // read activationCode.useText()
                    activationCodeUseText = activationCode.useText();
                    // read activationCode.bgColor()
                    activationCodeBgColor = activationCode.bgColor();
                    // read activationCode.codeText
                    activationCodeCodeText = activationCode.getCodeText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setTextColor(this.mboundView1, activationCodeTitleColor);
            TextViewBindingAdapter.setText(this.mboundView1, activationCodeTitle);
            ColorBindingAdapter.setBackgroundColor(activationCodeBgColor, this.mboundView2);
            TextViewBindingAdapter.setText(this.mboundView2, activationCodeUseText);
            ColorBindingAdapter.setTextColor(this.mboundView3, activationCodeCodeColor);
            TextViewBindingAdapter.setText(this.mboundView3, activationCodeCodeText);
            TextViewBindingAdapter.setText(this.mboundView4, activationCodeCreateAtText);
        }
    }

    // source 1 is the whole item, source 2 the "use" button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActionCallback handler = mHandler;
        ActivationCodeEntity activationCode = mActivationCode;
        // The locals give one click a single handler and entity pair. A null handler drops the
        // click, the entity sent may be null, and any other sourceId is ignored.
        if (sourceId == 1) {
            if (handler != null) {
                handler.onAction("ITEM", activationCode);
            }
        } else if (sourceId == 2) {
            if (handler != null) {
                handler.onAction("USE", activationCode);
            }
        }
    }
}
