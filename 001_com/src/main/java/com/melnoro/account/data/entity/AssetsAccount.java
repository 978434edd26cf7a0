/*
 * Stores one asset account as a Room row in assets_account, along with view-only state marked
 * @Ignore (selection, last-in-group, theme, similarity) that list adapters bind to. Most logic
 * turns the persisted fields into display values. Credit-card countdowns are measured from the
 * current time using billDay, repaymentDay and postponeDay, and the isFixedRepaymentDate flag
 * chooses between the two scheduling models. Progress, available quota, balance text and sign all
 * depend on category and on the sign of balance. Colours and drawables come from the attached
 * Theme, or from app resources when the theme is null.
 */
package com.melnoro.account.data.entity;

import com.blankj.utilcode.util.ObjectUtils;
import text.StringUtils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;

import app.core.AppUtils;
import app.core.DateUtils;


/**
 * 账户实体
 */
@Entity(tableName = "assets_account")
public class AssetsAccount extends BaseObservable implements Serializable, MultiItemEntity {

    /**
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "assets_account_id")
    private long id;

    @ColumnInfo(name = "user_id")
    private long userId;

    /**
     * 账户类型，用来分类账户
     */
    @ColumnInfo(name = "category")
    private String category;

    /**
     * 币种单位ID
     */
    @ColumnInfo(name = "monetary_unit_id")
    private long monetaryUnitId;

    /**
     * 币种单位名称
     */
    @ColumnInfo(name = "monetary_unit_name")
    private String monetaryUnitName;

    /**
     * 币种单位图标
     */
    @ColumnInfo(name = "monetary_unit_icon")
    private String monetaryUnitIcon;

    /**
     * 账户名称
     */
    @ColumnInfo(name = "name")
    private String name = "无账户";

    /**
     * 余额
     */
    @ColumnInfo(name = "balance")
    private BigDecimal balance = BigDecimal.ZERO;

    /**
     * 备注
     */
    @ColumnInfo(name = "remarks")
    private String remarks;

    /**
     * 是否计入
     */
    @ColumnInfo(name = "is_included")
    private boolean isIncluded;

    /**
     * 状态，2是隐藏
     */
    @ColumnInfo(name = "status")
    private int status;

    /**
     * 额度，主要是用于信用卡
     */
    @ColumnInfo(name = "quota")
    private BigDecimal quota = BigDecimal.ZERO;

    /**
     * 账单日
     */
    @ColumnInfo(name = "bill_day")
    private int billDay;

    /**
     * 还款日
     */
    @ColumnInfo(name = "repayment_day")
    private int repaymentDay;

    /**
     * 是否还款日固定
     */
    @ColumnInfo(name = "is_fixed_repayment_date")
    private boolean isFixedRepaymentDate;

    /**
     * 延迟时间
     */
    @ColumnInfo(name = "postpone_day")
    private int postponeDay;

    /**
     * 创建人id
     */
    @ColumnInfo(name = "create_by")
    private long createBy;

    /**
     * 排序
     */
    @ColumnInfo(name = "order_num")
    private int orderNum;

    /**
     * 图标
     */
    @ColumnInfo(name = "icon")
    private String icon;

    /**
     * 是否被选择中
     */
    @Ignore
    private boolean isSelected;

    /**
     * 是否是每一组的尾部
     */
    @Ignore
    private boolean isLastItem;

    /**
     * 位置
     */
    @Ignore
    private int position;

    /**
     * 是否隐藏
     */
    @Ignore
    private boolean isHide;

    /**
     * 是否隐藏钱
     */
    @Ignore
    private boolean hideMoney;

    @Ignore
    private int showAssetsType;

    /**
     * 相似度
     */
    @Ignore
    private float similar;

    /**
     * 是否是默认账户
     */
    @Ignore
    private boolean isDefaultAssetsAccount = false;

    /**
     * Defaults to Theme.DEFAULT, so the colour methods use theme colours unless setTheme(null) is
     * called; in that case they fall back to the app's colorAccent and related resources.
     */
    @Ignore
    private Theme theme = Theme.DEFAULT;

    /**
     * 账户关键字，主要用来匹配账单
     */
    @ColumnInfo(name = "matching_keyword")
    private String matchingKeyword = "";

