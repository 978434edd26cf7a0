/*
 * Binds the bill report tab layout to a BillInfoReportViewModel, the theme from a SharedViewModel,
 * the owning fragment and a ReportTabHolder click handler. setVariable and the LiveData callbacks
 * in onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and pushes theme colors, the refresh listener and spinner state, the bill
 * list and the balance text into the views. Two BindingClickListener instances route taps on the
 * date selector and the filter area into _internalCallbackOnClick. That method opens a date
 * picker, navigates to a date selection screen, or shows a popup menu.
 */
package com.melnoro.account.databinding;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.BindingAdapters;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.page.BillInfoReportTabFragment;
import com.melnoro.account.ui.page.BillReportDateSetListener;
import com.melnoro.account.ui.page.DateSelectFragmentArgs;
import com.melnoro.account.ui.page.ReportMenuClickListener;
import com.melnoro.account.ui.page.ReportTabHolder;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Optional;

import listeners.ClickCallback;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.data.query.ColorBindingAdapter;

public class FragmentBillInfoReportTabBindingImpl extends FragmentBillInfoReportTabBinding implements ClickCallback {

    /**
     * Holds the views that have an id but no binding expression, keyed by id to their slot in the
     * 21-entry array that mapBindings fills. Slots 0 to 11 are the bound views, which the
     * constructor casts by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title_content, 12);
        sViewsWithIds.put(R.id.layout_statistics_period_tabs, 13);
        sViewsWithIds.put(R.id.tv_period_week, 14);
        sViewsWithIds.put(R.id.view_period_week_indicator, 15);
        sViewsWithIds.put(R.id.tv_period_month, 16);
        sViewsWithIds.put(R.id.view_period_month_indicator, 17);
        sViewsWithIds.put(R.id.tv_period_year, 18);
        sViewsWithIds.put(R.id.view_period_year_indicator, 19);
        sViewsWithIds.put(R.id.layout_toolbar_actions, 20);
    }
    /**
     * Holds one bit per pending change: 0x1, 0x2 and 0x4 for the LiveData in registration slots 0,
     * 1 and 2, 0x8 for fragment, 0x10 for the view model, 0x20 for the shared view model, 0x40 for
     * the click handler, and 0x80 for a full rebind. It starts at -1, and the constructor's
     * invalidateAll replaces that with 0x80. Every read and write of it is under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The SwipeRefreshLayout at slot 10 is not among the views passed to the super constructor, so
     * this class holds it itself to set its colors, listener and refreshing state.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Each listener is given this class, which implements ClickCallback, and an action id (1 or
     * 2). Both are created once in the constructor and attached to flDateSelect and layoutFilter
     * only on a full rebind.
     */
    public final BindingClickListener mCallback56;
    public final BindingClickListener mCallback57;

