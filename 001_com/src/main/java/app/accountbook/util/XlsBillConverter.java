/*
 * Turns one parsed spreadsheet row into a new BillInfo for import. apply sets the timestamp,
 * same-day key, user id, category and account book, then setBillInfoCommon adds categories, asset
 * accounts, currency, origin, tags, status flags and the amounts for the expense, income, transfer
 * or debt branch. Every lookup reads the collections given to the constructor, which are held by
 * reference and only read. The two currency maps compare rows by identity, so they hit only for
 * the very row objects stored in them. Amount parse errors are logged, some also shown as a toast,
 * and leave the affected fields unset without stopping the row.
 */
package app.accountbook.util;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.vo.BillImportVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ItemMapper;
import app.filter.NonBlankFilter;
import app.core.AppUtils;
import app.core.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Converts a parsed Excel bill row into a {@link BillInfo}.
 */
public final class XlsBillConverter implements Function {

    /**
     * Supplies the signed-in user's details; its value may be null, and then the user id and base
     * currency codes stay unset.
     */
    public final SharedViewModel sharedViewModel;
    /**
     * Per-book import data keyed by the row's account book name; it provides the book id and the
     * child and root category lists searched for each row.
     */
    public final HashMap importVoByBookName;
    /**
     * Searched for the paying account and, by branch, for the receiving account of reimbursements,
     * refunds and transfers; the first filter match wins.
     */
    public final List assetsAccounts;
    /**
     * Holds each row's source-side amount, currency and rate; a row without an entry falls back to
     * the user's base currency at rate one.
     */
    public final IdentityHashMap currencyByVo;   // identity map, no hashCode/equals
    /**
     * Receiving-side amount for a row; read only when the row also has a source entry in
     * currencyByVo, otherwise ignored.
     */
    public final IdentityHashMap toCurrencyByVo; // identity map, no hashCode/equals
    public final List accountBooks;
    /**
     * Debts searched for rows whose parent name is '借出' or '收款'; null skips the lookup and leaves
     * the bill unlinked.
     */
    public final List lendDebts;
    /**
     * Debts searched for every other debt row; null also skips the lookup.
     */
    public final List borrowDebts;

    /**
     * Stores each argument as given, with no copying or checks, so later changes to these
     * collections are seen by apply calls.
     */
    public XlsBillConverter(SharedViewModel sharedViewModel,
                     HashMap importVoByBookName,
                     List assetsAccounts,
                     IdentityHashMap currencyByVo,
                     IdentityHashMap toCurrencyByVo,
                     List accountBooks,
                     List lendDebts,
                     List borrowDebts) {
        this.sharedViewModel = sharedViewModel;
        this.importVoByBookName = importVoByBookName;
        this.assetsAccounts = assetsAccounts;
        this.currencyByVo = currencyByVo;
        this.toCurrencyByVo = toCurrencyByVo;
        this.accountBooks = accountBooks;
        this.lendDebts = lendDebts;
        this.borrowDebts = borrowDebts;
    }

