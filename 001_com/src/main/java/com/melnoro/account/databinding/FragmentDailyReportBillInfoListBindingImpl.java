/*
 * Keeps the bill list screen's views in step with DailyReportBillInfoListViewModel through a
 * dirty-bit scheme. setVariable and the three observer callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * recomputes only the values whose masks match. The view model's dateType LiveData, tabIndex
 * ObservableInt and date LiveData are watched as local fields 0, 1 and 2, and each rebind
 * re-registers them against the current view model. A click on mboundView2 forwards the current
 * dateType value to the click proxy.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.ui.page.DailyReportBillInfoListFragment;
import com.melnoro.account.ui.state.DailyReportBillInfoListViewModel;

import actions.BindingClickListener;
import listeners.ClickCallback;
import app.account.adapter.BillInfoItem;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;
import app.core.DateUtils;

import java.util.Date;

/**
 * Implements ClickCallback and passes itself to the BindingClickListener kept in mCallback1;
 * _internalCallbackOnClick is the callback it supplies.
 */
public class FragmentDailyReportBillInfoListBindingImpl extends FragmentDailyReportBillInfoListBinding implements ClickCallback {

    /**
     * Binding indices 0 to 3 are held here; index 4 goes to the base class as recyclerView.
     */
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    /**
     * Attached to mboundView2 only on a full invalidation (flag 0x20); it is final, so the same
     * listener serves the whole life of the binding.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentDailyReportBillInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views, indices 0 to 4, into an array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentDailyReportBillInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: dateType in slot 0, tabIndex in slot 1 and date
        // in slot 2, the same slots onFieldChange switches on.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the first rebind
        // starts from 0x20 alone. Every mask in executeBindings includes 0x20, so the first pass
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone already forces every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work, including the proxy bit 0x10 that no view uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The view model arrives under BR.fragment and the proxy under BR.click; any other id
        // returns false, meaning this binding has no such variable.
        if (BR.fragment == variableId) {
            this.mViewModel = (DailyReportBillInfoListViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is in every recompute mask, so a new view model refreshes both texts and
                // the RecyclerView; it does not re-attach the click listener.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mProxy = (DailyReportBillInfoListFragment.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x10 is in no mask in executeBindings, so a new proxy changes no view;
                // _internalCallbackOnClick reads mProxy fresh at click time.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the slot number decides which bit is set: slot 0 sets 0x1, slot 1 sets 0x2 and slot
        // 2 sets 0x4. Any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                MutableLiveData viewModelDateType = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            case 1 :
                ObservableInt viewModelTabIndex = (ObservableInt) object;
                return onChangeViewModelCount(fieldId);
            case 2 :
                MutableLiveData viewModelDate = (MutableLiveData) object;
                return onChangeViewModelDate(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2 and returns true; any other id returns false and leaves the
     * flags unchanged. The two methods below follow the same rule for bits 0x4 and 0x1.
     */
    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock. A change that arrives mid-pass then sets
     * fresh bits for the next rebind instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> androidXLifecycleLiveDataViewModelTitle = null;
        Date androidXLifecycleLiveDataViewModelDateGetValue = null;
        LiveData<Date> viewModelDate = null;
        ObservableInt viewModelCount = null;
        String androidXLifecycleLiveDataViewModelTitleGetValue = null;
        BaseAnimation adapterItemAnimation = null;
        CSItemBindingAdapter<BillInfoItem, BaseViewHolder> adapter = null;
        RecyclerView.ItemDecoration adapterItemDecoration = null;
        String viewModelCountGetString = null;
        // Reads mViewModel once into a local, so the whole pass uses one view model even if
        // setVariable replaces it meanwhile.
        DailyReportBillInfoListViewModel viewModel = mViewModel;

