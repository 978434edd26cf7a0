/*
 * Binds a bill list filtered to one category: a header showing the keyword and page index, a
 * toggle between two date-type labels, a sort view shown only while sortType is positive, and a
 * RecyclerView set up from the view model. Slot 0 holds the dateType LiveData, slot 1 sortType and
 * slot 2 pageIndex. Changes to them set bits 0x1, 0x2 and 0x4; the view model variable sets 0x8,
 * the holder 0x10 and a full invalidation 0x20. executeBindings tests masks built from these bits.
 * Clicks in _internalCallbackOnClick either flip dateType, which feeds back through slot 0, or
 * start a Room query for the current category.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.CategoryBillListFragment;
import com.melnoro.account.ui.page.CategoryBillListFragmentHolder;
import com.melnoro.account.ui.page.FragmentEventObserver2;
import com.melnoro.account.ui.state.CategoryBillListViewModel;

import app.data.query.BillCategoryDaoImpl;
import app.data.query.BillCategoryQuery;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

public class FragmentCategoryBillListBindingImpl extends FragmentCategoryBillListBinding implements ClickCallback {

    // views
    public final AppCompatTextView mboundView1;
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final LinearLayout mboundView4;
    // listeners
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback7;

    public FragmentCategoryBillListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six views are collected; index 5 is the RecyclerView, which goes to the base class
        // constructor instead of a local field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentCategoryBillListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            );
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback8 = new BindingClickListener(this, 2, 2);
        mCallback7 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests, so the first pass fills all
                // views, attaches the listeners and configures the list.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
            if (BR.vm == variableId) {
                this.mViewModel = (CategoryBillListViewModel) variable;
                synchronized(this) {
                    // 0x8 is in the 0x29, 0x2a, 0x2c and 0x28 masks, so a new view model
                    // recomputes every text, the visibility and the list setup.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(17);
                super.requestRebind();
            }
            else if (BR.click == variableId) {
                this.mListProxy = (CategoryBillListFragmentHolder) variable;
                synchronized(this) {
                    // No mask contains 0x10; the click handler reads mListProxy when a click
                    // happens.
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots given to updateLiveDataRegistration and updateRegistration
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateType(((MutableLiveData<String>) object), fieldId);
            case 1 :
                return onChangeViewModelSortType(((MutableLiveData<Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelPageIndex(((ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateType(MutableLiveData<String> ViewModelDateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortType(MutableLiveData<Integer> ViewModelSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(ObservableInt ViewModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryBillListViewModel viewModel = mViewModel;
        String viewModelDateTypeText = null;
        String viewModelKeywordText = null;
        int viewModelPageIndexGet = 0;
        boolean viewModelSortTypeVisible = false;
        BaseAnimation viewModelCustomAnimation = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelGetFootBinding = null;

        // 0x2f covers every bit except the holder's 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData<String> viewModelDateType = null;
                    if (viewModel != null) {
                        viewModelDateType = viewModel.dateType;
                    }
                    updateLiveDataRegistration(0, viewModelDateType);
                    String viewModelDateTypeGet = viewModelDateType != null ? viewModelDateType.getValue() : null;
                    if (viewModel != null) {
                        // The value "updateDate" selects the auto_time string; any other value
                        // selects the other resource string.
                        viewModelDateTypeText = viewModelDateTypeGet.equals("updateDate") ? Utils.getApp().getString(R.string.auto_time)
                                : Utils.getApp().getString(R.string.ui_amount_34943c4);
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    LiveData<Integer> viewModelSortType = null;
                    if (viewModel != null) {
                        viewModelSortType = viewModel.sortType;
                    }
                    updateLiveDataRegistration(1, viewModelSortType);
                    // A positive sortType makes the sort view visible: 2 gives true, while 0 or a
                    // null value (unboxed to 0) gives false.
                    viewModelSortTypeVisible = ViewDataBinding.safeUnbox(viewModelSortType != null ? viewModelSortType.getValue() : null) > 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    ObservableInt viewModelPageIndex = null;
                    if (viewModel != null) {
                        viewModelPageIndex = viewModel.pageIndex;
                    }
                    updateRegistration(2, viewModelPageIndex);
                    if (viewModelPageIndex != null) {
                        viewModelPageIndexGet = viewModelPageIndex.get();
                    }
                    if (viewModel != null) {
                        // The keyword is read without being registered, so a keyword change alone
                        // does not refresh this text; only a pageIndex change, a new view model or
                        // a full rebind does. For example, keyword "Food" with pageIndex 3 gives
                        // "Food(3)".
                        viewModelKeywordText = viewModel.keyword.getValue() + "(" + viewModelPageIndexGet + ")";
                    }
            }
            // The list adapter, footer, decoration and animation are read only when the view model
            // is set or on a full rebind, not when the observed fields change.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                    viewModelItemDecoration = viewModel.itemDecoration;
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    viewModelGetFootBinding = viewModel.getFootBinding();
                    viewModelCustomAnimation = viewModel.customAnimation;
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, viewModelKeywordText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These use plain setOnClickListener rather than the throttled adapter, so repeated
            // taps are not filtered here.
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelDateTypeText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                BindingAdapters.setVisible(this.mboundView4, viewModelSortTypeVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Reconfigures the RecyclerView with the view model's adapter, footer bindings,
                // decoration and animation, plus a new DefaultAdapterConfig on each call.
                RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, null, viewModelGetFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CategoryBillListViewModel viewModel = mViewModel;
        CategoryBillListFragmentHolder listProxy = mListProxy;

        switch(sourceId) {
            // Source id 2 is mboundView4, the sort view. Nothing happens while the fragment is
            // hidden or while the category id or date event is null. Each click adds another
            // observer for the fragment's view lifecycle.
            case 2: {
                if (listProxy != null) {
                    CategoryBillListFragment fragment = listProxy.fragment;
                    if (!fragment.isHidden()) {
                        Long billCategoryId = fragment.viewModel.billCategoryId.getValue();
                        DateSelectEvent dateSelectEvent = fragment.viewModel.dateSelectEvent.getValue();
                        if (billCategoryId != null && dateSelectEvent != null) {
                            long longValue = billCategoryId;
                            BillCategoryDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
                            // The query has one parameter; bindLong uses a 1-based index, so
                            // position 1 is the single ? for bill_category_id.
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bill_category WHERE bill_category_id = ? LIMIT 1",
                                    1);
                            query.bindLong(1, longValue);
                            // The LiveData from the invalidation tracker reruns the query whenever
                            // the bill_category table changes, and FragmentEventObserver2 receives
                            // each result together with the holder and the date event.
                            dao.database.getInvalidationTracker()
                                    .createLiveData(new String[]{"bill_category"}, false, new BillCategoryQuery(dao, query, 1))
                                    .observe(fragment.getViewLifecycleOwner(), new FragmentEventObserver2(listProxy, dateSelectEvent, 1));
                        }
                    }
                }
                break;
            }
            // Source id 1 is mboundView2, which toggles the date type. Setting dateType triggers
            // slot 0, which sets bit 0x1, so the label in mboundView3 is rewritten on the next
            // rebind.
            case 1: {
                if (listProxy != null && viewModel != null) {
                    LiveData<String> viewModelDateType = viewModel.dateType;
                    if (viewModelDateType != null) {
                        String viewModelDateTypeGet = viewModelDateType.getValue();
                        CategoryBillListFragment fragment = listProxy.fragment;
                        // "updateDate" switches to "money"; any other value, "money" included,
                        // switches back to "updateDate".
                        if (viewModelDateTypeGet.equals("updateDate")) {
                            fragment.viewModel.dateType.setValue("money");
                        }
                        else {
                            fragment.viewModel.dateType.setValue("updateDate");
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
