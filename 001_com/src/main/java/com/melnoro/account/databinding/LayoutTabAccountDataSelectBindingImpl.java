/*
 * Binds a date range filter layout to an AccountDataSelectViewModel, a SharedViewModel and a click
 * handler. The layout holds a list of AccountDateSelectVo items, start and end date cards with
 * clear icons, a card shown for a custom range, and a button. Dirty bits from setters, and from
 * changes to startDate, endDate, checkedCustom and the shared theme LiveData, decide which views
 * executeBindings refreshes. Five click listeners feed one switch in _internalCallbackOnClick,
 * which either opens the date picker for an end of the range, clears a date, or validates the
 * range, publishes a DateSelectEvent and reloads the first page of bills through the handler's
 * fragment.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.page.BillInfoSearchHolder;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.state.AccountDataSelectViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultRecyclerConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.core.DateUtils;

/**
 * ClickCallback is implemented so the five BindingClickListener fields, each built with this
 * object, can report clicks here.
 */
public class LayoutTabAccountDataSelectBindingImpl extends LayoutTabAccountDataSelectBinding implements ClickCallback {

    // views
    public final RecyclerView mboundView1;
    /**
     * Index map: 1 is the date list, 2 and 5 are the start and end cards, 3 and 6 their date
     * texts, 4 and 7 their clear icons, 8 a card shown only while checkedCustom is true, and 9 the
     * confirm button.
     */
    public final CardView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatImageView mboundView4;
    public final CardView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatImageView mboundView7;
    public final CardView mboundView8;
    public final Button mboundView9;
    // listeners
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback1;

