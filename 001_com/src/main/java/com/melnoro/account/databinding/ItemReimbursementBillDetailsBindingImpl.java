/*
 * Binds one reimbursement bill row. executeBindings reads a BillInfoItem and its nested BillInfo
 * into locals, then pushes text, colors, visibility, checked state, background and tags onto the
 * row's views. Two click listeners forward "ITEM" or "EDIT", plus the current item, to an
 * ActionCallback. setVariable stores a variable, sets its bit in mDirtyFlags and requests a
 * rebind; executeBindings takes and clears those bits under the lock and refreshes only what they
 * cover. Bit 0x1 marks the item, 0x2 the callback, and 0x4 the first full pass that also installs
 * the click listeners.
 */
package com.melnoro.account.databinding;

import android.view.View;
import com.melnoro.account.BR;

public class ItemReimbursementBillDetailsBindingImpl extends ItemReimbursementBillDetailsBinding implements listeners.ClickCallback {

    // views
    public final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    public final androidx.appcompat.widget.AppCompatImageView mboundView11;
    public final com.joanzapata.iconify.widget.IconTextView mboundView12;
    public final com.melnoro.account.ui.widget.IconView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final android.view.View mboundView6;
    public final android.widget.LinearLayout mboundView8;
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public final actions.BindingClickListener mCallback2;
    public final actions.BindingClickListener mCallback3;

