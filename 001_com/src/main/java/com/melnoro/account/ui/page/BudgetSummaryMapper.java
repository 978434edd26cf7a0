/*
 * Turns query results into screen data, with the constructor's type choosing the branch that
 * invoke runs. Type 0 takes a budget list and a spending snapshot, publishes a total budget to the
 * fragment's view model and returns the budgets that pass a filter. Every other type takes account
 * book rows and merges the rows that share an account book id. It then converts their totals into
 * the book's statistics currency with a rate table and returns the books with totals rounded to
 * two places. Source and data are cast to different types per branch, so they must match the
 * chosen type.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CurrencyAmountSnapshotVo;
import com.melnoro.account.ui.state.MappingFunction;
import app.binding2.ItemMapper;
import kotlin.jvm.functions.Function1;
import statistics.AccountBookItem;
import statistics.CategoryAmount;
import statistics.ReportRow;
import statistics.ScaledAmount;
import app.core.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class BudgetSummaryMapper implements Function1 {

    /**
     * Picks the branch in invoke: 0 for budgets, any other value for account book totals.
     */
    public final int type;

    /**
     * A BudgetCenterFragment when type is 0, otherwise the default exchange code string.
     */
    public final Object source;

    /**
     * The BudgetVo list when type is 0, otherwise the currency map handed to findRate.
     */
    public final Object data;

    public BudgetSummaryMapper(Object source, Object data, int type) {
        this.type = type;
        this.source = source;
        this.data = data;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.type) {
            default:
                String defExchangeCode = (String) source;
                LinkedHashMap currencyMap = (LinkedHashMap) data;

                // Items are keyed by account book id in first-seen order. That order becomes the
                // order of the returned list, and rows that repeat an id merge into one item.
                LinkedHashMap<Long, AccountBookItem> accountBookVoMap = new LinkedHashMap<>();
                List<AccountBookVo> accountBookVos = (List<AccountBookVo>) input;
                ArrayList<CategoryAmount> categoryAmounts = new ArrayList<>();
                // A null input list yields an empty result.
                if (accountBookVos != null) {
                    for (AccountBookVo accountBookVo : accountBookVos) {
                        // Null rows and rows without an account book are dropped from the output
                        // entirely.
                        if (accountBookVo == null || accountBookVo.getAccountBook() == null) {
                            continue;
                        }
                        long accountBookId = accountBookVo.getAccountBook().getId();
                        // The mapping function runs only for the first row with this id; later
                        // rows reuse its item.
                        AccountBookItem accountBookDto = accountBookVoMap.computeIfAbsent(
                                accountBookId,
                                new MappingFunction(accountBookVo, 13)
                        );
                        String statCurrency = com.melnoro.account.enums.CurrencyEnums.normalizeCurrencyCode(accountBookVo.getAccountBook().getBaseCurrencyCode(), defExchangeCode);
                        // A row with no snapshot currency and zero spending, income and count has
                        // nothing to convert. The book still gets its label and stays in the
                        // output, but the row adds no amount.
                        if (accountBookVo.getSnapshotCurrencyCode() == null
                                && accountBookVo.getConsumeTotal().signum() == 0
                                && accountBookVo.getIncomeTotal().signum() == 0
                                && accountBookVo.getCount() == 0) {
                            accountBookDto.label = statCurrency;
                            continue;
                        }
                        accountBookDto.label = statCurrency;
                        String currency = accountBookVo.getSnapshotCurrencyCode();
                        BigDecimal consume = accountBookVo.getConsumeTotal();
                        BigDecimal income = accountBookVo.getIncomeTotal();
                        int count = accountBookVo.getCount();
                        // Each remaining row becomes one CategoryAmount, with the statistics
                        // currency in name, the snapshot currency in code and the count in
                        // sortOrder. The next loop reads them back from those fields.
                        CategoryAmount categoryAmount = new CategoryAmount(
                                accountBookId, statCurrency, currency, income, consume, count);
                        categoryAmounts.add(categoryAmount);
                    }
                }

                LinkedHashMap<Long, ReportRow> reportRows = new LinkedHashMap<>();
                for (CategoryAmount categoryAmount : categoryAmounts) {
                    long accountBookId = categoryAmount.id;
                    String currencyCode = categoryAmount.name;
                    BigDecimal income = categoryAmount.incomeAmount;
                    BigDecimal consume = categoryAmount.expenseAmount;
                    String snapshotCurrencyCode = categoryAmount.code;
                    int count = categoryAmount.sortOrder;
                    // Counts are summed across all rows of a book, ahead of the empty-row check
                    // below.
                    ReportRow reportRow = reportRows.computeIfAbsent(accountBookId, new ItemMapper(3));
                    reportRow.count += count;
                    if (snapshotCurrencyCode == null &&
                            consume.signum() == 0
                            && income.signum() == 0
                            && count == 0) {
                        continue;
                    }
                    // The rate is looked up from the row's snapshot currency to the statistics
                    // currency, and when none is found the amounts are added unconverted. For
                    // example, spending 100 at a rate of 7.1 adds 710.0, and a further row of 50
                    // with no rate brings amount to 760.0.
                    BigDecimal ratio = account.points.BillRoomQueries.findRate(snapshotCurrencyCode, currencyCode, currencyMap)
                            .orElse(BigDecimal.ONE);
                    reportRow.amount = reportRow.amount.add(consume.multiply(ratio));
                    reportRow.total = reportRow.total.add(income.multiply(ratio));
                    reportRow.name = currencyCode;
                }

                LinkedHashMap<Long, ScaledAmount> accountBookVoDTOHashMap = new LinkedHashMap<>();
                for (Map.Entry<Long, ReportRow> entry : reportRows.entrySet()) {
                    ReportRow reportRow = entry.getValue();
                    accountBookVoDTOHashMap.put(entry.getKey(),
                            new ScaledAmount(reportRow.amount, reportRow.total, reportRow.count));
                }

                ArrayList<AccountBookVo> accountBookList = new ArrayList<>();
                // Books whose rows were all empty have no entry in the map and keep the item's own
                // totals and count.
                for (AccountBookItem vo : accountBookVoMap.values()) {
                    AccountBookVo result = vo.accountBook;
                    ScaledAmount accountBookVoDTO = accountBookVoDTOHashMap.get(result.getAccountBook().getId());
                    if (accountBookVoDTO != null) {
                        vo.totalAmount = accountBookVoDTO.primary;
                        vo.balance = accountBookVoDTO.secondary;
                        vo.count = accountBookVoDTO.rank;
                    }

                    // The AccountBookVo held by the item is changed in place and returned, with
                    // its base currency set to the statistics currency label.
                    result.getAccountBook().setBaseCurrencyCode(vo.label);
                    // Rounding is half up to two places, so 710.125 becomes 710.13 and 710.124
                    // becomes 710.12.
                    result.setConsumeTotal(vo.totalAmount.setScale(2, RoundingMode.HALF_UP));
                    result.setIncomeTotal(vo.balance.setScale(2, RoundingMode.HALF_UP));
                    result.setCount(vo.count);

                    accountBookList.add(result);
                }

                return accountBookList;
            case 0: {
                BudgetCenterFragment fragment = (BudgetCenterFragment) source;
                List<BudgetVo> budgetVoList = (List<BudgetVo>) data;
                CurrencyAmountSnapshotVo consume = (CurrencyAmountSnapshotVo) input;

                List<BudgetVo> budgetVos = new ArrayList<>();
                // Without budgets or a snapshot, a type 0 budget for the current user, book and
                // date is published with no consume amount, and an empty list is returned.
                if (budgetVoList == null || consume == null) {
                    BudgetVo budgetVo = new BudgetVo();
                    budgetVo.setUserId(fragment.sharedViewModel.getUserDetails().getValue().getUser().getId());
                    budgetVo.setAccountBookId(
                            fragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBook().getId());
                    budgetVo.setBudgetType(0);
                    budgetVo.setCreateDate(
                            fragment.budgetCenterViewModel.currentDate.getValue().getMillis());
                    fragment.budgetCenterViewModel.totalBudget.set(budgetVo);
                } else {
                    BudgetVo budgetVo = new BudgetVo();
                    budgetVo.setUserId(fragment.sharedViewModel.getUserDetails().getValue().getUser().getId());
                    budgetVo.setAccountBookId(
                            fragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBook().getId());
                    budgetVo.setBudgetType(0);
                    budgetVo.setCreateDate(
                            fragment.budgetCenterViewModel.currentDate.getValue().getMillis());
                    // The first budget passing IndexedPredicate(5) becomes the total budget; if
                    // none passes, the one just built is used.
                    budgetVo = (BudgetVo) budgetVoList.stream().filter(new IndexedPredicate(5)).findFirst()
                            .orElse(budgetVo);

                    // Only budgets passing CaseFilter(11) are returned. peek runs
                    // MultiCaseConsumer on each of them while collect walks the stream, so that
                    // side effect happens here and only for the kept items.
                    budgetVos = (List<BudgetVo>) budgetVoList.stream().filter(new CaseFilter(11))
                            .peek(new MultiCaseConsumer(fragment, 4))
                            .collect(Collectors.toList());

                    // The spending amount is written onto the chosen budget before it is
                    // published; that budget may be an element of the input list.
                    budgetVo.setConsume(consume.getAmount());
                    fragment.budgetCenterViewModel.totalBudget.set(budgetVo);
                }
                return budgetVos;
            }
        }
    }
}