    public LayoutTabAccountDataSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 10 views, with index 0 being the root NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private LayoutTabAccountDataSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four registration slots: 0 for the theme LiveData, 1 for endDate, 2 for
        // checkedCustom, 3 for startDate. These are the ids onFieldChange switches on.
        super(bindingComponent, root, 4
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Starts a full first pass; every mask in executeBindings (0x9e, 0x90, 0x92, 0x94, 0x98,
        // 0xa1, 0x80) includes 0x80.
        invalidateAll();
    }

    /**
     * Reports true while any bit set by a setter, a field change or invalidateAll is still waiting
     * for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x80, which every mask includes, so the next pass re-reads everything and
     * reattaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * BR.vm selects the date view model, BR.sm the shared view model and BR.click the handler.
     * Other ids return false, and a value of the wrong type fails its cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setDataSelectViewModel((AccountDataSelectViewModel) variable);
            }
            else if (BR.sm == variableId) {
                setSharedViewModel((SharedViewModel) variable);
            }
            else if (BR.click == variableId) {
                setClickHandler((BillInfoSearchHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every date view model mask (0x90, 0x92, 0x94, 0x98), so a new view model
     * re-reads the list and re-registers all three of its fields.
     */
    @Override
    public final void setDataSelectViewModel(AccountDataSelectViewModel DataSelectViewModel) {
        this.mDataSelectViewModel = DataSelectViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x20 triggers only the 0xa1 block, which re-registers the theme LiveData and recolors
     * mboundView8.
     */
    @Override
    public final void setSharedViewModel(SharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * No mask tests 0x40, so the handler is read only when a click arrives.
     */
    @Override
    public final void setClickHandler(BillInfoSearchHolder ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slots follow the registration order in executeBindings. Each handler sets its bit only for a
     * BR._all change and returns false for any other property id; an unknown slot also returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 1 :
                return onChangeDataSelectViewModelEndDate((ObservableField<Date>) object, fieldId);
            case 2 :
                return onChangeDataSelectViewModelCheckedCustom((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataSelectViewModelStartDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 leads to the 0xa1 block that recolors mboundView8.
     */
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to the 0x92 block, which sets the end date text and its clear icon.
     */
    private boolean onChangeDataSelectViewModelEndDate(ObservableField<Date> DataSelectViewModelEndDate, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the 0x94 block, which sets the visibility of mboundView8.
     */
    private boolean onChangeDataSelectViewModelCheckedCustom(ObservableField<Boolean> DataSelectViewModelCheckedCustom, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the 0x98 block, which sets the start date text and its clear icon.
     */
    private boolean onChangeDataSelectViewModelStartDate(ObservableField<Date> DataSelectViewModelStartDate, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: clearing endDate sets bit 0x2, so only the 0x92 blocks run. The null date is
     * formatted for mboundView6, and false from the not-null test is passed to setVisible for
     * mboundView7.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change during the pass sets a
        // new bit for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataSelectViewModel
        AccountDataSelectViewModel dataSelectViewModel = mDataSelectViewModel;
        // sharedViewModel
        SharedViewModel sharedViewModel = mSharedViewModel;
        // These defaults stand when a view model or value is null: 0 for the accent, null for both
        // texts, and false for checkedCustom and both not-null tests.
        int sharedViewModelThemeLiveDataGetValueColorAccent = 0;
        String dataSelectViewModelEndDateText = null;
        boolean dataSelectViewModelCheckedCustomGet = false;
        String dataSelectViewModelStartDateText = null;
        RecyclerView.ItemDecoration dataSelectViewModelItemDecoration = null;
        ArrayList<ItemBinding> dataSelectViewModelHeadBinding = null;
        CSItemBindingAdapter<AccountDateSelectVo, BaseViewHolder> dataSelectViewModelBindingAdapter = null;
        ArrayList<ItemBinding> dataSelectViewModelFootBinding = null;
        // dataSelectViewModel.endDate.get() != null
        boolean dataSelectViewModelEndDateJavaLangObjectNull = false;
        // dataSelectViewModel.startDate.get() != null
        boolean dataSelectViewModelStartDateJavaLangObjectNull = false;

        // 0x9e is the union of every date view model mask, so that view model is consulted only
        // when one of them is dirty.
        if ((dirtyFlags & 0x9eL) != 0) {


            if ((dirtyFlags & 0x90L) != 0) {

                    if (dataSelectViewModel != null) {
                        // read dataSelectViewModel.headBinding
                        dataSelectViewModelHeadBinding = dataSelectViewModel.getHeadBinding();
                        // read dataSelectViewModel.itemDecoration
                        dataSelectViewModelItemDecoration = dataSelectViewModel.itemDecoration;
                        // read dataSelectViewModel.bindingAdapter
                        dataSelectViewModelBindingAdapter = dataSelectViewModel.bindingAdapter;
                        // read dataSelectViewModel.footBinding
                        dataSelectViewModelFootBinding = dataSelectViewModel.getFootBinding();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    ObservableField dataSelectViewModelEndDate = null;
                    if (dataSelectViewModel != null) {
                        // read dataSelectViewModel.endDate
                        dataSelectViewModelEndDate = dataSelectViewModel.endDate;
                    }
                    // Registering the current field, or null, replaces any earlier registration in
                    // slot 1, so a previous view model's endDate stops raising changes.
                    updateRegistration(1, dataSelectViewModelEndDate);


                    Date dataSelectViewModelEndDateGet = null;
                    if (dataSelectViewModelEndDate != null) {
                        // read dataSelectViewModel.endDate.get()
                        dataSelectViewModelEndDateGet = (Date) dataSelectViewModelEndDate.get();
                    }

                    // The not-null test drives the clear icon, while the text is formatted from
                    // the date even when it is null.
                    dataSelectViewModelEndDateJavaLangObjectNull = (dataSelectViewModelEndDateGet) != (null);
                    dataSelectViewModelEndDateText = DateUtils.formatIsoDate(dataSelectViewModelEndDateGet);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    ObservableField dataSelectViewModelCheckedCustom = null;
                    if (dataSelectViewModel != null) {
                        // read dataSelectViewModel.checkedCustom
                        dataSelectViewModelCheckedCustom = dataSelectViewModel.checkedCustom;
                    }
                    // safeUnbox turns a missing field or a null value into false, so mboundView8's
                    // visibility defaults to false.
                    updateRegistration(2, dataSelectViewModelCheckedCustom);


                    // read dataSelectViewModel.checkedCustom.get()
                    dataSelectViewModelCheckedCustomGet = ViewDataBinding.safeUnbox(dataSelectViewModelCheckedCustom != null ? (Boolean) dataSelectViewModelCheckedCustom.get() : null);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    ObservableField dataSelectViewModelStartDate = null;
                    if (dataSelectViewModel != null) {
                        // read dataSelectViewModel.startDate
                        dataSelectViewModelStartDate = dataSelectViewModel.startDate;
                    }
                    updateRegistration(3, dataSelectViewModelStartDate);


                    Date dataSelectViewModelStartDateGet = null;
                    if (dataSelectViewModelStartDate != null) {
                        // read dataSelectViewModel.startDate.get()
                        dataSelectViewModelStartDateGet = (Date) dataSelectViewModelStartDate.get();
                    }

                    dataSelectViewModelStartDateText = DateUtils.formatIsoDate(dataSelectViewModelStartDateGet);
                    dataSelectViewModelStartDateJavaLangObjectNull = (dataSelectViewModelStartDateGet) != (null);
            }
        }

        // 0xa1 combines the theme LiveData bit, the shared view model bit and 0x80.
        if ((dirtyFlags & 0xa1L) != 0) {

                LiveData sharedViewModelThemeLiveData = null;
                if (sharedViewModel != null) {
                    // read sharedViewModel.getThemeLiveData()
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                // The LiveData goes through its own registration call; changes to it reach
                // onFieldChange as slot 0.
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);


                Theme sharedViewModelThemeLiveDataGetValue = null;
                if (sharedViewModelThemeLiveData != null) {
                    // read sharedViewModel.getThemeLiveData().getValue()
                    sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
                }

                // With no theme value, the accent stays 0 and mboundView8 gets 0 as its card
                // color.
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    sharedViewModelThemeLiveDataGetValueColorAccent = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                }
        }

        if ((dirtyFlags & 0x90L) != 0) {
            RecyclerViewBindingAdapter.bind(this.mboundView1, dataSelectViewModelBindingAdapter, new DefaultRecyclerConfig(), null, dataSelectViewModelHeadBinding, dataSelectViewModelFootBinding, null, dataSelectViewModelItemDecoration, null, null, null, null, null, null);
        }
        // Click listeners depend on no variable, so they are attached only in a full pass. Views
        // 2, 4, 5 and 7 go through setThrottledClickListener, while the button gets a plain
        // listener.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setThrottledClickListener(this.mboundView2, mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView4, mCallback2);
            BindingAdapters.setThrottledClickListener(this.mboundView5, mCallback3);
            BindingAdapters.setThrottledClickListener(this.mboundView7, mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // Each date's clear icon follows whether that date is set.
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataSelectViewModelStartDateText);
            BindingAdapters.setVisible(this.mboundView4, dataSelectViewModelStartDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataSelectViewModelEndDateText);
            BindingAdapters.setVisible(this.mboundView7, dataSelectViewModelEndDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            BindingAdapters.setVisible(this.mboundView8, dataSelectViewModelCheckedCustomGet);
        }
        // mboundView8 receives the checkedCustom visibility and the theme color from separate
        // masks.
        if ((dirtyFlags & 0xa1L) != 0) {
            ColorBindingAdapter.setCardColor(this.mboundView8, sharedViewModelThemeLiveDataGetValueColorAccent);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        BillInfoSearchHolder clickHandler = mClickHandler;

        // Every case does nothing when no handler is bound, but the handler's fragment itself is
        // used without a null check.
        switch(sourceId) {
            case 1: {
                // pick the start date
                if (clickHandler != null) {
                    BillInfoSearchFragment fragment = clickHandler.fragment;
                    // The picker opens only when the fragment has a context and the shared theme
                    // LiveData holds a value; otherwise the click is dropped with no feedback.
                    if (fragment.getContext() != null && fragment.sharedViewModel.getThemeLiveData().getValue() != null) {
                        // target is the page tag plus a suffix. currentDate is the stored start
                        // date, or the current time when none is set. Both go into the map from
                        // which DateTimePickerFragmentArgs builds the navigation bundle.
                        String target = fragment.getPageTag().concat("-onSelectStartDate");
                        DateTime currentDate = new DateTime(fragment.viewModel.dateSelectViewModel.startDate.get() == null ? new DateTime().getMillis()
                                : ((Date) fragment.viewModel.dateSelectViewModel.startDate.get()).getTime());
                        HashMap map = new HashMap<>();
                        map.put("target", target);
                        map.put("currentDate", currentDate);
                        Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_billInfoSearchFragment_to_dateTimePickerFragment, fragment.getPageTag(), bundle);
                    }
                }
                break;
            }
            case 2: {
                // clear the start date
                if (clickHandler != null) {
                    BillInfoSearchFragment fragment = clickHandler.fragment;
                    // After a date is cleared, checkedCustom is set TRUE only if both dates are
                    // present at that point, and FALSE otherwise; the early return skips the FALSE
                    // assignment.
                    fragment.viewModel.dateSelectViewModel.startDate.set(null);
                    if (fragment.viewModel.dateSelectViewModel.startDate.get() != null && fragment.viewModel.dateSelectViewModel.endDate.get() != null) {
                        fragment.viewModel.dateSelectViewModel.checkedCustom.set(Boolean.TRUE);
                        return;
                    }
                    fragment.viewModel.dateSelectViewModel.checkedCustom.set(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                // pick the end date, starting from the selected start date
                if (clickHandler != null) {
                    BillInfoSearchFragment fragment = clickHandler.fragment;
                    if (fragment.getContext() != null && fragment.sharedViewModel.getThemeLiveData().getValue() != null) {
                        // The request differs from case 1 only in the target suffix.
                        String target = fragment.getPageTag().concat("-onSelectEndDate");
                        DateTime currentDate = new DateTime(fragment.viewModel.dateSelectViewModel.startDate.get() == null ? new DateTime().getMillis()
                                : ((Date) fragment.viewModel.dateSelectViewModel.startDate.get()).getTime());
                        HashMap map = new HashMap<>();
                        map.put("target", target);
                        map.put("currentDate", currentDate);
                        Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_billInfoSearchFragment_to_dateTimePickerFragment, fragment.getPageTag(), bundle);
                    }
                }
                break;
            }
            case 4: {
                // clear the end date
                if (clickHandler != null) {
                    BillInfoSearchFragment fragment = clickHandler.fragment;
                    // checkedCustom is recomputed by the same rule as in case 2, now after the end
                    // date is cleared.
                    fragment.viewModel.dateSelectViewModel.endDate.set(null);
                    if (fragment.viewModel.dateSelectViewModel.startDate.get() != null && fragment.viewModel.dateSelectViewModel.endDate.get() != null) {
                        fragment.viewModel.dateSelectViewModel.checkedCustom.set(Boolean.TRUE);
                        return;
                    }
                    fragment.viewModel.dateSelectViewModel.checkedCustom.set(Boolean.FALSE);
                }
                break;
            }
            case 5: {
                // confirm the custom date range and search again from the first page
                if (clickHandler != null) {
                    BillInfoSearchFragment fragment = clickHandler.fragment;
                    // A range is rejected only when both dates are set and the start is strictly
                    // later. For example, start 2000 ms and end 1000 ms shows the toast and
                    // returns with nothing changed, while equal times pass. If either date is
                    // missing, the check is skipped and the search runs with that null in the
                    // event.
                    if (fragment.viewModel.dateSelectViewModel.startDate.get() != null && fragment.viewModel.dateSelectViewModel.endDate.get() != null
                            && ((Date) fragment.viewModel.dateSelectViewModel.startDate.get()).getTime() > ((Date) fragment.viewModel.dateSelectViewModel.endDate.get()).getTime()) {
                        ToastUtils.showLong(R.string.ui_start_date_cannot_be_later_than_a194b19);
                        return;
                    }
                    // On success the summary text is set to the custom-date label, and a
                    // DateSelectEvent holding both dates is posted to keywordLiveData. Only then
                    // are totalAmount, the page reset and loadBillPage(0) applied.
                    fragment.viewModel.summaryField.set(fragment.getString(R.string.search_section_custom_date));
                    DateSelectEvent event = new DateSelectEvent();
                    event.setStartDate((Date) fragment.viewModel.dateSelectViewModel.startDate.get());
                    event.setEndDate((Date) fragment.viewModel.dateSelectViewModel.endDate.get());
                    fragment.viewModel.keywordLiveData.setValue(event);
                    fragment.viewModel.totalAmount.setValue(Boolean.TRUE);
                    fragment.viewModel.page = 0;
                    fragment.loadBillPage(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.themeLiveData
        flag 1 (0x2L): dataSelectViewModel.endDate
        flag 2 (0x4L): dataSelectViewModel.checkedCustom
        flag 3 (0x8L): dataSelectViewModel.startDate
        flag 4 (0x10L): dataSelectViewModel
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): null
    flag mapping end*/
}
