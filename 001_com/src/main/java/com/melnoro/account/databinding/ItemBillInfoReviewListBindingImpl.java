/*
 * Binds one bill entry of a review list to its row views and sends taps on the row back to an
 * ItemActionHandler. setVariable stores the BillInfoItem or the handler, sets a dirty bit and
 * requests a rebind. executeBindings then copies the bits, derives every display value from the
 * item, its BillInfo and that bill's Theme, and writes those values into the views. Two
 * BindingClickListener objects call _internalCallbackOnClick with source id 1 or 2, and that
 * method passes the current item and the id to the handler. All reads and writes of the dirty bits
 * happen inside synchronized(this).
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

import actions.BindingClickListener;
import app.account.adapter.BillInfoItem;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import listeners.ClickCallback;

import java.util.List;

/**
 * Implements ClickCallback so that the two click listeners built in the constructor can call back
 * into this binding with their source id.
 */
public class ItemBillInfoReviewListBindingImpl extends ItemBillInfoReviewListBinding implements ClickCallback {

    /**
     * Dirty bits: 1 means the item changed, 2 the action handler changed and 4 a full
     * invalidation. The constructor's call to invalidateAll replaces the starting all-ones value
     * with 4 before the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold the tagged views that the base class does not expose. They are
     * written only in executeBindings, and mboundView1 also receives a click listener.
     */
    public final LinearLayout mboundView1;
    public final View mboundView10;
    public final IconTextView mboundView12;
    public final LinearLayout mboundView13;
    public final AppCompatCheckBox mboundView2;
    public final IconView mboundView3;
    public final ImageView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    /**
     * mCallback1 is attached to the root itemLayout and reports source id 1. mCallback2 is
     * attached to mboundView1 and reports source id 2.
     */
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public ItemBillInfoReviewListBindingImpl(View view, DataBindingComponent component) {
        // mapBindings gathers the row's 14 tagged views into an array indexed by tag number. The
        // private constructor then casts each slot to its view type.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, null));
    }

