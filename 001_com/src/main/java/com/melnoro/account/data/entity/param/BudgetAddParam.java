/*
 * Holds a budget as entered in a form and converts it to and from the stored Budget and the
 * BudgetVo view. The amount travels as a String and is only turned into a BigDecimal in toBudget.
 * Dates are kept as epoch millis and become day integers when converted to Budget. The day
 * integers come back as millis when building from BudgetVo. The remaining methods render the icon
 * kind, type name and dates for display.
 */
package com.melnoro.account.data.entity.param;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.enums.BudgetTypeEnums;

import app.data.query.FingerprintDeviceHelper;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

import app.core.DateUtils;

@Getter
@Setter
public class BudgetAddParam {
    private long id;
    private long userId;
    private long monetaryUnitId;
    private long accountBookId;
    private long billCategoryId;
    private int budgetType;
    private String excludeBillCategoryIds;
    private int status;
    private long startDate;
    private long endDate;
    private String monetaryUnitIcon;
    private String amount;
    private int index;
    private String name;
    private String icon;
    /**
     * Defaults to an empty string, so it is non-null unless set to null; toBudget never reads it.
     */
    private String selectBillCategoryNames = "";

    /**
     * Copies fields into a new Budget but drops billCategoryId and selectBillCategoryNames; index
     * becomes orderNum.
     */
    public static Budget toBudget(BudgetAddParam param) {
        Budget budget = new Budget();
        budget.setId(param.getId());
        budget.setUserId(param.getUserId());
        budget.setMonetaryUnitId(param.getMonetaryUnitId());
        budget.setMonetaryUnitIcon(param.getMonetaryUnitIcon());
        // The amount is parsed only when ObjectUtils.isEmpty rejects it; otherwise, or when parsing fails, the
        // Budget amount is left at whatever Budget starts with.
        if (!ObjectUtils.isEmpty(param.getAmount()))
            try {
                // Parsing through double means "12.50" is stored as 12.5, since BigDecimal.valueOf
                // uses the double's shortest string form.
                budget.setAmount(BigDecimal.valueOf(Double.parseDouble(param.getAmount())));
            } catch (NumberFormatException ignored) {
                // an unparsable amount leaves the budget amount unset
            }
        budget.setAccountBookId(param.getAccountBookId());
        budget.setBudgetType(param.getBudgetType());
        budget.setExcludeBillCategoryIds(param.getExcludeBillCategoryIds());
        budget.setOrderNum(param.getIndex());
        budget.setStatus(param.getStatus());
        budget.setName(param.getName());
        budget.setStartDate(param.getStartDate());
        budget.setEndDate(param.getEndDate());
        // Joda's DateTime(long) uses the default time zone, so the same startDate millis can give
        // a different day integer on devices in other zones.
        budget.setStartDay(FingerprintDeviceHelper.toDateInt(new DateTime(param.getStartDate())));
        budget.setEndDay(FingerprintDeviceHelper.toDateInt(new DateTime(param.getEndDate())));
        budget.setIcon(param.getIcon());

        return budget;
    }

    /**
     * Copies every field except billCategoryId into a new instance; String fields are immutable,
     * so sharing them is harmless.
     */
    public static BudgetAddParam toBudgetAddParam(BudgetAddParam param) {
        BudgetAddParam budgetAddParam = new BudgetAddParam();
        budgetAddParam.setId(param.getId());
        budgetAddParam.setUserId(param.getUserId());
        budgetAddParam.setMonetaryUnitId(param.getMonetaryUnitId());
        budgetAddParam.setMonetaryUnitIcon(param.getMonetaryUnitIcon());
        budgetAddParam.setAmount(param.getAmount());

        budgetAddParam.setAccountBookId(param.accountBookId);
        budgetAddParam.setBudgetType(param.budgetType);
        budgetAddParam.setExcludeBillCategoryIds(param.getExcludeBillCategoryIds());
        budgetAddParam.setIndex(param.getIndex());
        budgetAddParam.setStatus(param.status);
        budgetAddParam.setName(param.getName());
        budgetAddParam.setStartDate(param.getStartDate());
        budgetAddParam.setEndDate(param.getEndDate());
        budgetAddParam.setIcon(param.getIcon());
        budgetAddParam.setSelectBillCategoryNames(param.getSelectBillCategoryNames());

        return budgetAddParam;
    }

    /**
     * MonetaryUnitId, monetaryUnitIcon, excludeBillCategoryIds and billCategoryId are not set here
     * and keep their defaults, and selectBillCategoryNames stays "".
     */
    public static BudgetAddParam toBudgetAddParam(BudgetVo vo) {
        BudgetAddParam budgetAddParam = new BudgetAddParam();
        budgetAddParam.setId(vo.getId());
        budgetAddParam.setUserId(vo.getUserId());
        budgetAddParam.setStatus(vo.getStatus());
        budgetAddParam.setAmount(String.valueOf(vo.getAmount()));
        budgetAddParam.setAccountBookId(vo.getAccountBookId());
        budgetAddParam.setBudgetType(vo.getBudgetType());
        budgetAddParam.setIndex(vo.getOrderNum());
        budgetAddParam.setName(vo.getName());
        // The start day widens to its first instant and the end day to its last, so the range
        // covers both whole days; toBudget turns these millis back into the same day integers.
        budgetAddParam.setStartDate(FingerprintDeviceHelper.startOfDay(vo.getStartDay()).getMillis());
        budgetAddParam.setEndDate(FingerprintDeviceHelper.endOfDay(vo.getEndDay()).getMillis());
        budgetAddParam.setIcon(vo.getIcon());

        return budgetAddParam;
    }

    public boolean svg() {
        return icon != null && (icon.startsWith("<svg") || icon.startsWith("http"));
    }

    /**
     * Looks up the enum by the numeric budgetType and returns its Chinese display name.
     */
    public String budgetText() {
        return BudgetTypeEnums.getBudgetTypeEnums(budgetType).getZhName();
    }

    public String startDateText() {
        return DateUtils.formatIsoDateMillis(startDate);
    }

    public String endDateText() {
        return DateUtils.formatIsoDateMillis(endDate);
    }

}
