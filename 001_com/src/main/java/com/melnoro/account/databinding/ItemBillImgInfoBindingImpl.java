/*
 * Binds one bill image-info row. Three text views show the day, month and weekday text of a
 * BillInfoImgVo. A nested RecyclerView takes its adapter, header and footer bindings, item
 * decoration and empty view from the value's view model. setVariable stores the click handler or
 * the value, sets a dirty bit and requests a rebind; executeBindings later reads and clears the
 * bits under the instance lock and updates only the views whose inputs changed. The view model's
 * emptyResId observable is registered in local slot 0, so its changes arrive through onFieldChange
 * as bit 0x1.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.ui.vo.BillInfoImgVo;

import java.util.ArrayList;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

import recycler.DefaultRecyclerConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

/**
 * Implements ClickCallback so that mCallback17, built with this as its target, can route row
 * clicks back into _internalCallbackOnClick.
 */
public class ItemBillImgInfoBindingImpl extends ItemBillImgInfoBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Nested list whose adapter, headers, footers, decoration and empty view all come from the
     * value's vm.
     */
    public final RecyclerView mboundView4;
    // listeners
    public final BindingClickListener mCallback17;

    public ItemBillImgInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the 5 views of the layout into an array indexed 0..4, and the
        // private constructor casts each index into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemBillImgInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings uses slot id 0 for emptyResId.
        super(bindingComponent, root, 1);
        // views
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new BindingClickListener(this, 1, 2);
        // Sets the initial-bind bit, so the first executeBindings installs the click listener and
        // binds every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough, because every bind block tests a
                // mask that contains 0x8 (0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout uses; any other id returns false
        // and changes nothing. The handler sets 0x2, which no bind block tests, because the
        // handler is only read when a click happens.
        if (BR.action == variableId) {
            mclickListener = (ItemClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mimageInfo = (BillInfoImgVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            case 0 :
                // Slot 0 is the one passed to updateRegistration for emptyResId in
                // executeBindings; any other slot is ignored.
                return onChangeImageInfoEmptyResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageInfoEmptyResId(ObservableInt ImageInfoEmptyResId, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setVariable that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageInfoRecordWeekDayText = null;
        String imageInfoRecordMonthText = null;
        ObservableInt imageInfoEmptyResId = null;
        CSItemBindingAdapter<Object, BaseViewHolder> imageInfoVmBindingAdapter = null;
        ArrayList<ItemBinding> imageInfoVmHeadBinding = null;
        ArrayList<ItemBinding> imageInfoVmFootBinding = null;
        RecyclerView.ItemDecoration imageInfoVmItemDecoration = null;
        String imageInfoRecordDayText = null;
        BillInfoImgVo imageInfo = mimageInfo;
        BaseItemBindingViewModel imageInfoVm = null;

        // 0xd is emptyResId (0x1), imageInfo (0x4) and initial bind (0x8); a pass with only the
        // handler bit 0x2 skips all of this.
        if ((dirtyFlags & 0xdL) != 0) {

                // Texts and list config refresh only for 0xc. With only 0x1 set, 0x1 & 0xc is 0,
                // so the texts and list config are left alone and only the empty view is rebound.
                if ((dirtyFlags & 0xcL) != 0 && imageInfo != null) {
                    imageInfoRecordWeekDayText = imageInfo.recordWeekDayText();
                    imageInfoRecordMonthText = imageInfo.recordMonthText();
                    imageInfoRecordDayText = imageInfo.recordDayText();
                }

                if (imageInfo != null) {
                    // getVm is read whenever 0xd matches, because emptyResId has to be resolved
                    // again even when only it changed.
                    imageInfoVm = imageInfo.getVm();
                }

                if ((dirtyFlags & 0xcL) != 0 && imageInfoVm != null) {
                    imageInfoVmHeadBinding = imageInfoVm.getHeadBinding();
                    imageInfoVmItemDecoration = imageInfoVm.itemDecoration;
                    imageInfoVmFootBinding = imageInfoVm.getFootBinding();
                    imageInfoVmBindingAdapter = imageInfoVm.bindingAdapter;
                }

                if (imageInfoVm != null) {
                    imageInfoEmptyResId = imageInfoVm.emptyResId;
                }
            // Re-registers slot 0 on the current observable; when imageInfo or its vm is null,
            // null is passed here.
            updateRegistration(0, imageInfoEmptyResId);

                if (imageInfoEmptyResId != null) {
                    imageInfoEmptyResId.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null imageInfo leaves all three texts null.
            TextViewBindingAdapter.setText(this.mboundView1, imageInfoRecordDayText);
            TextViewBindingAdapter.setText(this.mboundView2, imageInfoRecordMonthText);
            TextViewBindingAdapter.setText(this.mboundView3, imageInfoRecordWeekDayText);
            // A new DefaultRecyclerConfig is built on each pass that matches 0xc.
            RecyclerViewBindingAdapter.bind(this.mboundView4, imageInfoVmBindingAdapter
            , new DefaultRecyclerConfig(), null, imageInfoVmHeadBinding, imageInfoVmFootBinding, null, imageInfoVmItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for 0xd, so an emptyResId change alone still reaches the empty view.
            RecyclerViewBindingAdapter.bindEmptyView(this.mboundView4, imageInfoEmptyResId, null, null, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BillInfoImgVo imageInfo = mimageInfo;
        // Both fields are copied once, so a concurrent setVariable cannot swap them between the
        // null check and the call.
        ItemClickHandler clickListener = mclickListener;

        if (clickListener != null) {
            // imageInfo may be null here; only the handler is null-checked.
            clickListener.onItemClick(imageInfo);
        }
    }

    // dirty flags: 0x1 vm.emptyResId, 0x2 clickListener, 0x4 imageInfo, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
