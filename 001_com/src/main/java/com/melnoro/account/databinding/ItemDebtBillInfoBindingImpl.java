/*
 * Binds a bill row in the debt screen. setVariable stores a BillInfoItem (bit 1) or an
 * ItemActionHandler (bit 2), and executeBindings derives visibility, text, colors and tags from
 * the item and its BillInfo and pushes them into nine mapped views. The handler is never copied
 * into a view; one click listener on the root layout reads the handler and item when tapped and
 * calls handle with code 1. Bit 4 marks a full invalidation, which also attaches that listener.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.ui.state.ItemActionHandler;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import app.account.adapter.BillInfoItem;
import listeners.ClickCallback;
import app.core.DateUtils;

import java.util.List;

public class ItemDebtBillInfoBindingImpl extends ItemDebtBillInfoBinding implements ClickCallback {

    /**
     * Dirty bits, guarded by this binding's monitor: 1 is the item, 2 the handler and 4 a full
     * invalidation. The field starts at -1 and is reset to 4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatCheckBox checkBox;
    public final CardView cardView;
    public final AppCompatTextView moneyTextView;
    public final IconTextView assetsAccountTextView;
    public final LinearLayout tagsLayout;
    public final BindingClickListener mCallback1;

    public ItemDebtBillInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects nine tagged views by index: 0 root, 1 check box, 2 card, 3 icon, 4
        // name, 5 money, 6 balanceText, 7 assets account and 8 tags layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemDebtBillInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (IconTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // Each setTag(null) clears the binding marker left on a view once mapBindings has located
        // it.
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.moneyTextView = (AppCompatTextView) bindings[5];
        this.moneyTextView.setTag(null);
        this.assetsAccountTextView = (IconTextView) bindings[7];
        this.assetsAccountTextView.setTag(null);
        this.tagsLayout = (LinearLayout) bindings[8];
        this.tagsLayout.setTag(null);
        this.nameText.setTag(null);
        this.iconView.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Created after the views are assigned, so the first pass from invalidateAll can attach it
        // to rootLayout. This binding is given as its callback target.
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fields are read at click time, so the latest handler and item apply. A click before any
        // handler is set does nothing, while a null item is still passed on.
        ItemActionHandler clickHandler = mClickHandler;
        BillInfoItem billInfoItem = mBillInfoItem;
        if (clickHandler != null) {
            clickHandler.handle(billInfoItem, 1);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        if (BR.data == variableId) {
            this.mBillInfoItem = (BillInfoItem) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            // A handler change only sets bit 2, which executeBindings never tests, so no view is
            // rebound for it.
            this.mClickHandler = (ItemActionHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoItem billInfoItem = mBillInfoItem;
        // Views are rebound on a new item or a full invalidation. A handler-only change (flags 2)
        // gives 2 & 5 = 0 and skips them.
        boolean itemChanged = (dirtyFlags & 5L) != 0L;
        List<Tag> billTags = null;
        Drawable background = null;
        boolean checked;
        String billName;
        int iconTextColor;
        boolean showDate;
        boolean showAssetsAccount;
        SpannableStringBuilder assetsAccountNameText;
        SpannableStringBuilder moneyText;
        boolean showCard;
        String itemBgColor;
        boolean showTags;
        boolean showCheckBox;
        User user;
        String createText;
        String icon;
        if (itemChanged) {
            String itemDateText;
            BillInfo billInfo;
            if (billInfoItem != null) {
                showCard = billInfoItem.isCategoryIconVisible();
                itemDateText = billInfoItem.getDateText();
                showAssetsAccount = billInfoItem.hasAssetsAccount();
                background = billInfoItem.getBackground();
                billInfo = billInfoItem.billInfo;
                // The check box's visibility follows the item's hidden field, and its state
                // follows checked.
                showCheckBox = billInfoItem.hidden;
                checked = billInfoItem.checked;
            } else {
                itemDateText = null;
                background = null;
                billInfo = null;
                checked = false;
                showCard = false;
                showAssetsAccount = false;
                showCheckBox = false;
            }
            // Only the length of the item's date text is used. It decides whether balanceText
            // shows, while the text shown there is formatted from createBy.
            int itemDateTextLength = itemDateText != null ? itemDateText.length() : 0;
            long createBy;
            if (billInfo != null) {
                billTags = billInfo.getBillTags();
                billName = billInfo.getNameText();
                assetsAccountNameText = billInfo.getAssetsAccountNameText();
                moneyText = billInfo.getMoneyText();
                user = billInfo.getUser();
                icon = billInfo.getIcon();
                itemBgColor = billInfo.getItemBgColor();
                iconTextColor = billInfo.getIconTextColor();
                createBy = billInfo.getCreateBy();
            } else {
                // Without a BillInfo the creation time is 0, and that 0 is still passed to
                // formatIsoDateMillis.
                createBy = 0L;
                billName = null;
                assetsAccountNameText = null;
                moneyText = null;
                user = null;
                icon = null;
                itemBgColor = null;
                iconTextColor = 0;
            }
            showDate = itemDateTextLength > 0;
            createText = DateUtils.formatIsoDateMillis(createBy);
            // Tags show only for a non-empty list; a null list and an empty list both hide the
            // tags layout.
            showTags = (billTags != null ? billTags.size() : 0) > 0;
        } else {
            // These defaults are never shown, because the view updates below run under the same
            // condition.
            itemBgColor = null;
            billTags = null;
            createText = null;
            assetsAccountNameText = null;
            moneyText = null;
            user = null;
            icon = null;
            billName = null;
            checked = false;
            showTags = false;
            showCheckBox = false;
            showCard = false;
            iconTextColor = 0;
            showAssetsAccount = false;
            showDate = false;
        }
        if (itemChanged) {
            // View.setBackground needs API 16, so on older builds the background is not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(background);
            }
            BindingAdapters.setVisible(this.checkBox, showCheckBox);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            BindingAdapters.setCardColorHex(this.cardView, itemBgColor);
            BindingAdapters.setVisible(this.cardView, showCard);
            TextViewBindingAdapter.setText(this.moneyTextView, moneyText);
            BindingAdapters.setVisible(this.assetsAccountTextView, showAssetsAccount);
            TextViewBindingAdapter.setText(this.assetsAccountTextView, assetsAccountNameText);
            BindingAdapters.setVisible(this.tagsLayout, showTags);
            // Tags are rebuilt from the list and user on every item pass, even when the layout is
            // hidden.
            BindingAdapters.bindBillTags(this.tagsLayout, billTags, user, 0);
            TextViewBindingAdapter.setText(this.nameText, billName);
            ColorBindingAdapter.setTextColor(this.iconView, iconTextColor);
            TextViewBindingAdapter.setText(this.iconView, icon);
            // The visibility and the text of balanceText come from different sources. A row whose
            // date text is empty hides it even though createText was still computed.
            BindingAdapters.setVisible(this.balanceText, showDate);
            TextViewBindingAdapter.setText(this.balanceText, createText);
        }
        // The root click listener is attached only on full invalidation, since the listener object
        // never changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
