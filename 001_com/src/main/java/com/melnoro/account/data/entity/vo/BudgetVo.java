/*
 * Holds one budget row and the display helpers for a budget screen: type label, progress percent,
 * balances, daily figures, titles and colors. Most calculation methods take the budget and spent
 * totals as arguments instead of reading the amount and consume fields. Money results are rounded
 * to two decimals with HALF_UP. The daily methods get their billing period from
 * BillUtils.createBillPeriodForDate(today) and count whole days between its start and end
 * timestamps.
 */
package com.melnoro.account.data.entity.vo;

import text.StringUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Optional;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import app.core.AppUtils;

import app.accountbook.util.BillUtils;
import com.melnoro.account.data.entity.AmountStyle;

public class BudgetVo implements Serializable, MultiItemEntity {

    private long id;

    private String name;

    /**
     * amount and consume start at ZERO, so getBalance works before any setter runs.
     */
    private BigDecimal amount = BigDecimal.ZERO;

    private BigDecimal consume = BigDecimal.ZERO;

    private long startDate;

    private long endDate;

    private int startDay;

    private int endDay;

    private int status;

    private long createDate;

    private String snapshotCurrencyCode;

    private String icon;

    /**
     * Code read by budgetTypeText: 2 is yearly, 3 is custom, and any other value is monthly.
     */
    private int budgetType;

    private int orderNum;

    /**
     * 所属用户
     */
    private long userId;

    private long accountBookId;

    /**
     * Public theme used by the color helpers. When it is null they fall back to colors resolved
     * from app resources.
     */
    public Theme theme = Theme.DEFAULT;

    public String budgetTypeText() {
        if (budgetType == 2) {
            return "[年度]";
        }
        if (budgetType == 3) {
            return "[自定义]";
        }
        return "[月度]";
    }

