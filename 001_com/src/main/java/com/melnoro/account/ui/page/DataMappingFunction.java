/*
 * Maps one input value to another for stream and list transforms, choosing among fifteen branches
 * by the case index fixed at construction and reading whatever context object the instance was
 * built with. Each branch casts that captured object to the type it expects, so an instance built
 * with a mismatched pair fails with a ClassCastException on first use. Inputs are enums, tag-name
 * strings, bills, date items, date strings, tab settings, monetary units, list items and skins.
 * Outputs are view objects, export rows, list items or navigation tabs. Several branches also mark
 * one item as selected and push it into the captured fragment's view model, so mapping a whole
 * list leaves that selection set as a side effect.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.auto.service.StringMatchPredicate;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.BillFlagSelectVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.MineItemEnumsVo;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.VipExchangeTypeEnumsVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.enums.BillFlagEnums;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.MainTabSettingEnums;
import com.melnoro.account.enums.MineItemEnums;
import com.melnoro.account.enums.VipExchangeTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.vo.NavTab;
import app.core.DateUtils;
import app.account.adapter.BillInfoItem;
import app.account.adapter.DateSelectItem;
import navigation.NavTabItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * Stateless apart from the two final fields, so one instance can be reused across a whole stream,
 * but branches that write into a view model repeat that write on every matching element.
 */
public final class DataMappingFunction implements Function {
    /**
     * Chooses the branch in apply; cases 0 to 13 have their own code and every other value,
     * including 14, runs the skin mapping in the default branch.
     */
    public final int caseIndex;
    /**
     * Context object whose type depends on caseIndex: a fragment for most cases, an observer for 5
     * and 11, a Theme for 9, an ArrayList of BillCollect for 7, and another DataMappingFunction
     * for 4.
     */
    public final Object captured;

