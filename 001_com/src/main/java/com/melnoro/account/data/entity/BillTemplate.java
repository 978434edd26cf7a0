/*
 * Room entity for the bill_template table. It stores a reusable bill (amount, category, source and
 * target accounts, currency, tags, budget flags and a time window) and turns it into display
 * values for a list row. Persisted columns are plain fields with getters and setters. The @Ignore
 * fields (user, account book, category object, tag list, theme and formatter) are not stored;
 * callers set them. Most display getters branch on the category string 收入, 支出 or 转账 and on
 * billType and status, and they resolve colors through ColorResolver against the application from
 * AppUtils. The user's bill config, checked with BillInfoItemFieldsEnums, decides whether colored
 * icons and account text appear.
 */
package com.melnoro.account.data.entity;

import com.blankj.utilcode.util.ObjectUtils;
import android.text.SpannableStringBuilder;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;


@Entity(tableName = "bill_template")
public class BillTemplate implements MultiItemEntity, Serializable {
    /**
     * Not stored and set through setUser. The icon, color and account-text getters read it to
     * check the user's bill display config, and they treat a null user as having no such config.
     */
    @Ignore
    private User user;
    @Ignore
    private AccountBook accountBook;
    @Ignore
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private String remark;
    private String icon;

    /**
     * Starts at zero so that getMoney and the comparisons against zero have a value before
     * setMoney is called.
     */
    @ColumnInfo(name = "money")
    private BigDecimal money = BigDecimal.ZERO;

    @ColumnInfo(name = "bill_category_id")
    private long billCategoryId;

    /**
     * Zero means no parent category. getNameText adds the parent name only when this is non-zero.
     */
    @ColumnInfo(name = "parent_bill_category_id")
    private long parentBillCategoryId;

    @ColumnInfo(name = "parent_bill_category_name")
    private String parentBillCategoryName;

    /**
     * The status getters compare this against BillTypeEnums values (REIMBURSEMENT, REFUND,
     * REFUND_WITH_BILL). getAssetsAccountNameText compares it against the raw values 1 and 2.
     */
    @ColumnInfo(name = "bill_type")
    private int billType;

    @ColumnInfo(name = "order_num")
    private int orderNum;

    /**
     * Holds 收入 (income), 支出 (expense) or 转账 (transfer). The getters match it by exact string and
     * treat any other value as none of the three. The constructor sets it to an empty string so
     * the equals calls on it have a non-null receiver.
     */
    @ColumnInfo(name = "category")
    private String category;

    /**
     * 1：不计入预算，0：计入预算
     */
    @ColumnInfo(name = "no_include_budget_flag", defaultValue = "0")
    private int noIncludeBudgetFlag;

    /**
     * 1：不计入收支，0：计入收支
     */
    @ColumnInfo(name = "no_include_income_consume", defaultValue = "0")
    private int noIncludeIncomeConsume;

    @ColumnInfo(name = "forward_type")
    private int forwardType;

