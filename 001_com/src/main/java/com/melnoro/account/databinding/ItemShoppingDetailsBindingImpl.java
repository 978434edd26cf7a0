/*
 * Binds one shopping item row: a checkbox, name, price and quantity texts and two action areas,
 * and forwards taps and a long press on the row to an ItemActionHandler. setVariable stores the
 * item or the handler, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object's lock and pushes the item's values into the views. A handler
 * change alone never updates views, because the click methods read the current handler and item
 * only when a tap arrives.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.ItemActionHandler;
import com.melnoro.account.ui.widget.ItemLongClickListener;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;
import listeners.OnViewLongClickListener;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemShoppingDetailsBindingImpl extends ItemShoppingDetailsBinding implements ClickCallback, OnViewLongClickListener {

    /**
     * Bit 0x1 means the item changed, 0x2 the handler changed and 0x4 a full rebind. The -1 start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final AppCompatCheckBox checkBox;
    public final TextView itemNameText;
    public final FrameLayout firstActionLayout;
    public final TextView priceText;
    public final FrameLayout secondActionLayout;
    public final TextView quantityText;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final ItemLongClickListener mCallback0;
    public final BindingClickListener mCallback4;

    public ItemShoppingDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 7 is the number of views mapBindings collects. The private constructor expects
        // them at indexes 0 to 6, in the order it casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemShoppingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to locate the view once the field holds
        // it.
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.itemNameText = (TextView) bindings[2];
        this.itemNameText.setTag(null);
        this.firstActionLayout = (FrameLayout) bindings[3];
        this.firstActionLayout.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.secondActionLayout = (FrameLayout) bindings[5];
        this.secondActionLayout.setTag(null);
        this.quantityText = (TextView) bindings[6];
        this.quantityText.setTag(null);
        setRootTag(root);
        // The ids 1, 3 and 4 given here are the cases _internalCallbackOnClick switches on. The
        // long-press listener calls onLongClick instead.
        mCallback2 = new BindingClickListener(this, 1, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback0 = new ItemLongClickListener(this);
        mCallback4 = new BindingClickListener(this, 4, 2);
        // Called last, so the first rebind runs only after every view field and listener exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable is not part of this
        // layout. A null item is accepted; it later shows empty texts and the price hint.
        if (BR.data == variableId) {
            mShoppingItem = (ShoppingItemEntity) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // Only bit 0x2 is set, and executeBindings tests only masks 0x5 and 0x4. A new handler
        // therefore changes no views and takes effect at the next tap.
        if (BR.action == variableId) {
            mActionHandler = (ItemActionHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
        // Copying and clearing the flags under the lock means a setVariable that runs during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShoppingItemEntity shoppingItem = mShoppingItem;
        boolean showPriceHint = true;
        String displayedPriceText = null;
        boolean priceHintShown = false;
        String shoppingItemQuantityText;
        String shoppingItemItemName;
        String shoppingItemPriceText;
        boolean shoppingItemPurchased;
        boolean priceTextIsNull;
        ColorStateList shoppingItemColorStateList;

        // Mask 0x5 is item changed or full rebind. A null item yields null texts, no theme and
        // purchased 0, so the checkbox ends up unchecked and untinted and the price hint appears.
        if ((dirtyFlags & 0x5L) != 0) {
            Theme shoppingItemTheme;
            int purchased;
            if (shoppingItem != null) {
                shoppingItemQuantityText = shoppingItem.getQuantityText();
                shoppingItemItemName = shoppingItem.getItemName();
                shoppingItemTheme = shoppingItem.getTheme();
                purchased = shoppingItem.getPurchased();
                shoppingItemPriceText = shoppingItem.getPriceText();
            } else {
                shoppingItemPriceText = null;
                shoppingItemTheme = null;
                shoppingItemQuantityText = null;
                shoppingItemItemName = null;
                purchased = 0;
            }
            int shoppingItemThemeColorAccent = shoppingItemTheme != null ? shoppingItemTheme.getColorAccent() : 0;
            // Only the value 1 counts as purchased. For example, 0 or 2 leaves the box unchecked
            // and the name without strike-through.
            shoppingItemPurchased = purchased == 1;
            priceTextIsNull = shoppingItemPriceText == null;
            // Bit 0x80 is set on the local copy of the flags only, for a non-null price text. It
            // gates the isEmpty check below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (priceTextIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            shoppingItemColorStateList = shoppingItemTheme != null ? shoppingItemTheme.getColorStateList(shoppingItemThemeColorAccent) : null;
        } else {
            shoppingItemPriceText = null;
            shoppingItemColorStateList = null;
            shoppingItemQuantityText = null;
            shoppingItemItemName = null;
            shoppingItemPurchased = false;
            priceTextIsNull = false;
        }

        // True only for a non-null, empty price. A null price is covered by showPriceHint keeping
        // its initial true.
        boolean priceTextIsEmpty = (dirtyFlags & 0x80L) != 0 && shoppingItemPriceText != null ? shoppingItemPriceText.isEmpty() : false;

        // A missing or empty price shows the hint text, dimmed and in the secondary color.
        float priceTextAlpha;
        int priceTextViewColorValue;
        if ((dirtyFlags & 0x5L) != 0) {
            // Trace: a null price keeps showPriceHint true, and "" sets it true. "3.50" sets it
            // false, giving alpha 1.0, the primary text color and the price itself as text.
            if (!priceTextIsNull) {
                showPriceHint = priceTextIsEmpty;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showPriceHint ? 1104L : 552L;
            }
            priceTextAlpha = showPriceHint ? 0.6F : 1.0F;
            priceTextViewColorValue = getColorFromResource(priceText,
                    showPriceHint ? R.color.colorTextSecondary : R.color.colorTextPrimary);
            priceHintShown = showPriceHint;
        } else {
            priceTextAlpha = 0.0F;
            priceTextViewColorValue = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // When the hint shows, the resource string replaces the price, so a null or empty
            // price never reaches the view as is.
            displayedPriceText = priceHintShown ? priceText.getResources().getString(R.string.shopping_item_price_hint) : shoppingItemPriceText;
        }
        // Listeners are attached only on a full rebind, such as the one the constructor triggers,
        // not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.rootLayout.setOnLongClickListener(mCallback0);
            this.firstActionLayout.setOnClickListener(mCallback3);
            this.secondActionLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ColorBindingAdapter.setCheckBoxTint(this.checkBox, shoppingItemColorStateList);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, shoppingItemPurchased);
            // Strike-through follows the same purchased flag as the checkbox, so the two always
            // agree.
            BindingAdapters.setStrikeThrough(this.itemNameText, shoppingItemPurchased);
            TextViewBindingAdapter.setText(this.itemNameText, shoppingItemItemName);
            TextViewBindingAdapter.setText(this.priceText, displayedPriceText);
            this.priceText.setTextColor(priceTextViewColorValue);
            TextViewBindingAdapter.setText(this.quantityText, shoppingItemQuantityText);
            // The SDK check leaves alpha untouched below level 11, while the text and color still
            // update.
            if (getBuildSdkInt() >= 11) {
                this.priceText.setAlpha(priceTextAlpha);
            }
        }
    }

    @Override
    public final boolean onLongClick() {
        ItemActionHandler actionHandler = mActionHandler;
        ShoppingItemEntity shoppingItem = mShoppingItem;
        boolean actionHandlerJavaLangObjectNull = false;

        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.handle(2, shoppingItem);
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        switch(callbackArg_0) {
            case 1: {
                ItemActionHandler actionHandler = mActionHandler;
                ShoppingItemEntity shoppingItem = mShoppingItem;
                boolean actionHandlerJavaLangObjectNull = false;

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.handle(1, shoppingItem);
                }
                break;
            }
            case 3: {
                ItemActionHandler actionHandler = mActionHandler;
                ShoppingItemEntity shoppingItem = mShoppingItem;
                boolean actionHandlerJavaLangObjectNull = false;

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.handle(4, shoppingItem);
                }
                break;
            }
            case 4: {
                ItemActionHandler actionHandler = mActionHandler;
                ShoppingItemEntity shoppingItem = mShoppingItem;
                boolean actionHandlerJavaLangObjectNull = false;

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.handle(3, shoppingItem);
                }
                break;
            }
        }
    }
}