    /**
     * 当前进度，要传入预算额度
     */
    public int currentProgress(BigDecimal budgetTotal, BigDecimal consumeTotal) {
        if (budgetTotal.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }
        // Divides to two decimals before scaling to a percent. For example, spent 333 of 1000
        // gives 0.333, rounds to 0.33, then becomes 33. Spent 1500 of 1000 gives 150, so the
        // result can pass 100.
        return consumeTotal.divide(budgetTotal, 2, RoundingMode.HALF_UP)
            .multiply(BigDecimal.valueOf(100)).intValue();
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public BigDecimal getAmount() {
        // Rounded to two decimals for display. The stored value keeps its own scale.
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    public String getAmountText(BigDecimal budgetConsume) {
        return String.format("总:%s", budgetConsume);
    }

    /**
     * 获取当前会话预算和预算额度消耗的差值
     */
    public BigDecimal getBalance() {
        // Uses the stored fields. For example, 500 - 120.456 = 379.544, which rounds to 379.54.
        return amount.subtract(consume).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 获取当前会话预算和预算额度消耗的差值
     */
    public String getBalanceDisplayText(BigDecimal budgetConsume, BigDecimal monthBudget) {
        // Strips the sign so the text shows the size only. For example, 200 - 350 = -150.00 is
        // shown as "150.00".
        return getBalanceText(budgetConsume, monthBudget).abs().toString();
    }

    /**
     * 计算剩余的预算，如果当前预算为0，则返回0
     */
    public BigDecimal getBalanceText(BigDecimal budgetConsume, BigDecimal monthBudget) {

        if (budgetConsume == null) {
            budgetConsume = BigDecimal.ZERO;
        }

        // A null or zero first argument returns 0.00 and skips the subtraction.
        if (budgetConsume.compareTo(BigDecimal.ZERO) == 0) {
            return budgetConsume.setScale(2, RoundingMode.HALF_UP);
        }

        // For example, 1000 and 250.5 give 749.50.
        return budgetConsume.subtract(monthBudget)
            .setScale(2, RoundingMode.HALF_UP);
    }

    public int getBudgetType() {
        return budgetType;
    }

    public BigDecimal getConsume() {
        // A null consume reads as 0.00 instead of failing.
        return (consume == null ? BigDecimal.ZERO : consume).setScale(2, RoundingMode.HALF_UP);
    }

    public String getConsumeText(BigDecimal budgetConsume) {
        return String.format("支:%s", budgetConsume);
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * 获取每日的预算 日预算
     *
     * @param budgetConsume 预算额度
     * @param monthBudget   预算消耗
     * @param today         今天
     */
    public BigDecimal getDayBudget(BigDecimal budgetConsume, BigDecimal monthBudget,
        DateTime today) {

        // Current wall-clock time decides which branch below applies. The caller's today is what
        // counts the remaining days.
        BaseDateTime dateTime = DateTime.now();

        DateSelectEvent conf = BillUtils.createBillPeriodForDate(today);
        long dateSelectEventStartTimestamp = conf.startDate.getTime();
        long dateSelectEventEndTimestamp = conf.endDate.getTime();

        // 预算额度
        if (budgetConsume == null) {
            budgetConsume = BigDecimal.ZERO;
        }

        // A zero budget returns 0.00 before any period math.
        if (budgetConsume.compareTo(BigDecimal.ZERO) == 0) {
            return budgetConsume.setScale(2, RoundingMode.HALF_UP);
        }

        // Counts whole days, both ends included. For example, an end 29 days and a few hours after
        // the start gives 29 from integer division, and the +1 makes 30.
        int day = (int) ((dateSelectEventEndTimestamp - dateSelectEventStartTimestamp)
            / (1000 * 60 * 60 * 24)) + 1;

        // 总天数
        int totalDay = day;

        // Now inside the period: use the days left from today to the end. Now before the period:
        // use the full length. Now after the period: use 1, so the whole remainder falls on a
        // single day.
        if (dateTime.getMillis() >= dateSelectEventStartTimestamp
            && dateTime.getMillis() <= dateSelectEventEndTimestamp) {
            // 剩余天数
            day = (int) ((dateSelectEventEndTimestamp - today.getMillis())
                / (1000 * 60 * 60 * 24)) + 1;
        } else if (dateTime.getMillis() <= dateSelectEventEndTimestamp) {
            day = totalDay;
        } else {
            day = 1;
        }

        if (day > 0) {
            BigDecimal subtract = budgetConsume.subtract(monthBudget);
            // Only a positive remainder is spread out. For example, 3000 - 1200 over 10 days gives
            // 180.00. A budget that is used up or overspent gives 0.00.
            if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                // (预算额度 - 预算消耗) / 天数
                return subtract.divide(BigDecimal.valueOf(day), 2,
                    RoundingMode.HALF_UP);
            } else {
                return BigDecimal.ZERO.setScale(2,
                    RoundingMode.HALF_UP);
            }
        } else {
            return BigDecimal.ZERO.setScale(2,
                RoundingMode.HALF_UP);
        }
    }

    /**
     * 获取日均预算
     */
    public BigDecimal getDayBudgetAvg(BigDecimal monthBudget, DateTime today) {
        DateSelectEvent conf = BillUtils.createBillPeriodForDate(today);
        long dateSelectEventStartTimestamp = conf.startDate.getTime();
        long dateSelectEventEndTimestamp = conf.endDate.getTime();

        // A period with a zero start or end timestamp yields 0.00.
        if (dateSelectEventStartTimestamp == 0 || dateSelectEventEndTimestamp == 0) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }

        // 预算额度
        if (monthBudget == null) {
            monthBudget = BigDecimal.ZERO;
        }

        if (monthBudget.compareTo(BigDecimal.ZERO) == 0) {
            return monthBudget.setScale(2, RoundingMode.HALF_UP);
        }

        int day = (int) ((dateSelectEventEndTimestamp - dateSelectEventStartTimestamp)
            / (1000 * 60 * 60 * 24)) + 1;

        if (day > 0) {
            // Spreads the budget over every day of the period. For example, 3100 over 31 days
            // gives 100.00.
            return monthBudget.divide(BigDecimal.valueOf(day), 2,
                RoundingMode.HALF_UP);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 获取日均消费
     */
    public BigDecimal getDayConsumeAvg(BigDecimal budgetObservableField,
        BigDecimal consumeObservableField, long dateStartTimestamp,
        long dateEndTimestamp) {
        // A zero start or end, or a missing or zero budget, returns 0.00 before the consume value
        // is used.
        if (dateStartTimestamp == 0 || dateEndTimestamp == 0) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }

        // 预算额度
        if (budgetObservableField == null) {
            budgetObservableField = BigDecimal.ZERO;
        }

        if (budgetObservableField.compareTo(BigDecimal.ZERO) == 0) {
            return budgetObservableField.setScale(2, RoundingMode.HALF_UP);
        }

        int day = (int) ((dateEndTimestamp - dateStartTimestamp)
            / (1000 * 60 * 60 * 24)) + 1;

        if (day > 0) {
            // Divides the spent amount by the inclusive day count. For example, 620 over a 31-day
            // span gives 20.00.
            return consumeObservableField.divide(BigDecimal.valueOf(day), 2,
                RoundingMode.HALF_UP);
        } else {
            return BigDecimal.ZERO;
        }
    }

    public long getEndDate() {
        return endDate;
    }

    public int getEndDay() {
        return endDay;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getMonthBalanceTitle(BigDecimal monthBudget,
        BigDecimal monthBudgetConsume) {
        if (monthBudget == null) {
            monthBudget = BigDecimal.ZERO;
        }

        if (monthBudget.compareTo(BigDecimal.ZERO) == 0) {
            // A missing or zero budget always gets the remaining-budget title.
            return StringUtils.concat("剩余预算 {", CustomIcons.icon_copy.key(), "}");
        }

        // The title switches to the over-budget text once spending passes the budget, after
        // rounding. Exactly zero left still counts as remaining.
        if (monthBudget.subtract(monthBudgetConsume)
            .setScale(2, RoundingMode.HALF_UP)
            .compareTo(BigDecimal.ZERO) >= 0) {
            return StringUtils.concat("剩余预算 {", CustomIcons.icon_copy.key(), "}");
        } else {
            return StringUtils.concat("超出预算 {", CustomIcons.icon_copy.key(), "}");
        }
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getResidueText(BigDecimal consumeTotal, BigDecimal budgetTotal) {
        // Shows only a positive first-minus-second difference. For example, 800 and 300 give
        // "余:500.00", and any zero or negative difference shows "余:0.00".
        BigDecimal residueTotal = consumeTotal.subtract(budgetTotal);
        if (residueTotal.compareTo(BigDecimal.ZERO) > 0) {
            return String.format("余:%s", residueTotal.setScale(2, RoundingMode.HALF_UP));
        }
        return String.format("余:%s", BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP));
    }

    public String getSnapshotCurrencyCode() {
        return snapshotCurrencyCode;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getStatus() {
        return status;
    }

    public Theme getTheme() {
        return theme;
    }

    public long getUserId() {
        return userId;
    }

    public int progressColor(BigDecimal totalConsume, BigDecimal totalBudget) {
        // When the first total is larger, this returns the theme accent, or R.color.colorAccent if
        // that value is null, or the resolved app accent when there is no theme. In every other
        // case it returns the resolved red400.
        if (totalConsume.compareTo(totalBudget) > 0) {
            if (theme != null) {
                return Optional.ofNullable(theme.colorAccent)
                    .orElse(R.color.colorAccent);
            }
            return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
                R.color.colorAccent);
        }
        return ColorResolver.resolveColor(app.core.AppUtils.getApplication(), R.color.red400);
    }

    public int progressTotalColor(int progressTotal, int color) {
        // Percent thresholds: above 90 gives red, 81 to 90 gives yellow900, and anything lower
        // keeps the passed-in color.
        if (progressTotal > 90) {
            return ColorResolver.resolveColor(app.core.AppUtils.getApplication(), R.color.red400);
        } else if (progressTotal > 80) {
            return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
                R.color.yellow900);
        }
        return color;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBudgetType(int budgetType) {
        this.budgetType = budgetType;
    }

    public void setConsume(BigDecimal consume) {
        this.consume = consume;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setSnapshotCurrencyCode(String snapshotCurrencyCode) {
        this.snapshotCurrencyCode = snapshotCurrencyCode;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Return true if the icon holds SVG markup or an http link
     */
    public boolean svg() {
        // An icon that is inline SVG markup or starts with http counts as SVG.
        return icon != null && (icon.startsWith("<svg") || icon.startsWith("http"));
    }

    public int unReachedColor() {
        // Prefers the theme's transparent accent and resolves the app resource only when there is
        // no theme.
        if (theme != null) {
            return theme.colorAccentTransparent;
        }
        return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
            R.color.colorAccentTransparent);
    }
}