    /**
     * Non-null in Java and defaults to 'CNY' at the database level, so rows written before this
     * column existed still resolve to a currency in getCurrencyEnums.
     */
    @NonNull
    @ColumnInfo(name = "currency_code", defaultValue = "'CNY'")
    private String currencyCode = CurrencyEnums.CNY.name();

    /**
     * 账本id
     */
    @ColumnInfo(name = "account_book_id")
    private long accountBookId;

    /**
     * Every account reports the same multi-item type, 0, so a multi-type adapter renders all of
     * them with one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 计算还款日期
     *
     * @return 剩余还款日数
     */
    public int getFixRepaymentDays() {
        // A zero repayment day means none is configured; -1 tells getRepaymentDays and contentTip
        // to show no countdown.
        if (repaymentDay == 0) {
            return -1;
        }
        DateTime now = DateTime.now();
        // The repayment date is built in the current month on repaymentDay, so the comparisons
        // below decide whether this month's date is still ahead.
        DateTime repayDate = new DateTime(DateUtils.getStartOfDate(now.getMonthOfYear(),
                repaymentDay).getTime());
        // Compares day starts rather than raw millis, so any time on the repayment day itself
        // returns 0 instead of a fractional count.
        if (DateUtils.getStartOfDayMillis(now.getMillis()) == DateUtils.getStartOfDayMillis(repayDate.getMillis())) {
            return 0;
        }
        // Uses this month's date if it is not yet past, otherwise the same day next month. The
        // millisecond gap is divided by 86,400,000 and truncated, then 1 is added so a partial day
        // counts as a whole one. Example: if the date begins the 20th at 00:00 and now is the 10th
        // at 15:00, the gap is 9 days 9 hours, which truncates to 9, giving 10.
        return (int) (((now.getMillis() <= repayDate.getMillis() ? repayDate.getMillis()
                : repayDate.plusMonths(1).getMillis()) - now.getMillis()) / (24 * 3600 * 1000)) + 1;
    }

    /**
     * 计算免息天数
     *
     * @return 剩余免息天数
     */
    public int getFixInterestFreeDays() {
        // Needs a bill day; without one the interest-free count is -1 and contentTip drops that
        // part.
        if (billDay == 0) {
            return -1;
        }
        DateTime now = DateTime.now();
        DateTime bill = new DateTime(DateUtils.getStartOfDate(now.getMonthOfYear(), billDay));
        // 还款日
        DateTime pre = new DateTime(DateUtils.getStartOfDate(now.getMonthOfYear(), repaymentDay));
        // Before this month's bill date, the free period ends at this month's repayment date only
        // when that date is still ahead and falls on or after the bill day; otherwise it ends a
        // month later. Example: bill 5, repay 25, now the 3rd gives this month's 25th.
        if (now.getMillis() < bill.getMillis()) {
            // 下一个还款日
            DateTime lastRepay = (pre.getMillis() >= now.getMillis() && billDay <= repaymentDay)
                    ? pre : pre.plusMonths(1);
            // 免息天数
            return ((int) ((lastRepay.getMillis() - now.getMillis()) / (24 * 3600 * 1000)) + 1);
        }

        // On or after the bill date, a new cycle has started, so the due date moves one month out
        // when billDay <= repaymentDay. If repayment falls earlier in the month than billing (for
        // example bill 20, repay 5), it moves two months out.
        DateTime currentDueDate = ((billDay <= repaymentDay)
                ? pre.plusMonths(1) : pre.plusMonths(2));
        return ((int) ((currentDueDate.getMillis() - now.getMillis()) / (24 * 3600 * 1000)) + 1);
    }

    /**
     * 计算还款日期
     *
     * @return 剩余还款日数
     */
    public int getNotFixRepaymentDays() {
        // The postponed model has no fixed repayment day; it counts postponeDay days from the bill
        // date, so a bill day is required.
        if (billDay == 0) {
            return -1;
        }
        DateTime now = DateTime.now();
        DateTime billDateTime = new DateTime(DateUtils.getStartOfDate(now.getMonthOfYear(), billDay));
        // Steps back to the most recent bill date that is not in the future, so the repayment date
        // is measured from the cycle that has already closed.
        if (billDateTime.getMillis() > now.getMillis()) {
            billDateTime = billDateTime.minusMonths(1);
        }
        // plusDays lets the date cross month ends. Example: a bill on the 10th plus 20 days lands
        // on the 30th in a 31-day month and on the 2nd of the next month after a 28-day February.
        DateTime repayDateTime = new DateTime(billDateTime).plusDays(postponeDay);
        if (DateUtils.getStartOfDayMillis(now.getMillis()) == DateUtils.getStartOfDayMillis(repayDateTime.getMillis())) {
            return 0;
        }
        // If that repayment date has already passed, the next cycle's date one month later is
        // used. The day arithmetic matches getFixRepaymentDays.
        return ((int) (((now.getMillis() < repayDateTime.getMillis() ? repayDateTime : repayDateTime.plusMonths(1)).getMillis()
                - now.getMillis()) / (24 * 3600 * 1000))) + 1;
    }

