/*
 * Binds a selectable reimbursement document row from a ReimbursementDocumentVo. It shows the
 * document's name, icon color and creation text, and, for a positive id, the advance amount, the
 * reimbursement money and the balance of advance minus money, each rounded to two decimals.
 * setVariable stores the handler (bit 0x1) or the document (bit 0x2) and requests a rebind;
 * executeBindings refreshes views on 0x2 or the first-pass bit 0x4. The 0x4 pass also puts a
 * throttled click listener on the root, and a click gives the current document to the handler.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import actions.BindingClickListener;
import handlers.ItemClickHandler;

public class ItemReimbursementDocumentSelectBindingImpl extends ItemReimbursementDocumentSelectBinding implements listeners.ClickCallback {

    // views
    public final FrameLayout rootLayout;
    public final IconTextView iconView;
    public final AppCompatTextView nameTextView;
    public final LinearLayout advanceLayout;
    public final TextView advanceAmountTextView;
    public final LinearLayout balanceLayout;
    public final TextView reimbursementMoneyTextView;
    public final TextView balanceTextView;
    public final AppCompatTextView createAtTextView;
    // listeners
    public final BindingClickListener clickListener;

    public ItemReimbursementDocumentSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots, 0 to 8, each kept in a field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemReimbursementDocumentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.nameTextView = (AppCompatTextView) bindings[2];
        this.nameTextView.setTag(null);
        this.advanceLayout = (LinearLayout) bindings[3];
        this.advanceLayout.setTag(null);
        this.advanceAmountTextView = (TextView) bindings[4];
        this.advanceAmountTextView.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[5];
        this.balanceLayout.setTag(null);
        this.reimbursementMoneyTextView = (TextView) bindings[6];
        this.reimbursementMoneyTextView.setTag(null);
        this.balanceTextView = (TextView) bindings[7];
        this.balanceTextView.setTag(null);
        this.createAtTextView = (AppCompatTextView) bindings[8];
        this.createAtTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        // Replaces the all-ones field initializer with 0x4, so the first pass fills the views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // A new handler raises bit 0x1, which no mask in executeBindings tests, so it changes no
        // view and takes effect on the next click.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        // Setting the document raises 0x2, which the 0x6 mask picks up.
        if (BR.data == variableId) {
            this.mDocumentVo = (ReimbursementDocumentVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAmountAndroidStringFeeScaleInt2NormalDocumentBalanceToPlainString = null;
        boolean dateIsValid = false;

        java.lang.String tvCreatedTimeJavaLangStringCreatedTime = null;
        java.lang.String tvReimbursementMoneyAndroidStringFeeScaleInt2NormalMoneyToPlainString = null;
        java.lang.String balanceText = null;
        java.lang.String tvTitleJavaLangStringName = null;
        java.math.BigDecimal feeScaleInt2Normal = null;
        int tvIconAndroidColorWhiteIconColorDocumentIconColor = 0;
        // The document is read once, and this whole pass uses that snapshot.
        com.melnoro.account.data.entity.vo.ReimbursementDocumentVo documentVo = mDocumentVo;
        java.math.BigDecimal balance = null;
        com.melnoro.account.data.entity.ReimbursementDocument document = null;
        long documentReimbursementDocumentId = 0L;

        java.math.BigDecimal money = null;

        // Skipped when only the handler changed.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null documentVo leaves every value at its default: null texts, icon color 0,
                // and id 0, so both amount layouts are hidden.
                if (documentVo != null) {
                    // read documentVo.reimbursementDocument
                    document = documentVo.getReimbursementDocument();
                    // read documentVo.reimbursementMoney
                    money = documentVo.getReimbursementMoney();
                }

                // The document can be null while the vo is not; the money is then still shown, but
                // advance and balance stay null and their layouts hidden.
                if (document != null) {
                    // read documentVo.reimbursementDocument.reimbursementDocumentId
                    documentReimbursementDocumentId = document.getReimbursementDocumentId();
                    // read documentVo.reimbursementDocument.createAtText
                    tvCreatedTimeJavaLangStringCreatedTime = document.getCreateAtText();
                    // read documentVo.reimbursementDocument.advanceAmount
                    feeScaleInt2Normal = document.getAdvanceAmount();
                    // read documentVo.reimbursementDocument.name
                    tvTitleJavaLangStringName = document.getName();
                    // read documentVo.reimbursementDocument.iconColor()
                    tvIconAndroidColorWhiteIconColorDocumentIconColor = document.iconColor();
                }

                // Rounded half up to two places, so 30.125 becomes "30.13" and 30 becomes "30.00".
                if (money != null) {
                    // read documentVo.reimbursementMoney.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString()
                    tvReimbursementMoneyAndroidStringFeeScaleInt2NormalMoneyToPlainString = money.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString();
                }

                // Only an id above 0 shows the advance and balance layouts; with id 0 both are
                // hidden although their texts are still set.
                dateIsValid = documentReimbursementDocumentId > 0;
                // The balance is taken from the unrounded advance before that advance is rounded.
                // For example, advance 100.004 and money 30.005 give 69.999, shown as "70.00",
                // while the advance shows "100.00". Money must be non-null whenever an advance is
                // set, since BigDecimal.subtract throws NullPointerException on null.
                if (feeScaleInt2Normal != null) {
                    // read documentVo.reimbursementDocument.advanceAmount.subtract(documentVo.reimbursementMoney)
                    balance = feeScaleInt2Normal.subtract(money);
                    // read documentVo.reimbursementDocument.advanceAmount.setScale(2, java.math.BigDecimal.ROUND_HALF_UP)
                    feeScaleInt2Normal = feeScaleInt2Normal.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
                }
                if (feeScaleInt2Normal != null) {
                    // read documentVo.reimbursementDocument.advanceAmount.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString()
                    tvAmountAndroidStringFeeScaleInt2NormalDocumentBalanceToPlainString = feeScaleInt2Normal.toString();
                }
                // A negative balance keeps its sign, so advance 20 and money 25.5 show "-5.50".
                if (balance != null) {
                    // read documentVo.reimbursementDocument.advanceAmount.subtract(documentVo.reimbursementMoney).setScale(2, java.math.BigDecimal.ROUND_HALF_UP)
                    balance = balance.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
                }
                // At scale 2, BigDecimal.toString prints plain digits and never exponent form.
                if (balance != null) {
                    // read documentVo.reimbursementDocument.advanceAmount.subtract(documentVo.reimbursementMoney).setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString()
                    balanceText = balance.toString();
                }
        }
        // The listener is attached only on passes carrying 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding2.BindingAdapters.setThrottledClickListener(this.rootLayout, clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon view receives only a text color here; this binding does not set its text.
            app.data.query.ColorBindingAdapter.setTextColor(this.iconView, tvIconAndroidColorWhiteIconColorDocumentIconColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, tvTitleJavaLangStringName);
            // Both layouts share the same flag, so they always appear or hide together.
            app.binding2.BindingAdapters.setVisible(this.advanceLayout, dateIsValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advanceAmountTextView, tvAmountAndroidStringFeeScaleInt2NormalDocumentBalanceToPlainString);
            app.binding2.BindingAdapters.setVisible(this.balanceLayout, dateIsValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reimbursementMoneyTextView, tvReimbursementMoneyAndroidStringFeeScaleInt2NormalMoneyToPlainString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTextView, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtTextView, tvCreatedTimeJavaLangStringCreatedTime);
        }
    }

    /**
     * Reads mListener and mDocumentVo when the click arrives, so the handler may receive null if
     * no document is bound; nothing happens while no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener
        ItemClickHandler listener = mListener;
        // documentVo
        com.melnoro.account.data.entity.vo.ReimbursementDocumentVo documentVo = mDocumentVo;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(documentVo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): documentVo
        flag 2 (0x4L): null
    flag mapping end*/
}
