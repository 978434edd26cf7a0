/*
 * Maps items for the bill search screen as a java.util.function.Function, with the action code
 * picking the mapping. Action 0 prepares an AccountBook for the picker: it clears the book's
 * selection, reselects it and publishes it when it is the user's current book, and applies the
 * current theme. Any other code turns a BillInfo into an XlsBillVo export row. That row gets text
 * columns for date, book, names, tags and accounts, and amount columns computed per category from
 * base-currency values rounded to two decimals. Both mappings read the user details held in the
 * fragment's shared view model.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.theme.Theme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.DateUtils;

public final class BillInfoSearchMapper implements Function {
    public final int action;
    public final BillInfoSearchFragment fragment;

    public BillInfoSearchMapper(
            BillInfoSearchFragment billInfoSearchFragment, int i) {
        this.action = i;
        this.fragment = billInfoSearchFragment;
    }

    @Override
    public Object apply(Object obj) {
        XlsBillVo xlsBillVo;
        switch (action) {
            case 0:
                AccountBook accountBook = (AccountBook) obj;
                BillInfoSearchFragment billInfoSearchFragment = this.fragment;
                // Selection is reset first, so a book that is not current ends up unselected even
                // if it was selected before.
                accountBook.setSelect(false);
                // A book is selected only when a current account book exists and the user's
                // account book id equals this book's id.
                if (billInfoSearchFragment.sharedViewModel
                        .getUserDetails().getValue().getCurrentAccountBook() != null
                        && billInfoSearchFragment.sharedViewModel
                        .getUserDetails().getValue().getUser()
                        .getAccountBookId() == accountBook.getId()) {
                    accountBook.setSelect(true);
                    // The matching book is also published as the picker's selected value.
                    billInfoSearchFragment.viewModel.accountBookListSelectViewModel.selectedAccountBook
                            .setValue(accountBook);
                }
                accountBook.setTheme(
                        billInfoSearchFragment.sharedViewModel.getTheme()
                                .getValue());
                return accountBook;
            default:
                BillInfo billInfo = (BillInfo) obj;
                BillInfoSearchFragment billInfoSearchFragment2 = this.fragment;
                Pattern pattern = billInfoSearchFragment2.splitPattern;
                xlsBillVo =
                        new XlsBillVo();
                xlsBillVo.setCreateAt(
                        DateUtils.formatSecond(billInfo.getCreateBy()));
                // This fixed default book name stays when user details are absent or no owned book
                // matches.
                xlsBillVo.setAccountBookName("日常账本");
                if (billInfoSearchFragment2.sharedViewModel
                        .getUserDetails().getValue() != null) {
                    AccountBook accountBook2 = billInfoSearchFragment2.sharedViewModel
                            .getUserDetails().getValue()
                            .getOwnAccountBookList().stream()
                            .filter(new BillInfoMatchPredicate(billInfo, 10))
                            .findFirst().orElse(new AccountBook());
                    // The orElse fallback is a new AccountBook. The name is replaced only when the
                    // book found has a nonzero id.
                    if (accountBook2.getId() != 0) {
                        xlsBillVo.setAccountBookName(accountBook2.getName());
                    }
                }
                xlsBillVo.setCategory(billInfo.getCategory());
                // The split pattern is applied to the name text: group 1 becomes the parent name
                // and group 2 the name. Without a match, the bill's name goes to the parent name
                // and the name column stays unset.
                Matcher matcher = pattern.matcher(billInfo.getNameText());
                if (matcher.find()) {
                    xlsBillVo.setParenName(matcher.group(1));
                    xlsBillVo.setName(matcher.group(2));
                } else {
                    xlsBillVo.setParenName(billInfo.getName());
                }
                xlsBillVo.setRemarks(billInfo.getRemark());
                // Each tag name is followed by a space, and the last space is cut off, so tags A
                // and B give "A B". With no tags the column stays unset.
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
                // Most amounts below pass through computeBaseCurrency and are rounded to two
                // places half up, so 12.345 becomes "12.35". Bills of any category other than the
                // four tested here leave the money column unset.
                if ("收入".equals(billInfo.getCategory())) {
                    // A refunded income bill shows the refund as money, and its refund column is
                    // refund + consume − income. For example, refund 100, consume 0 and income 30
                    // give "70.00".
                    if (billInfo.getBillType() == BillTypeEnums.REFUND.getValue() &&
                            billInfo.getStatus() == 1) {
                        xlsBillVo.setMoney(
                                billInfo.computeBaseCurrency(billInfo.getRefundMoney())
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo.setBillStatus("已退款");
                        xlsBillVo.setRefundMoney(
                                billInfo.computeBaseCurrency(billInfo.getRefundMoney())
                                        .add(billInfo.computeBaseCurrency(billInfo.getConsume()))
                                        .subtract(
                                                billInfo.computeBaseCurrency(billInfo.getIncome()))
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundDate(
                                DateUtils.formatSecond(billInfo.getRefundDate()));
                        xlsBillVo.setToAssetsAccountId(
                                billInfo.getToAssetsAccountId());
                        xlsBillVo.setToAssetsAccountName(
                                billInfo.getToAssetsAccountName());
                    } else if (billInfo.getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue() &&
                            billInfo.getStatus() == 1) {
                        // A refund-with-bill income row shows the income as money and the refund
                        // amount in its own column.
                        xlsBillVo.setBillStatus("退款账单");
                        xlsBillVo.setMoney(
                                billInfo.computeBaseCurrency(billInfo.getIncome())
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo
                                .setRefundMoney(
                                        billInfo.computeBaseCurrency(billInfo.getRefundMoney())
                                                .setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        // Other income bills, including refund types whose status is not 1, show
                        // only the income.
                        xlsBillVo.setMoney(
                                billInfo.computeBaseCurrency(billInfo.getIncome())
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                    }
                } else if ("支出".equals(billInfo.getCategory())) {
                    // Expense rows always carry the original money and the budget exclusion flag,
                    // whatever their bill type.
                    xlsBillVo.setOriginalMoney(
                            billInfo.computeBaseCurrency(billInfo.getOriginalMoney())
                                    .setScale(2, RoundingMode.HALF_UP).toString());
                    if (billInfo.getNoIncludeBudgetFlag() == 1) {
                        xlsBillVo.setNoIncludeBudget("是");
                    } else {
                        xlsBillVo.setNoIncludeBudget("否");
                    }
                    // Bill type 1 is tested before status, so every type-1 bill is marked
                    // reimbursable and shows the reimbursement amount as money. Only status 1 adds
                    // the reimbursed amount, date and destination account.
                    if (billInfo.getBillType() == 1) {
                        xlsBillVo
                                .setMoney(
                                        billInfo.computeBaseCurrency(billInfo.getReimbursementMoney())
                                                .setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo.setIsReimbursement("是");
                        if (billInfo.getStatus() == 1) {
                            xlsBillVo.setBillStatus("已报销");
                            // The reimbursed amount is reimbursement − consume + income; for
                            // example, 100 − 80 + 0 gives "20.00".
                            xlsBillVo.setReimbursementMoney(
                                    billInfo.computeBaseCurrency(billInfo.getReimbursementMoney())
                                            .subtract(
                                                    billInfo.computeBaseCurrency(billInfo.getConsume()))
                                            .add(billInfo.computeBaseCurrency(billInfo.getIncome()))
                                            .setScale(2, RoundingMode.HALF_UP).toString());
                            xlsBillVo.setReimbursementDate(
                                    DateUtils.formatSecond(billInfo.getReimbursementDate()));
                            xlsBillVo.setToAssetsAccountId(
                                    billInfo.getToAssetsAccountId());
                            xlsBillVo.setToAssetsAccountName(
                                    billInfo.getToAssetsAccountName());
                        } else {
                            xlsBillVo.setBillStatus("未报销");
                        }
                    } else if (billInfo.getBillType() == 2 &&
                            billInfo.getStatus() == 1) {
                        // A refunded expense shows the refund as money, and its refund column is
                        // refund − consume + income. For example, refund 50, consume 40 and income
                        // 0 give "10.00".
                        xlsBillVo
                                .setMoney(
                                        billInfo.computeBaseCurrency(billInfo.getRefundMoney())
                                                .setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo.setBillStatus("已退款");
                        xlsBillVo.setRefundMoney(
                                billInfo.computeBaseCurrency(billInfo.getRefundMoney())
                                        .subtract(
                                                billInfo.computeBaseCurrency(billInfo.getConsume()))
                                        .add(billInfo.computeBaseCurrency(billInfo.getIncome()))
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundDate(
                                DateUtils.formatSecond(billInfo.getRefundDate()));
                        xlsBillVo.setToAssetsAccountId(
                                billInfo.getToAssetsAccountId());
                        xlsBillVo.setToAssetsAccountName(
                                billInfo.getToAssetsAccountName());
                    } else if (billInfo.getBillType() == BillTypeEnums.REFUND_WITH_BILL
                            .getValue() && billInfo.getStatus() == 1) {
                        // A refund-with-bill expense shows the consume as money and the refund
                        // amount separately.
                        xlsBillVo.setBillStatus("退款账单");
                        xlsBillVo.setMoney(billInfo.computeBaseCurrency(billInfo.getConsume()).setScale(2, RoundingMode.HALF_UP).toString());
                        xlsBillVo.setRefundMoney(
                                billInfo.computeBaseCurrency(
                                                billInfo.getRefundMoney())
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        // Other expenses, including refund types whose status is not 1, show only
                        // the consume.
                        xlsBillVo.setMoney(
                                billInfo.computeBaseCurrency(billInfo.getConsume())
                                        .setScale(2, RoundingMode.HALF_UP).toString());
                    }
                } else if ("转账".equals(billInfo.getCategory())) {
                    // Transfer rows put the handling fee in the money column and consume − income
                    // in the handling fee column. That second value is not rescaled, so its
                    // decimal places follow the BigDecimal result.
                    xlsBillVo.setMoney(
                            billInfo.computeBaseCurrency(billInfo.getHandlingFee())
                                    .setScale(2, RoundingMode.HALF_UP).toString());
                    xlsBillVo.setToAssetsAccountName(
                            billInfo.getToAssetsAccountName());
                    xlsBillVo.setHandlingFee(
                            billInfo.computeBaseCurrency(billInfo.getConsume())
                                    .subtract(billInfo.computeBaseCurrency(billInfo.getIncome())).toString());
                } else if ("债务".equals(billInfo.getCategory())) {
                    // Debt rows take the debt name only when debt info is present.
                    if (billInfo.getDebtInfo() != null) {
                        xlsBillVo.setDebtName(billInfo.getDebtInfo().getName());
                    }
                    if ((matcher = pattern.matcher(billInfo.getName())).find()) {
                        // The matcher used here is this new match on the name.
                        xlsBillVo.setParenName(matcher.group(2));
                    } else {
                        xlsBillVo.setParenName(billInfo.getName());
                    }
                    // The name column is emptied for debt rows, overriding any value the name-text
                    // match set above.
                    xlsBillVo.setName("");
                    // A positive consume is shown as money; otherwise, including a consume of
                    // zero, the income is shown.
                    if (billInfo.getConsume().compareTo(BigDecimal.ZERO) > 0) {
                        xlsBillVo
                                .setMoney(
                                        billInfo.computeBaseCurrency(billInfo.getConsume())
                                                .setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        xlsBillVo
                                .setMoney(
                                        billInfo.computeBaseCurrency(billInfo.getIncome())
                                                .setScale(2, RoundingMode.HALF_UP).toString());
                    }
                }
                // Set for every category, after the category-specific columns.
                if (billInfo.getNoIncludeIncomeConsume() == 1) {
                    xlsBillVo.setNoIncludeIncomeConsume("是");
                } else {
                    xlsBillVo.setNoIncludeIncomeConsume("否");
                }
                xlsBillVo.setAttachPath(billInfo.getAttachPath());
                return xlsBillVo;
        }
    }
}
