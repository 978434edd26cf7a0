/*
 * Binds one saving-plan entry card. It reads a SavingPlanItemVo, takes the item's amounts, date
 * text and two colors plus the plan's monetary-unit icon, and pushes them into seven views.
 * Setting a variable records a bit in dirtyFlags (1 for the click handler, 2 for the data) and
 * requests a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views the bits cover. Bit 4, set by invalidateAll, forces a full pass that also attaches the
 * card's click listener, and taps return through _internalCallbackOnClick, which forwards the
 * current item to the handler read at tap time.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import java.math.BigDecimal;

import listeners.ClickCallback;

import app.data.query.ColorBindingAdapter;

public class ItemSavingPlanItemBindingImpl extends ItemSavingPlanItemBinding implements ClickCallback {

    /**
     * Pending-change bits: 1 means the click handler changed, 2 means the item changed and 4 means
     * a full invalidation. They are read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    public final CardView cardView;
    public final IconTextView iconTotalText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final IconTextView iconAmountText;
    public final AppCompatTextView totalAmountText;
    public final AppCompatTextView planDateText;
    public final BindingClickListener clickListener;

    public ItemSavingPlanItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's seven bound views into an array indexed 0 to 6, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemSavingPlanItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        cardView = (CardView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view.
        cardView.setTag(null);
        iconTotalText = (IconTextView) bindings[1];
        iconTotalText.setTag(null);
        dateText = (AppCompatTextView) bindings[2];
        dateText.setTag(null);
        amountText = (AppCompatTextView) bindings[3];
        amountText.setTag(null);
        iconAmountText = (IconTextView) bindings[4];
        iconAmountText.setTag(null);
        totalAmountText = (AppCompatTextView) bindings[5];
        totalAmountText.setTag(null);
        planDateText = (AppCompatTextView) bindings[6];
        planDateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        // invalidate target
        invalidateAll();
    }

    /**
     * clickListener calls this when the card is tapped. The handler and item are read at tap time,
     * so a handler set after the last bind still gets clicks even though setting it never changes
     * a view. A null item is forwarded as is, and a null handler drops the tap.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        ItemClickHandler listener = mListener;
        SavingPlanItemVo itemVo = mItemVo;

        if (listener != null) {
            listener.onItemClick(itemVo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits that setVariable sets on
            // another thread after this point stay pending and cause another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String planItemPlanDateText = null;
        int planItemTextColor = 0;
        SavingPlanItem planItem = null;
        java.lang.String planMonetaryUnitIcon = null;
        SavingPlan plan = null;
        int planItemMoneyTextColor = 0;
        java.lang.String stringValueOfPlanItemTotalAmount = null;
        SavingPlanItemVo itemVo = mItemVo;
        java.lang.String stringValueOfPlanItemAmount = null;
        BigDecimal planItemTotalAmount = null;
        BigDecimal planItemAmount = null;

        // Mask 6 is the data bit 2 or the invalidation bit 4, so a change to only the handler (bit
        // 1) updates no view. Example: after the first pass, setting new data leaves flags 2; 2 &
        // 6 = 2 runs this block, while 2 & 4 = 0 skips attaching the listener.
        if ((dirtyFlags & 6) != 0) {

                // With a null itemVo, or a null item or plan inside it, the locals keep null
                // strings and color 0, and those values are what reach the views.
                if (itemVo != null) {
                    // read itemVo.savingPlanItem
                    planItem = itemVo.getSavingPlanItem();
                    // read itemVo.savingPlan
                    plan = itemVo.getSavingPlan();
                }

                if (planItem != null) {
                    // read planItem.textColor
                    planItemTextColor = planItem.getTextColor();
                    // read planItem.planDateText
                    planItemPlanDateText = planItem.getPlanDateText();
                    // read planItem.amount
                    planItemAmount = planItem.getAmount();
                    // read planItem.totalAmount
                    planItemTotalAmount = planItem.getTotalAmount();
                    // read planItem.moneyTextColor
                    planItemMoneyTextColor = planItem.getMoneyTextColor();
                }
                if (plan != null) {
                    // read plan.monetaryUnitIcon
                    planMonetaryUnitIcon = plan.getMonetaryUnitIcon();
                }

                // BigDecimal.toString keeps the scale and can use exponent notation. An amount of
                // 12.50 shows as "12.50", while a value built from "1E+3" shows as "1E+3".
                if (planItemAmount != null) {
                    // read planItem.amount.toString()
                    stringValueOfPlanItemAmount = planItemAmount.toString();
                }
                if (planItemTotalAmount != null) {
                    // read planItem.totalAmount.toString()
                    stringValueOfPlanItemTotalAmount = planItemTotalAmount.toString();
                }
        }
        // The listener object is fixed, so it is attached only on a full invalidation; attaching
        // it again on each data change would change nothing.
        if ((dirtyFlags & 4) != 0) {

            this.cardView.setOnClickListener(clickListener);

        }
        if ((dirtyFlags & 6) != 0) {

            // The money color goes to the total icon and the amount text, and the other four views
            // use the item's plain text color. Both icon views show the same monetary-unit icon.
            final int iconTotalTextAndroidColor = planItemMoneyTextColor;
            ColorBindingAdapter.setTextColor(this.iconTotalText, iconTotalTextAndroidColor);
            TextViewBindingAdapter.setText(this.iconTotalText, planMonetaryUnitIcon);
            final int dateTextAndroidColor = planItemTextColor;
            ColorBindingAdapter.setTextColor(this.dateText, dateTextAndroidColor);
            TextViewBindingAdapter.setText(this.amountText, stringValueOfPlanItemAmount);
            ColorBindingAdapter.setTextColor(this.amountText, planItemMoneyTextColor);
            final int iconAmountTextAndroidColor = planItemTextColor;
            ColorBindingAdapter.setTextColor(this.iconAmountText, iconAmountTextAndroidColor);
            TextViewBindingAdapter.setText(this.iconAmountText, planMonetaryUnitIcon);
            final int totalAmountTextAndroidColor = planItemTextColor;
            ColorBindingAdapter.setTextColor(this.totalAmountText, totalAmountTextAndroidColor);
            TextViewBindingAdapter.setText(this.totalAmountText, stringValueOfPlanItemTotalAmount);
            final int planDateTextAndroidColor = planItemTextColor;
            ColorBindingAdapter.setTextColor(this.planDateText, planDateTextAndroidColor);
            TextViewBindingAdapter.setText(this.planDateText, planItemPlanDateText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts as pending work, including bit 4 left by invalidateAll in the
            // constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because bit 4 alone makes executeBindings run
            // both the view block and the listener block, so earlier bits add nothing.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false. A non-null value of the wrong type for a known id
        // fails with ClassCastException at the cast.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mItemVo = (SavingPlanItemVo) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