    /**
     * getStartTimeText reads this as a count of seconds and splits it into hours and minutes.
     */
    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "end_time")
    private long endTime;

    private String name;

    @ColumnInfo(name = "assets_account_name")
    private String assetsAccountName;

    /**
     * 转账时：转入的账户名称
     */
    @ColumnInfo(name = "to_assets_account_name")
    private String toAssetsAccountName;

    /**
     * 转账时：转入的账户ID
     */
    @ColumnInfo(name = "to_assets_account_id")
    private long toAssetsAccountId;

    /**
     * Zero means no source account. The constructor pairs it with the name 无账户, and
     * isShowAssetsAccount hides the account unless this is positive.
     */
    @ColumnInfo(name = "assets_account_id")
    private long assetsAccountId;
    /**
     * 报销单ID
     */
    @ColumnInfo(name = "reimbursement_document_id")
    private long reimbursementDocumentId;
    /**
     * Indexed, like user_id and account_book_id, so queries filtering by currency, user or book
     * can use an index.
     */
    @ColumnInfo(name = "monetary_unit_id", index = true)
    private long monetaryUnitId;

    @ColumnInfo(name = "monetary_unit_icon")
    private String monetaryUnitIcon;

    @ColumnInfo(name = "user_id", index = true)
    private long userId;

    /**
     * Room generates the key on insert when the row still carries id 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "bill_template_id")
    private long id;

    @ColumnInfo(name = "handling_fee")
    private BigDecimal handlingFee;

    /**
     * Not stored. The persisted form is the tags string column, and each of the two is set on its
     * own by its own setter.
     */
    @Ignore
    private List<Tag> tagList;

    @ColumnInfo(name = "tags")
    private String tags;

    /**
     * Its meaning depends on billType. For reimbursement bills, 0 shows as reimbursable and any
     * other value as reimbursed. For refund bills, only 1 shows the refund label.
     */
    @ColumnInfo(name = "status")
    private int status;
    /**
     * Not stored. The constructor fills it with a new BillCategory so getIcon can call getId on
     * it, and getIcon uses its icon only when that id is non-zero.
     */
    @Ignore
    private BillCategory billCategory;

    /**
     * 账单的主题，默认 Theme.DEFAULT
     */
    @Ignore
    private Theme theme;

    /**
     * 账单创建的时间
     */
    @ColumnInfo(name = "create_at")
    private long createAt;

    /**
     * 账本ID
     */
    @ColumnInfo(name = "account_book_id", index = true)
    private long accountBookId;

    /**
     * Sets defaults so the display getters work on a fresh template. These are a zero amount and
     * fee, no account (id 0 named 无账户), and an empty name and category. Status, forward type and
     * both budget flags start at 0, with an empty tag list and the default theme. Fields not set
     * here, such as remark, icon, tags and parentBillCategoryName, stay null.
     */
    public BillTemplate() {
        money = BigDecimal.ZERO;
        assetsAccountId = 0;
        assetsAccountName = "无账户";
        toAssetsAccountId = 0;
        handlingFee = BigDecimal.ZERO;
        name = "";
        billCategory = new BillCategory();
        category = "";
        status = 0;
        forwardType = 0;
        tagList = new ArrayList<>();
        noIncludeBudgetFlag = 0;
        noIncludeIncomeConsume = 0;
        theme = Theme.DEFAULT;
    }

    /**
     * Every template reports view type 0, so a multi-item adapter shows them all with one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public AccountBook getAccountBook() {
        return accountBook;
    }

    public void setAccountBook(AccountBook accountBook) {
        this.accountBook = accountBook;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public String getName() {
        return name;
    }

    /**
     * Rounds away from zero to two decimals on every read, so a stored 12.341 is returned as 12.35
     * and -1.001 as -1.01. The stored value keeps its full scale.
     */
    public BigDecimal getMoney() {
        return money.setScale(2, RoundingMode.UP);
    }

    /**
     * Builds the signed, colored amount. 收入 gets a plus sign and AmountStyle's secondary fade
     * color, and 支出 gets a minus sign and the primary fade color. 转账 gets a plus sign in primary
     * text color, and any other category gives an empty span. For example, an expense of 8.5 shows
     * as -8.50.
     */
    public SpannableStringBuilder getMoneyText() {
        SpanUtils textSpanBuilder = new SpanUtils();
        if (getCategory().equals("收入")) {
            textSpanBuilder.append("+" + decimalFormat.format(getMoney()));
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor()));
        } else if (getCategory().equals("支出")) {
            textSpanBuilder.append("-" + decimalFormat.format(getMoney()));
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor()));
        } else if (getCategory().equals("转账")) {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
            textSpanBuilder.append("+" + decimalFormat.format(getMoney()));
            textSpanBuilder.create();
        }
        return textSpanBuilder.create();

    }

    /**
     * When the parent id is non-zero and the parent name is non-empty, joins the two names with a
     * hyphen, so parent Food and name Lunch give Food-Lunch. Otherwise it returns the name alone.
     */
    public String getNameText() {
        if (parentBillCategoryId != 0 && !ObjectUtils.isEmpty(parentBillCategoryName)) {
            return parentBillCategoryName + "-" + name;
        }
        return name;
    }

    /**
     * Formats createAt as epoch milliseconds in the default time zone as 24-hour HH:mm, building a
     * new formatter on each call.
     */
    public String getHourMinute() {
        return (new SimpleDateFormat("HH:mm")).format(Long.valueOf(createAt));
    }


    public long getBillCategoryId() {
        return billCategoryId;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public long getUserId() {
        return userId;
    }

    public BillCategory getBillCategory() {
        return billCategory;
    }

    public void setBillCategory(BillCategory billCategory) {
        this.billCategory = billCategory;
    }

    /**
     * Picks the icon in priority order. First comes the attached category's icon when its id is
     * non-zero, then, for 转账 bills, the icon of the TransferCategoryEnums entry looked up by name.
     * Next is the stored icon, then the first character of the name, and last an empty string when
     * the name is empty too.
     */
    public String getIcon() {
        if (this.billCategory.getId() != 0) {
            return this.billCategory.getIcon();
        }
        // 转账账单使用转账分类的图标
        if ("转账".equals(category)) {
            TransferCategoryEnums transferCategoryEnums =
                    TransferCategoryEnums.getTransferCategoryEnums(name);
            return transferCategoryEnums.getIcon();
        }

        if (ObjectUtils.isEmpty(this.icon)) {
            if (ObjectUtils.isEmpty(this.name)) {
                return "";
            }
            // Takes the first UTF-16 unit of the name, so a name Rent yields R.
            return this.name.substring(0, 1);
        }
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns primary text color when there is no user or the user's config lacks COLOUR_ICON.
     * With colored icons on, it returns the item background color in every case except an income
     * or expense bill whose billCategory is null.
     */
    public int getIconTextColor() {
        User user = getUser();
        if (user == null || BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
                BillInfoItemFieldsEnums.COLOUR_ICON)) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
        if (category.equals("收入") || category.equals("支出")) {
            if (billCategory != null) {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
            } else {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
            }
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
        }
    }

    /**
     * Returns the icon background as a hex string. The fallback passes the resolved ARGB int to
     * Integer.toHexString, so opaque white becomes #ffffffff with alpha first, and leading zeros
     * are dropped, so 0x00123456 becomes #123456. With colored icons on, income and expense bills
     * use the category's own color string. Every other category, transfers included, takes the
     * color of the TransferCategoryEnums entry found by name.
     */
    public String getItemBgColor() {
        User user = getUser();
        if (user == null || BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
                BillInfoItemFieldsEnums.COLOUR_ICON)) {
            return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(),
                    R.color.itemColorBackground));
        }
        if (category.equals("收入") || category.equals("支出")) {
            if (billCategory != null) {
                return billCategory.getColor();
            } else {
                return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(),
                        R.color.itemColorBackground));
            }
        } else {
            TransferCategoryEnums transferCategoryEnums =
                    TransferCategoryEnums.getTransferCategoryEnums(name);
            return transferCategoryEnums.getColor();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Treats startTime as seconds and splits it into hours and minutes, so 30600 gives 08:30. The
     * hour is not wrapped at a day, so 90000 gives 25:00.
     */
    public String getStartTimeText() {
        return String.format("%02d:%02d", startTime / 3600, startTime % 3600 / 60);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Applies the same seconds-to-HH:mm conversion as getStartTimeText to endTime.
     */
    public String getEndTimeText() {
        return String.format("%02d:%02d", endTime / 3600, endTime % 3600 / 60);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public void setToAssetsAccountName(String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    /**
     * Builds the account line of the row. When a user is set and their config contains
     * ASSETS_ACCOUNT, it returns an empty span. Otherwise it shows the source account name in
     * primary text color. Transfer-style bills with a distinct target instead show source and
     * target joined by an arrow.
     */
    public SpannableStringBuilder getAssetsAccountNameText() {
        if (user != null) {
            if (!BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
                    BillInfoItemFieldsEnums.ASSETS_ACCOUNT)) {
                SpanUtils textSpanBuilder = new SpanUtils();
                textSpanBuilder.append("");
                return textSpanBuilder.create();
            }
        }

        // 转账账单，或 billType 为 1、2 且 status 为 1 时，按转账方式展示
        if (category.equals("转账") || (billType == 1 || billType == 2) && status == 1) {
            // A missing target name, or a target id equal to the source id, leaves nothing to
            // point at, so only the source name is shown.
            if (ObjectUtils.isEmpty(getToAssetsAccountName())
                    || getAssetsAccountId() == getToAssetsAccountId()
            ) {
                if (getMoney().compareTo(BigDecimal.ZERO) != 0) {
                    if (user != null && BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
                            BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
                        SpanUtils textSpanBuilder = new SpanUtils();
                        textSpanBuilder.append(getAssetsAccountName());
                        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
                        return textSpanBuilder.create();
                    }
                }
                SpanUtils textSpanBuilder = new SpanUtils();
                textSpanBuilder.append(getAssetsAccountName());
                textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
                return textSpanBuilder.create();
            } else {
                // Appends the source name in primary color, the --> arrow in secondary color and
                // the target name in primary color, giving for example Cash-->Bank Card.
                SpanUtils textSpanBuilder = new SpanUtils();
                textSpanBuilder.append(getAssetsAccountName());
                textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
                textSpanBuilder.append("-->");
                textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary));
                textSpanBuilder.append(getToAssetsAccountName());
                textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
                return textSpanBuilder.create();
            }

        }
        // Bills that are not transfer-style show the source account name in primary text color.
        if (getMoney().compareTo(BigDecimal.ZERO) != 0) {
            if (user != null && BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
                    BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
                SpanUtils textSpanBuilder = new SpanUtils();
                textSpanBuilder.append(getAssetsAccountName());
                textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
                return textSpanBuilder.create();
            }
        }
        SpanUtils textSpanBuilder = new SpanUtils();
        textSpanBuilder.append(getAssetsAccountName());
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
        return textSpanBuilder.create();
    }

    /**
     * Hides the account when its id is zero (the constructor's no-account default) or negative.
     */
    public boolean isShowAssetsAccount() {
        return getAssetsAccountId() > 0;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * True for any non-zero fee, negative fees included.
     */
    public boolean isHandlingFee() {
        return getHandlingFee().compareTo(BigDecimal.ZERO) != 0;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    /**
     * Returns the same color that getMoneyText gives each category, with primary text color for
     * transfers and any other category.
     */
    public int moneyColor() {
        if (getCategory().equals("收入")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
        } else if (getCategory().equals("支出")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getNoIncludeBudgetFlag() {
        return noIncludeBudgetFlag;
    }

    public void setNoIncludeBudgetFlag(int noIncludeBudgetFlag) {
        this.noIncludeBudgetFlag = noIncludeBudgetFlag;
    }

    public int getNoIncludeIncomeConsume() {
        return noIncludeIncomeConsume;
    }

    /**
     * Combines the two exclusion flags into one label. Both set gives 不计入预算及收支, only the budget
     * flag gives 不计入预算, and only the income/expense flag gives 不计入收支. Only the values 0 and 1 are
     * matched, so both 0, or any other value such as 2, yields an empty string.
     */
    public String getNoIncludeBudgetFlagText() {
        if (noIncludeBudgetFlag == 1 && noIncludeIncomeConsume == 1) {
            return "不计入预算及收支";
        } else if (noIncludeBudgetFlag == 1 && noIncludeIncomeConsume == 0) {
            return "不计入预算";
        } else if (noIncludeBudgetFlag == 0 && noIncludeIncomeConsume == 1) {
            return "不计入收支";
        }
        return "";
    }

    public int getNoIncludeBudgetFlagTextColor() {
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    public void setNoIncludeIncomeConsume(int noIncludeIncomeConsume) {
        this.noIncludeIncomeConsume = noIncludeIncomeConsume;
    }

    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 获取账单状态显示文字
     */
    public String getStatusText() {
        // Expense reimbursement bills show reimbursable at status 0 and reimbursed at any other
        // status. Expense and income refund bills show the refund text only at status 1.
        // Transfers, other bill types and other statuses give an empty string.
        if ("支出".equals(getCategory())) {
            if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
                if (status == 0) {
                    return AppUtils.getApplication().getString(R.string.reimbursable_text);
                } else {
                    return AppUtils.getApplication().getString(R.string.reimbursed_text);
                }
            } else if (billType == BillTypeEnums.REFUND.getValue()) {
                if (status == 1) {
                    return AppUtils.getApplication().getString(R.string.refund_text);
                }
            }
        } else if ("收入".equals(getCategory())) {
            if (billType == BillTypeEnums.REFUND.getValue()) {
                if (status == 1) {
                    return AppUtils.getApplication().getString(R.string.refund_text);
                }
            }
        }
        return "";
    }

    /**
     * Pending reimbursements (status 0) take the theme's accent color, or the resource accent
     * color when no theme is set. Every other combination returns secondary text color.
     */
    public int getStatusTextColor() {
        if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
            if (status == 0) {
                Theme theme = getTheme();
                if (theme != null) {
                    return theme.colorAccent;
                }
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
            } else {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
            }
        } else if (billType == BillTypeEnums.REFUND.getValue() || billType == BillTypeEnums.REFUND_WITH_BILL.getValue()) {
            if (status == 1) {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
            }
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    /**
     * Unlike getStatusText, this ignores the category, so any reimbursement bill gets a label:
     * reimbursable at status 0 and reimbursed otherwise.
     */
    public String getReimbursementMoneyStatusText() {
        if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
            if (status == 0) {
                return AppUtils.getApplication().getString(R.string.reimbursable_text);
            } else {
                return AppUtils.getApplication().getString(R.string.reimbursed_text);
            }
        }
        return "";
    }

    /**
     * Follows the same color rule as the reimbursement branch of getStatusTextColor, and returns
     * secondary text color for all other bill types.
     */
    public int getReimbursementMoneyStatusTextColor() {
        if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
            if (status == 0) {
                Theme theme = getTheme();
                if (theme != null) {
                    return theme.colorAccent;
                }
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
            } else {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
            }
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
        }
    }

    public void setParentBillCategoryId(long parentBillCategoryId) {
        this.parentBillCategoryId = parentBillCategoryId;
    }

    public long getParentBillCategoryId() {
        return parentBillCategoryId;
    }

    public String getParentBillCategoryName() {
        return parentBillCategoryName;
    }

    public void setParentBillCategoryName(String parentBillCategoryName) {
        this.parentBillCategoryName = parentBillCategoryName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
