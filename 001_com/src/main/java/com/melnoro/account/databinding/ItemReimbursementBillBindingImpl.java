/*
 * Binds one bill row in a reimbursement list from a BillInfoItem and its nested BillInfo, and
 * reports taps as EDIT (the whole row) or ITEM (inner view 1) actions to an ActionCallback.
 * setVariable stores the value, sets a dirty bit and queues a rebind. executeBindings copies and
 * clears the bits, works out visibility, colors, text and tint from the item, the bill and the
 * bill's theme, and then writes them to the views. The listener and the item are read only when a
 * tap happens, so a new callback needs no view refresh.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;
import app.account.adapter.BillInfoItem;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import app.callback.ActionCallback;
import listeners.ClickCallback;
import app.core.DateUtils;

import java.util.List;

public class ItemReimbursementBillBindingImpl extends ItemReimbursementBillBinding implements ClickCallback {
    // dirty flags: 0x1 billItem, 0x2 actionCallback, 0x4 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN is the view at index N of the mapped array; indexes 0, 4, 9 and 11 are held
     * by the inherited named fields instead.
     */
    public final LinearLayout mboundView1;
    public final View mboundView10;
    public final IconTextView mboundView12;
    public final LinearLayout mboundView13;
    public final AppCompatCheckBox mboundView2;
    public final IconView mboundView3;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatImageView mboundView8;
    /**
     * Callback 1 is set on the root and sends EDIT; callback 2 is set on view 1 and sends ITEM.
     */
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;

    public ItemReimbursementBillBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen tagged views are expected in the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private ItemReimbursementBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 becomes RootLayout, 4 amountText, 11 nameText and 9 remarkText; executeBindings
        // fills these with the bill name, the remark and the creation time in that order, so rely
        // on this mapping rather than on the field names.
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9]);
        this.RootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (IconTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new BindingClickListener(this, 2, 2);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        // The callbacks are created before invalidateAll queues the first pass, which attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // A null callback drops the tap, and the item is passed as it is, even when null. Any
        // other id does nothing.
        if (callbackId == 1) {
            ActionCallback actionCallback = mActionCallback;
            BillInfoItem billItem = mBillItem;
            if (actionCallback != null) {
                actionCallback.onAction("EDIT", billItem);
            }
        } else if (callbackId == 2) {
            ActionCallback actionCallback = mActionCallback;
            BillInfoItem billItem = mBillItem;
            if (actionCallback != null) {
                actionCallback.onAction("ITEM", billItem);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoItem billItem = mBillItem;
        // Mask 0x5 is the item bit plus the initial-bind bit; a callback change alone updates no
        // view.
        boolean billItemChanged = (dirtyFlags & 0x5L) != 0L;
        List<Tag> billTags;
        int iconTextColor;
        ColorStateList checkBoxTint;
        Drawable background;
        boolean noIncludeBudget;
        boolean showStatusImage;
        String reimbursementMoneyStatusText;
        SpannableStringBuilder assetsAccountNameText;
        SpannableStringBuilder moneyText;
        String createTimeText;
        String billNameText;
        int noIncludeBudgetFlagTextColor;
        boolean showIcon;
        String remark;
        boolean showAssetsAccount;
        int colorPrimaryReverse;
        boolean checked;
        boolean showDivider;
        User user;
        boolean hasTags;
        int remarkVisibility;
        boolean showCheckBox;
        String itemBgColor;
        String noIncludeBudgetFlagText;
        int reimbursementMoneyStatusTextColor;
        String icon;
        if (billItemChanged) {
            BillInfo billInfo;
            if (billItem != null) {
                remarkVisibility = billItem.getRemarkVisibility();
                showDivider = billItem.isDateVisible();
                showAssetsAccount = billItem.hasAssetsAccount();
                background = billItem.getBackground();
                billInfo = billItem.billInfo;
                // The item's hidden flag drives the checkbox: when hidden is true the checkbox
                // shows and, through showIcon below, the icon hides.
                showCheckBox = billItem.hidden;
                checked = billItem.checked;
            } else {
                // With no item the remark line stays VISIBLE with null text, and showIcon becomes
                // true because showCheckBox is false.
                checked = false;
                remarkVisibility = View.VISIBLE;
                showDivider = false;
                showAssetsAccount = false;
                background = null;
                billInfo = null;
                showCheckBox = false;
            }
            long createBy;
            int status;
            Theme theme;
            int noIncludeBudgetFlag;
            if (billInfo != null) {
                billTags = billInfo.getBillTags();
                reimbursementMoneyStatusText = billInfo.getReimbursementMoneyStatusText();
                noIncludeBudgetFlag = billInfo.getNoIncludeBudgetFlag();
                remark = billInfo.getRemark();
                billNameText = billInfo.getNameText();
                assetsAccountNameText = billInfo.getAssetsAccountNameText();
                moneyText = billInfo.getMoneyText();
                user = billInfo.getUser();
                noIncludeBudgetFlagTextColor = billInfo.getNoIncludeBudgetFlagTextColor();
                icon = billInfo.getIcon();
                theme = billInfo.getTheme();
                itemBgColor = billInfo.getItemBgColor();
                iconTextColor = billInfo.getIconTextColor();
                createBy = billInfo.getCreateBy();
                reimbursementMoneyStatusTextColor = billInfo.getReimbursementMoneyStatusTextColor();
                noIncludeBudgetFlagText = billInfo.getNoIncludeBudgetFlagText();
                status = billInfo.getStatus();
            } else {
                // With no bill, createBy is 0 and that 0 still goes to the date formatter; status
                // 0 also makes showStatusImage true.
                createBy = 0L;
                noIncludeBudgetFlag = 0;
                remark = null;
                theme = null;
                status = 0;
                billTags = null;
                reimbursementMoneyStatusText = null;
                billNameText = null;
                assetsAccountNameText = null;
                moneyText = null;
                user = null;
                noIncludeBudgetFlagTextColor = 0;
                icon = null;
                itemBgColor = null;
                iconTextColor = 0;
                reimbursementMoneyStatusTextColor = 0;
                noIncludeBudgetFlagText = null;
            }
            // Icon and checkbox exclude each other, so exactly one of views 3 and 2 is visible.
            showIcon = !showCheckBox;
            int tagCount = billTags != null ? billTags.size() : 0;
            // Only a flag value of 1 shows the not-in-budget label (view 6); for example, a flag
            // of 0 or 2 hides it.
            noIncludeBudget = noIncludeBudgetFlag == 1;
            createTimeText = DateUtils.formatMonthDayTime(createBy);
            // Status 0 shows the status image (view 8); any other status hides it.
            showStatusImage = status == 0;
            int colorAccent;
            // The accent and reverse colors come from the bill's theme; with no theme both are 0
            // and the checkbox tint is null.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
                colorPrimaryReverse = theme.getColorPrimaryReverse();
            } else {
                colorAccent = 0;
                colorPrimaryReverse = 0;
            }
            hasTags = tagCount > 0;
            if (theme != null) {
                // The checkbox tint list is built from the theme's accent color.
                checkBoxTint = theme.getColorStateList(colorAccent);
            } else {
                checkBoxTint = null;
            }
        } else {
            // These defaults are never applied, because every view write below checks the same
            // flag.
            hasTags = false;
            checked = false;
            showAssetsAccount = false;
            reimbursementMoneyStatusTextColor = 0;
            colorPrimaryReverse = 0;
            showIcon = false;
            background = null;
            assetsAccountNameText = null;
            showCheckBox = false;
            user = null;
            showDivider = false;
            checkBoxTint = null;
            icon = null;
            itemBgColor = null;
            billTags = null;
            createTimeText = null;
            remarkVisibility = View.VISIBLE;
            remark = null;
            billNameText = null;
            moneyText = null;
            noIncludeBudgetFlagText = null;
            iconTextColor = 0;
            noIncludeBudgetFlagTextColor = 0;
            reimbursementMoneyStatusText = null;
            showStatusImage = false;
            noIncludeBudget = false;
        }
        if (billItemChanged) {
            // View.setBackground exists only from API 16, so on older devices the background is
            // not set.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.RootLayout.setBackground(background);
            }
            BindingAdapters.setVisible(this.mboundView10, showDivider);
            BindingAdapters.setVisible(this.mboundView12, showAssetsAccount);
            TextViewBindingAdapter.setText(this.mboundView12, assetsAccountNameText);
            BindingAdapters.setVisible(this.mboundView13, hasTags);
            // Tags are drawn with the bill's user and the theme's reverse color, so a null user
            // and a color of 0 reach the adapter when the bill or the theme is missing.
            BindingAdapters.bindBillTags(this.mboundView13, billTags, user, colorPrimaryReverse);
            // Tint, visibility and checked state are all set on view 2 in every pass, so a reused
            // row does not keep the checked state of the previous item.
            ColorBindingAdapter.setButtonTint(this.mboundView2, checkBoxTint);
            BindingAdapters.setVisible(this.mboundView2, showCheckBox);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked);
            BindingAdapters.setCardColorHex(this.mboundView3, itemBgColor);
            BindingAdapters.setVisible(this.mboundView3, showIcon);
            BindingAdapters.setIconAndColor(this.mboundView3, icon, iconTextColor);
            ColorBindingAdapter.setTextColor(this.mboundView5, reimbursementMoneyStatusTextColor);
            TextViewBindingAdapter.setText(this.mboundView5, reimbursementMoneyStatusText);
            ColorBindingAdapter.setTextColor(this.mboundView6, noIncludeBudgetFlagTextColor);
            BindingAdapters.setVisible(this.mboundView6, noIncludeBudget);
            TextViewBindingAdapter.setText(this.mboundView6, noIncludeBudgetFlagText);
            TextViewBindingAdapter.setText(this.mboundView7, moneyText);
            BindingAdapters.setVisible(this.mboundView8, showStatusImage);
            TextViewBindingAdapter.setText(this.amountText, billNameText);
            TextViewBindingAdapter.setText(this.nameText, remark);
            // nameText shows the remark and takes the item's remark visibility, so the item
            // decides whether the remark line is shown.
            this.nameText.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.remarkText, createTimeText);
        }
        // Both click listeners are attached only on the initial or full rebind, after the view
        // values have been written.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.RootLayout.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replacing all bits with 0x4 is enough, because that bit passes both the 0x5 mask and the
        // listener check.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            this.mBillItem = (BillInfoItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            this.mActionCallback = (ActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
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
