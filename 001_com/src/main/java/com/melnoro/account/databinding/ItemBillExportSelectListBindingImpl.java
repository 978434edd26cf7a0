/*
 * Renders one bill in an export-selection list: a checkbox tinted from the item's theme, plus
 * icon, name, date, status, money, asset account, remark and tag chips, with the whole row
 * clickable. setVariable stores the item or the click handler and sets a dirty bit.
 * executeBindings reads the item's theme and BillInfo once and pushes every value to the views in
 * a single pass. Only an item change or a full rebind redraws the views, and a handler change
 * needs no view work because the click callback reads the handler live.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.theme.Theme;

import actions.BindingClickListener;
import app.data.query.ColorBindingAdapter;
import app.binding2.BindingAdapters;
import handlers.ItemClickHandler;
import app.account.adapter.BillInfoItem;
import listeners.ClickCallback;

import java.util.List;

public class ItemBillExportSelectListBindingImpl extends ItemBillExportSelectListBinding
        implements ClickCallback {

    // 1: export item changed, 2: click listener changed, 4: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatCheckBox checkBox;
    public final IconTextView assetsView;
    public final AppCompatTextView statusView;
    public final View dividerView;
    public final LinearLayout tagsLayout;
    public final AppCompatTextView moneyView;
    /**
     * Created once with this binding as its ClickCallback. It is attached to the root layout only
     * when bit 4 is set.
     */
    public final BindingClickListener mCallback;

    public ItemBillExportSelectListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings finds the row's 11 tagged views. The private constructor then takes them by
        // fixed index: five for the base class and six for this class.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private ItemBillExportSelectListBindingImpl(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Indices 0, 3, 7, 2 and 5 become the root, name, remark, icon and desc views. Indices 1,
        // 4, 6, 8, 9 and 10 are taken below.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7],
                (IconTextView) bindings[2],
                (AppCompatTextView) bindings[5]);
        // Each found view has its lookup tag cleared, and setRootTag then links the root view to
        // this binding.
        rootLayout.setTag(null);
        checkBox = (AppCompatCheckBox) bindings[1];
        checkBox.setTag(null);
        assetsView = (IconTextView) bindings[10];
        assetsView.setTag(null);
        statusView = (AppCompatTextView) bindings[4];
        statusView.setTag(null);
        dividerView = (View) bindings[6];
        dividerView.setTag(null);
        tagsLayout = (LinearLayout) bindings[8];
        tagsLayout.setTag(null);
        moneyView = (AppCompatTextView) bindings[9];
        moneyView.setTag(null);
        nameView.setTag(null);
        remarkView.setTag(null);
        iconView.setTag(null);
        descView.setTag(null);
        setRootTag(root);
        mCallback = new BindingClickListener(this, 1, 2);
        // Replaces the initial -1 flags with 4, so the first pass both fills every view from the
        // defaults and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Handler and item are read at click time, so a new handler needs no rebind. A null
        // handler drops the click, while a null item is still passed on.
        ItemClickHandler itemClickHandler = clickListener;
        BillInfoItem billInfoItem1 = exportItem;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(billInfoItem1);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are swapped to 0 under the lock, so bits set by a concurrent setVariable after
        // this point survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BillInfoItem mExportItem = exportItem;
        ColorStateList checkBoxTint = null;
        Drawable billInfoItemBackground = null;
        boolean billInfoItemChecked = false;
        // These defaults are what the views get when the item or its BillInfo is null: remark and
        // divider visible, checkbox unchecked with no tint, texts null, status color 0 and the tag
        // row hidden.
        int billInfoItemRemarkVisibility = View.VISIBLE;
        List<Tag> billInfoItemBillTags = null;
        SpannableStringBuilder billInfoItemMoneyText = null;
        String billInfoItemIcon = null;
        int statusTextColor = 0;
        SpannableStringBuilder billInfoItemAssetsAccountNameText = null;
        String billInfoItemNameText = null;
        User billInfoItemUser = null;
        boolean billInfoItemHasBillTags = false;
        boolean billInfoItemHasAssetsAccount = false;
        String statusText = null;
        String billInfoItemDateText = null;
        String billInfoItemRemark = null;
        // Mask 5 matches an item change (1) or a full rebind (4). For example, setting only the
        // click handler gives flags 2, and both 2 & 5 and 2 & 4 are 0, so nothing is redrawn.
        if ((dirtyFlags & 5) != 0) {
            Theme billInfoItemTheme = null;
            BillInfo billInfoItemBillInfo = null;
            if (mExportItem != null) {
                billInfoItemRemarkVisibility = mExportItem.getRemarkVisibility();
                billInfoItemTheme = mExportItem.theme;
                billInfoItemDateText = mExportItem.getDateText();
                billInfoItemHasAssetsAccount = mExportItem.hasAssetsAccount();
                billInfoItemBackground = mExportItem.getBackground();
                billInfoItemBillInfo = mExportItem.billInfo;
                billInfoItemChecked = mExportItem.checked;
            }
            // A missing theme gives accent 0 here and a null tint below, so neither call is made
            // on a null theme.
            int colorAccent = billInfoItemTheme != null ? billInfoItemTheme.getColorAccent() : 0;
            // An item without BillInfo still supplies its own background, date, visibility and
            // checked state, but every BillInfo-derived text keeps its null or 0 default.
            if (billInfoItemBillInfo != null) {
                billInfoItemBillTags = billInfoItemBillInfo.getBillTags();
                statusText = billInfoItemBillInfo.getStatusText();
                billInfoItemRemark = billInfoItemBillInfo.getRemark();
                billInfoItemNameText = billInfoItemBillInfo.getNameText();
                billInfoItemAssetsAccountNameText = billInfoItemBillInfo.getAssetsAccountNameText();
                billInfoItemMoneyText = billInfoItemBillInfo.getMoneyText();
                billInfoItemUser = billInfoItemBillInfo.getUser();
                billInfoItemIcon = billInfoItemBillInfo.getIcon();
                statusTextColor = billInfoItemBillInfo.getStatusTextColor();
            }
            checkBoxTint = billInfoItemTheme != null ? billInfoItemTheme.getColorStateList(colorAccent) : null;
            // A null tag list counts as size 0. Both null and empty lists give 0 > 0 == false,
            // which hides the tag row.
            billInfoItemHasBillTags = (billInfoItemBillTags != null ? billInfoItemBillTags.size() : 0) > 0;
        }
        if ((dirtyFlags & 5) != 0) {
            // View.setBackground exists only from API 16, so on older builds the item background
            // is not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                rootLayout.setBackground(billInfoItemBackground);
            }
            ColorBindingAdapter.setButtonTint(checkBox, checkBoxTint);
            CompoundButtonBindingAdapter.setChecked(checkBox, billInfoItemChecked);
            BindingAdapters.setVisible(assetsView, billInfoItemHasAssetsAccount);
            TextViewBindingAdapter.setText(assetsView, billInfoItemAssetsAccountNameText);
            ColorBindingAdapter.setTextColor(statusView, statusTextColor);
            TextViewBindingAdapter.setText(statusView, statusText);
            // One remark visibility value drives both the divider and the remark text, so they
            // show and hide together.
            dividerView.setVisibility(billInfoItemRemarkVisibility);
            BindingAdapters.setVisible(tagsLayout, billInfoItemHasBillTags);
            // bindBillTags runs even when the tag row is hidden, and it may receive a null list
            // and a null user.
            BindingAdapters.bindBillTags(tagsLayout, billInfoItemBillTags, billInfoItemUser, 0);
            TextViewBindingAdapter.setText(moneyView, billInfoItemMoneyText);
            TextViewBindingAdapter.setText(nameView, billInfoItemNameText);
            TextViewBindingAdapter.setText(remarkView, billInfoItemRemark);
            remarkView.setVisibility(billInfoItemRemarkVisibility);
            TextViewBindingAdapter.setText(iconView, billInfoItemIcon);
            TextViewBindingAdapter.setText(descView, billInfoItemDateText);
        }
        // The listener is set only on a full rebind and stays attached through later item changes.
        if ((dirtyFlags & 4) != 0) {
            rootLayout.setOnClickListener(mCallback);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            this.exportItem = (BillInfoItem) variable;
            synchronized (this) {
                // Bit 1 falls inside the mask 5 that executeBindings checks, so a new item redraws
                // the whole row on the next pass.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else if (BR.action == variableId) {
            this.clickListener = (ItemClickHandler) variable;
            synchronized (this) {
                // Bit 2 lies outside both masks in executeBindings, so the new handler is only
                // stored and is picked up at the next click.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
