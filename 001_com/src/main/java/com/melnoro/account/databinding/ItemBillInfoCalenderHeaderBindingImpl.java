/*
 * Binds one calendar header row from a BillCalenderHeaderItem with the same dirty-bit scheme:
 * setVariable and the item.bill observer set bits, and executeBindings clears them under the lock
 * and redraws only what those bits cover. Plain getters on the item fill both layouts' visibility
 * and the four texts, and these refresh only when the item is replaced or everything is
 * invalidated. The item's bill LiveData is observed as local field 0 and supplies the monetary
 * unit icon shown in two icon views. A click on mboundView1 passes the bill's current value to the
 * click handler.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.data.entity.BillCollect;

import actions.BindingClickListener;
import listeners.ClickCallback;
import modules.account.main.ui.model.BillCalenderHeaderItem;
import modules.widget.list.handler.BillItemClickHandler;

public class ItemBillInfoCalenderHeaderBindingImpl extends ItemBillInfoCalenderHeaderBinding implements ClickCallback {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final IconTextView mboundView5;
    @NonNull
    public final IconTextView mboundView8;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemBillInfoCalenderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bound views, indices 0 to 9. The private constructor hands six of them to the base
        // class and keeps the other four here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemBillInfoCalenderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: item.bill in slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (IconTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (IconTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.remarkText.setTag(null);
        this.incomeText.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8. That bit is in every mask of
        // executeBindings, so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 holds the click handler and id 4 the item; any other id returns false.
        if (1 == variableId) {
            this.mClickHandler = (BillItemClickHandler) variable;
            synchronized(this) {
                // Bit 0x2 is in no mask of executeBindings, so a new handler changes no view and
                // is read only when a click arrives.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mItem = (BillCalenderHeaderItem) variable;
            synchronized(this) {
                // Bit 0x4 is in both 0xd and 0xc, so a new item refreshes every text, both
                // visibilities, the icons and the bill registration.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onChangeItemBill(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, item.bill, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                LiveData itemBill = (LiveData) object;
                return onChangeItemBill(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLayoutTopVisibility = 0;
        int itemLayoutBottomVisibility = 0;
        LiveData<BillCollect> itemBill = null;
        String itemAmount = null;
        String androidXLifecycleLiveDataItemBillGetValueGetMonetaryUnitIcon = null;
        String itemIncomeAmount = null;
        String itemDate = null;
        String itemMark = null;
        // Reads mItem once, so the whole pass uses one item. If it is null every value keeps its
        // default: the texts get null and both visibilities get 0, which is View.VISIBLE.
        BillCalenderHeaderItem item = mItem;
        BillCollect androidXLifecycleLiveDataItemBillGetValue = null;

        // 0xd is bill (0x1), item (0x4) and invalidate (0x8), and 0xc drops the bill bit. Example:
        // the bill LiveData emits, onFieldChange sets 0x1, and only the bill and icon steps run,
        // leaving the item's texts and visibilities as last set.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.getAmount()
                    itemAmount = item.getAmount();
                    // read item.getIncomeAmount()
                    itemIncomeAmount = item.getIncomeAmount();
                    // read item.getDate()
                    itemDate = item.getDate();
                    // read item.getLayoutBottomVisibility()
                    itemLayoutBottomVisibility = item.getLayoutBottomVisibility();
                    // read item.getRemark()
                    itemMark = item.getRemark();
                    // read item.getLayoutTopVisibility()
                    itemLayoutTopVisibility = item.getLayoutTopVisibility();
                }
            }

            // item.bill is read and re-registered whenever any bit of 0xd is set, so after a
            // replacement slot 0 follows the current item's bill.
            if (item != null) {
                // read item.bill
                itemBill = item.bill;
            }
            updateLiveDataRegistration(0, itemBill);

            if (itemBill != null) {
                // read item.bill.getValue()
                androidXLifecycleLiveDataItemBillGetValue = itemBill.getValue();
            }

            // If the bill value is null, the icon text stays null in both icon views.
            if (androidXLifecycleLiveDataItemBillGetValue != null) {
                // read item.bill.getValue().getMonetaryUnitIcon()
                androidXLifecycleLiveDataItemBillGetValueGetMonetaryUnitIcon = androidXLifecycleLiveDataItemBillGetValue.getMonetaryUnitIcon();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTop.setVisibility(itemLayoutTopVisibility);
            this.layoutBottom.setVisibility(itemLayoutBottomVisibility);
            TextViewBindingAdapter.setText(this.amountText, itemAmount);
            TextViewBindingAdapter.setText(this.dateText, itemDate);
            TextViewBindingAdapter.setText(this.remarkText, itemMark);
            TextViewBindingAdapter.setText(this.incomeText, itemIncomeAmount);
        }
        // Only a full invalidation attaches the listener; replacing the item or the handler does
        // not re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, androidXLifecycleLiveDataItemBillGetValueGetMonetaryUnitIcon);
            TextViewBindingAdapter.setText(this.mboundView8, androidXLifecycleLiveDataItemBillGetValueGetMonetaryUnitIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BillItemClickHandler clickHandler = mClickHandler;
        BillCalenderHeaderItem item = mItem;

        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        boolean itemJavaLangObjectNull = (item) != (null);
        // Nothing happens unless both handler and item are set and item.bill is non-null. The
        // bill's value is then passed to onItemClick, even if that value is null.
        if ((clickHandlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            // read item.bill
            LiveData<BillCollect> itemBill = item.bill;
            if (itemBill != null) {
                clickHandler.onItemClick(itemBill.getValue());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.bill
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
