/*
 * Binds the category bill report list screen to a CategoryBillReportListViewModel (variable vm)
 * and a CategoryBillReportListHolder (variable click). Setting a variable, or a change in the view
 * model's dateType LiveData or pageIndex ObservableInt, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the affected views:
 * the title text, the sort label text, and the RecyclerView's adapter, footer, decoration and
 * animation. A click on the LinearLayout reaches _internalCallbackOnClick, which flips dateType
 * between "updateDate" and "money"; that LiveData change then marks the sort label dirty.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.CategoryBillReportListFragment;
import com.melnoro.account.ui.page.CategoryBillReportListHolder;
import com.melnoro.account.ui.state.CategoryBillReportListViewModel;

import java.util.ArrayList;

import app.account.adapter.BillInfoItem;
import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentCategoryBillReportListBindingImpl extends FragmentCategoryBillReportListBinding
        implements ClickCallback {

    /**
     * mboundView1 shows the bill type with the page index, mboundView2 is the clickable container,
     * and mboundView3 shows the sort label.
     */
    public final AppCompatTextView mboundView1;
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final BindingClickListener mCallback2;
    /**
     * Bits: 0x1 dateType changed, 0x2 pageIndex changed, 0x4 vm set, 0x8 click holder set, 0x10
     * full invalidation. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentCategoryBillReportListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the five tagged views into an array; the private constructor reads
        // indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentCategoryBillReportListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // bindings[4] is the list passed up to the base class; indices 1 to 3 become the bound
        // views below.
        super(bindingComponent, root, (RecyclerView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Forces a first full pass. The click listener is attached only under bit 0x10, so it
        // would never be set without this call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask that executeBindings tests (0x17, 0x15, 0x14,
            // 0x16, 0x10) contains 0x10, so one full pass refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x4 is in the masks for both texts and the list, so a new view model rebinds all
        // three.
        if (BR.vm == variableId) {
            this.mViewModel = (CategoryBillReportListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (BR.click == variableId) {
            this.mListProxy = (CategoryBillReportListHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dateType LiveData and local field 1 is pageIndex, matching the ids
        // registered in executeBindings. Only fieldId 0, a change to the whole value, marks
        // anything dirty.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        CategoryBillReportListViewModel viewModel = mViewModel;
        String viewModelBillType = null;
        String viewModelDateTypeText;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        BaseAnimation viewModelCustomAnimation;
        CSItemBindingAdapter<BillInfoItem, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelFootBinding;

        // 0x17 covers dateType, pageIndex, vm and full invalidation. A change only to the click
        // holder (0x8) skips all value reads.
        if ((dirtyFlags & 0x17L) != 0L) {
            int viewModelPageIndexGet = 0;
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData viewModelDateType;
                if (viewModel != null) {
                    viewModelDateType = viewModel.dateType;
                } else {
                    viewModelDateType = null;
                }
                // Moves the observer to the current dateType, or drops it when there is none, so
                // later setValue calls arrive through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelDateType);
                String viewModelDateTypeGetValue = viewModelDateType != null
                        ? (String) viewModelDateType.getValue() : null;
                if (viewModel != null) {
                    // Example: "updateDate" selects the auto_time string, and any other value,
                    // such as "money", selects the other string.
                    viewModelDateTypeText = viewModelDateTypeGetValue.equals("updateDate")
                            ? Utils.getApp().getString(R.string.auto_time)
                            : Utils.getApp().getString(R.string.ui_amount_34943c4);
                } else {
                    viewModelDateTypeText = null;
                }
            } else {
                viewModelDateTypeText = null;
            }
            // The list setup is read only when the view model is new or on full invalidation. A
            // page index or sort change leaves the adapter as it is.
            if ((dirtyFlags & 0x14L) != 0L && viewModel != null) {
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelCustomAnimation = viewModel.customAnimation;
            } else {
                viewModelItemDecoration = null;
                viewModelCustomAnimation = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableInt viewModelPageIndex;
                if (viewModel != null) {
                    viewModelPageIndex = viewModel.pageIndex;
                } else {
                    viewModelPageIndex = null;
                }
                updateRegistration(1, viewModelPageIndex);
                if (viewModelPageIndex != null) {
                    viewModelPageIndexGet = viewModelPageIndex.get();
                }
                if (viewModel != null) {
                    // Example: billType "Food" with pageIndex 3 gives "Food(3)". When there is no
                    // pageIndex, the count stays 0, giving "Food(0)".
                    viewModelBillType = viewModel.billType.getValue() + "(" + viewModelPageIndexGet + ")";
                }
            }
        } else {
            viewModelDateTypeText = null;
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0L) {
            // This uses the same 0x16 mask as the block that built the title, so the text is
            // freshly computed, or null when there is no view model.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBillType);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener object never changes, so it is attached only on full invalidation.
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDateTypeText);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // A new DefaultAdapterConfig is created each time the list is rebound.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(),
                    null, null, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null,
                    null, null, null, null);
        }
    }

    // toggles the sort field between update date and amount
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both variables are read at click time, and the click is ignored until both the holder
        // and the view model are set.
        CategoryBillReportListViewModel viewModel = mViewModel;
        CategoryBillReportListHolder listProxy = mListProxy;
        if (listProxy != null && viewModel != null) {
            LiveData viewModelDateType = viewModel.dateType;
            if (viewModelDateType != null) {
                String viewModelDateTypeGetValue = (String) viewModelDateType.getValue();
                CategoryBillReportListFragment fragment = listProxy.fragment;
                // "updateDate" becomes "money" and any other value becomes "updateDate". The
                // return stops the second setValue from undoing the first.
                if (viewModelDateTypeGetValue.equals("updateDate")) {
                    fragment.viewModel.dateType.setValue("money");
                    return;
                }
                fragment.viewModel.dateType.setValue("updateDate");
            }
        }
    }
}