    /**
     * Maps the inflated root into a 13-slot array, slots 0 to 12, and hands it to the private
     * constructor.
     */
    public ItemReimbursementBillDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }
    private ItemReimbursementBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 3, 7 and 5 go to the superclass constructor; every other slot is cast and kept
        // in this class's own fields below.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each mapped view has its tag cleared once it is captured, and setRootTag below then
        // records this binding on the root.
        this.billDetailsItemView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.joanzapata.iconify.widget.IconTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.melnoro.account.ui.widget.IconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.remarkText.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new actions.BindingClickListener(this, 1, 2);
        mCallback3 = new actions.BindingClickListener(this, 2, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x4, so the first executeBindings fills the views (from a null item at this point) and
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, so earlier bits are dropped; this loses nothing because 0x4
        // falls inside both masks tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is after invalidateAll or setVariable and before
     * executeBindings has consumed the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only BR.data and BR.action and reports any other id with false; a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The item is stored before its bit is raised, so the rebind requested below reads the new
        // value.
        if (BR.data == variableId) {
            this.mBillItem = (app.account.adapter.BillInfoItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Bit 0x2 is tested by no mask in executeBindings, so a new callback changes no view and
        // simply takes effect on the next click.
        if (BR.action == variableId) {
            this.mActionCallback = (app.callback.ActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Always reports that a field change needs no work.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock setVariable uses, so a variable set
        // during a pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, and every view in this pass is fed from this snapshot even if
        // setVariable replaces it meanwhile.
        app.account.adapter.BillInfoItem billItem = mBillItem;
        android.text.SpannableStringBuilder moneyText = null;
        android.text.SpannableStringBuilder assetsAccountNameText = null;
        com.melnoro.account.data.entity.User user_ = null;
        java.lang.String date = null;
        boolean billStatusIsWait = false;
        java.lang.String nameText = null;
        java.lang.String icon2 = null;
        com.melnoro.account.theme.Theme theme = null;
        android.graphics.drawable.Drawable background = null;
        // These defaults reach the views when the item or its BillInfo is null: no text, remark
        // visible, no tags, null tint, status 0 (checkbox and its image shown, status icon
        // hidden), and a date formatted from createBy 0.
        int remarkVisibility = View.VISIBLE;
        java.util.List<com.melnoro.account.data.entity.Tag> categoryTags = null;
        int reimburseStatusTextColor = 0;
        java.lang.String reimburseStatusText = null;
        int status = 0;
        com.melnoro.account.data.entity.BillInfo billItem1 = null;
        int tagSize = 0;
        boolean isShowTag = false;
        boolean iconVisible = false;
        android.content.res.ColorStateList billStatusTintList = null;
        boolean itemChecked = false;
        int iconTint = 0;
        java.lang.String remark = null;
        int iconTextColor = 0;
        long createBy = 0L;
        boolean hasAssetsAccount = false;

        // 0x5 covers the item bit and the first-pass bit; a callback-only change (0x2) skips all
        // reads and view updates.
        if ((dirtyFlags & 0x5L) != 0) {

                if (billItem != null) {
                    // read billItem.remarkVisibility
                    remarkVisibility = billItem.getRemarkVisibility();
                    // read billItem.hasAssetsAccount()
                    hasAssetsAccount = billItem.hasAssetsAccount();
                    // read billItem.background
                    background = billItem.getBackground();
                    // read billItem.billInfo
                    billItem1 = billItem.billInfo;
                    // read billItem.checked
                    itemChecked = billItem.checked;
                }

                // billInfo can be null while the item is not; every value below then keeps its
                // default.
                if (billItem1 != null) {
                    // read billItem.billInfo.billTags
                    categoryTags = billItem1.getBillTags();
                    // read billItem.billInfo.reimbursementMoneyStatusText
                    reimburseStatusText = billItem1.getReimbursementMoneyStatusText();
                    // read billItem.billInfo.remark
                    remark = billItem1.getRemark();
                    // read billItem.billInfo.nameText
                    nameText = billItem1.getNameText();
                    // read billItem.billInfo.assetsAccountNameText
                    assetsAccountNameText = billItem1.getAssetsAccountNameText();
                    // read billItem.billInfo.moneyText
                    moneyText = billItem1.getMoneyText();
                    // read billItem.billInfo.user
                    user_ = billItem1.getUser();
                    // read billItem.billInfo.icon
                    icon2 = billItem1.getIcon();
                    // read billItem.billInfo.theme
                    theme = billItem1.getTheme();
                    // read billItem.billInfo.iconTextColor
                    iconTextColor = billItem1.getIconTextColor();
                    // read billItem.billInfo.createBy
                    createBy = billItem1.getCreateBy();
                    // read billItem.billInfo.reimbursementMoneyStatusTextColor
                    reimburseStatusTextColor = billItem1.getReimbursementMoneyStatusTextColor();
                    // read billItem.billInfo.status
                    status = billItem1.getStatus();
                }

                // A null tag list counts as empty, leaving tagSize 0.
                if (categoryTags != null) {
                    // read categoryTags.size()
                    tagSize = categoryTags.size();
                }
                // format billItem.billInfo.createBy
                date = app.core.DateUtils.formatMonthDayTime(createBy);

                // Status 0 is the only waiting value: it hides the status icon and shows the
                // checkbox; status 1 or any other value does the reverse.
                iconVisible = status != 0;

                billStatusIsWait = status == 0;
                // The accent color is not applied to a view directly; it only feeds
                // getColorStateList below.
                if (theme != null) {
                    // read theme.getColorAccent()
                    iconTint = theme.getColorAccent();
                }

                // For example, three tags give isShowTag true and show the tag container, while
                // zero tags or a null list hide it.
                isShowTag = tagSize > 0;

                if (theme != null) {
                    // read theme.getColorStateList(iconTint)
                    billStatusTintList = theme.getColorStateList(iconTint);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setBackground exists only from API 16, so older builds keep their existing
            // background.
            if (getBuildSdkInt() >= 16) {
                this.billDetailsItemView.setBackground(background);
            }
            app.data.query.ColorBindingAdapter.setTint(this.mboundView1, billStatusTintList);
            // The checkbox, and the image at mboundView11, appear only for waiting bills, sharing
            // the same flag.
            app.binding2.BindingAdapters.setVisible(this.mboundView1, billStatusIsWait);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, moneyText);
            app.binding2.BindingAdapters.setVisible(this.mboundView11, billStatusIsWait);
            // The assets-account label is visible only when hasAssetsAccount() is true, but its
            // text is set either way.
            app.binding2.BindingAdapters.setVisible(this.mboundView12, hasAssetsAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, assetsAccountNameText);
            app.binding2.BindingAdapters.setVisible(this.mboundView2, iconVisible);
            app.binding2.BindingAdapters.setIconAndColor(this.mboundView2, icon2, iconTextColor);
            app.data.query.ColorBindingAdapter.setTextColor(this.mboundView4, reimburseStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reimburseStatusText);
            // One remarkVisibility value drives both mboundView6 and remarkText, so the two show
            // and hide together.
            this.mboundView6.setVisibility(remarkVisibility);
            app.binding2.BindingAdapters.setVisible(this.mboundView8, isShowTag);
            // The container is filled from the tag list and the bill's user, and is hidden by the
            // line above when isShowTag is false.
            app.binding2.BindingAdapters.bindBillTags(this.mboundView8, categoryTags, user_, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
            this.remarkText.setVisibility(remarkVisibility);
            // tvAmount receives the formatted creation time, while the money text goes to
            // mboundView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, date);
        }
        // Click listeners are set only on passes that include 0x4, which only invalidateAll
        // raises; setVariable never reinstalls them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.billDetailsItemView.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
    }

    /**
     * Reads mActionCallback and mBillItem when the click arrives, so it reports the item bound at
     * that moment and does nothing while no callback is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // A click on the whole row (mCallback2) reports "ITEM".
            case 1: {
                // actionCallback
                app.callback.ActionCallback actionCallback = mActionCallback;
                // billItem
                app.account.adapter.BillInfoItem billItem = mBillItem;
                // actionCallback != null
                boolean actionCallbackJavaLangObjectNull = (actionCallback) != (null);
                if (actionCallbackJavaLangObjectNull) {
                    actionCallback.onAction("ITEM", billItem);
                }
                break;
            }
            // A click on mboundView9 (mCallback3) reports "EDIT" with the same item; any other
            // sourceId matches no case and is ignored.
            case 2: {
                // actionCallback
                app.callback.ActionCallback actionCallback = mActionCallback;
                // billItem
                app.account.adapter.BillInfoItem billItem = mBillItem;
                // actionCallback != null
                boolean actionCallbackJavaLangObjectNull = (actionCallback) != (null);
                if (actionCallbackJavaLangObjectNull) {
                    actionCallback.onAction("EDIT", billItem);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billItem
        flag 1 (0x2L): actionCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
