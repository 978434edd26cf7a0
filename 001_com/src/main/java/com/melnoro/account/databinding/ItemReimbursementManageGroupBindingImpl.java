/*
 * Binds one reimbursement group row. From a ReimbursementBillGroup it fills the title, fee and
 * money texts, checks the select box when the whole group is selected, tints the box with the
 * theme accent and shows it only for status 0. A tap on the content layout hands the current group
 * to an ItemClickHandler. setVariable stores a value, sets a dirty bit and requests a rebind, and
 * executeBindings consumes the bits under the lock and redraws only what they cover.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemReimbursementManageGroupBindingImpl extends ItemReimbursementManageGroupBinding implements ClickCallback {
    /**
     * Maps a view id to binding slot 6, so mapBindings fills that slot by looking the view up by
     * its id rather than by a binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final AppCompatCheckBox selectCheckBox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView moneyText;
    public final BindingClickListener clickListener;

    static {
        viewIdMap.put(R.id.ll_index_rv_consume, 6);
    }

    public ItemReimbursementManageGroupBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // 7 slots in all: 0-5 come from the layout's binding tags and 6 from viewIdMap.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) mapBindings[6];
        // The root layout in slot 0 only has its tag cleared, and the binding keeps no field for
        // it.
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[0];
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[1];
        this.contentLayout = linearLayout3;
        linearLayout3.setTag(null);
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) mapBindings[2];
        this.selectCheckBox = appCompatCheckBox;
        appCompatCheckBox.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[3];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[4];
        this.feeText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings[5];
        this.moneyText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        setRootTag(view);
        // Only id 1 is used, and _internalCallbackOnClick ignores the index, so any tap routes to
        // onItemClick.
        this.clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Reads the handler and the group at tap time. With no handler the tap is dropped, while a
        // null group is passed through.
        ItemClickHandler itemClickHandler = this.listener;
        ReimbursementBillGroup reimbursementBillGroup = this.billGroup;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(reimbursementBillGroup);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Snapshot and reset happen under the same lock that setVariable and invalidateAll take,
        // so no bit set in between is lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReimbursementBillGroup reimbursementBillGroup = this.billGroup;
        // bit 1: group changed, bit 2: full rebind
        long groupDirty = 6L & dirty;
        boolean checkBoxVisible = false;
        ColorStateList colorStateList = null;
        String title;
        boolean allSelected;
        String feeStr;
        String moneyStr;
        if (groupDirty != 0L) {
            Theme theme;
            int status;
            BigDecimal fee;
            BigDecimal reimbursementMoney;
            // Without a group, status falls to 0, so the check box is still made visible below,
            // unchecked, with null texts and a null tint.
            if (reimbursementBillGroup != null) {
                title = reimbursementBillGroup.title();
                theme = reimbursementBillGroup.getTheme();
                status = reimbursementBillGroup.getStatus();
                fee = reimbursementBillGroup.getFee();
                allSelected = reimbursementBillGroup.isAllSelected();
                reimbursementMoney = reimbursementBillGroup.getReimbursementMoney();
            } else {
                status = 0;
                allSelected = false;
                reimbursementMoney = null;
                title = null;
                theme = null;
                fee = null;
            }
            // A missing theme gives accent 0 and no color state list, so setButtonTint receives
            // null.
            int colorAccent = theme != null ? theme.getColorAccent() : 0;
            // the check box is only shown while the group is unsettled
            if (status == 0) {
                checkBoxVisible = true;
            }
            // Fee and money are shown with whatever scale they already carry and are not rounded,
            // so 12.5 prints as 12.5, not 12.50.
            feeStr = fee != null ? fee.toString() : null;
            moneyStr = reimbursementMoney != null ? reimbursementMoney.toString() : null;
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            }
        } else {
            // These defaults only keep the locals assigned, because the view block below runs
            // under the same groupDirty test.
            allSelected = false;
            moneyStr = null;
            title = null;
            feeStr = null;
        }
        // Bit 4 only comes from invalidateAll, so the listener is attached once per full rebind.
        // It is set directly with setOnClickListener, not through the throttled adapter.
        if ((dirty & 4L) != 0L) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
        if (groupDirty != 0L) {
            // Tint, visibility and checked state are pushed together whenever the group bit or a
            // full rebind is pending.
            ColorBindingAdapter.setButtonTint(this.selectCheckBox, colorStateList);
            BindingAdapters.setVisible(this.selectCheckBox, checkBoxVisible);
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, allSelected);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.feeText, feeStr);
            TextViewBindingAdapter.setText(this.moneyText, moneyStr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the handler-only bit 1, waits for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, whose pass covers both the listener and the group
            // views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 1 is the ItemClickHandler and 7 the group; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (1 == i) {
            this.listener = (ItemClickHandler) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (7 != i) {
            return false;
        } else {
            this.billGroup = (ReimbursementBillGroup) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