    /**
     * 计算免息天数
     *
     * @return 剩余免息天数
     */
    public int getNotFixInterestFreeDays() {
        if (billDay == 0) {
            return -1;
        }
        DateTime now = DateTime.now();
        DateTime bill = new DateTime(DateUtils.getStartOfDate(now.getMonthOfYear(), billDay));
        // 还款日
        DateTime repay = new DateTime(bill).plusDays(postponeDay);
        // Before this month's bill date, the free period ends at this cycle's repayment date, or a
        // month later if that date has passed. From the bill date on, it runs to the following
        // month's repayment date.
        if (now.getMillis() < bill.getMillis()) {
            // 免息天数
            return ((int) (((repay.getMillis() < now.getMillis() ? repay.plusMonths(1)
                    : repay).getMillis() - now.getMillis()) / (24 * 3600 * 1000)) + 1);
        }
        return ((int) ((repay.plusMonths(1).getMillis() - now.getMillis()) / (24 * 3600 * 1000)) + 1);
    }

    /**
     * 进度
     *
     * @return 进度值
     */
    public float currentProgress() {
        // A zero or negative quota gives 0 and also avoids dividing by zero.
        if (this.quota.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }
        // Computes (quota + balance) / quota as a percentage, rounded to 2 decimals before
        // scaling, and caps it at 100. Example: quota 1000, balance -250 gives 0.75, so 75.
        // Balance 100 gives 1.10, so 110, capped to 100. Balance -1200 gives -20, since there is
        // no lower bound.
        return Math.min(this.quota.add(this.balance).divide(this.quota, 2,
                BigDecimal.ROUND_HALF_UP).multiply(BigDecimal.valueOf(100)).floatValue(), 100);
    }

    public CurrencyEnums getCurrencyEnums() {
        return CurrencyEnums.getCurrencyEnums(this.currencyCode);
    }

    /**
     * 进度条颜色
     *
     * @return 颜色id
     */
    public int currentProgressColor() {
        return theme != null ? theme.colorAccent : ColorResolver.getColor(AppUtils.getApp(), R.color.colorAccent);
    }

    /**
     * A selected row uses the accent colour (from the theme, or from resources when the theme is
     * null); an unselected row always uses colorTextPrimary.
     */
    public int itemColor() {
        return isSelected ? (theme != null ? theme.colorAccent : ColorResolver.getColor(AppUtils.getApp(), R.color.colorAccent)) : ColorResolver.getColor(AppUtils.getApp(), R.color.colorTextPrimary);
    }

    /**
     * 未完成进度条的颜色
     *
     * @return 未完成进度条颜色
     */
    public int unreachedColor() {
        return theme != null ? theme.colorAccentTransparent : ColorResolver.getColor(AppUtils.getApp(), R.color.colorAccentTransparent);
    }

    /**
     * 获取账户对应的图标
     *
     * @return 图标资源id，或网络图标地址
     */
    public Object getIconResId(String iconStr) {
        // An empty icon string falls back to the icon for the account type, or 0 if the category
        // maps to no type.
        if (ObjectUtils.isEmpty(iconStr)) {
            AssetAccountTypeEnums assetAccountTypeEnums = getAssetAccountTypeEnums();
            return assetAccountTypeEnums != null ? assetAccountTypeEnums.getResId() : 0;
        }

        // A string starting with "http" is returned unchanged, so callers receive either an
        // Integer resource id or a String URL and must handle both.
        if (iconStr.startsWith("http")) {
            return iconStr;
        }
        // Any other string is treated as a key into the icon mapping; an unknown key gives 0.
        AccountIconMappingEnums accountIconMappingEnums = AccountIconMappingEnums.getAccountIconMappingEnums(iconStr);

        return accountIconMappingEnums != null ? accountIconMappingEnums.getResId() : 0;
    }