    public DataMappingFunction(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case returns directly, so there is no fall-through between branches.
        switch (this.caseIndex) {
            case 0:
                // Builds a themed option for each VIP exchange type; only MONTH_VIP starts
                // selected and is also stored as the view model's selectedItem, so mapping all
                // values leaves the month option selected.
                VipExchangeTypeEnums itemEnums = (VipExchangeTypeEnums) obj;
                VipExchangeTypeEnumsVo vipExchangeTypeEnumsVo = new VipExchangeTypeEnumsVo();
                ActivationCodeExchangeFragment activationCodeExchangeFragment = (ActivationCodeExchangeFragment) this.captured;
                vipExchangeTypeEnumsVo.setTheme((Theme) activationCodeExchangeFragment.viewModel.theme.get());
                vipExchangeTypeEnumsVo.setVipExchangeTypeEnums(itemEnums);
                if (itemEnums == VipExchangeTypeEnums.MONTH_VIP) {
                    vipExchangeTypeEnumsVo.setSelected(true);
                    activationCodeExchangeFragment.viewModel.selectedItem.setValue(vipExchangeTypeEnumsVo);
                    return vipExchangeTypeEnumsVo;
                }
                vipExchangeTypeEnumsVo.setSelected(false);
                return vipExchangeTypeEnumsVo;
            case 1:
                String nameText = (String) obj;
                AssetsAccountRecordListFragment assetsAccountRecordListFragment = (AssetsAccountRecordListFragment) this.captured;
                // Returns the first of the user's own tags accepted by StringMatchPredicate for
                // this text in mode 5, or a new empty Tag when none matches, so the result is
                // never null.
                return (Tag) assetsAccountRecordListFragment.sharedViewModel.getUserDetailsLiveData().getValue().getOwnTags().stream().filter(new StringMatchPredicate(nameText, 5)).findFirst().orElse(new Tag());
            case 2:
                BillInfo billInfo = (BillInfo) obj;
                XlsBillVo xlsBillVo = new XlsBillVo();
                // Builds one export row from a bill; the creation time column is the bill's
                // createBy value formatted to seconds.
                xlsBillVo.setCreateAt(DateUtils.formatSecond(billInfo.getCreateBy()));
                // Default account book name, kept unless a matching book with a non-zero id is
                // found below.
                xlsBillVo.setAccountBookName("日常账本");
                BillExportListSelectFragment billExportListSelectFragment = (BillExportListSelectFragment) this.captured;

                // When user details are not loaded yet, the lookup is skipped and the default book
                // name stays.
                if (billExportListSelectFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    // The fresh AccountBook fallback is told apart from a real match only by the
                    // id check on the next line.
                    AccountBook accountBook = billExportListSelectFragment.sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList().stream().filter(new BillInfoMatchPredicate(billInfo, 8)).findFirst().orElse(new AccountBook());
                    if (accountBook.getId() != 0) {
                        xlsBillVo.setAccountBookName(accountBook.getName());
                    }
                }

                xlsBillVo.setCategory(billInfo.getCategory());
                // Computed once and reused for the currency code, the exchange rate and the
                // original amount, so transfers read their currency data from the assets account
                // side.
                final boolean isTransfer = "转账".equals(billInfo.getCategory());
                // 转账单使用资产账户币种，非转账使用原始币种
                xlsBillVo.setCurrencyCode(isTransfer ? billInfo.getAssetsAccountCurrencyCode() : billInfo.getOriginalCurrencyCode());
                xlsBillVo.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
                // A null rate is kept as a null exchange-rate column and later makes hasMainAmount
                // false, which blanks all currency columns.
                final java.math.BigDecimal baseCurrencyRate = isTransfer ? billInfo.getAssetsAccountBaseCurrencyRate() : billInfo.getBaseCurrencyRate();
                xlsBillVo.setExchangeRate(baseCurrencyRate == null ? null : baseCurrencyRate.toPlainString());
                // When the split pattern finds a match in the name text, group 1 becomes the
                // parent name and group 2 the name; otherwise the whole bill name is the parent
                // name and the name column stays unset.
                Matcher matcher = billExportListSelectFragment.splitPattern.matcher(billInfo.getNameText());
                if (matcher.find()) {
                    xlsBillVo.setParenName(matcher.group(1));
                    xlsBillVo.setName(matcher.group(2));
                } else {
                    xlsBillVo.setParenName(billInfo.getName());
                }
                xlsBillVo.setRemarks(billInfo.getRemark());
                // Joins tag names with single spaces; for tags a and b the buffer holds "a b " and
                // the substring drops the trailing space to give "a b". The tags column stays
                // unset when there are no tags.
                StringBuffer stringBuffer = new StringBuffer();
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfo.getBillTags())) {
                    for (Tag tag : billInfo.getBillTags()) {
                        stringBuffer.append(tag.getName());
                        stringBuffer.append(" ");
                    }
                    xlsBillVo.setTags(stringBuffer.substring(0, stringBuffer.length() - 1));
                }
                xlsBillVo.setAssetsAccountId(billInfo.getAssetsAccountId());
                xlsBillVo.setAssetsAccountName(billInfo.getAssetsAccountName());
                // Income rows: the money column depends on bill type and status, and every amount
                // is rounded to two places HALF_UP, so 12.345 becomes 12.35.
                if ("收入".equals(billInfo.getCategory())) {
                    // A settled refund income row shows the converted refund money; its
                    // refund-money column is refundMoney + consume − income, e.g. 30 + 0 − 10
                    // gives 20.00.
                    if (billInfo.getBillType() == BillTypeEnums.REFUND.getValue() && billInfo.getStatus() == 1) {
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getRefundMoney()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setBillStatus("已退款");
                        xlsBillVo.setRefundMoney(billInfo.getRefundMoney().add(billInfo.getConsume()).subtract(billInfo.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundDate(DateUtils.formatSecond(billInfo.getRefundDate()));
                        xlsBillVo.setToAssetsAccountId(billInfo.getToAssetsAccountId());
                        xlsBillVo.setToAssetsAccountName(billInfo.getToAssetsAccountName());
                    } else if (billInfo.getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue()
                            && billInfo.getStatus() == 1) {
                        // A settled refund-with-bill row shows the converted income and the raw
                        // refund money.
                        xlsBillVo.setBillStatus("退款账单");
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundMoney(billInfo.getRefundMoney().setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    } else {
                        // Any other income row shows only the converted income.
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    }

                } else if ("支出".equals(billInfo.getCategory())) {
                    // Expense rows keep the original money unconverted, rounded to two places, and
                    // mark whether the bill is excluded from the budget.
                    xlsBillVo.setOriginalMoney(billInfo.getOriginalMoney().setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    if (billInfo.getNoIncludeBudgetFlag() == 1) {
                        xlsBillVo.setNoIncludeBudget("是");
                    } else {
                        xlsBillVo.setNoIncludeBudget("否");
                    }
                    // Bill type 1 is treated as reimbursement: money is the converted
                    // reimbursement amount, and the status column depends on whether status is 1.
                    if (billInfo.getBillType() == 1) {
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getReimbursementMoney()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setIsReimbursement("是");
                        if (billInfo.getStatus() == 1) {
                            xlsBillVo.setBillStatus("已报销");
                            // Net reimbursement is reimbursementMoney − consume + income on raw
                            // amounts, e.g. 80 − 100 + 0 gives -20.00.
                            xlsBillVo.setReimbursementMoney(billInfo.getReimbursementMoney().subtract(billInfo.getConsume()).add(billInfo.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                            xlsBillVo.setReimbursementDate(DateUtils.formatSecond(billInfo.getReimbursementDate()));
                            xlsBillVo.setToAssetsAccountId(billInfo.getToAssetsAccountId());
                            xlsBillVo.setToAssetsAccountName(billInfo.getToAssetsAccountName());
                        } else {
                            xlsBillVo.setBillStatus("未报销");
                        }
                    } else if (billInfo.getBillType() == 2 && billInfo.getStatus() == 1) {
                        // Bill type 2 with status 1 is treated as a settled refund, using the same
                        // net formula with refundMoney in place of reimbursementMoney.
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getRefundMoney()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setBillStatus("已退款");
                        xlsBillVo.setRefundMoney(billInfo.getRefundMoney().subtract(billInfo.getConsume()).add(billInfo.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundDate(DateUtils.formatSecond(billInfo.getRefundDate()));
                        xlsBillVo.setToAssetsAccountId(billInfo.getToAssetsAccountId());
                        xlsBillVo.setToAssetsAccountName(billInfo.getToAssetsAccountName());
                    } else if (billInfo.getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue()
                            && billInfo.getStatus() == 1) {
                        xlsBillVo.setBillStatus("退款账单");
                        // A settled refund-with-bill expense shows the converted consume amount
                        // and the raw refund money.
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getConsume()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundMoney(billInfo.getRefundMoney().setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    } else {
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getConsume()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    }
                } else if ("转账".equals(billInfo.getCategory())) {
                    // Transfer rows show the converted handling fee as money, while the
                    // handling-fee column is consume − income on raw amounts without rounding,
                    // e.g. 105 − 100 gives 5.
                    xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getHandlingFee()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    xlsBillVo.setToAssetsAccountName(billInfo.getToAssetsAccountName());
                    xlsBillVo.setHandlingFee(billInfo.getConsume().subtract(billInfo.getIncome()).toString());
                } else if ("债务".equals(billInfo.getCategory())) {
                    // Debt rows take the debt name when debt info is present; the parent name
                    // comes from group 2 of the split pattern applied to the bill name, and the
                    // name is set to empty.
                    if (billInfo.getDebtInfo() != null) {
                        xlsBillVo.setDebtName(billInfo.getDebtInfo().getName());
                    }
                    Matcher matcher2 = billExportListSelectFragment.splitPattern.matcher(billInfo.getName());
                    if (matcher2.find()) {
                        xlsBillVo.setParenName(matcher2.group(2));
                    } else {
                        xlsBillVo.setParenName(billInfo.getName());
                    }
                    xlsBillVo.setName("");
                    // A positive consume marks outgoing debt money; zero or negative falls back to
                    // income, e.g. consume 0 and income 50 gives money from 50.
                    if (billInfo.getConsume().compareTo(BigDecimal.ZERO) > 0) {
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getConsume()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    } else {
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    }

                }

                // Raw amount in the bill's own currency, chosen per category in parallel with the
                // money column above but never converted or rounded.
                final java.math.BigDecimal originalCurrencyAmount;
                // Transfers use the absolute assets-account money, so -200 is exported as 200.
                if (isTransfer && billInfo.getAssetsAccountMoney() != null) {
                    originalCurrencyAmount = billInfo.getAssetsAccountMoney().abs();
                } else if ("转账".equals(billInfo.getCategory())) {
                    // Reached only for a transfer whose assets-account money is null, so the
                    // amount is null here.
                    originalCurrencyAmount = billInfo.getAssetsAccountMoney() == null ? null : billInfo.getAssetsAccountMoney().abs();
                } else if ("支出".equals(billInfo.getCategory())) {
                    // The reimbursement and refund checks here use the enum values, while the
                    // money column above compares bill type with the literals 1 and 2.
                    if (billInfo.getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
                        originalCurrencyAmount = billInfo.getReimbursementMoney();
                    } else if (billInfo.getBillType() == BillTypeEnums.REFUND.getValue() && billInfo.getStatus() == 1) {
                        originalCurrencyAmount = billInfo.getRefundMoney();
                    } else {
                        originalCurrencyAmount = billInfo.getConsume();
                    }
                } else if ("收入".equals(billInfo.getCategory())) {
                    if (billInfo.getBillType() == BillTypeEnums.REFUND.getValue() && billInfo.getStatus() == 1) {
                        originalCurrencyAmount = billInfo.getRefundMoney();
                    } else {
                        originalCurrencyAmount = billInfo.getIncome();
                    }
                } else if ("债务".equals(billInfo.getCategory())) {
                    if (billInfo.getConsume().compareTo(BigDecimal.ZERO) > 0) {
                        originalCurrencyAmount = billInfo.getConsume();
                    } else {
                        originalCurrencyAmount = billInfo.getIncome();
                    }
                } else {
                    // Categories outside the four handled ones get no original amount, which later
                    // forces the currency columns to be blank.
                    originalCurrencyAmount = null;
                }
                // toPlainString avoids exponent notation, so 1E+3 is written as 1000.
                if (originalCurrencyAmount != null) {
                    xlsBillVo.setOriginalAmount(originalCurrencyAmount.toPlainString());
                }
                // The currency block counts only when the amount, both currency codes and a
                // strictly positive rate are present; a rate of 0 has signum 0 and fails.
                boolean hasMainAmount = originalCurrencyAmount != null
                        && !BillExportListSelectFragment.isBlank(xlsBillVo.getCurrencyCode())
                        && !BillExportListSelectFragment.isBlank(xlsBillVo.getBaseCurrencyCode())
                        && baseCurrencyRate != null
                        && baseCurrencyRate.signum() > 0;
                // Clears all four columns together, so a row never carries partial currency data.
                if (!hasMainAmount) {
                    xlsBillVo.setOriginalAmount(null);
                    xlsBillVo.setCurrencyCode(null);
                    xlsBillVo.setBaseCurrencyCode(null);
                    xlsBillVo.setExchangeRate(null);
                }
                // 转账只有在转出和转入两侧的币种信息都完整时才导出
                if ("转账".equals(billInfo.getCategory())) {
                    // Destination-side values for a transfer; they are exported only when all of
                    // them are usable and the rate is positive.
                    final java.math.BigDecimal toAssetsAccountMoney = billInfo.getToAssetsAccountMoney();
                    final java.math.BigDecimal toAssetsBaseCurrencyRate = billInfo.getToAssetsBaseCurrencyRate();
                    boolean hasTargetAmount = toAssetsAccountMoney != null
                            && !BillExportListSelectFragment.isBlank(billInfo.getToAssetsCurrencyCode())
                            && !BillExportListSelectFragment.isBlank(billInfo.getBaseCurrencyCode())
                            && toAssetsBaseCurrencyRate != null
                            && toAssetsBaseCurrencyRate.signum() > 0;
                    if (hasTargetAmount) {
                        // These four destination columns are the only ones written in this block;
                        // targetComplete reads them back below.
                        xlsBillVo.setToAssetsAmount(toAssetsAccountMoney.toPlainString());
                        xlsBillVo.setToAssetsCurrencyCode(billInfo.getToAssetsCurrencyCode());
                        xlsBillVo.setToAssetsBaseCurrencyCode(billInfo.getBaseCurrencyCode());
                        xlsBillVo.setToAssetsExchangeRate(toAssetsBaseCurrencyRate.toPlainString());
                    }
                    // Re-evaluated after the earlier clearing; if that clearing ran, the currency
                    // code is now null and this stays false.
                    hasMainAmount = originalCurrencyAmount != null
                            && !BillExportListSelectFragment.isBlank(xlsBillVo.getCurrencyCode())
                            && !BillExportListSelectFragment.isBlank(xlsBillVo.getBaseCurrencyCode())
                            && baseCurrencyRate != null
                            && baseCurrencyRate.signum() > 0;
                    // Every destination column must be non-blank; when hasTargetAmount was false
                    // they were never set, so this is false.
                    boolean targetComplete = !BillExportListSelectFragment.isBlank(xlsBillVo.getToAssetsAmount())
                            && !BillExportListSelectFragment.isBlank(xlsBillVo.getToAssetsCurrencyCode())
                            && !BillExportListSelectFragment.isBlank(xlsBillVo.getToAssetsBaseCurrencyCode())
                            && !BillExportListSelectFragment.isBlank(xlsBillVo.getToAssetsExchangeRate());
                    // A transfer keeps currency data only when both sides are complete; e.g. a
                    // valid source side with a null destination rate clears all eight columns.
                    if (!hasMainAmount || !targetComplete) {
                        xlsBillVo.setOriginalAmount(null);
                        xlsBillVo.setCurrencyCode(null);
                        xlsBillVo.setBaseCurrencyCode(null);
                        xlsBillVo.setExchangeRate(null);
                        xlsBillVo.setToAssetsAmount(null);
                        xlsBillVo.setToAssetsCurrencyCode(null);
                        xlsBillVo.setToAssetsBaseCurrencyCode(null);
                        xlsBillVo.setToAssetsExchangeRate(null);
                    }
                }

                // Flag value 1 is exported as yes; any other value is exported as no.
                if (billInfo.getNoIncludeIncomeConsume() == 1) {
                    xlsBillVo.setNoIncludeIncomeConsume("是");
                } else {
                    xlsBillVo.setNoIncludeIncomeConsume("否");
                }

                // The attachment path is copied as is, whatever the category.
                xlsBillVo.setAttachPath(billInfo.getAttachPath());

                return xlsBillVo;
            case 3:
                // Wraps a bill flag with the search fragment's current theme; nothing is marked
                // selected here.
                BillFlagEnums itemEnums2 = (BillFlagEnums) obj;
                BillFlagSelectVo billFlagSelectVo = new BillFlagSelectVo();
                billFlagSelectVo.setBillFlag(itemEnums2);
                BillInfoSearchFragment billInfoSearchFragment = (BillInfoSearchFragment) this.captured;
                billFlagSelectVo.setTheme(billInfoSearchFragment.viewModel.theme.get());
                return billFlagSelectVo;
            case 4:
                String nameText2 = (String) obj;
                // This instance is the nested one created in case 5, so its captured object is
                // that case's function, whose own captured observer holds the report fragment.
                CategoryBillReportListFragment categoryBillReportListFragment = ((CategoryBillReportObserver) ((DataMappingFunction) this.captured).captured).fragment;
                // Same lookup as case 1: the first own tag accepted by StringMatchPredicate in
                // mode 5, or a new empty Tag.
                return (Tag) categoryBillReportListFragment.sharedViewModel.getUserDetailsLiveData().getValue().getOwnTags().stream().filter(new StringMatchPredicate(nameText2, 5)).findFirst().orElse(new Tag());
            case 5:
                // Prepares a bill for the category report list by attaching the current user,
                // resolved tags and the matching category, then wrapping it as a list item.
                BillInfo billInfo2 = (BillInfo) obj;
                CategoryBillReportListFragment categoryBillReportListFragment2 = ((CategoryBillReportObserver) this.captured).fragment;
                billInfo2.setUser(categoryBillReportListFragment2.sharedViewModel.getUserDetailsLiveData().getValue().getUser());
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(billInfo2.getTags())) {
                    // Splits the stored tag string on commas, e.g. "food,trip" gives two names;
                    // each is resolved through a case 4 instance wrapping this one, filtered by
                    // TagCategoryTypeFilter mode 12, and collected as the bill's tags.
                    billInfo2.setBillTags((List) Arrays.stream(billInfo2.getTags().split(",")).map(new DataMappingFunction(this, 4)).filter(new TagCategoryTypeFilter(12)).collect(Collectors.toList()));
                }
                Collection<BillCategory> billCategoryList = categoryBillReportListFragment2.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBookVo().getBillCategoryList();
                // With no categories loaded, the bill keeps its existing category.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(billCategoryList)) {
                    // The first category accepted by BillInfoMatchPredicate mode 11 is unwrapped
                    // by categoryOrEmpty and applied only when its id is non-zero.
                    BillCategory billCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(billCategoryList.stream().filter(new BillInfoMatchPredicate(billInfo2, 11)).findFirst());
                    if (billCategory.getId() != 0) {
                        billInfo2.setBillCategory(billCategory);
                    }
                }
                return new BillInfoItem(billInfo2, false);
            case 6:
                // Every date item is first reset to unselected, so a stale selection from an
                // earlier pass does not survive.
                DateSelectItem dateSelectItem = (DateSelectItem) obj;
                dateSelectItem.selected = false;
                DateSelectFragment dateSelectFragment = (DateSelectFragment) this.captured;
                // Both bounds are inclusive, so a now equal to endDate still selects the item; if
                // several items match, the last one mapped is left as selectedDateItem.
                if (dateSelectFragment.dateSelectViewModel.now.getMillis() >= dateSelectItem.event.startDate.getTime() && dateSelectFragment.dateSelectViewModel.now.getMillis() <= dateSelectItem.event.endDate.getTime()) {
                    dateSelectItem.selected = true;
                    dateSelectFragment.dateSelectViewModel.selectedDateItem.setValue(dateSelectItem);
                }
                return dateSelectItem;
            case 7:
                // Returns the existing BillCollect for this day from the captured list, or a new
                // one whose bill day is the string and whose sameDate is that day parsed to
                // milliseconds.
                String date = (String) obj;
                BillCollect billCollect = new BillCollect();
                billCollect.setSameDate(DateUtils.parseDate(date).getTime());
                billCollect.setBillDay(date);
                ArrayList list = (ArrayList) this.captured;
                return (BillCollect) list.stream().filter(item -> date.equals(((BillCollect) item).getBillDay())).findFirst().orElse(billCollect);
            case 8:
                // Builds a bottom navigation tab from a tab setting, pairing the tab title and
                // icon with the page fragment for that tab.
                MainTabSettingVo mainTabSettingVo = (MainTabSettingVo) obj;
                String tabName = mainTabSettingVo.getValue().getTabName();
                int drawableRes = mainTabSettingVo.getValue().getDrawableRes();
                NavTabItem navTabItem = new NavTabItem();
                // Zero leaves out a separate selected icon and normal color; only the selected
                // color is set.
                navTabItem.normalColorRes = 0;
                navTabItem.selectedIconRes = 0;
                navTabItem.title = tabName;
                navTabItem.iconRes = drawableRes;
                navTabItem.selectedColorRes = R.color.colorPrimary;
                MainTabFragment mainTabFragment = (MainTabFragment) this.captured;
                MainTabSettingEnums mainTabSettingEnums = mainTabSettingVo.value;
                mainTabFragment.getClass();
                NavPageFragment navPageFragment = null;
                // Only the assets, calendar and statistics settings get a page; any other value
                // leaves navPageFragment null in the returned tab.
                switch (mainTabSettingEnums) {
                    case ASSETS_TAB:
                        // Page fragments are created once with an empty arguments bundle and
                        // cached on the main tab fragment, so rebuilding the tabs reuses the same
                        // instances.
                        if (mainTabFragment.assetsAccountFragment == null) {
                            Bundle bundle = new Bundle();
                            AssetsAccountFragment assetsAccountFragment = new AssetsAccountFragment();
                            assetsAccountFragment.setArguments(bundle);
                            mainTabFragment.assetsAccountFragment = assetsAccountFragment;
                        }
                        navPageFragment = mainTabFragment.assetsAccountFragment;
                        break;
                    case CALENDAR_TAB:
                        if (mainTabFragment.billInfoListWitchCalendarTabFragment == null) {
                            Bundle bundle2 = new Bundle();
                            BillInfoListWitchCalendarTabFragment billInfoListWitchCalendarTabFragment = new BillInfoListWitchCalendarTabFragment();
                            billInfoListWitchCalendarTabFragment.setArguments(bundle2);
                            mainTabFragment.billInfoListWitchCalendarTabFragment = billInfoListWitchCalendarTabFragment;
                        }
                        navPageFragment = mainTabFragment.billInfoListWitchCalendarTabFragment;
                        break;
                    case STATISTICS_TAB:
                        if (mainTabFragment.billInfoReportTabFragment == null) {
                            Bundle bundle3 = new Bundle();
                            BillInfoReportTabFragment billInfoReportTabFragment = new BillInfoReportTabFragment();
                            billInfoReportTabFragment.setArguments(bundle3);
                            mainTabFragment.billInfoReportTabFragment = billInfoReportTabFragment;
                        }
                        navPageFragment = mainTabFragment.billInfoReportTabFragment;
                        break;
                }
                return new NavTab(navTabItem, navPageFragment);
            case 9:
                // Case 9 uses the Theme captured at construction, while case 10 reads the current
                // theme from the shared view model on each call.
                MineItemEnums itemEnums3 = (MineItemEnums) obj;
                MineItemEnumsVo mineItemEnumsVo = new MineItemEnumsVo();
                mineItemEnumsVo.mineItemEnums = itemEnums3;
                mineItemEnumsVo.setTheme((Theme) this.captured);
                return mineItemEnumsVo;
            case 10:
                MineItemEnums itemEnums4 = (MineItemEnums) obj;
                MineItemEnumsVo mineItemEnumsVo2 = new MineItemEnumsVo();
                mineItemEnumsVo2.mineItemEnums = itemEnums4;
                MineFragment mineFragment = (MineFragment) this.captured;
                mineItemEnumsVo2.setTheme(mineFragment.sharedViewModel.getThemeLiveData().getValue());
                return mineItemEnumsVo2;
            case 11:
                // Resets each unit's add and selection flags, then reselects the unit whose id
                // equals the selected unit's id.
                MonetaryUnit monetaryUnit = (MonetaryUnit) obj;
                monetaryUnit.setNeedAddMonetaryUnit(false);
                MonetaryUnitSelectObserver monetaryUnitSelectObserver = (MonetaryUnitSelectObserver) this.captured;
                monetaryUnit.setTheme(monetaryUnitSelectObserver.fragment.sharedViewModel.getThemeLiveData().getValue());
                monetaryUnit.setSelect(false);
                MonetaryUnitSelectListBottomSheetDialogFragment monetaryUnitSelectListBottomSheetDialogFragment = monetaryUnitSelectObserver.fragment;
                if (monetaryUnitSelectListBottomSheetDialogFragment.monetaryUnitSelectListViewModel.selectedUnitLiveData.getValue() != null && monetaryUnit.getId() == monetaryUnitSelectListBottomSheetDialogFragment.monetaryUnitSelectListViewModel.selectedUnitLiveData.getValue().getId()) {
                    monetaryUnit.setSelect(true);
                    // Replaces the LiveData value with this instance, so later id comparisons and
                    // observers see the freshly themed object.
                    monetaryUnitSelectListBottomSheetDialogFragment.monetaryUnitSelectListViewModel.selectedUnitLiveData.setValue(monetaryUnit);
                }
                return monetaryUnit;
            case 12:
                // Builds a simpler export row for a reimbursement document: no currency, exchange,
                // debt, refund-income or attachment columns, and every amount goes through
                // computeBaseCurrency, including original money.
                BillInfo billInfo3 = (BillInfo) obj;
                XlsBillVo xlsBillVo2 = new XlsBillVo();
                xlsBillVo2.setCreateAt(DateUtils.formatSecond(billInfo3.getCreateBy()));
                xlsBillVo2.setAccountBookName("日常账本");
                ReimbursementDocumentDetailsFragment reimbursementDocumentDetailsFragment = (ReimbursementDocumentDetailsFragment) this.captured;

                if (reimbursementDocumentDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    // Same account book lookup as case 2, but with BillInfoMatchPredicate mode 14.
                    AccountBook accountBook2 = reimbursementDocumentDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList().stream().filter(new BillInfoMatchPredicate(billInfo3, 14)).findFirst().orElse(new AccountBook());
                    if (accountBook2.getId() != 0) {
                        xlsBillVo2.setAccountBookName(accountBook2.getName());
                    }
                }

                xlsBillVo2.setCategory(billInfo3.getCategory());
                // Same name split as case 2: group 1 is the parent name and group 2 the name, or
                // the plain bill name when there is no match.
                Matcher matcher3 = reimbursementDocumentDetailsFragment.splitPattern.matcher(billInfo3.getNameText());
                if (matcher3.find()) {
                    xlsBillVo2.setParenName(matcher3.group(1));
                    xlsBillVo2.setName(matcher3.group(2));
                } else {
                    xlsBillVo2.setParenName(billInfo3.getName());
                }
                xlsBillVo2.setRemarks(billInfo3.getRemark());
                StringBuffer stringBuffer2 = new StringBuffer();
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfo3.getBillTags())) {
                    for (Tag tag2 : billInfo3.getBillTags()) {
                        stringBuffer2.append(tag2.getName());
                        stringBuffer2.append(" ");
                    }
                    xlsBillVo2.setTags(stringBuffer2.substring(0, stringBuffer2.length() - 1));
                }
                xlsBillVo2.setAssetsAccountId(billInfo3.getAssetsAccountId());
                xlsBillVo2.setAssetsAccountName(billInfo3.getAssetsAccountName());
                if ("收入".equals(billInfo3.getCategory())) {
                    // Income rows only get the converted income; refund types are not
                    // distinguished here.
                    xlsBillVo2.setMoney(billInfo3.computeBaseCurrency(billInfo3.getIncome()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                } else if ("支出".equals(billInfo3.getCategory())) {
                    xlsBillVo2.setOriginalMoney(billInfo3.computeBaseCurrency(billInfo3.getOriginalMoney()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    if (billInfo3.getNoIncludeBudgetFlag() == 1) {
                        xlsBillVo2.setNoIncludeBudget("是");
                    } else {
                        xlsBillVo2.setNoIncludeBudget("否");
                    }
                    if (billInfo3.getBillType() == 1) {
                        xlsBillVo2.setMoney(billInfo3.computeBaseCurrency(billInfo3.getReimbursementMoney()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo2.setIsReimbursement("是");
                        if (billInfo3.getStatus() == 1) {
                            xlsBillVo2.setBillStatus("已报销");
                            // Each operand is converted before combining, so converted values 80,
                            // 100 and 0 give 80 − 100 + 0 = -20.00.
                            xlsBillVo2.setReimbursementMoney(billInfo3.computeBaseCurrency(billInfo3.getReimbursementMoney()).subtract(billInfo3.computeBaseCurrency(billInfo3.getConsume())).add(billInfo3.computeBaseCurrency(billInfo3.getIncome())).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                            xlsBillVo2.setReimbursementDate(DateUtils.formatSecond(billInfo3.getReimbursementDate()));
                            xlsBillVo2.setToAssetsAccountId(billInfo3.getToAssetsAccountId());
                            xlsBillVo2.setToAssetsAccountName(billInfo3.getToAssetsAccountName());
                        } else {
                            xlsBillVo2.setBillStatus("未报销");
                        }
                    } else if (billInfo3.getBillType() == 2 && billInfo3.getStatus() == 1) {
                        xlsBillVo2.setMoney(billInfo3.computeBaseCurrency(billInfo3.getRefundMoney()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo2.setBillStatus("已退款");
                        // The same converted net formula as reimbursement, with refundMoney in
                        // place of reimbursementMoney.
                        xlsBillVo2.setRefundMoney(billInfo3.computeBaseCurrency(billInfo3.getRefundMoney()).subtract(billInfo3.computeBaseCurrency(billInfo3.getConsume())).add(billInfo3.computeBaseCurrency(billInfo3.getIncome())).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                        xlsBillVo2.setRefundDate(DateUtils.formatSecond(billInfo3.getRefundDate()));
                        xlsBillVo2.setToAssetsAccountId(billInfo3.getToAssetsAccountId());
                        xlsBillVo2.setToAssetsAccountName(billInfo3.getToAssetsAccountName());
                    } else {
                        xlsBillVo2.setMoney(billInfo3.computeBaseCurrency(billInfo3.getConsume()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    }
                } else if ("转账".equals(billInfo3.getCategory())) {

                    // Converted handling fee as money; the handling-fee column is converted
                    // consume − converted income, left unrounded.
                    xlsBillVo2.setMoney(billInfo3.computeBaseCurrency(billInfo3.getHandlingFee()).setScale(2, java.math.RoundingMode.HALF_UP).toString());
                    xlsBillVo2.setToAssetsAccountName(billInfo3.getToAssetsAccountName());
                    xlsBillVo2.setHandlingFee(billInfo3.computeBaseCurrency(billInfo3.getConsume()).subtract(billInfo3.computeBaseCurrency(billInfo3.getIncome())).toString());
                }
                return xlsBillVo2;
            case 13:
                // Copies the current reimbursement document id into the wrapped bill and returns
                // that bill; without a loaded document the bill's id is left unchanged.
                BillInfoItem billInfoItem = (BillInfoItem) ((MultiItemEntity) obj);
                ReimbursementManageRef reimbursementManageRef = (ReimbursementManageRef) this.captured;
                if (reimbursementManageRef.fragment.viewModel.reimbursementDocument.getValue() != null) {
                    billInfoItem.billInfo.setReimbursementDocumentId(reimbursementManageRef.fragment.viewModel.reimbursementDocument.getValue().getReimbursementDocumentId());
                }
                return billInfoItem.billInfo;
            default:
                // Handles caseIndex 14 and any value without its own case.
                SkinVo skinVo = (SkinVo) obj;
                SwitchSkinFragment switchSkinFragment = (SwitchSkinFragment) this.captured;
                // A skin is unselected when no theme is loaded or its name differs from the
                // theme's name.
                if (switchSkinFragment.sharedViewModel.getThemeLiveData().getValue() == null || !skinVo.getSkin().name().equals(switchSkinFragment.sharedViewModel.getThemeLiveData().getValue().name())) {
                    skinVo.setSelected(false);
                    return skinVo;
                }
                skinVo.setSelected(true);
                // The matching skin is also published through selectEvent, so mapping the full
                // skin list reports the current skin as chosen.
                switchSkinFragment.switchSkinViewModel.selectEvent.setValue(skinVo);
                return skinVo;
        }
    }
}
