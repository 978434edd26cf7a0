/*
 * Binds one item view: its BillInfoCategoryMultiData fills the icons, name, background colours and
 * visibility, and a nested second-level view model drives an inner RecyclerView. setVariable
 * stores the data or action object, sets a dirty bit and requests a rebind; executeBindings later
 * snapshots those bits and updates only the views they cover. Clicks on the row and on the delete
 * area reach _internalCallbackOnClick through two BindingClickListener instances and go to the
 * current BillInfoCategoryItemAction. Every later read and write of mDirtyFlags happens while
 * synchronized on this.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.state.BillInfoCategoryItemAction;
import com.melnoro.account.ui.widget.IconView;

import java.util.ArrayList;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import app.binding.DragAndSwipeCallback;
import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class ItemBillInfoCategorySettingBindingImpl extends ItemBillInfoCategorySettingBinding implements ClickCallback {

    /**
     * Dirty bits are 0x1 for data changed, 0x2 for action changed and 0x4 for a full invalidate.
     * The field starts as all ones, but the constructor's invalidateAll replaces it with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final IconTextView iconText;
    public final IconView iconView;
    public final IconView secondIconView;
    public final IconTextView secondIconText;
    public final AppCompatTextView nameText;
    public final LinearLayout deleteLayout;
    public final CardView secondCard;
    public final RecyclerView categoryRecycler;
    // listeners
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback10;

    public ItemBillInfoCategorySettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root for 10 bound views, and the private constructor reads them from
        // indices 0 to 9 of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ItemBillInfoCategorySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; every view below gets the same
        // treatment.
        mboundView0.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.iconText = (IconTextView) bindings[2];
        this.iconText.setTag(null);
        this.iconView = (IconView) bindings[3];
        this.iconView.setTag(null);
        this.secondIconView = (IconView) bindings[4];
        this.secondIconView.setTag(null);
        this.secondIconText = (IconTextView) bindings[5];
        this.secondIconText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[6];
        this.nameText.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[7];
        this.deleteLayout.setTag(null);
        this.secondCard = (CardView) bindings[8];
        this.secondCard.setTag(null);
        this.categoryRecycler = (RecyclerView) bindings[9];
        this.categoryRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 2, 2);
        mCallback10 = new BindingClickListener(this, 1, 2);
        // Marks everything dirty, so the first executeBindings sets the click listeners and pushes
        // the current data, still null at this point, into the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags, because 0x4 on its own already makes
                // executeBindings treat the data as dirty (0x4 & 0x5 is nonzero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the action-only bit 0x2, even though
            // executeBindings would change no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // An unknown variable id falls through to false, telling the caller this layout does not
        // take that variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            this.mMultiData = (BillInfoCategoryMultiData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (BR.action == variableId) {
            this.mCategoryState = (BillInfoCategoryItemAction) variable;
            synchronized(this) {
                // The action is read only when a click happens, so this bit never triggers a view
                // update: 0x2 & 0x5 is 0.
                mDirtyFlags |= 0x2L;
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
        // The base is built with a local field count of 0, so no observable field is tracked and
        // nothing here forces a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and reset in one locked step, so a setVariable that arrives while
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoCategoryMultiData multiData = mMultiData;
        // Data is pushed when the data bit or the full-invalidate bit is set. For example,
        // dirtyFlags 0x2 gives 0 and skips both data blocks, while 0x4 gives 0x4.
        long dataFlags = dirtyFlags & 0x5L;
        String multiDataIcon = null;
        String multiDataName = null;
        boolean showSecond = false;
        BaseItemBindingViewModel secondBillInfoCategorySettingVM = null;
        String multiDataSecondIcon = null;
        int iconTextColor = 0;
        int itemBg = 0;
        boolean showSecondCategory = false;
        ArrayList<ItemBinding> multiDataSecondBillInfoCategorySettingVMFootBinding = null;
        RecyclerView.ItemDecoration multiDataSecondBillInfoCategorySettingVMItemDecoration = null;
        CSItemBindingAdapter<Object, BaseViewHolder> multiDataSecondBillInfoCategorySettingVMBindingAdapter = null;
        OnItemDragListener multiDataSecondBillInfoCategorySettingVMOnItemDragListener = null;
        BaseAnimation multiDataSecondBillInfoCategorySettingVMCustomAnimation = null;
        DragAndSwipeCallback multiDataSecondBillInfoCategorySettingVMCSDragAndSwipeCallBack = null;
        if (dataFlags != 0L) {
            // With null data every value keeps its default: null strings, colour 0, both
            // visibility flags false and no nested view model.
            if (multiData != null) {
                showSecondCategory = multiData.isShowSecondCategory();
                iconTextColor = multiData.getIconTextColor();
                itemBg = multiData.getItemBg();
                secondBillInfoCategorySettingVM = multiData.getSecondBillInfoCategorySettingVM();
                multiDataSecondIcon = multiData.getSecondIcon();
                multiDataName = multiData.getName();
                showSecond = multiData.isShowSecond();
                multiDataIcon = multiData.getIcon();
            }

            // If there is no second-level view model, every argument for the inner RecyclerView
            // stays null.
            if (secondBillInfoCategorySettingVM != null) {
                multiDataSecondBillInfoCategorySettingVMOnItemDragListener = secondBillInfoCategorySettingVM.onItemDragListener;
                multiDataSecondBillInfoCategorySettingVMBindingAdapter = secondBillInfoCategorySettingVM.bindingAdapter;
                multiDataSecondBillInfoCategorySettingVMCSDragAndSwipeCallBack = secondBillInfoCategorySettingVM.getCSDragAndSwipeCallBack();
                multiDataSecondBillInfoCategorySettingVMFootBinding = secondBillInfoCategorySettingVM.getFootBinding();
                multiDataSecondBillInfoCategorySettingVMCustomAnimation = secondBillInfoCategorySettingVM.customAnimation;
                multiDataSecondBillInfoCategorySettingVMItemDecoration = secondBillInfoCategorySettingVM.itemDecoration;
            }
        }
        // Listeners do not depend on data or action, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback10);
            this.deleteLayout.setOnClickListener(mCallback11);
        }
        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(this.iconText, multiDataSecondIcon);
            // Both icon cards use itemBg as their background and get the same icon string and
            // colour.
            this.iconView.setCardBackgroundColor(itemBg);
            BindingAdapters.setIconAndColor(this.iconView, multiDataIcon, iconTextColor);
            this.secondIconView.setCardBackgroundColor(itemBg);
            BindingAdapters.setIconAndColor(this.secondIconView, multiDataIcon, iconTextColor);
            BindingAdapters.setVisible(this.secondIconText, showSecondCategory);
            TextViewBindingAdapter.setText(this.nameText, multiDataName);
            BindingAdapters.setVisible(this.secondCard, showSecond);
            // A new ItemDragListenerFactory is built on every data rebind. It is passed to the
            // inner RecyclerView together with the nested view model's adapter, footer bindings,
            // decoration, animation, drag listener and drag/swipe callback.
            RecyclerViewBindingAdapter.bind(this.categoryRecycler, multiDataSecondBillInfoCategorySettingVMBindingAdapter,
                    new ItemDragListenerFactory(5), null, null, multiDataSecondBillInfoCategorySettingVMFootBinding, null,
                    multiDataSecondBillInfoCategorySettingVMItemDecoration, multiDataSecondBillInfoCategorySettingVMCustomAnimation, null,
                    multiDataSecondBillInfoCategorySettingVMOnItemDragListener, null,
                    multiDataSecondBillInfoCategorySettingVMCSDragAndSwipeCallBack, null);
        }
    }

    // Forwards a click to the category state with the listener's source id (1 or 2)
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 2 is the delete area. The action and data are read at click time, so the latest
        // values from setVariable are used, and a missing action drops the click.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BillInfoCategoryItemAction categoryState = mCategoryState;
                BillInfoCategoryMultiData multiData = mMultiData;
                if (categoryState != null) {
                    categoryState.handleItemAction(2, multiData);
                    return;
                }
            }
        } else {
            // Source 1 is the whole row. The data may still be null if it was never set, and it is
            // passed on as it is.
            BillInfoCategoryItemAction categoryState = mCategoryState;
            BillInfoCategoryMultiData multiData = mMultiData;
            if (categoryState != null) {
                categoryState.handleItemAction(1, multiData);
            }
        }
    }
}
