/*
 * Binds a home-screen week summary to a MainFragmentViewModel: two amount texts with their colors
 * and visibility, a week title, the current collect type name, and a bar chart of the week's bill
 * items. Each observed view-model field sets its own bit in mDirtyFlags through onFieldChange,
 * setVariable sets the view-model bit, and invalidateAll sets the full-rebind bit. requestRebind
 * then leads to executeBindings, which takes and clears the bits and refreshes only the views
 * whose masks overlap them. While binding, updateRegistration ties each field it reads to a local
 * id, so later changes come back through onFieldChange. Taps on the title and type rows arrive in
 * _internalCallbackOnClick and become view-model events.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.enums.ArrayFactory;
import com.melnoro.account.enums.WeekBillCollectType;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import app.chart.BarChartHelper;
import app.chart.ChartValueFormatter;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import chartdata.ChartPoint;
import chartdata.ChartSeries;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import app.binding2.ChartLabelFormatter;
import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.core.AppUtils;

import app.accountbook.util.BillUtils;

/**
 * Implements ClickCallback so the two BindingClickListener instances can route taps back to
 * _internalCallbackOnClick; leftLayout, rightLayout, leftText and rightText, used below, are
 * fields of the base class.
 */
public class LayoutHomeWeekBillBindingImpl extends LayoutHomeWeekBillBinding implements ClickCallback {

    // views
    public final FrameLayout rootLayout;
    /**
     * Tapping this row posts a refresh event to the view model.
     */
    public final LinearLayout weekTitleLayout;
    public final IconTextView weekTitleText;
    /**
     * Tapping this row posts the current collect type to the view model's toast event.
     */
    public final LinearLayout collectTypeLayout;
    public final AppCompatTextView collectTypeText;
    /**
     * Redrawn from scratch in executeBindings whenever the view model, its bill items, collect
     * type, either budget flag or the balance amount changes.
     */
    public final BarChart barChart;
    // listeners
    public final BindingClickListener collectTypeClickListener;
    /**
     * Attached to weekTitleLayout only on a full rebind, together with collectTypeClickListener.
     */
    public final BindingClickListener weekTitleClickListener;

