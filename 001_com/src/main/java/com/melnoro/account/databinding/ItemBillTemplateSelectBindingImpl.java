/*
 * Binds one row of the bill template selection list. setVariable stores a BillTemplate under bit 0
 * or an ActionCallback under bit 1 and requests a rebind. executeBindings then reads the template
 * into the icon, status, budget flag, money, account, tag, name and remark views. Taps on the row
 * and on the menu frame return through _internalCallbackOnClick as actions 1 and 2, each carrying
 * the template current at tap time. dirtyFlags is shared between the setters and the binding pass,
 * and every access to it holds the object's lock.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import actions.BindingClickListener;

import app.callback.ActionCallback;

import listeners.ClickCallback;

import app.data.query.ColorBindingAdapter;
import com.melnoro.account.BR;

public class ItemBillTemplateSelectBindingImpl extends ItemBillTemplateSelectBinding implements ClickCallback {

    // bit 0: bill template, bit 1: item listener, bit 2: listeners still to be attached
    public long dirtyFlags = -1;
    
    
    public final AppCompatTextView noIncludeBudgetFlagView;
    
    
    public final com.joanzapata.iconify.widget.IconTextView assetsAccountView;
    
    
    public final AppCompatTextView moneyView;
    
    
    public final android.widget.LinearLayout tagContainer;
    
    
    public final android.widget.FrameLayout frameLayout;
    
    
    public final BindingClickListener menuClickListener;
    
    
    public final BindingClickListener itemClickListener;
    
    
    public final com.melnoro.account.ui.widget.IconView iconView;
    
    
    public final AppCompatTextView statusView;

    public ItemBillTemplateSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 10 is the number of views mapped from the layout; slots 0, 2 and 6 go to the base
        // class, and the others fill the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemBillTemplateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0 is the container layout itself, and it receives the row click listener.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.containerLayout.setTag(null);
        this.iconView = (com.melnoro.account.ui.widget.IconView) bindings[1];
        this.iconView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[3];
        this.statusView.setTag(null);
        this.noIncludeBudgetFlagView = (AppCompatTextView) bindings[4];
        this.noIncludeBudgetFlagView.setTag(null);
        this.moneyView = (AppCompatTextView) bindings[5];
        this.moneyView.setTag(null);
        this.assetsAccountView = (com.joanzapata.iconify.widget.IconTextView) bindings[7];
        this.assetsAccountView.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[8];
        this.tagContainer.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[9];
        this.frameLayout.setTag(null);
        this.nameTextView.setTag(null);
        this.remarkTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.menuClickListener = new BindingClickListener(this, 2, 2);
        this.itemClickListener = new BindingClickListener(this, 1, 2);
        // The first pass attaches both listeners and, through the 0x5 mask, clears every view
        // before a template is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; bit 2 alone still reaches every data view, because
                // 0x5 includes it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.data sets the template and BR.action the callback; any other id returns false and
        // changes nothing.
        if (BR.data == variableId) {
            this.mBillTemplate = (com.melnoro.account.data.entity.BillTemplate) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (BR.action == variableId) {
            this.mItemListener = (ActionCallback) variable;
            synchronized(this) {
                // No mask in executeBindings tests bit 1, so a new callback changes no view; it is
                // read only when a tap arrives.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Id 1 is a row tap and id 2 a menu-frame tap; both re-read the fields and send the same
        // template with a different action number.
        switch(callbackId) {
            case 1:
        {
        // localize variables for thread safety
        // itemListener
        ActionCallback itemListener = mItemListener;
        // billTemplate
        com.melnoro.account.data.entity.BillTemplate billTemplate = mBillTemplate;

        // Taps are ignored while no callback is set; a null template is forwarded as is.
        if (itemListener != null) {
            itemListener.onAction(1, billTemplate);
        }
        break;
        }
        case 2:
        {
        // localize variables for thread safety
        // itemListener
        ActionCallback itemListener = mItemListener;
        // billTemplate
        com.melnoro.account.data.entity.BillTemplate billTemplate = mBillTemplate;

        if (itemListener != null) {
            itemListener.onAction(2, billTemplate);
        }
        break;
        }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // leaves its bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dynamic variables
        com.melnoro.account.data.entity.BillTemplate billTemplate = mBillTemplate;
        boolean tagListSizeTags = false;
        int billTemplateIconTextColor = 0;
        java.lang.String billTemplateItemBgColor = null;
        com.melnoro.account.theme.Theme billTemplateTheme = null;
        boolean showAssetsAccount = false;
        int billTemplateThemeColorPrimaryReverse = 0;
        java.lang.String billTemplateStatusText = null;
        int billTemplateStatusTextColor = 0;
        java.lang.String billTemplateIcon = null;
        java.lang.String billTemplateRemark = null;
        int billTemplateNoIncludeBudgetFlagTextColor = 0;
        java.lang.String billTemplateNoIncludeBudgetFlagText = null;
        java.lang.String billTemplateNameText = null;
        android.text.SpannableStringBuilder billTemplateAccountNameText = null;
        android.text.SpannableStringBuilder billTemplateMoneyText = null;
        java.util.List<com.melnoro.account.data.entity.Tag> billTemplateTagList = null;
        com.melnoro.account.data.entity.User billTemplateUser = null;

        // Runs when the template changed or on the first pass; with a null template every value
        // keeps its default of null, 0 or false, and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {


                if (billTemplate != null) {
                    // read billTemplate.user
                    billTemplateUser = billTemplate.getUser();
                    // read billTemplate.theme
                    billTemplateTheme = billTemplate.getTheme();
                    // read billTemplate.statusTextColor
                    billTemplateStatusTextColor = billTemplate.getStatusTextColor();
                    // read billTemplate.tagList
                    billTemplateTagList = billTemplate.getTagList();
                    // read billTemplate.showAssetsAccount
                    showAssetsAccount = billTemplate.isShowAssetsAccount();
                    // read billTemplate.moneyText
                    billTemplateMoneyText = billTemplate.getMoneyText();
                    // read billTemplate.iconTextColor
                    billTemplateIconTextColor = billTemplate.getIconTextColor();
                    // read billTemplate.statusText
                    billTemplateStatusText = billTemplate.getStatusText();
                    // read billTemplate.assetsAccountNameText
                    billTemplateAccountNameText = billTemplate.getAssetsAccountNameText();
                    // read billTemplate.remark
                    billTemplateRemark = billTemplate.getRemark();
                    // read billTemplate.noIncludeBudgetFlagTextColor
                    billTemplateNoIncludeBudgetFlagTextColor = billTemplate.getNoIncludeBudgetFlagTextColor();
                    // read billTemplate.noIncludeBudgetFlagText
                    billTemplateNoIncludeBudgetFlagText = billTemplate.getNoIncludeBudgetFlagText();
                    // read billTemplate.nameText
                    billTemplateNameText = billTemplate.getNameText();
                    // read billTemplate.itemBgColor
                    billTemplateItemBgColor = billTemplate.getItemBgColor();
                    // read billTemplate.icon
                    billTemplateIcon = billTemplate.getIcon();
                }


                // With no theme the reverse primary colour stays 0, and that 0 is passed on to
                // bindBillTags.
                if (billTemplateTheme != null) {
                    // read billTemplate.theme.colorPrimaryReverse
                    billTemplateThemeColorPrimaryReverse = billTemplateTheme.getColorPrimaryReverse();
                }


                // read billTemplate.tagList.size() > 0
                tagListSizeTags = (billTemplateTagList != null ? billTemplateTagList.size() : 0) > 0;
        }
        // Listeners are attached only on passes that carry bit 2, not on every template change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerLayout.setOnClickListener(itemClickListener);
            // Menu taps go through the throttling adapter, while row taps use a plain click
            // listener.
            app.binding2.BindingAdapters.setThrottledClickListener(this.frameLayout, menuClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon's background comes from a hex string and its glyph colour from an int.
            app.binding2.BindingAdapters.setCardColorHex(this.iconView, billTemplateItemBgColor);
            app.binding2.BindingAdapters.setIconAndColor(this.iconView, billTemplateIcon, billTemplateIconTextColor);
            ColorBindingAdapter.setTextColor(this.statusView, billTemplateStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, billTemplateStatusText);
            ColorBindingAdapter.setTextColor(this.noIncludeBudgetFlagView, billTemplateNoIncludeBudgetFlagTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noIncludeBudgetFlagView, billTemplateNoIncludeBudgetFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, billTemplateMoneyText);
            app.binding2.BindingAdapters.setVisible(this.assetsAccountView, showAssetsAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsAccountView, billTemplateAccountNameText);
            // A null list counts as size 0, so a list of 0 tags hides the container and a list of
            // 2 shows it; bindBillTags is called either way.
            app.binding2.BindingAdapters.setVisible(this.tagContainer, tagListSizeTags);
            app.binding2.BindingAdapters.bindBillTags(this.tagContainer, billTemplateTagList, billTemplateUser, billTemplateThemeColorPrimaryReverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, billTemplateNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTextView, billTemplateRemark);
        }
    }
}