    public Drawable getIcon(int resourceId) {
        // Resource id 0 means no explicit icon, so the drawable for the account type is used, or
        // null when the category is unknown.
        if (resourceId != 0) {
            return ColorResolver.getDrawable(AppUtils.getApp(), resourceId);
        }

        AssetAccountTypeEnums assetAccountTypeEnums = getAssetAccountTypeEnums();
        return assetAccountTypeEnums != null ? assetAccountTypeEnums.getIconRes() : null;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable itemBg() {
        // The last row of a group gets the footer background and every other row gets the normal
        // row background; this relies on setLastItem being set by whoever builds the grouped list.
        if (isLastItem) {
            return ColorResolver.getDrawable(AppUtils.getApp(), R.drawable.assets_account_group_footer_bg);
        }
        return ColorResolver.getDrawable(AppUtils.getApp(), R.drawable.assets_account_group_row_bg);
    }

    /**
     * 是否显示还款日和账单日
     *
     * @return 是否显示还款日和账单日
     */
    public boolean isShowDay() {
        // Shows the day line if at least one of bill day or repayment day is set; it is hidden
        // only when both are 0.
        return !(billDay == 0 && repaymentDay == 0);
    }

    public AssetAccountTypeEnums getAssetAccountTypeEnums() {
        return AssetAccountTypeEnums.getAssetAccountType(category);
    }

    public String accountBalanceTitle() {
        // For credit cards, a non-negative balance is labelled as an overpayment and a negative
        // one as remaining debt; other types always use the plain remaining-balance label.
        if (getAssetAccountTypeEnums().equals(AssetAccountTypeEnums.CREDIT_CARD)) {
            if (balance.compareTo(BigDecimal.ZERO) >= 0) {
                return "溢缴款";
            } else {
                return "剩余欠款";
            }
        }
        return "剩余余额";
    }

    public String getAvailableBalanceText() {
        return "可用：" + getAvailableBalance().toString();
    }

    /**
     * 可用额度
     *
     * @return 可用额度
     */
    public BigDecimal getAvailableBalance() {
        // With a debt (balance <= 0), the available amount is quota minus the debt. Example: quota
        // 5000, balance -1200.456 gives 3799.544, rounded to 3799.54. A positive balance does not
        // add to the quota, so the result is quota.setScale(2).
        if (balance.compareTo(BigDecimal.ZERO) <= 0) {
            return quota.add(balance).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return quota.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 是否隐藏账户
     *
     * @return 是否隐藏账户
     */
    public boolean isAccountHidden() {
        return AssetsAccount.isHiddenStatus(status);
    }

    /**
     * 是否是隐藏状态
     *
     * @param status 状态
     * @return 是否是隐藏状态
     */
    public static boolean isHiddenStatus(int status) {
        // Status 2 is the only value treated as hidden; callers holding just a status code can use
        // this static check without an instance.
        return status == 2;
    }

    /**
     * 账户余额
     *
     * @return 账户余额
     */
    public String getAccountBalanceText() {
        // Credit card balances are stored negative when owed, so they are negated for display.
        // Example: balance -1200 shows as "1200".
        if (getAssetAccountTypeEnums().equals(AssetAccountTypeEnums.CREDIT_CARD)) {
            return BigDecimal.ZERO.subtract(balance).toString();
        }
        return balance.toString();
    }

    public String showMoneyText(CurrencyEnums currencyEnums, BigDecimal money) {
        String format;
        // Credit card amounts are formatted as absolute values, so the sign is dropped for that
        // type only; other types pass the amount through unchanged.
        if (getAssetAccountTypeEnums().equals(AssetAccountTypeEnums.CREDIT_CARD)) {
            format = AmountStyle.formatMoney(currencyEnums, money.abs());
        } else {
            format = AmountStyle.formatMoney(currencyEnums, money);
        }
        return format;
    }

    /**
     * 金额颜色
     *
     * @return 金额颜色
     */
    public int textColor() {
        // Zero and positive balances share the secondary fade colour; only negative balances use
        // the primary fade colour.
        if (balance.compareTo(BigDecimal.ZERO) >= 0) {
            return ColorResolver.getColor(AppUtils.getApp(), AmountStyle.getSecondaryFadeColor());
        } else {
            return ColorResolver.getColor(AppUtils.getApp(), AmountStyle.getPrimaryFadeColor());
        }
    }

    /**
     * 拼接每月日期文本
     *
     * @param days 每月几号
     * @return 显示文本
     */
    public String dayText(int days) {
        // Day 0 means the day is not configured, so the caller gets empty text rather than a label
        // with 0 in it.
        if (days == 0) {
            return "";
        }
        return StringUtils.formatWithAffix(days, "每月", "号");
    }

    public String contentTip() {
        // Non-empty remarks always take priority over the computed countdown tip.
        if (ObjectUtils.isEmpty(remarks)) {
            int repaymentDays = getRepaymentDays();
            int interestFreeDays = getInterestFreeDays();
            // Both counts are available. Repayment today with free days left gives the today
            // message. A repayment countdown with zero free days gives only the countdown. Both
            // zero gives empty text. Otherwise both counts are shown together.
            if (repaymentDays != -1 && interestFreeDays != -1) {
                if (repaymentDays == 0 && interestFreeDays != 0) {
                    return String.format("今日为还款日,今日起可免息%d天", interestFreeDays);
                }
                if (repaymentDays != 0 && interestFreeDays == 0) {
                    return StringUtils.formatWithAffix(repaymentDays, "距还款", "天");
                }
                if (repaymentDays == 0) {
                    return "";
                }
                return String.format("距还款%d天 · 免息%d天", repaymentDays, interestFreeDays);
            } else if (repaymentDays != -1 && interestFreeDays == -1) {
                if (repaymentDays == 0) {
                    return "今日为还款日";
                }
                if (repaymentDays != 0) {
                    return StringUtils.formatWithAffix(repaymentDays, "距还款", "天");
                }
            }
            return "";
        } else {
            return remarks;
        }

    }

    /**
     * @return 金额前缀符号
     */
    public String prf() {
        // Credit cards never get a minus prefix, which matches the absolute values shown by
        // showMoneyText and getAccountBalanceText. Other types get "-" only when the balance is
        // negative.
        if (getAssetAccountTypeEnums().equals(AssetAccountTypeEnums.CREDIT_CARD)) {
            return "";
        }
        if (balance.compareTo(BigDecimal.ZERO) >= 0) {
            return "";
        } else {
            return "-";
        }
    }

    public String getRegexAssetsAccountName(boolean showType) {
        // With showType false, the name is returned as-is. Otherwise the type's name is appended
        // only for credit and cash cards whose name does not already contain it, so the suffix is
        // never doubled.
        if (!showType) {
            return name;
        }
        AssetAccountTypeEnums assetAccountTypeEnums = AssetAccountTypeEnums.getAssetAccountType(category);
        if (assetAccountTypeEnums == AssetAccountTypeEnums.CREDIT_CARD && !name.contains(AssetAccountTypeEnums.CREDIT_CARD.getName())) {
            return ColorResolver.appendSuffix(name,AssetAccountTypeEnums.CREDIT_CARD.getName());
        }

        if (assetAccountTypeEnums == AssetAccountTypeEnums.CASH_CARD && !name.contains(AssetAccountTypeEnums.CASH_CARD.getName())) {
            return ColorResolver.appendSuffix(name,AssetAccountTypeEnums.CASH_CARD.getName());
        }

        return name;
    }

    public String remarksText() {
        if (ObjectUtils.isEmpty(remarks)) {
            return getAssetAccountTypeEnums().getName();
        }
        return remarks;
    }

    /**
     * 获取名称和类型的组合形式
     * @return 名称和类型的组合
     */
    public String getNameText() {
        // Joins name and the raw category string with a hyphen, so an unset category appears as
        // "null".
        return name+"-"+category;
    }

    /**
     * 获取还款日数
     *
     * @return 正还款/-1不显示
     */
    public int getRepaymentDays() {
        // The isFixedRepaymentDate flag chooses the model: a fixed repaymentDay, or billDay plus
        // postponeDay. The result is -1 when the needed day is unset, 0 on the repayment day, and
        // otherwise days remaining.
        if (isFixedRepaymentDate) {
            return getFixRepaymentDays();
        } else {
            return getNotFixRepaymentDays();
        }
    }

    /**
     * Uses the same fixed or postponed choice as getRepaymentDays, so contentTip always pairs
     * counts from one model.
     */
    public int getInterestFreeDays() {
        if (isFixedRepaymentDate) {
            return getFixInterestFreeDays();
        } else {
            return getNotFixInterestFreeDays();
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public String getMonetaryUnitName() {
        return monetaryUnitName;
    }

    public void setMonetaryUnitName(String monetaryUnitName) {
        this.monetaryUnitName = monetaryUnitName;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getBalance() {
        // Returns a 2-decimal copy and treats null as zero; the stored field keeps its original
        // scale, and the calculation methods above read it directly.
        if (balance == null) {
            return BigDecimal.ZERO;
        }
        return balance.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Stores the value unscaled; rounding happens only in getBalance and getAvailableBalance.
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isIncluded() {
        return isIncluded;
    }

    public void setIncluded(boolean included) {
        isIncluded = included;
    }

    public BigDecimal getQuota() {
        // Same null-to-zero and 2-decimal rounding as getBalance; currentProgress and
        // getAvailableBalance read the raw field instead.
        if (quota == null) {
            return BigDecimal.ZERO;
        }
        return quota.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setQuota(BigDecimal quota) {
        this.quota = quota;
    }

    public int getBillDay() {
        return billDay;
    }

    public void setBillDay(int billDay) {
        this.billDay = billDay;
    }

    public int getRepaymentDay() {
        return repaymentDay;
    }

    public void setRepaymentDay(int repaymentDay) {
        this.repaymentDay = repaymentDay;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public int getPostponeDay() {
        return postponeDay;
    }

    public void setPostponeDay(int postponeDay) {
        this.postponeDay = postponeDay;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getShowAssetsType() {
        return showAssetsType;
    }

    public void setShowAssetsType(int showAssetsType) {
        this.showAssetsType = showAssetsType;
    }

    public float getSimilar() {
        return similar;
    }

    public boolean isFixedRepaymentDate() {
        return isFixedRepaymentDate;
    }

    public void setFixedRepaymentDate(boolean fixedRepaymentDate) {
        isFixedRepaymentDate = fixedRepaymentDate;
    }

    public void setSimilar(float similar) {
        this.similar = similar;
    }

    public boolean isDefaultAssetsAccount() {
        return isDefaultAssetsAccount;
    }

    public void setDefaultAssetsAccount(boolean defaultAssetsAccount) {
        isDefaultAssetsAccount = defaultAssetsAccount;
    }

    public String getMatchingKeyword() {
        return matchingKeyword;
    }

    public void setMatchingKeyword(String matchingKeyword) {
        this.matchingKeyword = matchingKeyword;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public boolean isHideMoney() {
        return hideMoney;
    }

    public void setHideMoney(boolean hideMoney) {
        this.hideMoney = hideMoney;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    @Override
    public String toString() {
        // Lists persisted and row-state fields but leaves out theme, showAssetsType,
        // matchingKeyword, currencyCode and accountBookId.
        return "AssetsAccount{" +
                "id=" + id +
                ", userId=" + userId +
                ", category='" + category + '\'' +
                ", monetaryUnitId=" + monetaryUnitId +
                ", monetaryUnitName='" + monetaryUnitName + '\'' +
                ", monetaryUnitIcon='" + monetaryUnitIcon + '\'' +
                ", name='" + name + '\'' +
                ", balance=" + balance +
                ", remarks='" + remarks + '\'' +
                ", isIncluded=" + isIncluded +
                ", status=" + status +
                ", quota=" + quota +
                ", billDay=" + billDay +
                ", repaymentDay=" + repaymentDay +
                ", isFixedRepaymentDate=" + isFixedRepaymentDate +
                ", postponeDay=" + postponeDay +
                ", createBy=" + createBy +
                ", orderNum=" + orderNum +
                ", icon='" + icon + '\'' +
                ", isSelected=" + isSelected +
                ", isLastItem=" + isLastItem +
                ", position=" + position +
                ", isHide=" + isHide +
                ", hideMoney=" + hideMoney +
                ", similar=" + similar +
                ", isDefaultAssetsAccount=" + isDefaultAssetsAccount +
                '}';
    }
}
