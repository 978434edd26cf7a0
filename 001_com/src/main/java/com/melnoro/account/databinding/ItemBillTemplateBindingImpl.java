/*
 * Binds one bill template row. setVariable stores a BillTemplate under bit 0 or an ActionCallback
 * under bit 1, then requests a rebind. executeBindings then reads the template's properties into
 * the icon, status, budget flag, money, account, tag, name, remark and time views. A time card is
 * shown or hidden from the start and end times, and the end time is read only when the start time
 * is zero. Taps on the row and on the menu frame return through _internalCallbackOnClick as
 * actions 1 and 2, each carrying the current template.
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

public class ItemBillTemplateBindingImpl extends ItemBillTemplateBinding implements ClickCallback {

    // bit 0: bill template, bit 1: item listener, bit 2: listeners still to be attached,
    // bit 3: start time set, bit 4: start time zero
    public long dirtyFlags = -1;
    
    
    public final AppCompatTextView noIncludeBudgetFlagView;
    
    
    public final android.widget.TextView startTimeView;
    
    
    public final androidx.cardview.widget.CardView cardView;
    
    
    public final android.widget.FrameLayout frameLayout;
    
    
    public final android.widget.TextView endTimeView;
    
    
    public final com.joanzapata.iconify.widget.IconTextView assetsAccountView;
    
    
    public final AppCompatTextView moneyView;
    
    
    public final BindingClickListener itemClickListener;
    
    
    public final BindingClickListener menuClickListener;
    
    
    public final android.widget.LinearLayout tagContainer;
    
    
    public final com.melnoro.account.ui.widget.IconView iconView;
    
    
    public final AppCompatTextView statusView;

    public ItemBillTemplateBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 14 is the number of views mapped from the layout; the private constructor reads the
        // array slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private ItemBillTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the views in slots 1, 3 and 7, and the other slots fill this
        // class's own fields below.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        this.containerLayout.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[10];
        this.frameLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[11];
        this.cardView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[12];
        this.startTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[13];
        this.endTimeView.setTag(null);
        this.iconView = (com.melnoro.account.ui.widget.IconView) bindings[2];
        this.iconView.setTag(null);
        this.statusView = (AppCompatTextView) bindings[4];
        this.statusView.setTag(null);
        this.noIncludeBudgetFlagView = (AppCompatTextView) bindings[5];
        this.noIncludeBudgetFlagView.setTag(null);
        this.moneyView = (AppCompatTextView) bindings[6];
        this.moneyView.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[8];
        this.tagContainer.setTag(null);
        this.assetsAccountView = (com.joanzapata.iconify.widget.IconTextView) bindings[9];
        this.assetsAccountView.setTag(null);
        this.nameTextView.setTag(null);
        this.remarkTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new BindingClickListener(this, 1, 2);
        this.menuClickListener = new BindingClickListener(this, 2, 2);
        // Sets bit 2, so the first pass attaches both listeners and, through the 0x5 mask, fills
        // every view before any template is set.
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
                // No mask in executeBindings tests bit 1, so a new callback changes no view; the
                // callback is read only when a tap arrives.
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
        // Id 1 is a row tap and id 2 a menu-frame tap; both re-read the fields at tap time and
        // send the same template with a different action number.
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
        java.lang.String billTemplateEndTimeText = null;
        com.melnoro.account.data.entity.User billTemplateUser = null;
        boolean billTemplateStartTimeIsZero = false;
        boolean billTemplateEndTimeIsZero = false;
        long billTemplateStartTime = 0;
        long billTemplateEndTime = 0;
        int billTemplateIconTextColor = 0;
        java.lang.String billTemplateIcon = null;
        java.lang.String billTemplateItemBgColor = null;
        int tagListSize = 0;
        boolean showAssetsAccount = false;
        int billTemplateThemeColorPrimaryReverse = 0;
        int billTemplateNoIncludeBudgetFlagTextColor = 0;
        android.text.SpannableStringBuilder billTemplateMoneyText = null;
        com.melnoro.account.theme.Theme billTemplateTheme = null;
        boolean tagListSizeTags = false;
        java.lang.String billTemplateStartTimeText = null;
        java.lang.String billTemplateNoIncludeBudgetFlagText = null;
        java.lang.String billTemplateRemark = null;
        android.text.SpannableStringBuilder billTemplateAccountNameText = null;
        java.lang.String billTemplateStatusText = null;
        java.util.List<com.melnoro.account.data.entity.Tag> billTemplateTagList = null;
        java.lang.String billTemplateNameText = null;
        boolean hasTimeRange = false;
        int billTemplateStatusTextColor = 0;

        // Runs when the template changed or on the first pass; with a null template every value
        // keeps its default of null, 0 or false, and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {


                if (billTemplate != null) {
                    // read billTemplate.user
                    billTemplateUser = billTemplate.getUser();
                    // read billTemplate.startTimeText
                    billTemplateStartTimeText = billTemplate.getStartTimeText();
                    // read billTemplate.theme
                    billTemplateTheme = billTemplate.getTheme();
                    // read billTemplate.statusTextColor
                    billTemplateStatusTextColor = billTemplate.getStatusTextColor();
                    // read billTemplate.endTimeText
                    billTemplateEndTimeText = billTemplate.getEndTimeText();
                    // read billTemplate.tagList
                    billTemplateTagList = billTemplate.getTagList();
                    // read billTemplate.showAssetsAccount
                    showAssetsAccount = billTemplate.isShowAssetsAccount();
                    // read billTemplate.moneyText
                    billTemplateMoneyText = billTemplate.getMoneyText();
                    // read billTemplate.iconTextColor
                    billTemplateIconTextColor = billTemplate.getIconTextColor();
                    // read billTemplate.startTime
                    billTemplateStartTime = billTemplate.getStartTime();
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


                // With no theme the reverse primary colour stays 0, and that 0 is what
                // bindBillTags receives.
                if (billTemplateTheme != null) {
                    // read billTemplate.theme.colorPrimaryReverse
                    billTemplateThemeColorPrimaryReverse = billTemplateTheme.getColorPrimaryReverse();
                }
                // A null tag list counts as size 0, so the tag container is hidden below.
                if (billTemplateTagList != null) {
                    // read billTemplate.tagList.size()
                    tagListSize = billTemplateTagList.size();
                }


                // read billTemplate.startTime == 0
                billTemplateStartTimeIsZero = (billTemplateStartTime) == (0);
                // This test is always true inside this block; the local copy gains bit 4 when the
                // start time is zero and bit 3 otherwise, and neither bit is written back to the
                // field.
                if((dirtyFlags & 0x5L) != 0) {
                    if(billTemplateStartTimeIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read billTemplate.tagList.size() > 0
                tagListSizeTags = (tagListSize) > (0);
        }
        // The end time is fetched only after a zero start time; otherwise
        // billTemplateEndTimeIsZero stays false, because a non-zero start already makes the range
        // visible.
        if ((dirtyFlags & 0x10L) != 0) {

                if (billTemplate != null) {
                    // read billTemplate.endTime
                    billTemplateEndTime = billTemplate.getEndTime();
                }

                // read billTemplate.endTime == 0
                billTemplateEndTimeIsZero = (billTemplateEndTime) == (0);
        }
        // Worked cases: start 0 and end 0 give false; start 0 and end 5 give true; start 5 gives
        // true without reading the end; a null template reads as both zero and hides the card.
        if ((dirtyFlags & 0x5L) != 0) {

                // the time card is hidden only when neither start nor end time is set
                hasTimeRange = !(billTemplateStartTimeIsZero ? billTemplateEndTimeIsZero : false);
        }
        // Listeners are attached only on passes that carry bit 2, not on every template change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerLayout.setOnClickListener(itemClickListener);
            // Menu taps go through the throttling adapter, while row taps use a plain click
            // listener.
            app.binding2.BindingAdapters.setThrottledClickListener(this.frameLayout, menuClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The start and end texts are bound even when the card is hidden.
            app.binding2.BindingAdapters.setVisible(this.cardView, hasTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, billTemplateStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, billTemplateEndTimeText);
            // The icon's background comes from a hex string and its glyph colour from an int, both
            // taken from the template.
            app.binding2.BindingAdapters.setCardColorHex(this.iconView, billTemplateItemBgColor);
            app.binding2.BindingAdapters.setIconAndColor(this.iconView, billTemplateIcon, billTemplateIconTextColor);
            ColorBindingAdapter.setTextColor(this.statusView, billTemplateStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, billTemplateStatusText);
            ColorBindingAdapter.setTextColor(this.noIncludeBudgetFlagView, billTemplateNoIncludeBudgetFlagTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noIncludeBudgetFlagView, billTemplateNoIncludeBudgetFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, billTemplateMoneyText);
            // An empty or null list hides the container, yet bindBillTags still receives the list;
            // a null template also passes a null user and a colour of 0.
            app.binding2.BindingAdapters.setVisible(this.tagContainer, tagListSizeTags);
            app.binding2.BindingAdapters.bindBillTags(this.tagContainer, billTemplateTagList, billTemplateUser, billTemplateThemeColorPrimaryReverse);
            app.binding2.BindingAdapters.setVisible(this.assetsAccountView, showAssetsAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetsAccountView, billTemplateAccountNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, billTemplateNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTextView, billTemplateRemark);
        }
    }
}
