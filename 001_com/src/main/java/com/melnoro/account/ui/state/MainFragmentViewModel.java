/*
 * Holds the home page's state for data binding and LiveData observers: the bill list item layouts,
 * the period and its totals, the home card settings and one-shot events. Several settings are read
 * from MMKV once, when the view model is created, so later changes stored there reach the page
 * only when a field is set again. The static helpers turn amounts, month-on-month changes and the
 * remaining budget into display text or colours. updateOverview pushes a period's totals into the
 * fields before notifying totalAmountLiveData. Some fields are second names for the same object,
 * so writing through either changes both.
 */
package com.melnoro.account.ui.state;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.WeekBillCollectType;
import com.melnoro.account.theme.Theme;
import com.tencent.mmkv.MMKV;

import app.accountbook.util.BillUtils;
import app.data.query.ColorResolver;
import app.core.AppUtils;
import app.core.DateUtils;
import binding.ItemBinding;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * State of the home page: the bill list of the current period (date headers and bill rows), the
 * period and its totals, the home cards (budget, week bills, saving plans, points) and the page's
 * one-shot events.
 */
public class MainFragmentViewModel extends BaseBindingViewModel<MultiItemEntity> {
    /**
     * Keeps values that survive process death; getImageUrl reads through it.
     */
    public final SavedStateHandle stateHandle;

    // Period and totals
    public final ObservableField<DateTime> currentDate = new ObservableField<>(DateTime.now());
    /**
     * Like currentDate, this starts at the moment the view model is created, not at the start of a
     * bill period.
     */
    public final ObservableField<DateTime> monthTitle = new ObservableField<>(DateTime.now());
    /**
     * Read from MMKV at creation, with 1 when nothing is stored; billStartDay below is this same
     * field.
     */
    public final ObservableField<Integer> startBillDay =
            new ObservableField<>(MMKV.defaultMMKV().getInt("START_BILL_DAY", 1));
    /** The start day of the bill period, as the billing-day page sets it. */
    public final ObservableField<Integer> billStartDay = startBillDay;
    public final MutableLiveData billPeriodLiveData = new MutableLiveData<>();
    public final ObservableField fullYear = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<BillCollectTotal> billCollectTotal = new ObservableField<>();
    public final MutableLiveData<BillCollectTotal> collectTotal = new MutableLiveData<>();
    public final MutableLiveData monetaryUnit = new MutableLiveData<>();
    public final MutableLiveData billList = new MutableLiveData<>();
    public final ObservableArrayList<BillCollect> billItems = new ObservableArrayList<>();
    public final ObservableField<String> currencyCode = new ObservableField<>();
    public final ObservableField currencySymbol = new ObservableField<>();
    public final ObservableField incomeAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField expenseAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<BigDecimal> balanceAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<CharSequence> overviewText = new ObservableField<>();
    public final MutableLiveData<IncomeConsumeOverview> totalAmountLiveData = new MutableLiveData<>();
    /** The overviews of the current and the previous period, for the month comparison. */
    public final ObservableField<IncomeConsumeOverview> currentOverview = new ObservableField<>();
    public final ObservableField<IncomeConsumeOverview> previousOverview = new ObservableField<>();
    public final ObservableField refreshTime = new ObservableField<>();

    // Home cards
    public final ObservableField theme = new ObservableField<>();
    public final ObservableField homeNoticeVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<BigDecimal> budgetAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<BigDecimal> remainingAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<Boolean> budgetEnable = new ObservableField<>(Boolean.FALSE);
    public final ObservableField surplusTitle = new ObservableField<>();
    public final ObservableField weekBillProgress = new ObservableField<>(0);
    /**
     * The stored flags read here default to false when MMKV has nothing saved.
     */
    public final ObservableField weekBillCollectEnabled =
            new ObservableField<>(MMKV.defaultMMKV().getBoolean("IS_ENABLE_WEEK_BILL_COLLECT", false));
    public final ObservableField<Boolean> weekBillCollectBudget = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<WeekBillCollectType> weekBillCollectType = new ObservableField<>();
    public final ObservableField<Boolean> monthBillCollectEnabled =
            new ObservableField<>(MMKV.defaultMMKV().getBoolean("IS_ENABLE_MONTH_BILL_COLLECT", false));
    public final ObservableField<Integer> monthBillCollectAxisMin =
            new ObservableField<>(MMKV.defaultMMKV().getInt("MONTH_BILL_COLLECT_AXIS_MIN_MAXIMUM", 1));
    /** The month chart's axis maximum, as the axis settings dialog reads it. */
    public final ObservableField<Integer> axisMaxValue = monthBillCollectAxisMin;
    public final ObservableField<Boolean> yearBillDateEnabled =
            new ObservableField<>(MMKV.defaultMMKV().getBoolean("IS_YEAR_BILL_DATE", false));
    public final BudgetBindingModel homeBudgetState = new BudgetBindingModel();
    public final SavingPlanItemsViewModel savePlanState = new SavingPlanItemsViewModel();
    public final PointsActivityListAdapterConfig pointsActivityState = new PointsActivityListAdapterConfig();
    public final BudgetBindingModel homeBillState = new BudgetBindingModel();
    public final BudgetBindingModel homeStateHolder = new BudgetBindingModel();

