/*
 * Report row holding one period's consume and income, with its currency, page key and display
 * type. The getters round to two places and read null as zero, and the balance, its text, color
 * and minus sign are all computed through them. type picks whether sameDateText shows month-day or
 * a month label. A null billDay marks a summary row, which gets the "汇总" label and the rounded
 * bottom background.
 */
package com.melnoro.account.data.entity.vo;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;

import app.core.AppUtils;
import app.core.DateUtils;
import app.data.query.ColorResolver;
import com.melnoro.account.data.entity.AmountStyle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

/**
 * 报表条目内容
 */
@Getter
@Setter
public class DailyReportVo implements MultiItemEntity, Serializable {

    /**
     * 日期
     */
    private String billDay;

    /**
     * 支出
     */
    private BigDecimal consume;

    /**
     * 收入
     */
    private BigDecimal income;

    /**
     * 收入与支出差额的绝对值
     */
    public BigDecimal getBalance() {
        // Both sides are rounded before subtracting, so the sign is lost and only the magnitude is
        // shown; null income or consume counts as zero, as in the getters.
        return getIncome().subtract(getConsume()).setScale(2, RoundingMode.HALF_UP).abs();
    }

    /**
     * 货币
     */
    private String baseCurrencyCode;

    /**
     * 分页键
     */
    private String periodKey;

    /**
     * 0、2 按日期格式显示，其余按月份显示
     */
    private int type;

    public CurrencyEnums getCurrency() {
        return CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
    }

    public BigDecimal getConsume() {
        // A null value reads as 0.00, and 3.456 reads as 3.46, so callers always get scale 2.
        return consume == null ? BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
            : this.consume.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getIncome() {
        return income == null ? BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP) : this.income.setScale(2,
            RoundingMode.HALF_UP);
    }

    public String getConsumeText() {
        BigDecimal consume = getConsume();
        int none = AmountStyle.NONE;
        // Returns a bare two-decimal string with no currency symbol or sign.
        return consume.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public String getIncomeText() {
        BigDecimal income = getIncome();
        int none = AmountStyle.NONE;
        return income.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public String getBalanceText() {
        // Formats only the magnitude from getBalance with the currency; getLoss supplies the minus
        // sign separately.
        return AmountStyle.formatMoney(getCurrency(), getBalance());
    }

    public long getSameDate() {
        // A missing or blank billDay returns 0; otherwise the result is the parsed day's epoch
        // milliseconds.
        if (!hasBillDay()) {
            return 0;
        }
        DateTime dateTime = new DateTime(DateUtils.parseDate(getBillDay()));
        return dateTime.getMillis();
    }

    public boolean hasBillDay() {
        // A whitespace-only day counts as absent.
        return billDay != null && !billDay.trim().isEmpty();
    }

    public String sameDateText() {

        // Types 0 and 2 show the day as "MM-dd"; this branch checks only for null, not for a blank
        // string.
        if (this.type == 0 || this.type == 2) {
            if (billDay != null) {
                return (new SimpleDateFormat("MM-dd")).format(DateUtils.parseDate(getBillDay()).getTime());
            }
        } else if (billDay != null) {

            DateTime dateTime = new DateTime(DateUtils.parseDate(getBillDay()));
            // Shows the month number followed by "月", so a March day gives "3月".
            return new DateTime(dateTime).getMonthOfYear() + "月";
        }
        // Reached when billDay is null, which labels the summary row.
        return "汇总";
    }

    @Override
    public int getItemType() {
        // View type 4 for the multi-type list adapter.
        return 4;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable itemBg() {
        if (billDay == null) {
            return ColorResolver.getDrawable(AppUtils.getApplication(),R.drawable.common_item_bottom_left_rigth_circle);
        }
        return ColorResolver.getDrawable(AppUtils.getApplication(),R.drawable.common_item_bg);
    }

    public int moneyColor() {
        // Uses the getters, so null income or consume counts as zero; a negative net takes the primary
        // fade color.
        if (getIncome().subtract(getConsume()).setScale(2, RoundingMode.HALF_UP).compareTo(BigDecimal.ZERO) < 0) {
            return ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getPrimaryFadeColor());
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getSecondaryFadeColor());
        }
    }

    public String getLoss() {
        // For example, income 10 and consume 25 give -15.00, so this returns "-" while
        // getBalanceText shows 15.00.
        BigDecimal balance = getIncome().subtract(getConsume()).setScale(2, RoundingMode.HALF_UP);
        if (balance.compareTo(BigDecimal.ZERO) < 0) {
            return "-";
        } else {
            return "";
        }
    }

}
