/*
 * Binds one bill row from a BillInfoItem and its BillInfo. It fills text, colours, visibility, a
 * check box and a tag list across thirteen mapped views, and reports taps on the root and inner
 * layouts to an ActionCallback as actions 1 and 2. setVariable records which variable changed in
 * mModifiedFlags (0x1 item, 0x2 callback), and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock, gathers every item-derived value into locals, then writes all
 * views in one block when 0x1 or 0x4 is set. Both click listeners are attached only on 0x4 and
 * read the callback and item at tap time.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;

import app.account.adapter.BillInfoItem;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.widget.IconView;

import app.callback.ActionCallback;

import java.util.List;

import listeners.ClickCallback;

public class ItemBillCheckListBindingImpl extends ItemBillCheckListBinding implements ClickCallback {

    public final LinearLayout itemLayout;
    public final IconTextView budgetIconView;
    public final LinearLayout tagsLayout;
    public final AppCompatCheckBox checkBox;
    public final IconView typeIconView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView budgetFlagView;
    public final AppCompatTextView moneyView;
    public final View divider;
    public final BindingClickListener itemClickListener;
    public final BindingClickListener rootClickListener;

    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full rebind. The constructor's invalidateAll replaces the
     * all-ones start value with 0x4.
     */
    public long mModifiedFlags = 0xffffffffffffffffL;

    public ItemBillCheckListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 tagged views, indexes 0 to 12. The base class gets the root layout [0], name [4],
        // remark [10] and tags [8]; the rest are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }
    private ItemBillCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.budgetIconView = (IconTextView) bindings[11];
        this.budgetIconView.setTag(null);
        this.tagsLayout = (LinearLayout) bindings[12];
        this.tagsLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.typeIconView = (IconView) bindings[3];
        this.typeIconView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[5];
        this.statusView.setTag(null);
        this.budgetFlagView = (AppCompatTextView) bindings[6];
        this.budgetFlagView.setTag(null);
        this.moneyView = (AppCompatTextView) bindings[7];
        this.moneyView.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.nameView.setTag(null);
        this.remarkView.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        // The first number differs (2 for itemLayout, 1 for rootLayout) and matches the case
        // labels in _internalCallbackOnClick.
        itemClickListener = new BindingClickListener(this, 2, 2);
        rootClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4, which passes both the 0x5 item test and the
            // 0x4 listener test, so a full pass redoes everything.
            mModifiedFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mModifiedFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.data == variableId) {
            this.mItem = (BillInfoItem) variable;
            synchronized(this) {
                // 0x1 lies inside the 0x5 mask, so the next pass rewrites every view.
                mModifiedFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            this.mListener = (ActionCallback) variable;
            synchronized(this) {
                // 0x2 is outside both 0x5 and 0x4, so a new listener causes no view work; clicks
                // read mListener directly.
                mModifiedFlags |= 0x2L;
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mModifiedFlags;
            mModifiedFlags = 0;
        }
        BillInfoItem item = mItem;
        // Non-zero when the item changed (0x1) or a full rebind is pending (0x4). A listener
        // change alone (0x2) gives 0 and skips both view blocks.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        List<Tag> billInfoBillTags = null;
        String billInfoStatusText = null;
        String itemDateText = null;
        // The only default that is not null, 0 or false. With a null item the remark view stays
        // VISIBLE and shows null text.
        int itemRemarkVisibility = View.VISIBLE;
        String billInfoRemark = null;
        SpannableStringBuilder billInfoAssetsAccountNameText = null;
        boolean itemHasAssetsAccount = false;
        SpannableStringBuilder billInfoMoneyText = null;
        boolean itemCategoryIconVisible = false;
        boolean itemDividerVisible = false;
        int billInfoStatusTextColor = 0;
        User billInfoUser = null;
        Drawable itemBackground = null;
        ColorStateList checkBoxTint = null;
        int billInfoNoIncludeBudgetFlagTextColor = 0;
        String billInfoItemBgColor = null;
        String billInfoIcon = null;
        int billInfoIconTextColor = 0;
        boolean itemChecked = false;
        boolean itemCheckBoxVisible = false;
        String billInfoNoIncludeBudgetFlagText = null;
        String billInfoNameText = null;
        int themeColorPrimaryReverse = 0;
        boolean dateTextVisible = false;
        boolean budgetFlagVisible = false;
        boolean tagsVisible = false;

        if (itemDirtyFlags != 0) {
            BillInfo billInfo = null;
            if (item != null) {
                // read item.remarkVisibility
                itemRemarkVisibility = item.getRemarkVisibility();
                // read item.categoryIconVisible
                itemCategoryIconVisible = item.isCategoryIconVisible();
                // The divider follows the item's date visibility, not a flag of its own.
                itemDividerVisible = item.isDateVisible();
                // read item.dateText
                itemDateText = item.getDateText();
                // read item.hasAssetsAccount
                itemHasAssetsAccount = item.hasAssetsAccount();
                itemBackground = item.getBackground();
                // read item.billInfo
                billInfo = item.billInfo;
                // The check box visibility is the inverse of item.hidden. With a null item,
                // setVisible receives the default false.
                itemCheckBoxVisible = !item.hidden;
                // read item.checked
                itemChecked = item.checked;
            }
            // Null date text counts as length 0. So null or "" gives dateTextVisible false, while
            // a ten-character date gives 10 > 0 and true.
            int dateTextLength = itemDateText != null ? itemDateText.length() : 0;
            int billInfoNoIncludeBudgetFlag = 0;
            Theme billInfoTheme = null;
            // A null item leaves billInfo null too, so every bill value below keeps its default.
            if (billInfo != null) {
                billInfoBillTags = billInfo.getBillTags();
                billInfoNoIncludeBudgetFlag = billInfo.getNoIncludeBudgetFlag();
                billInfoStatusText = billInfo.getStatusText();
                billInfoRemark = billInfo.getRemark();
                billInfoNameText = billInfo.getNameText();
                billInfoAssetsAccountNameText = billInfo.getAssetsAccountNameText();
                billInfoMoneyText = billInfo.getMoneyText();
                billInfoUser = billInfo.getUser();
                billInfoNoIncludeBudgetFlagTextColor = billInfo.getNoIncludeBudgetFlagTextColor();
                billInfoIcon = billInfo.getIcon();
                billInfoTheme = billInfo.getTheme();
                billInfoStatusTextColor = billInfo.getStatusTextColor();
                billInfoItemBgColor = billInfo.getItemBgColor();
                billInfoIconTextColor = billInfo.getIconTextColor();
                billInfoNoIncludeBudgetFlagText = billInfo.getNoIncludeBudgetFlagText();
            }
            dateTextVisible = dateTextLength > 0;
            // Only the exact value 1 shows the budget flag; 0, 2 or any other number gives false.
            budgetFlagVisible = billInfoNoIncludeBudgetFlag == 1;
            // A null tag list counts as 0 tags, so tagsVisible is false, but bindBillTags still
            // receives the null list.
            int billInfoTagsSize = billInfoBillTags != null ? billInfoBillTags.size() : 0;
            int themeColorAccent = 0;
            // Without a theme, the accent and reverse primary stay 0 and checkBoxTint stays null.
            if (billInfoTheme != null) {
                themeColorAccent = billInfoTheme.getColorAccent();
                themeColorPrimaryReverse = billInfoTheme.getColorPrimaryReverse();
            }
            tagsVisible = billInfoTagsSize > 0;
            if (billInfoTheme != null) {
                // The accent is used only to build the check box tint list from the theme.
                checkBoxTint = billInfoTheme.getColorStateList(themeColorAccent);
            }
        }
        if (itemDirtyFlags != 0) {
            // View.setBackground needs API 16; on older devices the row background is not set
            // here.
            if (getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(itemBackground);
            }
            BindingAdapters.setVisible(this.budgetIconView, itemHasAssetsAccount);
            // budgetIconView shows the assets-account name text and is visible only when the item
            // has an assets account.
            TextViewBindingAdapter.setText(this.budgetIconView, billInfoAssetsAccountNameText);
            BindingAdapters.setVisible(this.tagsLayout, tagsVisible);
            // Receives the bill's tags, its user and the theme's reverse primary colour, which is
            // 0 when the bill has no theme.
            BindingAdapters.bindBillTags(this.tagsLayout, billInfoBillTags, billInfoUser, themeColorPrimaryReverse);
            ColorBindingAdapter.setButtonTint(this.checkBox, checkBoxTint);
            BindingAdapters.setVisible(this.checkBox, itemCheckBoxVisible);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            BindingAdapters.setCardColorHex(this.typeIconView, billInfoItemBgColor);
            BindingAdapters.setVisible(this.typeIconView, itemCategoryIconVisible);
            BindingAdapters.setIconAndColor(this.typeIconView, billInfoIcon, billInfoIconTextColor);
            ColorBindingAdapter.setTextColor(this.statusView, billInfoStatusTextColor);
            TextViewBindingAdapter.setText(this.statusView, billInfoStatusText);
            ColorBindingAdapter.setTextColor(this.budgetFlagView, billInfoNoIncludeBudgetFlagTextColor);
            BindingAdapters.setVisible(this.budgetFlagView, budgetFlagVisible);
            TextViewBindingAdapter.setText(this.budgetFlagView, billInfoNoIncludeBudgetFlagText);
            TextViewBindingAdapter.setText(this.moneyView, billInfoMoneyText);
            BindingAdapters.setVisible(this.divider, itemDividerVisible);
            TextViewBindingAdapter.setText(this.nameView, billInfoNameText);
            TextViewBindingAdapter.setText(this.remarkView, billInfoRemark);
            // Unlike the other views, the remark takes the item's raw visibility constant rather
            // than a boolean.
            this.remarkView.setVisibility(itemRemarkVisibility);
            // tagsView holds the item's date text and is shown only when that text is non-empty.
            BindingAdapters.setVisible(this.tagsView, dateTextVisible);
            TextViewBindingAdapter.setText(this.tagsView, itemDateText);
        }
        // Runs only on 0x4. Later setVariable calls never reattach the listeners, which still see
        // new values because they read the variables on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Case 1 matches rootClickListener's number and case 2 itemClickListener's; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                ActionCallback listener = mListener;
                BillInfoItem item = mItem;


                if (listener != null) {
                    // A null listener swallows the tap; a null item is still sent.
                    listener.onAction(1, item);
                }
                break;
            }
            case 2: {
                ActionCallback listener = mListener;
                BillInfoItem item = mItem;


                if (listener != null) {
                    listener.onAction(2, item);
                }
                break;
            }
        }
    }
}