    // List state
    public final ObservableInt notifyFab = new ObservableInt();
    public final MutableLiveData<Boolean> refreshEnabled = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    public final MutableLiveData<Integer> smoothScrollPosition = new MutableLiveData<>();
    public final Integer emptyImageResId = 0;
    public final View.OnClickListener emptyOnClickListener = null;
    public final ObservableInt selectedTab = new ObservableInt();
    public LiveData liveData;
    public MediatorLiveData mediatorLiveData;

    // Events
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData navigateEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData dialogEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData dialogClickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData emptyEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData settingEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData toastEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData refreshEvent = new UnPeekLiveData<>();
    /**
     * Unlike the UnPeekLiveData events above, this is a plain MutableLiveData, so a newly attached
     * observer receives its last value again.
     */
    public final MutableLiveData<Long> scrollEvent = new MutableLiveData<>();
    public final UnPeekLiveData dateSelectEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData monthChartState = new UnPeekLiveData<>();

    public MainFragmentViewModel(SavedStateHandle savedStateHandle) {
        this.stateHandle = savedStateHandle;
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // Type 1 is the date header (a BillCollect), 0 a bill row.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(1, new ItemBinding(R.layout.item_index_detail_header, new ItemClickHandler(this, 20)));
        map.put(0, new ItemBinding(R.layout.item_index_detail_list, new ItemActionHandler(this, 10)));
        return map;
    }

    /** The cover picture address, per user, as the top of the page shows it. */
    public final MutableLiveData<String> getImageUrl() {
        // getLiveData returns the handle's LiveData for this key, so a value set on it is saved
        // and restored with the state; it holds null until first set.
        return stateHandle.getLiveData("coverPictureUrl");
    }

    public final MutableLiveData<BillCollectTotal> getTotal() {
        return collectTotal;
    }

    /** Formats a period bound as the footer shows it (year/month/day). */
    public final String formatDate(DateTime date) {
        // A null date gives "", so the footer shows nothing instead of failing.
        return date == null ? "" : DateUtils.formatSlashDate(date.toDate());
    }