    /**
     * Maps the inflated layout into 21 slots, using sViewsWithIds for the id-only views, then
     * hands the array to the private constructor.
     */
    public FragmentBillInfoReportTabBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentBillInfoReportTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find each bound view, including the root
        // LinearLayout at slot 0.
        this.ivFilter.setTag(null);
        this.btnBack.setTag(null);
        this.flDateSelect.setTag(null);
        this.layoutFilter.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.rvBills.setTag(null);
        this.layoutContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvIncome.setTag(null);
        this.tvExpense.setTag(null);
        this.tvBalance.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback56 = new BindingClickListener(this, 1, 2);
        mCallback57 = new BindingClickListener(this, 2, 2);
        // Marks everything dirty so the first executeBindings pass sets the click listeners, theme
        // colors, list and fragment hooks.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x80 alone selects every block in executeBindings,
     * because every mask there includes that bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings resets the flags to 0 once it has
     * taken them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the four variable ids below. Each branch stores the value, sets its own dirty
     * bit, notifies observers of the property and schedules a rebind. A value of the wrong type
     * throws ClassCastException at its cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            this.fragment = (com.melnoro.account.ui.page.BillInfoReportTabFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            this.viewModel = (com.melnoro.account.ui.state.BillInfoReportViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.sharedViewModel = (com.melnoro.account.ui.callback.SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            // Bit 0x40 matches no mask in executeBindings, so setting the click handler redraws
            // nothing; the handler is read only when a click arrives.
            this.clickHandler = (com.melnoro.account.ui.page.ReportTabHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
     * shared theme LiveData, 1 is lastUpdateTime and 2 is dateSelectEvent. Each handler sets bit
     * 0x1, 0x2 or 0x4 and returns true, which makes the base class request a rebind. Any other
     * slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDate((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalExpense((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalIncome((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDate(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewModelCurrentDate, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalExpense(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTotalExpense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalIncome(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTotalIncome, int fieldId) {
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnoro.account.ui.page.BillInfoReportTabFragment fragment = this.fragment;
        com.melnoro.account.ui.state.BillInfoReportViewModel viewModel = this.viewModel;
        com.melnoro.account.ui.callback.SharedViewModel sharedViewModel = this.sharedViewModel;
        // This is nonzero when the fragment changes (0x8) or on a full rebind (0x80).
        long fragmentDirtyFlags = 0x88L & dirtyFlags;
        ColorStateList themeColorStateList = null;
        String viewModelFormatValueLiveData;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter;
        ArrayList viewModelHeadBinding;
        ArrayList viewModelFootBinding;

        // 0x96 covers the view model (0x10), lastUpdateTime (0x2), dateSelectEvent (0x4) and a
        // full rebind. Outside it, every value derived from the view model stays null.
        if ((dirtyFlags & 0x96L) != 0) {
            // The list inputs are read only when the view model itself changes or on a full
            // rebind. A null view model leaves them null, and those nulls still reach
            // RecyclerViewBindingAdapter.bind when 0x90 is set.
            if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
            } else {
                viewModelItemDecoration = null;
                viewModelBindingAdapter = null;
                viewModelHeadBinding = null;
                viewModelFootBinding = null;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                LiveData viewModelLastUpdateTime;
                if (viewModel != null) {
                    viewModelLastUpdateTime = viewModel.lastUpdateTime;
                } else {
                    viewModelLastUpdateTime = null;
                }
                // Points slot 1 at the current lastUpdateTime, and a null LiveData unregisters it.
                // Its emissions set 0x2, which selects the setRefreshing block below.
                updateLiveDataRegistration(1, viewModelLastUpdateTime);
                if (viewModelLastUpdateTime != null) {
                    Long viewModelLastUpdateTimeValue = (Long) viewModelLastUpdateTime.getValue();
                }
            }
            // Example: when dateSelectEvent emits, bit 0x4 is set and this block passes the event
            // value through formatValueLiveData; the string goes to tvBalance. A null event value
            // is still passed to formatValueLiveData.
            if ((dirtyFlags & 0x94L) != 0) {
                LiveData viewModelDateSelectEvent;
                if (viewModel != null) {
                    viewModelDateSelectEvent = viewModel.dateSelectEvent;
                } else {
                    viewModelDateSelectEvent = null;
                }
                updateLiveDataRegistration(2, viewModelDateSelectEvent);
                DateSelectEvent viewModelDateSelectEventValue = viewModelDateSelectEvent != null ? (DateSelectEvent) viewModelDateSelectEvent.getValue() : null;
                if (viewModel != null) {
                    viewModelFormatValueLiveData = viewModel.formatValueLiveData(viewModelDateSelectEventValue);
                } else {
                    viewModelFormatValueLiveData = null;
                }
            } else {
                viewModelFormatValueLiveData = null;
            }
        } else {
            viewModelFormatValueLiveData = null;
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
        }

        // 0xa1 is the shared view model (0x20), a theme emission (0x1) and a full rebind (0x80).
        long themeDirtyFlags = 0xa1L & dirtyFlags;
        int themeColorPrimary;
        int themeColorPrimaryReverse;
        int themeColorAccent;
        if (themeDirtyFlags != 0) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            // Slot 0 follows the LiveData returned by getThemeLiveData; a null shared view model
            // unregisters it.
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
            Theme theme;
            if (sharedViewModelThemeLiveData != null) {
                theme = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                themeColorPrimary = theme.getColorPrimary();
                themeColorPrimaryReverse = theme.getColorPrimaryReverse();
                themeColorAccent = theme.getColorAccent();
            } else {
                // Without a theme every color is 0 and themeColorStateList stays null, and these
                // values are still written to the views below.
                themeColorPrimary = 0;
                themeColorPrimaryReverse = 0;
                themeColorAccent = 0;
            }
            if (theme != null) {
                themeColorStateList = theme.getColorStateList(themeColorPrimaryReverse);
            }
        } else {
            themeColorPrimary = 0;
            themeColorPrimaryReverse = 0;
            themeColorAccent = 0;
        }

        if (themeDirtyFlags != 0) {
            // setImageTintList exists from API 21, so on older builds the icons stay untinted.
            // ivFilter gets a list converted from the reverse color, while btnBack gets the list
            // the theme builds from that same color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivFilter.setImageTintList(Converters.convertColorToColorStateList(themeColorPrimaryReverse));
                this.btnBack.setImageTintList(themeColorStateList);
            }
            BindingAdapters.setRefreshColor(this.mboundView1, themeColorAccent);
            ColorBindingAdapter.setBackgroundColor(themeColorPrimary, this.layoutContent);
            this.tvDate.setTextColor(themeColorPrimaryReverse);
            this.tvIncome.setTextColor(themeColorPrimaryReverse);
            this.tvExpense.setTextColor(themeColorPrimaryReverse);
            this.tvBalance.setTextColor(themeColorPrimaryReverse);
        }
        // Only a full rebind attaches the click listeners, because they are fixed at construction.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setThrottledClickListener(this.flDateSelect, this.mCallback56);
            BindingAdapters.setThrottledClickListener(this.layoutFilter, this.mCallback57);
        }
        // This block also runs on the first pass through 0x80 and calls addStatusBarPadding with
        // no null check, so the fragment variable must be set before bindings first execute.
        if (fragmentDirtyFlags != 0) {
            this.mboundView1.setOnRefreshListener(fragment);
            fragment.addStatusBarPadding(this.layoutContent);
        }
        // Any lastUpdateTime emission, view model change or full rebind stops the refresh spinner.
        if ((dirtyFlags & 0x92L) != 0) {
            this.mboundView1.setRefreshing(false);
        }
        // A new DefaultAdapterConfig is built on every such pass. The adapter, header and footer
        // lists and item decoration come from the view model, or are null without one.
        if ((dirtyFlags & 0x90L) != 0) {
            RecyclerViewBindingAdapter.bind(this.rvBills, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, viewModelFormatValueLiveData);
        }
    }

    // Action 1 opens the date selection, action 2 the statistics menu
    @Override
    public final void _internalCallbackOnClick(int Action, android.view.View args) {
        // Any other action id does nothing. Action 2 also does nothing when there is no click
        // handler, when the handler's fragment is hidden or has no view, or when layout_filter is
        // not found in that view.
        if (Action != 1) {
            if (Action == 2) {
                ReportTabHolder clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    Fragment holderFragment = clickHandler.fragment;
                    if (!holderFragment.isHidden() && holderFragment.getView() != null) {
                        View anchor = holderFragment.getView().findViewById(R.id.layout_filter);
                        if (anchor != null) {
                            // The popup anchors to layout_filter in the holder fragment's view,
                            // not to the clicked view passed in. Its items get ids 1 (screenshot)
                            // and 2 (filter) with order 0 and 1, and ReportMenuClickListener wraps
                            // the click handler to act on the chosen item.
                            PopupMenu menu = new PopupMenu(holderFragment.requireContext(), anchor);
                            menu.getMenu().add(0, 1, 0, R.string.statistics_screenshot);
                            menu.getMenu().add(0, 2, 1, R.string.statistics_filter);
                            menu.setOnMenuItemClickListener(new ReportMenuClickListener(clickHandler));
                            menu.show();
                            return;
                        }
                    }
                }
            }
        } else {
            ReportTabHolder clickHandler = this.clickHandler;
            if (clickHandler != null) {
                BillInfoReportTabFragment holderFragment = clickHandler.fragment;
                // Nothing opens while the fragment is hidden or while the view model has no
                // current date yet.
                if (!holderFragment.isHidden() && holderFragment.viewModel.getCurrentDate().getValue() != null) {
                    // A null statistics period counts as MONTH, so it takes the navigation path
                    // below.
                    BillStatisticsPeriod period = Optional.ofNullable(holderFragment.viewModel.statisticsPeriod.get())
                            .orElse(BillStatisticsPeriod.MONTH);
                    if (period == BillStatisticsPeriod.WEEK) {
                        AbstractDateTime currentDate = holderFragment.viewModel.getCurrentDate().getValue();
                        // Joda months run from 1 to 12, while DatePickerDialog expects 0 to 11,
                        // hence the minus one: a current date in March opens the picker on month
                        // index 2.
                        new DatePickerDialog(holderFragment.requireContext(), new BillReportDateSetListener(clickHandler, period, 1), currentDate.getYear(),
                                currentDate.getMonthOfYear() - 1, currentDate.getDayOfMonth()).show();
                        return;
                    }
                    // Every period other than WEEK, including YEAR, navigates to the date
                    // selection screen with this argument map.
                    HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoReportTabFragment");
                    map.put("currentDate", holderFragment.viewModel.getCurrentDate().getValue());
                    map.put("minYear", 1980);
                    map.put("isShowFullYear", Boolean.TRUE);
                    // The upper year bound is one past the device clock's year at click time; the
                    // lower bound is fixed at 1980.
                    map.put("maxYear", new DateTime(new Date()).getYear() + 1);
                    // The map is wrapped in DateSelectFragmentArgs, and the resulting bundle goes
                    // with the action from the main fragment to the date selection fragment.
                    holderFragment.navigate(R.id.action_mainFragment_to_dateSelectFragment, new DateSelectFragmentArgs(map).toBundle());
                }
            }
        }
    }
}
