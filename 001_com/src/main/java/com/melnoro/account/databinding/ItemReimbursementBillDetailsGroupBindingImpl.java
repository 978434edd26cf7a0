/*
 * Binds a reimbursement group header. It shows the group's title, fee and reimbursement money as
 * text, plus a checkbox tinted from the group's theme, shown only for status 0 and checked when
 * all items are selected. setVariable stores the ItemClickHandler (bit 0x1) or the group (bit 0x2)
 * and requests a rebind. executeBindings consumes the bits and refreshes the views for 0x2 or the
 * first-pass bit 0x4. Only the 0x4 pass attaches the throttled click listener to mboundView1, and
 * a click hands the current group to the handler.
 */
package com.melnoro.account.databinding;

import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;

public class ItemReimbursementBillDetailsGroupBindingImpl extends ItemReimbursementBillDetailsGroupBinding implements listeners.ClickCallback {

    /**
     * Maps the ll_index_rv_consume id to slot 6, so mapBindings can locate that view by id; this
     * class keeps no field for slot 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_index_rv_consume, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatCheckBox ivReimbursementItemCheckbox;
    public final androidx.appcompat.widget.AppCompatTextView tvReimbursementItemTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvReimbursementItemFee;
    public final androidx.appcompat.widget.AppCompatTextView tvReimbursementItemReimbursementMoney;
    // listeners
    public final actions.BindingClickListener mCallback4;

    public ItemReimbursementBillDetailsGroupBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root, 1 to 5 are kept in fields, and 6 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemReimbursementBillDetailsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivReimbursementItemCheckbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.ivReimbursementItemCheckbox.setTag(null);
        this.tvReimbursementItemTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvReimbursementItemTitle.setTag(null);
        this.tvReimbursementItemFee = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvReimbursementItemFee.setTag(null);
        this.tvReimbursementItemReimbursementMoney = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvReimbursementItemReimbursementMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new actions.BindingClickListener(this, 1, 2);
        // Replaces the all-ones field initializer with 0x4, so the first pass both fills the views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // BR.action carries an ItemClickHandler here; its bit 0x1 is tested by no mask, so a new
        // handler changes no view and only affects the next click.
        if (BR.action == variableId) {
            this.mListener = (handlers.ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        // Setting the group raises 0x2, which the 0x6 mask in executeBindings picks up.
        if (BR.data == variableId) {
            this.mBillGroup = (com.melnoro.account.data.entity.vo.ReimbursementBillGroup) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean billGroupIsAllSelected = false;
        java.lang.String feeString = null;
        java.lang.String reimburseString = null;
        java.lang.String tvReimbursementItemTitleAndroidStringTitleReplaceTitle = null;
        boolean statusIsNotBorrow = false;

        int status = 0;
        java.math.BigDecimal fee = null;
        java.math.BigDecimal reimbursementMoney = null;
        // The group is read once, and this whole pass uses that snapshot.
        com.melnoro.account.data.entity.vo.ReimbursementBillGroup billGroup = mBillGroup;
        int colorAccent = 0;
        com.melnoro.account.theme.Theme billGroupTheme = null;

        android.content.res.ColorStateList billGroupThemeColorStateList = null;

        // 0x6 covers a group change and the first pass; a handler-only change skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null group every local keeps its default: null texts, unchecked, no tint
                // list, and status 0, so the checkbox is still shown.
                if (billGroup != null) {
                    // read billGroup.title()
                    tvReimbursementItemTitleAndroidStringTitleReplaceTitle = billGroup.title();
                    // read billGroup.theme
                    billGroupTheme = billGroup.getTheme();
                    // read billGroup.status
                    status = billGroup.getStatus();
                    // read billGroup.fee
                    fee = billGroup.getFee();
                    // read billGroup.allSelected
                    billGroupIsAllSelected = billGroup.isAllSelected();
                    // read billGroup.reimbursementMoney
                    reimbursementMoney = billGroup.getReimbursementMoney();
                }

                if (billGroupTheme != null) {
                    // read billGroup.theme.getColorAccent()
                    colorAccent = billGroupTheme.getColorAccent();
                }

                // Only status 0 shows the checkbox; status 1, for example, hides it.
                statusIsNotBorrow = status == 0;

                // toString keeps the stored scale, so 12.500 shows as "12.500" and 12 as "12"; a
                // null fee leaves the text null.
                if (fee != null) {
                    // read billGroup.fee.toString()
                    feeString = fee.toString();
                }

                if (reimbursementMoney != null) {
                    // read billGroup.reimbursementMoney.toString()
                    reimburseString = reimbursementMoney.toString();
                }

                // The tint list is built from the theme's accent color; a null theme leaves it
                // null.
                if (billGroupTheme != null) {
                    // read billGroup.theme.getColorStateList(billGroup.theme.getColorAccent())
                    billGroupThemeColorStateList = billGroupTheme.getColorStateList(colorAccent);
                }
        }
        // The throttled listener is attached only on a pass that includes 0x4, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Tint, visibility and checked state of the checkbox all come from the same group
            // snapshot.
            app.data.query.ColorBindingAdapter.setTint(this.ivReimbursementItemCheckbox, billGroupThemeColorStateList);
            app.binding2.BindingAdapters.setVisible(this.ivReimbursementItemCheckbox, statusIsNotBorrow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivReimbursementItemCheckbox, billGroupIsAllSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReimbursementItemTitle, tvReimbursementItemTitleAndroidStringTitleReplaceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReimbursementItemFee, feeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReimbursementItemReimbursementMoney, reimburseString);
        }
    }

    /**
     * Reads mListener and mBillGroup when the click arrives, so the handler gets whichever group
     * is bound then, possibly null; nothing happens while no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        handlers.ItemClickHandler listener = mListener;
        // billGroup
        com.melnoro.account.data.entity.vo.ReimbursementBillGroup billGroup = mBillGroup;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(billGroup);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): billGroup
        flag 2 (0x4L): null
    flag mapping end*/
}