    /**
     * An amount with its currency symbol, to two places: the first argument is a currency code
     * (its symbol is used) or already a symbol. A null amount shows as 0.00.
     */
    public static String formatCurrency(String currency, BigDecimal amount) {
        // A null currency gives no symbol at all.
        String symbol = currency == null ? "" : currency;
        // Only three-letter codes are looked up; "€" fails the pattern and is used as given. A
        // code that resolves to CUSTOM is shown as the code itself.
        if (currency != null && currency.matches("[A-Za-z]{3}")) {
            CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(currency);
            if (currencyEnums != CurrencyEnums.CUSTOM) {
                symbol = currencyEnums.getSymbol();
            }
        }
        BigDecimal value = amount == null ? BigDecimal.ZERO : amount;
        // Rounded HALF_UP to two places: 12.345 becomes "12.35", and a null amount becomes "0.00".
        // toPlainString keeps large values out of exponent form.
        return symbol + value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The month-on-month change from previous to current as a signed percentage ("+12.50%"), or
     * "--" when there is no previous value to compare with.
     */
    public static String formatMomText(BigDecimal previous, BigDecimal current) {
        // A zero or null previous value leaves nothing to divide by, so no percentage is formed.
        if (previous == null || previous.signum() == 0) {
            return "--";
        }
        // Dividing by the absolute previous value makes the sign follow the direction of change.
        // 80 to 90 gives +12.50%, -50 to -25 gives +50.00%, and 100 to 80 gives -20.00%, where the
        // minus comes from the value itself.
        BigDecimal change = (current == null ? BigDecimal.ZERO : current).subtract(previous)
                .multiply(BigDecimal.valueOf(100))
                .divide(previous.abs(), 2, java.math.RoundingMode.HALF_UP);
        // A zero change prints "0.00%" with no sign.
        return (change.signum() > 0 ? "+" : "") + change.toPlainString() + "%";
    }

    public static String formatMomText(int previous, int current) {
        // The int values are wrapped and follow the same rules, so a previous value of 0 still
        // gives "--".
        return formatMomText(BigDecimal.valueOf(previous), BigDecimal.valueOf(current));
    }

    /**
     * The colour of a month-on-month change: a rise takes the income colour and a fall the expense
     * colour, or the other way round when spending is compared; no change is secondary text.
     */
    public static int getMomColor(BigDecimal previous, BigDecimal current, boolean spending) {
        // A null current or previous value counts as zero.
        int sign = (current == null ? BigDecimal.ZERO : current)
                .compareTo(previous == null ? BigDecimal.ZERO : previous);
        int colorRes;
        if (sign == 0) {
            colorRes = R.color.colorTextSecondary;
        } else if ((sign > 0) != spending) {
            colorRes = BillUtils.getSecondaryFadeColor();
        } else {
            colorRes = BillUtils.getPrimaryFadeColor();
        }
        // The colour int is resolved against the application context, so it does not depend on any
        // page's context.
        return ColorResolver.getColor(AppUtils.getApplication(), colorRes);
    }

    public static int getMomColor(int previous, int current, boolean spending) {
        return getMomColor(BigDecimal.valueOf(previous), BigDecimal.valueOf(current), spending);
    }

    /**
     * The amount left per day for the rest of the month shown (the card's amount less the expense
     * that counts against the budget, over the days left from today), or "" when there is no
     * amount or the month is over.
     */
    public static String formatDayBudget(BigDecimal budget, BigDecimal consumeTotal,
            BigDecimal noIncludeBudgetAmount, DateTime month) {
        // A missing or non-positive budget, or no month, gives "".
        if (budget == null || budget.signum() <= 0 || month == null) {
            return "";
        }
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        DateTime monthEnd = month.dayOfMonth().withMaximumValue().withTimeAtStartOfDay();
        DateTime from = month.withDayOfMonth(1).withTimeAtStartOfDay();
        // For the current month, counting starts from today; for a future month, it starts from
        // day 1.
        if (today.isAfter(from)) {
            from = today;
        }
        // For a past month, today lies after the month's last day, so the result is "".
        if (from.isAfter(monthEnd)) {
            return "";
        }
        // Both ends are counted: from the 21st to the 30th of a 30-day month is 10 days.
        int days = org.joda.time.Days.daysBetween(from, monthEnd).getDays() + 1;
        // Absolute values are used, so an expense stored as a negative still counts as spent; the
        // expense outside the budget is taken off it.
        BigDecimal spent = (consumeTotal == null ? BigDecimal.ZERO : consumeTotal.abs())
                .subtract(noIncludeBudgetAmount == null ? BigDecimal.ZERO : noIncludeBudgetAmount.abs());
        // An overspent budget gives 0.00, not a negative amount. Example: budget 3000 and expense
        // -1200, of which 200 is outside the budget, with 10 days left, gives (3000 - 1000) / 10 =
        // 200.00.
        BigDecimal perDay = budget.subtract(spent).max(BigDecimal.ZERO)
                .divide(BigDecimal.valueOf(days), 2, java.math.RoundingMode.HALF_UP);
        // The per-day value is filled into the ui_daily_average_budget string.
        return AppUtils.getApplication().getString(R.string.ui_daily_average_budget, perDay.toPlainString());
    }

    /** The colour of a bill type ("支出" expense, "收入" income). */
    public final int getTypeColor(String type) {
        // Any type other than "收入", null included, takes the expense colour.
        return ColorResolver.getColor(AppUtils.getApplication(),
                "收入".equals(type) ? R.color.add_key_color_income : R.color.add_key_color_consume);
    }

    /**
     * Shows the totals of the current period; the previous period's overview is kept for the
     * comparison the page draws from {@link #totalAmountLiveData}.
     */
    public final void updateOverview(IncomeConsumeOverview current, IncomeConsumeOverview previous, boolean fullYear) {
        // A null current overview changes nothing, so the page keeps the totals it had.
        if (current == null) {
            return;
        }
        incomeAmount.set(current.getIncomeAmountTotal());
        expenseAmount.set(current.getConsumeAmountTotal());
        balanceAmount.set(current.getBalance());
        // The parameter fullYear is stored into the field of the same name.
        this.fullYear.set(fullYear);
        currentOverview.set(current);
        previousOverview.set(previous);
        // This is set last, so observers of totalAmountLiveData find currentOverview and
        // previousOverview already updated; as a LiveData setValue, it must be called on the main
        // thread.
        totalAmountLiveData.setValue(current);
    }

    /** Year mode: the totals run from January 1 of the current year. */
    public final void loadYearBillCollect(IncomeConsumeOverview current, IncomeConsumeOverview previous, boolean fullYear) {
        // The year flag is set before delegating, so it changes even when current is null and
        // updateOverview returns early.
        yearBillDateEnabled.set(fullYear);
        updateOverview(current, previous, fullYear);
    }
}