    private ItemBillInfoReviewListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 0, 4, 11 and 9 go to the base class constructor. The remaining slots become the
        // mboundView fields of this class.
        super(component, view, (LinearLayout) bindings[0], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9]);
        // Clearing the tag that mapBindings used to find each view frees that tag on every bound
        // view.
        this.itemLayout.setTag(null);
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
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleView.setTag(null);
        this.remarkView.setTag(null);
        this.dateView.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(view);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        this.mCallback2 = new BindingClickListener(this, 2, 2);
        // Sets bit 4 and schedules the first pass, which fills in every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override // listeners.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads reviewState and reviewHandler when the tap happens, so a handler or item set after
        // the last pass is still used. Without a handler the tap is ignored; a null item is passed
        // on as null. Id 1 comes from the whole row, id 2 from mboundView1, and any other id does
        // nothing.
        if (sourceId == 1) {
            ItemActionHandler itemActionHandler = this.reviewState;
            BillInfoItem billInfoItem = this.reviewHandler;
            if (itemActionHandler != null) {
                itemActionHandler.handle(billInfoItem, 1);
                return;
            }
            return;
        }
        if (sourceId != 2) {
            return;
        }
        ItemActionHandler itemActionHandler2 = this.reviewState;
        BillInfoItem billInfoItem2 = this.reviewHandler;
        if (itemActionHandler2 != null) {
            itemActionHandler2.handle(billInfoItem2, 2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A setVariable that lands during the
        // pass sets fresh bits and gets its own later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillInfoItem billInfoItem = this.reviewHandler;
        // Mask 5 covers bits 1 and 4, so a new item or a full invalidation recomputes every value.
        // A pass with only bit 2 set (a new handler) changes no view, because the handler is read
        // only on a tap.
        boolean itemChanged = (dirtyFlags & 5) != 0;
        int statusTextColor;
        int iconTextColor;
        boolean checked;
        List<Tag> billTags;
        boolean checkBoxVisible;
        int remarkVisibility;
        SpannableStringBuilder assetsAccountNameText;
        String remark;
        String dateText;
        boolean dateVisible;
        User user;
        SpannableStringBuilder moneyText;
        String nameText;
        boolean hasDateText;
        boolean hasAssetsAccount;
        String statusText;
        int colorPrimaryReverse;
        ColorStateList colorStateList;
        boolean categoryIconVisible;
        Drawable background;
        boolean hasTags;
        int noIncludeBudgetFlagTextColor;
        String noIncludeBudgetFlagText;
        String itemBgColor;
        boolean hasAttach;
        String icon;
        if (itemChanged) {
            BillInfo billInfo;
            // With a null item, every value falls back to false, null or 0, except
            // remarkVisibility. It stays View.VISIBLE, so the remark view shows with null text.
            // The checkbox visibility is taken from the item's hidden field.
            if (billInfoItem != null) {
                remarkVisibility = billInfoItem.getRemarkVisibility();
                categoryIconVisible = billInfoItem.isCategoryIconVisible();
                dateVisible = billInfoItem.isDateVisible();
                dateText = billInfoItem.getDateText();
                hasAssetsAccount = billInfoItem.hasAssetsAccount();
                background = billInfoItem.getBackground();
                billInfo = billInfoItem.billInfo;
                checkBoxVisible = billInfoItem.hidden;
                checked = billInfoItem.checked;
            } else {
                checked = false;
                checkBoxVisible = false;
                remarkVisibility = View.VISIBLE;
                categoryIconVisible = false;
                dateVisible = false;
                dateText = null;
                hasAssetsAccount = false;
                background = null;
                billInfo = null;
            }
            // Only the length decides, so an empty string counts the same as null. For example, ""
            // gives 0, so hasDateText is false and dateView is hidden; "abc" gives 3, so it is
            // shown.
            int dateTextLength = dateText != null ? dateText.length() : 0;
            String attachPath;
            Theme theme;
            // A null BillInfo leaves all texts null and all colors 0, whether or not the item
            // itself is present. The row then shows empty text in color 0.
            if (billInfo != null) {
                billTags = billInfo.getBillTags();
                attachPath = billInfo.getAttachPath();
                statusText = billInfo.getStatusText();
                remark = billInfo.getRemark();
                nameText = billInfo.getNameText();
                assetsAccountNameText = billInfo.getAssetsAccountNameText();
                moneyText = billInfo.getMoneyText();
                user = billInfo.getUser();
                noIncludeBudgetFlagTextColor = billInfo.getNoIncludeBudgetFlagTextColor();
                icon = billInfo.getIcon();
                theme = billInfo.getTheme();
                statusTextColor = billInfo.getStatusTextColor();
                itemBgColor = billInfo.getItemBgColor();
                iconTextColor = billInfo.getIconTextColor();
                noIncludeBudgetFlagText = billInfo.getNoIncludeBudgetFlagText();
            } else {
                theme = null;
                noIncludeBudgetFlagText = null;
                billTags = null;
                attachPath = null;
                statusText = null;
                remark = null;
                nameText = null;
                assetsAccountNameText = null;
                moneyText = null;
                user = null;
                noIncludeBudgetFlagTextColor = 0;
                icon = null;
                statusTextColor = 0;
                itemBgColor = null;
                iconTextColor = 0;
            }
            hasDateText = dateTextLength > 0;
            // Tags and the attachment reduce to booleans by size. An empty tag list hides
            // mboundView13 just as null does. An attach path of "a.jpg" has length 5, so
            // mboundView5 is shown.
            int tagCount = billTags != null ? billTags.size() : 0;
            int attachPathLength = attachPath != null ? attachPath.length() : 0;
            int colorAccent;
            // Without a theme, the accent and reverse colors are 0 and the checkbox tint list is
            // null. With a theme, the tint list is built from the accent color.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
                colorPrimaryReverse = theme.getColorPrimaryReverse();
            } else {
                colorAccent = 0;
                colorPrimaryReverse = 0;
            }
            hasTags = tagCount > 0;
            hasAttach = attachPathLength > 0;
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            } else {
                colorStateList = null;
            }
        } else {
            // This branch runs when neither bit 1 nor bit 4 is set. Its values never reach the
            // views, because the writes below test the same flag.
            billTags = null;
            checkBoxVisible = false;
            hasAttach = false;
            checked = false;
            hasAssetsAccount = false;
            categoryIconVisible = false;
            background = null;
            colorPrimaryReverse = 0;
            assetsAccountNameText = null;
            hasTags = false;
            user = null;
            dateVisible = false;
            colorStateList = null;
            icon = null;
            itemBgColor = null;
            dateText = null;
            remarkVisibility = View.VISIBLE;
            remark = null;
            nameText = null;
            moneyText = null;
            noIncludeBudgetFlagText = null;
            noIncludeBudgetFlagTextColor = 0;
            statusText = null;
            statusTextColor = 0;
            iconTextColor = 0;
            hasDateText = false;
        }
        if (itemChanged) {
            // setBackground exists only from SDK 16. On older devices the row background is left
            // as it was.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.itemLayout.setBackground(background);
            }
            BindingAdapters.setVisible(this.mboundView10, dateVisible);
            BindingAdapters.setVisible(this.mboundView12, hasAssetsAccount);
            TextViewBindingAdapter.setText(this.mboundView12, assetsAccountNameText);
            BindingAdapters.setVisible(this.mboundView13, hasTags);
            // bindBillTags receives the tag list, the user and the theme's reverse primary color.
            // It runs even when the list is null or empty, right after the container has been
            // hidden.
            BindingAdapters.bindBillTags(this.mboundView13, billTags, user, colorPrimaryReverse);
            ColorBindingAdapter.setButtonTint(this.mboundView2, colorStateList);
            BindingAdapters.setVisible(this.mboundView2, checkBoxVisible);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, checked);
            BindingAdapters.setCardColorHex(this.mboundView3, itemBgColor);
            BindingAdapters.setVisible(this.mboundView3, categoryIconVisible);
            BindingAdapters.setIconAndColor(this.mboundView3, icon, iconTextColor);
            BindingAdapters.setVisible(this.mboundView5, hasAttach);
            ColorBindingAdapter.setTextColor(this.mboundView6, statusTextColor);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
            ColorBindingAdapter.setTextColor(this.mboundView7, noIncludeBudgetFlagTextColor);
            TextViewBindingAdapter.setText(this.mboundView7, noIncludeBudgetFlagText);
            TextViewBindingAdapter.setText(this.mboundView8, moneyText);
            TextViewBindingAdapter.setText(this.titleView, nameText);
            TextViewBindingAdapter.setText(this.remarkView, remark);
            // Unlike the other views, the remark view gets a raw visibility int from the item
            // instead of a boolean passed through BindingAdapters.setVisible.
            this.remarkView.setVisibility(remarkVisibility);
            BindingAdapters.setVisible(this.dateView, hasDateText);
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        // The listeners are attached only on a pass with bit 4 set, meaning the first pass or one
        // after invalidateAll. This is enough because the callbacks are fixed objects that read
        // the variables only on a tap.
        if ((dirtyFlags & 4) != 0) {
            this.itemLayout.setOnClickListener(this.mCallback1);
            this.mboundView1.setOnClickListener(this.mCallback2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including bit 2 on its own, even though a pass
            // with only bit 2 changes no view.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 4 instead of OR-ing loses nothing, because mask 5 includes bit 4.
            // The next pass therefore recomputes every view and also re-attaches the listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observable field change ever causes a rebind from this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // BR.data stores the item and id 1 stores the handler. Any other id returns false, which
        // tells the caller that the variable is not used here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            this.reviewHandler = (BillInfoItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (1 != variableId) {
            return false;
        }
        // A new handler sets only bit 2. The requested pass therefore leaves the views untouched,
        // and the new handler takes effect at the next tap.
        this.reviewState = (ItemActionHandler) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }
}