    /**
     * Builds a fresh BillInfo per call, so returned bills share no state; the argument must be an
     * XlsBillVo or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        XlsBillVo xlsBillVo = (XlsBillVo) o;
        BillInfo billInfo = new BillInfo();
        // sameDate is computed from the parsed createBy, so it must follow that line; rows from
        // one day share one start-of-day value.
        billInfo.setCreateBy(DateUtils.parseDateTime(xlsBillVo.getCreateAt()));
        billInfo.setSameDate(DateUtils.getStartOfDayMillis(billInfo.getCreateBy()));
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            billInfo.setUserId(sharedViewModel.getUserDetailsLiveData()
                    .getValue()
                    .getUser()
                    .getId());
        }

        billInfo.setCategory(xlsBillVo.getCategory());
        // The book id is set only when the row's book name has import data holding a book;
        // otherwise the field is left unset.
        if (importVoByBookName.get(xlsBillVo.getAccountBookName()) != null
                && ((BillImportVo) importVoByBookName.get(xlsBillVo.getAccountBookName())).getAccountBook() != null) {
            billInfo.setAccountBookId(((BillImportVo) importVoByBookName.get(xlsBillVo.getAccountBookName()))
                    .getAccountBook()
                    .getId());
        }

        // Category must be set before this call, because setBillInfoCommon picks its amount branch
        // from the bill's category and calls equals on it, so it must not be null.
        billInfo = setBillInfoCommon(billInfo, xlsBillVo);

        return billInfo;
    }

    /**
     * Fills the rest in a fixed order: category lookup, paying account, currency, origin,
     * attachment, remark, tags, status and flags, then per-category amounts. Later steps read
     * earlier results, such as the status set before the expense branch and the name used for debt
     * rows.
     */
    private BillInfo setBillInfoCommon(
            BillInfo billInfo, XlsBillVo xlsBillVo
    ) {
        // Category lookup needs import data for the row's book. A row with both name and parent
        // name is matched against the book's child categories, and one with only a parent name
        // against its root categories; a row without a parent name gets no category.
        if (importVoByBookName.get(xlsBillVo.getAccountBookName()) != null) {
            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getName())
                    && !com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getParenName())) {
                if (importVoByBookName.get(xlsBillVo.getAccountBookName()) != null
                        && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(((BillImportVo) importVoByBookName.get(xlsBillVo.getAccountBookName()))
                        .getChildBillCategoryList())) {
                    // Only the first child category the filter accepts is used; later matches are
                    // ignored.
                    Optional<BillCategory> categoryOptional = ((BillImportVo) importVoByBookName.get(
                                    xlsBillVo.getAccountBookName()
                            )).getChildBillCategoryList()
                            .stream()
                            .filter(new ParentCategoryPredicate(xlsBillVo, 1))
                            .findFirst();

                    // The returned value is cast and read directly, so it must be a BillCategory
                    // and never null; id 0 is treated as no match.
                    BillCategory billCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(categoryOptional);
                    if (billCategory.getId() != 0L) {
                        billInfo.setIcon(billCategory.getIcon());
                        // A matched child category must have its parent loaded, since the parent
                        // id and name are read from it.
                        billInfo.setParentBillCategoryId(billCategory.getParentBillCategory()
                                .getId());
                        billInfo.setParentBillCategoryName(billCategory.getParentBillCategory()
                                .getName());
                        billInfo.setBillCategoryId(billCategory.getId());
                        billInfo.setName(billCategory.getName());
                    }
                }
            } else {
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getParenName())
                        && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(((BillImportVo) importVoByBookName.get(xlsBillVo.getAccountBookName()))
                        .getRootBillCategoryList())) {
                    Optional<BillCategory> categoryOptional = ((BillImportVo) importVoByBookName.get(
                                    xlsBillVo.getAccountBookName()
                            )).getRootBillCategoryList()
                            .stream()
                            .filter(new ParentCategoryPredicate(xlsBillVo, 2))
                            .findFirst();

                    // Root matches copy only id, icon and name; the parent category fields stay
                    // unset.
                    BillCategory billCategory = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(categoryOptional);
                    if (billCategory.getId() != 0L) {
                        billInfo.setBillCategoryId(billCategory.getId());
                        billInfo.setIcon(billCategory.getIcon());
                        billInfo.setName(billCategory.getName());
                    }
                }
            }
        }

        // The paying account is the first asset account the filter accepts; when the result has id
        // 0, only the name '无账户' is set and the account id stays unset.
        AssetsAccount assetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(assetsAccounts.stream()
                .filter(new ParentCategoryPredicate(xlsBillVo, 3))
                .findFirst());

        if (assetsAccount.getId() != 0L) {
            billInfo.setAssetsAccountId(assetsAccount.getId());
            billInfo.setAssetsAccountName(assetsAccount.getName());
        } else {
            billInfo.setAssetsAccountName("无账户");
        }

        // With a source entry, its base code, original code and rate are copied onto the bill
        // unchanged.
        CurrencyAmount currencyAmount = (CurrencyAmount) currencyByVo.get(xlsBillVo);
        if (currencyAmount != null) {
            BigDecimal currencyRate = currencyAmount.baseCurrencyRate;
            String originalCurrencyCode = currencyAmount.currencyCode;
            billInfo.setBaseCurrencyCode(currencyAmount.baseCurrencyCode);
            billInfo.setOriginalCurrencyCode(originalCurrencyCode);
            billInfo.setBaseCurrencyRate(currencyRate);
            // 转账且币种币值不为空, 则解析币种信息
            if ("转账".equals(xlsBillVo.getCategory())
                    && !com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getCurrencyCode())) {
                // For a transfer with a currency code, the source amount is forced negative as an
                // outflow: money 100 or -100 both become -100.
                billInfo.setAssetsAccountMoney(currencyAmount.money.abs().negate());
                billInfo.setAssetsAccountCurrencyCode(originalCurrencyCode);
                billInfo.setAssetsAccountBaseCurrencyRate(currencyRate);
            }

            // The receiving amount is copied with its sign as given, unlike the source side, along
            // with its code and rate.
            CurrencyAmount toCurrencyAmount = (CurrencyAmount) toCurrencyByVo.get(xlsBillVo);
            if (toCurrencyAmount != null) {
                billInfo.setToAssetsAccountMoney(toCurrencyAmount.money);
                billInfo.setToAssetsCurrencyCode(toCurrencyAmount.currencyCode);
                billInfo.setToAssetsBaseCurrencyRate(toCurrencyAmount.baseCurrencyRate);
            }
        } else {
            // The currency codes stay unset when no user details are loaded.
            if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                billInfo.setBaseCurrencyCode(sharedViewModel.getUserDetailsLiveData()
                        .getValue()
                        .getUser()
                        .getBaseCurrencyCode());
                billInfo.setOriginalCurrencyCode(sharedViewModel.getUserDetailsLiveData()
                        .getValue()
                        .getUser()
                        .getBaseCurrencyCode());
            }
            // Rate one is set even when no user details exist, so the codes may stay unset while
            // the rate does not.
            billInfo.setBaseCurrencyRate(BigDecimal.ONE);
        }

        // Each imported bill carries this fixed origin label.
        billInfo.setBillFrom("导入账单");

        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getAttachPath())) {
            billInfo.setAttachPath(xlsBillVo.getAttachPath());
        }

        billInfo.setRemark(xlsBillVo.getRemarks());

        // Tags are split on single spaces, so 'a  b' gives 'a', '' and 'b'; each piece goes
        // through the mapper and then the filter, and the collected list replaces the bill's tags.
        // Empty or null tag text leaves the tags unset.
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getTags())) {
            String[] split = xlsBillVo.getTags().split(" ");
            Stream<String> tagsStream = Arrays.stream(split);

            List billTagList = (List) tagsStream.map(new ItemMapper(this, 13))
                    .filter(new NonBlankFilter(7))
                    .collect(Collectors.toList());

            billInfo.setBillTags(billTagList);
        }

        // Status 1 is given to the three labels '已报销', '已退款' and '退款账单', and 0 to anything else,
        // including null; the reimbursement handling below branches on this value.
        if ("已报销".equals(xlsBillVo.getBillStatus())) {
            billInfo.setStatus(1);
        } else if ("已退款".equals(xlsBillVo.getBillStatus())) {
            billInfo.setStatus(1);
        } else if ("退款账单".equals(xlsBillVo.getBillStatus())) {
            billInfo.setStatus(1);
        } else {
            billInfo.setStatus(0);
        }

        // Only the exact text '是' sets the flag to 1; null or any other text gives 0.
        if ("是".equals(xlsBillVo.getNoIncludeIncomeConsume())) {
            billInfo.setNoIncludeIncomeConsume(1);
        } else {
            billInfo.setNoIncludeIncomeConsume(0);
        }

        // 账单分类：支出
        if (billInfo.getCategory().equals("支出")) {
            // Expense rows start with zero income; the reimbursement and refund branches below may
            // replace it when more comes back than was spent.
            billInfo.setIncome(BigDecimal.ZERO);

            if ("是".equals(xlsBillVo.getNoIncludeBudget())) {
                billInfo.setNoIncludeBudgetFlag(1);
            } else {
                billInfo.setNoIncludeBudgetFlag(0);
            }

            // Original money is optional; an unparseable value is only logged and the field stays
            // unset.
            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getOriginalMoney())) {
                try {
                    // BigDecimal.valueOf(double) goes through Double.toString, so trailing zeros
                    // drop: '12.30' is stored as 12.3, with no rounding to cents here.
                    billInfo.setOriginalMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getOriginalMoney())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // 账单类型：报销
            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getIsReimbursement())
                    && "是".equals(xlsBillVo.getIsReimbursement())) {
                // A reimbursable row takes its amounts from the status: status 1 computes the net
                // cash flow and receiving account, while status 0 records zero consume and income.
                billInfo.setBillType(BillTypeEnums.REIMBURSEMENT.getValue());

                if (billInfo.getStatus() == 1) {
                    // The inner try lets a bad number skip only the flow math, so the receiving
                    // account and date still get set; the outer catch ends the rest of this block
                    // on any other exception.
                    try {
                        try {
                            // 报销金额
                            billInfo.setReimbursementMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                                    .abs()
                                    .setScale(2, RoundingMode.HALF_UP));
                            // 设置实际报销的金额
                            BigDecimal actualReimbursementMoney = BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getReimbursementMoney()))
                                    .setScale(2, RoundingMode.HALF_UP);

                            // 设置现金流入流出
                            BigDecimal moneyFlow = billInfo.getReimbursementMoney()
                                    .subtract(actualReimbursementMoney)
                                    .setScale(2, RoundingMode.HALF_UP);
                            // Net flow is the claimed amount minus the amount actually reimbursed,
                            // both at two places: money 100 with 80 reimbursed gives consume 20;
                            // with 120 reimbursed the flow is -20, stored as income 20; an exact
                            // match stores income 0.
                            if (moneyFlow.compareTo(BigDecimal.ZERO) > 0) {
                                // 说明现金流出
                                billInfo.setConsume(moneyFlow);
                            } else {
                                // 说明现金流入
                                billInfo.setIncome(moneyFlow.abs());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // 设置实际报销资产的账户
                        AssetsAccount toAssetsAccount = (AssetsAccount) assetsAccounts.stream()
                                .filter(new ParentCategoryPredicate(xlsBillVo, 4))
                                .findFirst()
                                .orElse(new AssetsAccount());

                        // As with the paying account, no match leaves the id unset and sets the
                        // name '无账户'.
                        if (toAssetsAccount.getId() != 0L) {
                            billInfo.setToAssetsAccountId(toAssetsAccount.getId());
                            billInfo.setToAssetsAccountName(toAssetsAccount.getName());
                        } else {
                            billInfo.setToAssetsAccountName("无账户");
                        }

                        // The reimbursement date is parsed inside the outer try, so any exception
                        // here is only logged.
                        billInfo.setReimbursementDate(DateUtils.parseDateTime(
                                xlsBillVo.getReimbursementDate()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 设置现金流入流出
                    billInfo.setConsume(BigDecimal.ZERO);
                    // An unreimbursed row records no cash flow here; only the claimed amount is
                    // kept.
                    billInfo.setIncome(BigDecimal.ZERO);

                    try {
                        // 报销金额
                        billInfo.setReimbursementMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                                .abs()
                                .setScale(2, RoundingMode.HALF_UP));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // The claimed amount is set here for both statuses as the absolute row money
                // rounded half-up, so -45.678 gives 45.68 whatever the branch above stored.
                try {
                    // 报销金额
                    billInfo.setReimbursementMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // 账单状态：未成功报销
                if (billInfo.getStatus() == 0) {
                    billInfo.setConsume(BigDecimal.ZERO);
                }
            } else if ("已退款".equals(xlsBillVo.getBillStatus())) {
                // 账单类型：退款
                billInfo.setBillType(BillTypeEnums.REFUND.getValue());

                // The nested tries work as in the reimbursement branch: a bad number skips only
                // the flow math, while the receiving account and refund date still run.
                try {
                    try {
                        // 退款金额
                        billInfo.setRefundMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                                .abs()
                                .setScale(2, RoundingMode.HALF_UP));
                        // 设置实际退款金额
                        BigDecimal actualRefundMoney = BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getRefundMoney()))
                                .setScale(2, RoundingMode.HALF_UP);

                        // 设置现金流入流出
                        BigDecimal moneyFlow = billInfo.getRefundMoney()
                                .subtract(actualRefundMoney)
                                .setScale(2, RoundingMode.HALF_UP);
                        // Expense refunds follow the reimbursement rule: money 50 with 30 refunded
                        // gives consume 20, and 60 refunded gives a flow of -10, stored as income
                        // 10.
                        if (moneyFlow.compareTo(BigDecimal.ZERO) > 0) {
                            // 说明现金流出
                            billInfo.setConsume(moneyFlow);
                        } else {
                            // 说明现金流入
                            billInfo.setIncome(moneyFlow.abs());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // 设置实际退款回来的账户
                    AssetsAccount toAssetsAccount = (AssetsAccount) assetsAccounts.stream()
                            .filter(new ParentCategoryPredicate(xlsBillVo, 5))
                            .findFirst()
                            .orElse(new AssetsAccount());

                    if (toAssetsAccount.getId() != 0L) {
                        billInfo.setToAssetsAccountId(toAssetsAccount.getId());
                        billInfo.setToAssetsAccountName(toAssetsAccount.getName());
                    } else {
                        billInfo.setToAssetsAccountName("无账户");
                    }

                    // 退款日期
                    billInfo.setRefundDate(DateUtils.parseDateTime(
                            xlsBillVo.getRefundDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("退款账单".equals(xlsBillVo.getBillStatus())) {
                // 账单类型：带退款的账单
                billInfo.setBillType(BillTypeEnums.REFUND_WITH_BILL.getValue());
                // A bill with a refund keeps income zero, takes the absolute row money as consume
                // and stores the refund amount separately, both rounded to cents.
                billInfo.setIncome(BigDecimal.ZERO);

                try {
                    // 退款金额
                    billInfo.setRefundMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getRefundMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                    // 支出金额
                    billInfo.setConsume(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                } catch (NumberFormatException e) {
                    // 数据解析异常处理
                    ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                    // Both the toast and the log run, and the amount that failed stays unset, as
                    // does any amount parsed after it.
                    e.printStackTrace();
                }
            } else {
                // 账单类型：正常
                billInfo.setBillType(BillTypeEnums.NORMAL.getValue());

                // Plain expenses carry zero reimbursement money and consume the absolute row money
                // at two places, so '-8.005' gives 8.01.
                billInfo.setReimbursementMoney(BigDecimal.ZERO);

                try {
                    // 支出金额
                    billInfo.setConsume(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                } catch (NumberFormatException e) {
                    // 数据解析异常处理
                    ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                    e.printStackTrace();
                }
            }
            // 账单分类：收入
        } else if (billInfo.getCategory().equals("收入")) {
            if ("已退款".equals(xlsBillVo.getBillStatus())) {
                // 账单类型：退款
                billInfo.setBillType(BillTypeEnums.REFUND.getValue());

                // Income refunds invert the expense sign rule; as there, the nested tries let the
                // account and date run after a bad number.
                try {
                    try {
                        // 退款金额
                        billInfo.setRefundMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                                .abs()
                                .setScale(2, RoundingMode.HALF_UP));
                        // 设置实际退款金额
                        BigDecimal actualRefundMoney = BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getRefundMoney()))
                                .setScale(2, RoundingMode.HALF_UP);

                        // 设置现金流入流出
                        BigDecimal moneyFlow = billInfo.getRefundMoney()
                                .subtract(actualRefundMoney)
                                .setScale(2, RoundingMode.HALF_UP);
                        // Money 50 with 30 refunded gives income 20; with 60 refunded the flow is
                        // -10, stored as consume 10; an exact match gives consume 0.
                        if (moneyFlow.compareTo(BigDecimal.ZERO) > 0) {
                            // 说明现金流入
                            billInfo.setIncome(moneyFlow);
                        } else {
                            // 说明现金流出
                            billInfo.setConsume(moneyFlow.abs());
                        }
                    } catch (NumberFormatException e) {
                        // 数据解析异常处理
                        ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                        e.printStackTrace();
                    }

                    // 设置实际退款回来的账户
                    AssetsAccount toAssetsAccount = (AssetsAccount) assetsAccounts.stream()
                            .filter(new ParentCategoryPredicate(xlsBillVo, 6))
                            .findFirst()
                            .orElse(new AssetsAccount());

                    if (toAssetsAccount.getId() != 0L) {
                        billInfo.setToAssetsAccountId(toAssetsAccount.getId());
                        billInfo.setToAssetsAccountName(toAssetsAccount.getName());
                    } else {
                        billInfo.setToAssetsAccountName("无账户");
                    }

                    // 退款日期
                    billInfo.setRefundDate(DateUtils.parseDateTime(
                            xlsBillVo.getRefundDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("退款账单".equals(xlsBillVo.getBillStatus())) {
                // 账单类型：带退款的账单
                billInfo.setBillType(BillTypeEnums.REFUND_WITH_BILL.getValue());
                // Income with a refund keeps consume zero and records the absolute money as
                // income, with the refund amount stored separately.
                billInfo.setConsume(BigDecimal.ZERO);

                try {
                    // 退款金额
                    billInfo.setRefundMoney(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getRefundMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                    // 收入金额
                    billInfo.setIncome(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                } catch (NumberFormatException e) {
                    // 数据解析异常处理
                    ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                // 收入金额
                billInfo.setConsume(BigDecimal.ZERO);

                // Plain income records the absolute row money, rounded half-up to cents, as
                // income.
                try {
                    // 设置收入金额
                    billInfo.setIncome(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                            .abs()
                            .setScale(2, RoundingMode.HALF_UP));
                } catch (NumberFormatException e) {
                    // 数据解析异常处理
                    ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                    e.printStackTrace();
                }
            }
            // 账单分类：转账
        } else if (billInfo.getCategory().equals("转账")) {
            // 转入账户
            AssetsAccount toAssetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(assetsAccounts.stream()
                    .filter(new ParentCategoryPredicate(xlsBillVo, 7))
                    .findFirst());

            // The receiving account is found the same way as the paying account, falling back to
            // the name '无账户'.
            if (toAssetsAccount.getId() != 0L) {
                billInfo.setToAssetsAccountId(toAssetsAccount.getId());
                billInfo.setToAssetsAccountName(toAssetsAccount.getName());
            } else {
                billInfo.setToAssetsAccountName("无账户");
            }

            try {
                // The row money goes into the handling fee as parsed, keeping its sign and without
                // rounding; the fee column is read separately below.
                billInfo.setHandlingFee(BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney())));
            } catch (NumberFormatException e) {
                // 数据解析异常处理
                ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                e.printStackTrace();
            }

            // The fee column is made non-negative and rounded before the test, so a positive fee
            // becomes consume ('-3.456' gives 3.46), and only a zero fee reaches the income
            // branch, which records income 0.
            try {
                // 转账手续费
                BigDecimal handlingFee = BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getHandlingFee()))
                        .abs()
                        .setScale(2, RoundingMode.HALF_UP);
                // 说明需要将手续费支出, 以账单的形式显示
                if (handlingFee.compareTo(BigDecimal.ZERO) > 0) {
                    billInfo.setConsume(handlingFee);
                } else {
                    billInfo.setIncome(handlingFee.abs());
                }
            } catch (NumberFormatException e) {
                // 数据解析异常处理
                ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                e.printStackTrace();
            }

            // Transfers always end with category id 0, replacing any id the category lookup set;
            // an empty row name falls back to '转账'.
            billInfo.setBillCategoryId(0L);

            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getName())) {
                billInfo.setName(xlsBillVo.getName());
            } else {
                billInfo.setName("转账");
            }

            // The icon text is the custom icon key wrapped in braces.
            billInfo.setIcon("{" + CustomIcons.icon_forward_account.key() + "}");
        } else if (billInfo.getCategory().equals("债务")) {
            // The debt type is looked up by the row's parent name and becomes the bill type; types
            // 1 and 2 put the absolute money into consume and any other type into income, with the
            // other flow zero.
            int debtTypeEnumByName = DebtTypeEnum.getDebtTypeEnumByName(xlsBillVo.getParenName()).getType();
            billInfo.setBillType(debtTypeEnumByName);
            // The prefix is added to whatever name the category lookup left, so it must come after
            // that lookup.
            billInfo.setName("债务-" + billInfo.getName());
            billInfo.setIcon("{" + CustomIcons.icon_forward_account.key() + "}");

            try {
                BigDecimal money = BigDecimal.valueOf(Double.parseDouble(xlsBillVo.getMoney()))
                        .abs()
                        .setScale(2, RoundingMode.HALF_UP);
                if (billInfo.getBillType() == 1 || billInfo.getBillType() == 2) {
                    billInfo.setConsume(money);
                    billInfo.setIncome(BigDecimal.ZERO);
                } else {
                    billInfo.setIncome(money);
                    billInfo.setConsume(BigDecimal.ZERO);
                }
            } catch (NumberFormatException e) {
                // 数据解析异常处理
                ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                e.printStackTrace();
            }

            // 查询债务
            Optional<DebtInfo> debtInfoOptional = Optional.empty();

            // Rows with parent name '借出' or '收款' search lendDebts and all others search
            // borrowDebts; the first match with a nonzero id links both the id and the object,
            // while no match or a null list leaves the debt unset.
            if (xlsBillVo.getParenName().equals("借出") || xlsBillVo.getParenName().equals("收款")) {
                if (lendDebts != null) {
                    debtInfoOptional = lendDebts.stream()
                            .filter(new ParentCategoryPredicate(xlsBillVo, 8))
                            .findFirst();

                    DebtInfo debtInfo = debtInfoOptional.orElse(new DebtInfo());
                    if (debtInfo.getId() != 0L) {
                        billInfo.setDebtId(debtInfo.getId());
                        billInfo.setDebtInfo(debtInfo);
                    }
                }
            } else {
                if (borrowDebts != null) {
                    debtInfoOptional = borrowDebts.stream()
                            .filter(new ParentCategoryPredicate(xlsBillVo, 0))
                            .findFirst();

                    DebtInfo debtInfo = debtInfoOptional.orElse(new DebtInfo());
                    if (debtInfo.getId() != 0L) {
                        billInfo.setDebtId(debtInfo.getId());
                        billInfo.setDebtInfo(debtInfo);
                    }
                }
            }
        }

        return billInfo;
    }
}
