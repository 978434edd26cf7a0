/*
 * Binds the bill report screen's views to a fragment, a report view model, a shared view model and
 * a click holder, and turns clicks on three views into navigation or a date picker. Setting a
 * variable, or a change in the observed theme or date-event LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. Theme colors tint the title bar, icons and text, the view model
 * feeds the list and the date text, and the fragment pads the title bar. Clicks reach
 * _internalCallbackOnClick through listeners keyed by source id, and that method reads the click
 * holder at click time.
 */
package com.melnoro.account.databinding;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.documentfile.provider.a_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.page.BillInfoConditionFilterFragmentArgs;
import com.melnoro.account.ui.page.BillInfoReportFragment;
import com.melnoro.account.ui.page.BillInfoReportHolder;
import com.melnoro.account.ui.page.BillReportDateSetListener;
import com.melnoro.account.ui.page.DateSelectFragmentArgs;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import app.accountbook.util.BillUtils;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import actions.BindingClickListener;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Optional;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class FragmentBillInfoReportBindingImpl extends FragmentBillInfoReportBinding implements ClickCallback {

    /**
     * Maps view ids that carry no binding expression to slots 12 to 20 of the bindings array, so
     * mapBindings can find them alongside the tagged views in slots 0 to 11.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_title_content, 12);
        sViewIds.put(R.id.layout_statistics_period_tabs, 13);
        sViewIds.put(R.id.tv_period_week, 14);
        sViewIds.put(R.id.view_period_week_indicator, 15);
        sViewIds.put(R.id.tv_period_month, 16);
        sViewIds.put(R.id.view_period_month_indicator, 17);
        sViewIds.put(R.id.tv_period_year, 18);
        sViewIds.put(R.id.view_period_year_indicator, 19);
        sViewIds.put(R.id.fl_current, 20);
    }
    /**
     * Bit set of pending work: 0x1 theme value changed, 0x2 date event value changed, 0x4 fragment
     * set, 0x8 view model set, 0x10 shared view model set, 0x20 click holder set, 0x40 full
     * rebind. It is read and written only under the lock on this, and the constructor's
     * invalidateAll replaces the starting -1 with 0x40.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final BindingClickListener clickCallbackFilter;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: back is 1,
     * date is 2 and filter is 3.
     */
    public final BindingClickListener clickCallbackBack;
    public final BindingClickListener clickCallbackDate;

    public FragmentBillInfoReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 21 is the total number of view slots: the 12 tagged views in slots 0 to 11 plus the 9
        // ids listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
    }

    private FragmentBillInfoReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[10]
                , (IconTextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the layout tags on the views that mapBindings has already located through them.
        this.backImage.setTag(null);
        this.emptyIcon.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.constraintLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvDate.setTag(null);
        this.tvExpense.setTag(null);
        this.tvBalance.setTag(null);
        this.tvIncome.setTag(null);
        setRootTag(root);
        // listeners
        clickCallbackFilter = new BindingClickListener(this, 3, 2);
        clickCallbackBack = new BindingClickListener(this, 1, 2);
        clickCallbackDate = new BindingClickListener(this, 2, 2);
        // Schedules the first full binding pass, which is also the only pass that attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Stores the variable that matches variableId, marks its bit and requests a rebind. Ids this
     * layout does not declare return false, so the caller can tell that the variable was not
     * taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            this.mFragment = (BillInfoReportFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoReportViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // This only marks a bit, because no view reads the holder during binding; the click
            // handlers fetch mPresenter at the moment a click happens.
            this.mPresenter = (BillInfoReportHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Reports pending work while any dirty bit is set, including the bits raised by observed
     * LiveData changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x40 alone makes every section of
            // executeBindings run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Called for registered LiveData. Local field 0 is the shared theme and 1 is the date select
     * event, the same ids passed to updateLiveDataRegistration in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModelTheme((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelDateSelectEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSharedViewModelTheme(MutableLiveData themeLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDateSelectEvent(MutableLiveData dateSelectEventLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseFragment fragment = mFragment;
        BillInfoReportViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // fragment or full rebind
        long fragmentDirty = 0x44L & dirtyFlags;
        // view model, its date event or full rebind
        long viewModelDirty = 0x4aL & dirtyFlags;
        ColorStateList reverseColorStateList = null;
        String dateRangeText;
        ArrayList headBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter;
        ArrayList footBinding;
        if (viewModelDirty != 0L) {
            // The adapter, decoration, header and footer come only from a newly set view model or
            // a full rebind (0x48). A date event change alone (0x2) leaves them null, and the list
            // is not rebound below.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                headBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
            } else {
                headBinding = null;
                viewModelItemDecoration = null;
                viewModelBindingAdapter = null;
                footBinding = null;
            }
            LiveData dateSelectEventLiveData;
            if (viewModel != null) {
                dateSelectEventLiveData = viewModel.dateSelectEvent;
            } else {
                dateSelectEventLiveData = null;
            }
            // Registers on the current view model's date event each time this section runs, so the
            // LiveData of a swapped view model is the one observed.
            updateLiveDataRegistration(1, dateSelectEventLiveData);
            DateSelectEvent dateSelectEvent = dateSelectEventLiveData != null
                    ? (DateSelectEvent) dateSelectEventLiveData.getValue() : null;
            // The event passed here can be null, for example before any range has been picked.
            dateRangeText = viewModel != null ? viewModel.getDateRangeText(dateSelectEvent) : null;
        } else {
            dateRangeText = null;
            viewModelBindingAdapter = null;
            headBinding = null;
            footBinding = null;
            viewModelItemDecoration = null;
        }
        // theme, shared view model or full rebind
        long themeDirty = 0x51L & dirtyFlags;
        // Starts at 0, so without a theme every reverse color is set to 0 and
        // reverseColorStateList stays null; for example, a missing shared view model leaves all
        // four amount and date texts at color 0.
        int colorPrimaryReverse = 0;
        int colorPrimary;
        if (themeDirty != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(0, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorPrimary = theme.getColorPrimary();
                colorPrimaryReverse = theme.getColorPrimaryReverse();
            } else {
                colorPrimary = 0;
            }
            if (theme != null) {
                reverseColorStateList = theme.getColorStateList(colorPrimaryReverse);
            }
        } else {
            colorPrimary = 0;
        }
        if (themeDirty != 0L) {
            // setImageTintList exists only from API 21, so older devices keep their images
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.backImage.setImageTintList(Converters.convertColorToColorStateList(colorPrimaryReverse));
                this.imageView.setImageTintList(reverseColorStateList);
            }
            ColorBindingAdapter.setIconTint(this.emptyIcon, colorPrimaryReverse);
            this.emptyIcon.setTextColor(colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(colorPrimary, this.titleBar);
            this.tvDate.setTextColor(colorPrimaryReverse);
            this.tvExpense.setTextColor(colorPrimaryReverse);
            this.tvBalance.setTextColor(colorPrimaryReverse);
            this.tvIncome.setTextColor(colorPrimaryReverse);
        }
        // The click listeners depend on no variable, so they are attached only during a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.emptyIcon, clickCallbackBack);
            BindingAdapters.setThrottledClickListener(this.container, clickCallbackFilter);
            BindingAdapters.setThrottledClickListener(this.constraintLayout, clickCallbackDate);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // Runs on 0x8 or 0x40 only; a date event change updates tvDate but leaves the list
            // adapter as it is.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
        }
        if (fragmentDirty != 0L) {
            // Runs when the fragment is set or on a full rebind, adding status bar padding to the
            // title bar.
            fragment.addStatusBarPadding(this.titleBar);
        }
        if (viewModelDirty != 0L) {
            // The date range text goes to tvDate, and it becomes null whenever there is no view
            // model.
            TextViewBindingAdapter.setText(this.tvDate, dateRangeText);
        }
    }

    /**
     * Each case does nothing when no click holder is set. The fragment used here is taken from the
     * holder, not from mFragment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BillInfoReportHolder presenter = mPresenter;
                if (presenter != null) {
                    BillInfoReportFragment fragment = presenter.fragment;
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                BillInfoReportHolder presenter = mPresenter;
                if (presenter != null) {
                    BillInfoReportFragment fragment = presenter.fragment;
                    // The date choice opens only for a visible fragment that has a current date,
                    // because both pickers start from that date.
                    if (!fragment.isHidden() && fragment.viewModel.getCurrentDate().getValue() != null) {
                        // An unset period falls back to MONTH, which takes the date-select screen
                        // path below.
                        BillStatisticsPeriod period = Optional.ofNullable(fragment.viewModel.statisticsPeriod.get())
                                .orElse(BillStatisticsPeriod.MONTH);
                        if (period == BillStatisticsPeriod.WEEK) {
                            // weeks are picked with a plain date picker
                            AbstractDateTime value = fragment.viewModel.getCurrentDate().getValue();
                            // Joda months run from 1 to 12 and DatePickerDialog months from 0 to
                            // 11, so a current date in March opens the dialog on month index 2.
                            new DatePickerDialog(fragment.requireContext(), new BillReportDateSetListener(presenter, period, 0), value.getYear(),
                                    value.getMonthOfYear() - 1, value.getDayOfMonth()).show();
                            break;
                        }
                        // Month and year periods open the date-select screen with the current
                        // date, years from 1980 up to one past the current year, and the full year
                        // shown.
                        HashMap map = a_2.mapOfOne("target", "BillInfoReportFragment");
                        map.put("currentDate", fragment.viewModel.getCurrentDate().getValue());
                        map.put("minYear", 1980);
                        map.put("isShowFullYear", Boolean.TRUE);
                        // new DateTime(new Date()) is the present moment, so the upper bound is
                        // always next year as of the click.
                        map.put("maxYear", new DateTime(new Date()).getYear() + 1);
                        fragment.navigate(R.id.action_billInfoReportFragment_to_dateSelectFragment,
                                new DateSelectFragmentArgs(map).toBundle());
                    }
                }
                break;
            }
            case 3: {
                BillInfoReportHolder presenter = mPresenter;
                if (presenter != null) {
                    BillInfoReportFragment fragment = presenter.fragment;
                    // Filter navigation needs only a visible fragment; if there is no current
                    // date, the default range is built from now.
                    if (!fragment.isHidden()) {
                        // default range derived from the current date when no range was chosen yet
                        DateSelectEvent defaultEvent = BillUtils.createBillPeriodForDate(Optional.ofNullable(fragment.viewModel.getCurrentDate().getValue())
                                .orElse(DateTime.now()));
                        // When dateSelectEvent holds a value, its start and end dates override the
                        // default range built above.
                        Date startDate = fragment.viewModel.dateSelectEvent.getValue() == null ? defaultEvent.startDate
                                : ((DateSelectEvent) fragment.viewModel.dateSelectEvent.getValue()).getStartDate();
                        Date endDate = fragment.viewModel.dateSelectEvent.getValue() == null ? defaultEvent.endDate
                                : ((DateSelectEvent) fragment.viewModel.dateSelectEvent.getValue()).getEndDate();
                        HashMap map = new HashMap<>();
                        map.put("accountBooks", fragment.viewModel.accountBooks);
                        map.put("startDate", startDate);
                        map.put("endDate", endDate);
                        fragment.navigate(R.id.action_billInfoReportFragment_to_billInfoConditionFilterFragment,
                                new BillInfoConditionFilterFragmentArgs(map).toBundle());
                    }
                }
                break;
            }
        }
    }

}