    /**
     * Looks up ten tagged views under root, indices 0 to 9, and passes the resulting array to the
     * private constructor.
     */
    public LayoutHomeWeekBillBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    private LayoutHomeWeekBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four of the looked-up views go to the base class, which stores them as the layout and
        // text fields whose tags are cleared just below.
        super(bindingComponent, root
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weekTitleLayout = (LinearLayout) bindings[1];
        this.weekTitleLayout.setTag(null);
        this.weekTitleText = (IconTextView) bindings[2];
        this.weekTitleText.setTag(null);
        this.collectTypeLayout = (LinearLayout) bindings[7];
        this.collectTypeLayout.setTag(null);
        this.collectTypeText = (AppCompatTextView) bindings[8];
        this.collectTypeText.setTag(null);
        this.barChart = (BarChart) bindings[9];
        this.barChart.setTag(null);
        this.rightText.setTag(null);
        this.leftText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        collectTypeClickListener = new BindingClickListener(this, 2, 2);
        weekTitleClickListener = new BindingClickListener(this, 1, 2);
        // Schedules the first full bind. The listeners must already exist at this point, because
        // that pass attaches them to their layouts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Every mask tested in executeBindings includes
                // it, so the next pass refreshes every view and also attaches the click listeners,
                // which are set only on this bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so any bit still waiting for
            // executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the vm variable is accepted; any other id returns false. The new view model sets
        // bit 9, which every mask except the listener mask contains, so all of its fields are read
        // and registered again on the next pass.
        if (BR.vm == variableId) {
            this.mViewModel = (MainFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            // Tells property observers of this binding that the variable changed, before the
            // rebind is queued.
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field in executeBindings, so
        // ids 0 to 8 here must stay in step with those calls and with the bit each handler sets. A
        // true result asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBudgetEnable((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelWeekBillCollectBudget((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceAmount((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBudgetAmount((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelRemainingAmount((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelMonthTitle((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCurrencyCode((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelWeekBillCollectType((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelBillItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a whole-value change with fieldId 0. Only that change sets bit 0
     * (budgetEnable); any other id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelBudgetEnable(ObservableField ViewModelBudgetEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1, the weekBillCollectBudget flag, feeds the chart's bar heights and its limit line.
     */
    private boolean onChangeViewModelWeekBillCollectBudget(ObservableField ViewModelWeekBillCollectBudget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, the balance amount, is used only for the chart's limit line.
     */
    private boolean onChangeViewModelBalanceAmount(ObservableField ViewModelBalanceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives the budget text and rightLayout's visibility.
     */
    private boolean onChangeViewModelBudgetAmount(ObservableField ViewModelBudgetAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the remaining-amount text and leftLayout's visibility.
     */
    private boolean onChangeViewModelRemainingAmount(ObservableField ViewModelRemainingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthTitle(ObservableField ViewModelMonthTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is part of both amount masks, because both texts are formatted with the currency code.
     */
    private boolean onChangeViewModelCurrencyCode(ObservableField ViewModelCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekBillCollectType(ObservableField ViewModelWeekBillCollectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableArrayList reports adds, removes and replacements here with fieldId 0, so any edit
     * to the list sets bit 8. That bit drives the root layout's visibility and the chart.
     */
    private boolean onChangeViewModelBillItems(ObservableArrayList ViewModelBillItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A field change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass. A null view model leaves every derived value false, zero
        // or null, which hides the layouts and leaves the chart cleared.
        MainFragmentViewModel viewModel = mViewModel;
        ObservableArrayList<BillCollect> billItems;
        BigDecimal balanceAmount;
        WeekBillCollectType collectType;
        boolean budgetEnable;
        String collectTypeName;
        int incomeColor;
        boolean budgetAmountPositive;
        String weekTitle;
        boolean hasBillItems;
        boolean remainingAmountPositive;
        String remainingAmountText;
        int expenseColor;
        boolean weekBillCollectBudget;
        String budgetAmountText;
        // 0x7ff covers every bit. When no bit is set, all outputs take their defaults, and no view
        // is touched because each setter below checks its own mask.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // The chart needs both budget flags, the balance, the collect type and the bill items,
            // so they are read together under the chart mask: bits 0, 1, 2, 7 and 8 plus the
            // view-model and full-rebind bits.
            if ((dirtyFlags & 0x787L) != 0L) {
                ObservableField<Boolean> budgetEnableField;
                ObservableField<Boolean> weekBillCollectBudgetField;
                ObservableField<BigDecimal> balanceAmountField;
                ObservableField<WeekBillCollectType> collectTypeField;
                if (viewModel != null) {
                    budgetEnableField = viewModel.budgetEnable;
                    weekBillCollectBudgetField = viewModel.weekBillCollectBudget;
                    balanceAmountField = viewModel.balanceAmount;
                    collectTypeField = viewModel.weekBillCollectType;
                    billItems = viewModel.billItems;
                } else {
                    budgetEnableField = null;
                    weekBillCollectBudgetField = null;
                    balanceAmountField = null;
                    collectTypeField = null;
                    billItems = null;
                }
                // Registering under these ids routes later changes to onFieldChange; a null field
                // drops any earlier registration for that id.
                updateRegistration(0, budgetEnableField);
                updateRegistration(1, weekBillCollectBudgetField);
                updateRegistration(2, balanceAmountField);
                updateRegistration(7, collectTypeField);
                updateRegistration(8, billItems);
                Boolean budgetEnableValue = budgetEnableField != null ? budgetEnableField.get() : null;
                Boolean weekBillCollectBudgetValue = weekBillCollectBudgetField != null ? weekBillCollectBudgetField.get() : null;
                balanceAmount = balanceAmountField != null ? balanceAmountField.get() : null;
                collectType = collectTypeField != null ? collectTypeField.get() : null;
                // safeUnbox turns a null Boolean into false, so an unset flag turns off both the
                // animation and the budget-adjusted bars.
                budgetEnable = ViewDataBinding.safeUnbox(budgetEnableValue);
                weekBillCollectBudget = ViewDataBinding.safeUnbox(weekBillCollectBudgetValue);
                // Computed only when the collect type text needs updating. Otherwise it stays
                // null, and the text is left alone because its mask is off.
                collectTypeName = (dirtyFlags & 0x680L) != 0L && collectType != null ? collectType.getName() : null;
                // True only for a non-null list with at least one element; a null list counts as
                // size 0.
                hasBillItems = (dirtyFlags & 0x700L) != 0L && (billItems != null ? billItems.size() : 0) > 0;
            } else {
                budgetEnable = false;
                weekBillCollectBudget = false;
                hasBillItems = false;
                balanceAmount = null;
                collectType = null;
                billItems = null;
                collectTypeName = null;
            }
            // text colors of the expense and income types
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                // Both colors depend only on the view model, so they are looked up again only when
                // it changes or on a full rebind.
                expenseColor = viewModel.getTypeColor("\u652f\u51fa");
                incomeColor = viewModel.getTypeColor("\u6536\u5165");
            } else {
                incomeColor = 0;
                expenseColor = 0;
            }
            // Bits 3 and 6 plus the view-model bits. The budget text needs both the amount and the
            // currency code, so a currency change also reads and formats the amount again.
            long budgetFlags = dirtyFlags & 0x648L;
            BigDecimal budgetAmount;
            if (budgetFlags != 0L) {
                ObservableField<BigDecimal> budgetAmountField = viewModel != null ? viewModel.budgetAmount : null;
                updateRegistration(3, budgetAmountField);
                BigDecimal budgetAmountValue = budgetAmountField != null ? budgetAmountField.get() : null;
                // Rounded HALF_UP, so 12.345 becomes 12.35. The sign test uses
                // the unrounded value.
                budgetAmount = budgetAmountValue != null ? budgetAmountValue.setScale(2, RoundingMode.HALF_UP) : null;
                // A null amount compares as 0 and is not positive. For example, 0.004 shows the
                // layout even though the amount passed on for formatting is 0.00.
                budgetAmountPositive = (dirtyFlags & 0x608L) != 0L
                        && (budgetAmountValue != null ? budgetAmountValue.compareTo(BigDecimal.ZERO) : 0) > 0;
            } else {
                budgetAmount = null;
                budgetAmountPositive = false;
            }
            // The remaining amount follows the same scheme under bits 4 and 6. remainingFlags is
            // kept so the currency block below knows whether this amount was read.
            long remainingFlags = dirtyFlags & 0x650L;
            BigDecimal remainingAmount;
            if (remainingFlags != 0L) {
                ObservableField<BigDecimal> remainingAmountField = viewModel != null ? viewModel.remainingAmount : null;
                updateRegistration(4, remainingAmountField);
                BigDecimal remainingAmountValue = remainingAmountField != null ? remainingAmountField.get() : null;
                remainingAmount = remainingAmountValue != null ? remainingAmountValue.setScale(2, RoundingMode.HALF_UP) : null;
                remainingAmountPositive = (dirtyFlags & 0x610L) != 0L
                        && (remainingAmountValue != null ? remainingAmountValue.compareTo(BigDecimal.ZERO) : 0) > 0;
            } else {
                remainingAmountPositive = false;
                remainingAmount = null;
            }
            // The title is rebuilt only for the month title bit and the view-model bits.
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<DateTime> monthTitleField = viewModel != null ? viewModel.monthTitle : null;
                updateRegistration(5, monthTitleField);
                AbstractDateTime monthTitle = monthTitleField != null ? monthTitleField.get() : null;
                if (viewModel != null) {
                    // Puts the Joda week-of-weekyear number of monthTitle into the week_format
                    // resource and appends an Iconify icon token for the IconTextView to draw. For
                    // example, a date in week 23 gives the formatted week-23 text followed by the
                    // icon.
                    weekTitle = String.format(AppUtils.getApplication().getString(R.string.week_format),
                            Integer.valueOf(monthTitle.getWeekOfWeekyear())).concat(" {icon-up-bottom-arrow}");
                } else {
                    weekTitle = null;
                }
            } else {
                weekTitle = null;
            }
            // Runs when either amount or the currency code changes. Each text is formatted only if
            // its own amount was read above; otherwise it stays null, and its setter mask keeps it
            // from being applied.
            if ((dirtyFlags & 0x658L) != 0L) {
                ObservableField<String> currencyCodeField = viewModel != null ? viewModel.currencyCode : null;
                updateRegistration(6, currencyCodeField);
                String currencyCode = currencyCodeField != null ? currencyCodeField.get() : null;
                if (remainingFlags != 0L && viewModel != null) {
                    remainingAmountText = MainFragmentViewModel.formatCurrency(currencyCode, remainingAmount);
                } else {
                    remainingAmountText = null;
                }
                if (budgetFlags != 0L && viewModel != null) {
                    budgetAmountText = MainFragmentViewModel.formatCurrency(currencyCode, budgetAmount);
                } else {
                    budgetAmountText = null;
                }
            } else {
                budgetAmountText = null;
                remainingAmountText = null;
            }
        } else {
            // With no dirty bit at all, every derived value takes the same default it would have
            // for a null view model.
            budgetAmountText = null;
            hasBillItems = false;
            remainingAmountText = null;
            weekTitle = null;
            remainingAmountPositive = false;
            budgetEnable = false;
            incomeColor = 0;
            expenseColor = 0;
            weekBillCollectBudget = false;
            balanceAmount = null;
            collectType = null;
            billItems = null;
            collectTypeName = null;
            budgetAmountPositive = false;
        }
        // Each visibility setter uses the narrowest mask that covers its input; leftLayout shows
        // only for a remaining amount above zero.
        if ((dirtyFlags & 0x610L) != 0L) {
            BindingAdapters.setVisible(leftLayout, remainingAmountPositive);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // rightLayout shows only for a budget amount above zero.
            BindingAdapters.setVisible(rightLayout, budgetAmountPositive);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // The whole root is hidden when the week has no bill items.
            BindingAdapters.setVisible(this.rootLayout, hasBillItems);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Listeners are attached only on a full rebind, which invalidateAll makes sure happens
            // at construction.
            BindingAdapters.setThrottledClickListener(this.weekTitleLayout, weekTitleClickListener);
            BindingAdapters.setThrottledClickListener(this.collectTypeLayout, this.collectTypeClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.weekTitleText, weekTitle);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.collectTypeText, collectTypeName);
        }
        if ((dirtyFlags & 0x787L) != 0L) {
            BarChart barChart = this.barChart;
            // The chart is reset completely before each redraw, so data, axis ranges and limit
            // lines from an earlier collect type do not stay. A new helper is created over the
            // same chart each time.
            barChart.clear();
            barChart.getXAxis().resetAxisMinimum();
            barChart.getXAxis().resetAxisMaximum();
            barChart.getAxisLeft().resetAxisMinimum();
            barChart.getAxisLeft().resetAxisMaximum();
            BarChartHelper chartHelper = new BarChartHelper(barChart);
            chartHelper.leftAxis.removeAllLimitLines();
            chartHelper.chart.invalidate();
            // Markers stay off unless the consume, income or combined case turns them back on; the
            // balance case leaves them off.
            barChart.setDrawMarkers(false);
            // Without bill items or a collect type, for example with no view model, the chart
            // stays cleared.
            if (billItems != null && !billItems.isEmpty() && collectType != null) {
                switch (collectType) {
                    case CONSUME: {
                        ChartSeries series = new ChartSeries();
                        series.label = collectType.getName();
                        series.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor());
                        for (BillCollect collect : billItems) {
                            // Joda's day of week runs from 1 (Monday) to 7 (Sunday) and becomes
                            // the bar's x position.
                            float dayOfWeek = new DateTime(collect.getBillDayMs()).getDayOfWeek();
                            // In the budget view, amounts marked as outside the budget are left
                            // out. For example, consume 120 with 20 excluded plots a bar of 100.
                            if (weekBillCollectBudget) {
                                series.points.add(new ChartPoint(Float.valueOf(dayOfWeek),
                                        Float.valueOf(collect.getConsume()
                                        .subtract(collect.getNoIncludeBudgetAmount()).floatValue())));
                                continue;
                            }
                            series.points.add(new ChartPoint(Float.valueOf(dayOfWeek), Float.valueOf(collect.getConsume().floatValue())));
                        }
                        // Bars animate only when budgetEnable is true.
                        chartHelper.animated = budgetEnable;
                        // The third argument is one less than the number of points, for example 6
                        // for a full week of seven items.
                        chartHelper.setBarData(series, new ChartValueFormatter(17), series.points.size() - 1, null);
                        barChart.setDrawMarkers(true);
                        // The week marker is placed from the first item's day, and only when the
                        // chart ended up with a data set.
                        if (!barChart.getData().getDataSets().isEmpty()) {
                            chartHelper.setWeekMarker(barChart.getContext(), billItems.get(0).getBillDayMs());
                        }
                        break;
                    }
                    case INCOME: {
                        ChartSeries series = new ChartSeries();
                        series.label = collectType.getName();
                        series.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor());
                        for (BillCollect collect : billItems) {
                            float dayOfWeek = new DateTime(collect.getBillDayMs()).getDayOfWeek();
                            // Income bars always use the full income; the budget flag plays no
                            // part in their height.
                            series.points.add(new ChartPoint(Float.valueOf(dayOfWeek), Float.valueOf(collect.getIncome().floatValue())));
                        }
                        chartHelper.animated = budgetEnable;
                        chartHelper.setBarData(series, new ChartValueFormatter(18), series.points.size() - 1, null);
                        barChart.setDrawMarkers(true);
                        if (!barChart.getData().getDataSets().isEmpty()) {
                            chartHelper.setWeekMarker(barChart.getContext(), billItems.get(0).getBillDayMs());
                        }
                        break;
                    }
                    case BALANCE: {
                        ArrayList<ChartPoint> points = new ArrayList<>();
                        String name = collectType.getName();
                        ArrayList<Integer> colors = new ArrayList<>();
                        HashMap<Float, BigDecimal> amountByDay = new HashMap<>();
                        for (BillCollect collect : billItems) {
                            float dayOfWeek = new DateTime(collect.getBillDayMs()).getDayOfWeek();
                            // Balance is income minus consume, rounded to two places. Its sign
                            // picks the color and its magnitude the bar height, so -30.50 draws a
                            // 30.50 bar in grey600, and 0 counts as non-negative.
                            BigDecimal balance = collect.getIncome().subtract(collect.getConsume()).setScale(2, RoundingMode.HALF_UP);
                            if (balance.compareTo(BigDecimal.ZERO) < 0) {
                                colors.add(Integer.valueOf(ColorResolver.getColor(AppUtils.getApplication(), R.color.grey600)));
                            } else {
                                colors.add(Integer.valueOf(ColorResolver.getColor(AppUtils.getApplication(), R.color.color_balance)));
                            }
                            // The signed balance for each day goes to ChartLabelFormatter. If two
                            // items fall on the same weekday, the map keeps the later value while
                            // both bars are still drawn.
                            amountByDay.put(dayOfWeek, balance);
                            points.add(new ChartPoint(Float.valueOf(dayOfWeek), Float.valueOf(balance.abs().floatValue())));
                        }
                        Integer[] colorArray = (Integer[]) colors.stream().toArray(new ArrayFactory(17));
                        chartHelper.animated = budgetEnable;
                        ChartValueFormatter xAxisFormatter = new ChartValueFormatter(19);
                        ChartLabelFormatter valueFormatter = new ChartLabelFormatter(amountByDay, 2);
                        AxisBase xAxis = chartHelper.xAxis;
                        BarChart chart = chartHelper.chart;
                        chartHelper.styleChart(chart);
                        ArrayList<BarEntry> entries = new ArrayList<>();
                        for (int index = 0; index < points.size(); index++) {
                            entries.add(new BarEntry(points.get(index).x.floatValue(),
                                    points.get(index).y.floatValue()));
                        }
                        BaseDataSet<BarEntry> set = new BarDataSet(entries, name);
                        // There is one color per entry, in item order, and MPAndroidChart picks
                        // each bar's color by its entry index. An empty list leaves the data set's
                        // default color.
                        if (colorArray.length > 0) {
                            set.setColors(Arrays.stream(colorArray).collect(Collectors.toList()));
                        }
                        set.setValueTextSize(8.0F);
                        set.setFormLineWidth(1.0F);
                        set.setFormSize(15.0F);
                        // Unlike the combined chart, this case draws values on the bars through
                        // the formatter built from the signed amounts.
                        set.setDrawValues(true);
                        set.setValueFormatter(valueFormatter);
                        ArrayList dataSets = new ArrayList<>();
                        dataSets.add(set);
                        BarData data = new BarData(dataSets);
                        // Each bar is a quarter of a unit wide, and the days sit one unit apart on
                        // x.
                        data.setBarWidth(0.25F);
                        xAxis.setValueFormatter(xAxisFormatter);
                        // The label count is one less than the number of bars, for example 6 for
                        // seven days.
                        xAxis.setLabelCount(points.size() - 1, false);
                        chart.setData(data);
                        break;
                    }
                    case CONSUME_INCOME: {
                        ArrayList<ChartSeries> seriesList = new ArrayList<>();
                        ChartSeries consumeSeries = new ChartSeries();
                        consumeSeries.label = WeekBillCollectType.CONSUME.getName();
                        // Consume bars use the same budget exclusion as the CONSUME case; income
                        // bars use the full income.
                        consumeSeries.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor());
                        ChartSeries incomeSeries = new ChartSeries();
                        incomeSeries.label = WeekBillCollectType.INCOME.getName();
                        incomeSeries.color = ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor());
                        for (BillCollect collect : billItems) {
                            float dayOfWeek = new DateTime(collect.getBillDayMs()).getDayOfWeek();
                            if (weekBillCollectBudget) {
                                consumeSeries.points.add(new ChartPoint(Float.valueOf(dayOfWeek),
                                        Float.valueOf(collect.getConsume()
                                        .subtract(collect.getNoIncludeBudgetAmount()).floatValue())));
                            } else {
                                consumeSeries.points.add(new ChartPoint(Float.valueOf(dayOfWeek),
                                        Float.valueOf(collect.getConsume().floatValue())));
                            }
                            incomeSeries.points.add(new ChartPoint(Float.valueOf(dayOfWeek), Float.valueOf(collect.getIncome().floatValue())));
                        }
                        seriesList.add(consumeSeries);
                        seriesList.add(incomeSeries);
                        chartHelper.animated = budgetEnable;
                        ChartValueFormatter xAxisFormatter = new ChartValueFormatter(20);
                        AxisBase xAxis = chartHelper.xAxis;
                        BarChart chart = chartHelper.chart;
                        chartHelper.styleChart(chart);
                        BarData data = new BarData();
                        int seriesCount = seriesList.size();
                        int pointCount = 0;
                        for (ChartSeries series : seriesList) {
                            ArrayList<BarEntry> entries = new ArrayList<>();
                            // Both series hold one point per item, so the count left by the last
                            // loop is the point count of each series.
                            pointCount = series.points.size();
                            for (ChartPoint point : series.points) {
                                entries.add(new BarEntry(point.x.floatValue(), point.y.floatValue()));
                            }
                            BarDataSet set = new BarDataSet(entries, series.label);
                            set.setDrawValues(false);
                            set.setColor(series.color);
                            set.setValueTextSize(8.0F);
                            set.setFormLineWidth(1.0F);
                            set.setFormSize(15.0F);
                            set.setValueFormatter(new ChartValueFormatter(5));
                            set.setAxisDependency(YAxis.AxisDependency.LEFT);
                            data.addDataSet(set);
                        }
                        data.setBarWidth(0.25F);
                        if (seriesCount > 1) {
                            // With bar width 0.25, bar space 0.1 and group space 0.3, each pair
                            // spans (0.25 + 0.1) × 2 + 0.3 = 1.0 unit. groupBars moves the pairs
                            // to start at x 0, so group i fills the range from i to i + 1.
                            data.groupBars(0.0F, 0.3F, 0.1F);
                        }
                        chart.setData(data);
                        // An x range from 0 to pointCount with centered labels puts one label
                        // under each group, for example 0 to 7 for seven days.
                        xAxis.setLabelCount(pointCount - 1, false);
                        xAxis.setAxisMinimum(0.0F);
                        xAxis.setAxisMaximum(pointCount);
                        xAxis.setCenterAxisLabels(true);
                        xAxis.setValueFormatter(xAxisFormatter);
                        chart.setData(data);
                        barChart.setDrawMarkers(true);
                        if (!barChart.getData().getDataSets().isEmpty()) {
                            chartHelper.setWeekMarker(barChart.getContext(), billItems.get(0).getBillDayMs());
                        }
                        break;
                    }
                    default:
                        break;
                }
                // dashed limit line for the daily average budget
                if (weekBillCollectBudget && balanceAmount.compareTo(BigDecimal.ZERO) > 0) {
                    float budgetValue = balanceAmount.floatValue();
                    String label = AppUtils.getApplication()
                            .getString(R.string.ui_daily_average_budget, balanceAmount.setScale(2, RoundingMode.HALF_UP).toString());
                    int lineColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.red500);
                    LimitLine line = new LimitLine(budgetValue, label);
                    line.setLineWidth(1.0F);
                    line.setTextSize(8.0F);
                    line.setLineColor(lineColor);
                    line.setTextColor(lineColor);
                    AxisBase yAxis = chartHelper.leftAxis;
                    yAxis.setDrawLimitLinesBehindData(true);
                    // Dashes are 10 long with gaps of 15.
                    line.enableDashedLine(10.0F, 15.0F, 0.0F);
                    // Earlier limit lines are removed first, so only this one stays.
                    yAxis.removeAllLimitLines();
                    yAxis.addLimitLine(line);
                    BarChart chart = chartHelper.chart;
                    // When the line sits above the data, the top of the axis is raised to 9/8 of
                    // the line's value. For example, a line at 80 lifts the maximum to 90, which
                    // keeps the line and its label in view.
                    if (budgetValue > chart.getAxisLeft().getAxisMaximum()) {
                        chart.getAxisLeft().setAxisMaximum(budgetValue / 8.0F * 1.0F + budgetValue);
                    }
                    chart.invalidate();
                }
            }
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // rightText takes the expense color and leftText the income color, applied only when
            // the view model changes or on a full rebind.
            ColorBindingAdapter.setTextColor(this.rightText, expenseColor);
            ColorBindingAdapter.setTextColor(this.leftText, incomeColor);
        }
        if ((dirtyFlags & 0x650L) != 0L) {
            // rightText shows the remaining amount and leftText the budget amount; each is set
            // only when its own amount or the currency code was read again.
            TextViewBindingAdapter.setText(this.rightText, remainingAmountText);
        }
        if ((dirtyFlags & 0x648L) != 0L) {
            TextViewBindingAdapter.setText(this.leftText, budgetAmountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the week title row and source 2 the collect type row. With a null view
        // model, a tap does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MainFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Posts the currently selected collect type to toastEvent.
                    viewModel.toastEvent.setValue(viewModel.weekBillCollectType.get());
                    return;
                }
            }
        } else {
            MainFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Posts the current time in milliseconds to refreshEvent.
                viewModel.refreshEvent.setValue(System.currentTimeMillis());
            }
        }
    }
    // dirty flag
    // bits 0-8: observable fields of the view model, bit 9: view model, bit 10: full rebind
    public long mDirtyFlags = -1L;
}