        // 0x2f is the union of the three recompute masks below (0x29, 0x28 and 0x2e). When only
        // the proxy bit 0x10 is set, no value is read.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Title branch; mask 0x29 is dateType (0x1), viewModel (0x8) and invalidate (0x20).
            // Example: dateType posts a value, onFieldChange sets 0x1, and only this branch and
            // the mboundView3 write run.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateType
                    androidXLifecycleLiveDataViewModelTitle = viewModel.dateType;
                }
                // Called even when the LiveData is null, so that slot 0 follows the current view
                // model's dateType rather than a previous one's.
                updateLiveDataRegistration(0, androidXLifecycleLiveDataViewModelTitle);

                if (androidXLifecycleLiveDataViewModelTitle != null) {
                    // read viewModel.dateType.getValue()
                    androidXLifecycleLiveDataViewModelTitleGetValue = androidXLifecycleLiveDataViewModelTitle.getValue();
                }

                // Maps the raw value to one of two fixed labels: "updateDate" picks the first
                // label and any other string picks the second.
                if (viewModel != null) {
                    // read viewModel.dateType.getValue().equals("updateDate") ? "时间" : "金额"
                    androidXLifecycleLiveDataViewModelTitleGetValue = androidXLifecycleLiveDataViewModelTitleGetValue.equals("updateDate") ? "\u65f6\u95f4" : "\u91d1\u989d";
                }
            }
            // Mask 0x28 is viewModel or invalidate only. Adapter, decoration and animation are
            // plain fields with no observer, so they refresh only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel.itemDecoration
                    adapterItemDecoration = viewModel.itemDecoration;
                    // read viewModel.itemAnimation
                    adapterItemAnimation = viewModel.itemAnimation;
                }
            }
            // Mask 0x2e is tabIndex (0x2), date (0x4), viewModel and invalidate, because the one
            // text depends on both observables.
            if ((dirtyFlags & 0x2eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelCount = viewModel.tabIndex;
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // tabIndex is an ObservableInt and goes through updateRegistration, while the date
                // LiveData goes through updateLiveDataRegistration. Both re-point their slots at
                // the current view model's objects.
                updateRegistration(1, viewModelCount);
                updateLiveDataRegistration(2, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    androidXLifecycleLiveDataViewModelDateGetValue = viewModelDate.getValue();
                }

                // Builds the formatted date followed by the tabIndex count in parentheses; a
                // tabIndex of 3 ends the text with "(3)".
                if (viewModel != null) {
                    // read DateUtils.formatIsoDate(viewModel.date.getValue()) + "(" + viewModel.tabIndex.get() + ")"
                    viewModelCountGetString = DateUtils.formatIsoDate(androidXLifecycleLiveDataViewModelDateGetValue) + "(" + viewModelCount.get() + ")";
                }
            }
        }
        // Each view write uses the same mask that computed its value, so a view whose inputs did
        // not change is left untouched.
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCountGetString);
        }
        // Only a full invalidation attaches the listener. That happens once after construction,
        // and again only if invalidateAll is called.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, androidXLifecycleLiveDataViewModelTitleGetValue);
        }
        // 0x28 covers only flag 3 and the invalidate flag 5; a dateType, tabIndex or date emission
        // never reaches this call.
        if ((dirtyFlags & 0x28L) != 0) {
            // RecyclerView setup runs again with a new DefaultAdapterConfig on each view model change,
            // not on each data change.
            RecyclerViewBindingAdapter.bind(this.recyclerView, adapter, new DefaultAdapterConfig(), null, null, null, null, adapterItemDecoration, adapterItemAnimation, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DailyReportBillInfoListViewModel viewModel = mViewModel;
        DailyReportBillInfoListFragment.ClickProxy proxy = mProxy;

        // The local copies fix mProxy and mViewModel for the whole handler, and nothing happens
        // unless both are set.
        boolean proxyJavaLangObjectNull = (proxy) != (null);
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((proxyJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {
            // read viewModel.dateType
            MutableLiveData<String> viewModelDateType = viewModel.dateType;
            // A null dateType holder skips the call, but a null value inside it is still passed to
            // switchSortType.
            if (viewModelDateType != null) {
                // read viewModel.dateType.getValue()
                String viewModelDateTypeGetValue = viewModelDateType.getValue();
                // toggles the sort field between "updateDate" and "money"
                proxy.switchSortType(viewModelDateTypeGetValue);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateType
        flag 1 (0x2L): viewModel.tabIndex
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): proxy
        flag 5 (0x20L): null
    flag mapping end*/
}
