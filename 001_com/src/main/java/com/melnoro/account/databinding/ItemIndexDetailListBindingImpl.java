/*
 * Binds one bill row of a list to its views. setVariable stores a BillInfoItem or an
 * ItemActionHandler, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later reads
 * the item and its BillInfo to set the background, check box, account name, tags, category icon,
 * attachment marker, status, budget flag, money, divider, name, remark and date header. Setters
 * and the binding pass share the dirty bits under the object's lock, and each pass clears them
 * before it runs. Clicks and long clicks on the root layout go back to the handler with the
 * current item, which is read when the event fires rather than at bind time.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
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
import com.melnoro.account.ui.state.ItemActionHandler;
import com.melnoro.account.ui.widget.IconView;
import com.melnoro.account.ui.widget.ItemLongClickListener;

import app.data.query.ColorBindingAdapter;

import java.util.List;

import listeners.ClickCallback;
import listeners.OnViewLongClickListener;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.account.adapter.BillInfoItem;

/**
 * Implements both callback interfaces so the click and long-click listener objects built in the
 * constructor can call back into this binding.
 */
public class ItemIndexDetailListBindingImpl extends ItemIndexDetailListBinding implements OnViewLongClickListener,
    ClickCallback {

    // bit 0: item state, bit 1: ui state, bit 2: listeners
    public long mDirtyFlags = -1L;
    public final AppCompatCheckBox verifyCheckBox;
    public final IconTextView accountNameView;
    public final LinearLayout tagsLayout;
    public final IconView iconView;
    public final ImageView attachImageView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView budgetFlagView;
    public final AppCompatTextView moneyView;
    public final View dividerView;
    /**
     * Built once in the constructor with this binding as its target; onLongClick below answers it.
     */
    public final ItemLongClickListener mLongClickListener;
    public final BindingClickListener mClickListener;

    public ItemIndexDetailListBindingImpl(View view, DataBindingComponent component) {
        // Maps the inflated view tree into 13 slots, and indexes 0 to 12 are each cast and stored
        // by the private constructor, so the layout and this count must stay in step.
        this(view, component, ViewDataBinding.mapBindings(component, view, 13, null, null));
    }

    private ItemIndexDetailListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 0, 3, 10 and 8 go to the superclass as the root layout and three text views, and
        // the other slots become the fields below; a mismatched index either throws
        // ClassCastException here or binds the wrong view.
        super(component, view, (LinearLayout) bindings[0], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8]);
        rootLayout.setTag(null);
        verifyCheckBox = (AppCompatCheckBox) bindings[1];
        // Clears the tag each view carried in the inflated layout; every view this binding holds
        // gets the same step, the superclass views included.
        verifyCheckBox.setTag(null);
        accountNameView = (IconTextView) bindings[11];
        accountNameView.setTag(null);
        tagsLayout = (LinearLayout) bindings[12];
        tagsLayout.setTag(null);
        iconView = (IconView) bindings[2];
        iconView.setTag(null);
        attachImageView = (ImageView) bindings[4];
        attachImageView.setTag(null);
        statusView = (AppCompatTextView) bindings[5];
        statusView.setTag(null);
        budgetFlagView = (AppCompatTextView) bindings[6];
        budgetFlagView.setTag(null);
        moneyView = (AppCompatTextView) bindings[7];
        moneyView.setTag(null);
        dividerView = (View) bindings[9];
        dividerView.setTag(null);
        nameTextView.setTag(null);
        remarkTextView.setTag(null);
        headerTextView.setTag(null);
        setRootTag(view);
        // Listeners are created before invalidateAll so the first binding pass, which sees bit 2,
        // can attach them to the root layout.
        mLongClickListener = new ItemLongClickListener(this);
        mClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only bit 2; the item
                // mask 0x5 in executeBindings includes bit 2, so a full invalidate refreshes every
                // item view as well as reattaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1 before the constructor resets it, so any set bit, the
            // all-ones start value included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The cast is unchecked, so a value of another type under this id throws
        // ClassCastException.
        if (BR.data == variableId) {
            mItemState = (BillInfoItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            mUiState = (ItemActionHandler) variable;
            synchronized(this) {
                // Bit 1 is set, but no view reads mUiState during binding; the handler is read
                // only when a click arrives, so this rebind changes no views.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        // Unknown ids return false so the caller can tell that this layout did not take the
        // variable.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; a setVariable that runs during
            // this pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoItem itemState = mItemState;
        // True for a new item (bit 0) or a full invalidate (bit 2); a handler-only change gives
        // 0x2 & 0x5 = 0 and skips all view updates.
        boolean itemStateChanged = (dirtyFlags & 0x5L) != 0L;
        int iconTextColor = 0;
        boolean dividerVisible = false;
        User user = null;
        boolean headerVisible = false;
        boolean accountNameVisible = false;
        int noIncludeBudgetFlagTextColor = 0;
        boolean checkBoxVisible = false;
        ColorStateList colorStateList = null;
        Drawable background = null;
        SpannableStringBuilder assetsAccountItemMoneyText = null;
        String icon = null;
        boolean tagsVisible = false;
        String headerText = null;
        String noIncludeBudgetFlagText = null;
        String itemBgColor = null;
        boolean checked = false;
        List<Tag> billTags = null;
        String statusText = null;
        boolean iconVisible = false;
        SpannableStringBuilder assetsAccountNameText = null;
        String nameText = null;
        String remark = null;
        int remarkVisibility = View.VISIBLE;
        int colorPrimaryReverse = 0;
        int statusTextColor = 0;
        boolean attachVisible = false;

        if (itemStateChanged) {
            BillInfo billInfo = null;
            // With a null item every local keeps its default, so the views are cleared: texts
            // null, flags false, colors 0 and remark visibility VISIBLE.
            if (itemState != null) {
                remarkVisibility = itemState.getRemarkVisibility();
                iconVisible = itemState.isCategoryIconVisible();
                dividerVisible = itemState.isDateVisible();
                headerText = itemState.getDateText();
                accountNameVisible = itemState.hasAssetsAccount();
                background = itemState.getBackground();
                billInfo = itemState.billInfo;
                // The check box visibility follows the item's hidden field, and its checked state
                // follows checked.
                checkBoxVisible = itemState.hidden;
                checked = itemState.checked;
            }
            // Length-based tests treat null and empty alike; a date text of length 5 gives
            // headerVisible true, while null or empty gives false.
            int headerTextLength = headerText != null ? headerText.length() : 0;
            String attachPath = null;
            Theme theme = null;
            if (billInfo != null) {
                billTags = billInfo.getBillTags();
                attachPath = billInfo.getAttachPath();
                statusText = billInfo.getStatusText();
                assetsAccountItemMoneyText = billInfo.getAssetsAccountItemMoneyText();
                remark = billInfo.getRemark();
                nameText = billInfo.getNameText();
                assetsAccountNameText = billInfo.getAssetsAccountNameText();
                user = billInfo.getUser();
                noIncludeBudgetFlagTextColor = billInfo.getNoIncludeBudgetFlagTextColor();
                icon = billInfo.getIcon();
                theme = billInfo.getTheme();
                statusTextColor = billInfo.getStatusTextColor();
                itemBgColor = billInfo.getItemBgColor();
                iconTextColor = billInfo.getIconTextColor();
                noIncludeBudgetFlagText = billInfo.getNoIncludeBudgetFlagText();
            }
            headerVisible = headerTextLength > 0;
            // Two tags give tagCount 2 and show the tags layout; a null or empty list hides it.
            int tagCount = billTags != null ? billTags.size() : 0;
            int attachPathLength = attachPath != null ? attachPath.length() : 0;
            int colorAccent = 0;
            // Without a theme both colors stay 0 and colorStateList stays null, so the check box
            // tint receives null.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
                colorPrimaryReverse = theme.getColorPrimaryReverse();
            }
            tagsVisible = tagCount > 0;
            attachVisible = attachPathLength > 0;
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            }
        }
        if (itemStateChanged) {
            // View.setBackground exists only from API 16, so on older builds the row background is
            // left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                rootLayout.setBackground(background);
            }
            ColorBindingAdapter.setButtonTint(verifyCheckBox, colorStateList);
            BindingAdapters.setVisible(verifyCheckBox, checkBoxVisible);
            CompoundButtonBindingAdapter.setChecked(verifyCheckBox, checked);
            BindingAdapters.setVisible(accountNameView, accountNameVisible);
            TextViewBindingAdapter.setText(accountNameView, assetsAccountNameText);
            BindingAdapters.setVisible(tagsLayout, tagsVisible);
            // Called even when tagsVisible is false, possibly with a null list, a null user and
            // color 0.
            BindingAdapters.bindBillTags(tagsLayout, billTags, user, colorPrimaryReverse);
            BindingAdapters.setCardColorHex(iconView, itemBgColor);
            BindingAdapters.setVisible(iconView, iconVisible);
            BindingAdapters.setIconAndColor(iconView, icon, iconTextColor);
            BindingAdapters.setVisible(attachImageView, attachVisible);
            ColorBindingAdapter.setTextColor(statusView, statusTextColor);
            TextViewBindingAdapter.setText(statusView, statusText);
            ColorBindingAdapter.setTextColor(budgetFlagView, noIncludeBudgetFlagTextColor);
            TextViewBindingAdapter.setText(budgetFlagView, noIncludeBudgetFlagText);
            TextViewBindingAdapter.setText(moneyView, assetsAccountItemMoneyText);
            BindingAdapters.setVisible(dividerView, dividerVisible);
            TextViewBindingAdapter.setText(nameTextView, nameText);
            TextViewBindingAdapter.setText(remarkTextView, remark);
            // Applied directly rather than through setVisible, so the item's value sets the exact
            // visibility constant for the remark.
            remarkTextView.setVisibility(remarkVisibility);
            BindingAdapters.setVisible(headerTextView, headerVisible);
            TextViewBindingAdapter.setText(headerTextView, headerText);
        }
        // Listeners are attached only on a full invalidate; the callbacks read mUiState and
        // mItemState when the event fires, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0L) {
            rootLayout.setOnClickListener(mClickListener);
            rootLayout.setOnLongClickListener(mLongClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Both fields are read at click time, and callbackId is ignored because mClickListener is
        // the only click source; a null item is passed through as it is.
        ItemActionHandler uiState = mUiState;
        BillInfoItem itemState = mItemState;
        if (uiState != null) {
            // Code 1 marks a click; onLongClick sends 2 for the same item.
            uiState.handle(itemState, 1);
        }
    }

    @Override
    public final boolean onLongClick() {
        ItemActionHandler uiState = mUiState;
        BillInfoItem itemState = mItemState;
        // The long press is consumed only when a handler exists; otherwise false leaves it to the
        // view's default handling.
        if (uiState != null) {
            uiState.handle(itemState, 2);
            return true;
        }
        return false;
    }
}
