/*
 * Runs one deferred task chosen by an integer action code, covering Room writes inside explicit
 * transactions, navigation, toasts, widget refresh and a CSV bill import. The target's expected
 * type depends on the action. Several cases chain: a case builds a new CategoryRuleHolder with
 * itself as target and hands it on, and the follow-up case reads the original object back through
 * ((CategoryRuleHolder) obj).target. For example, case 1 sends case 0 to BackgroundExecutor, while
 * cases 13, 15 and 18 post cases 12, 14 and 17 to BaseFragment.MAIN_HANDLER. Both fields are
 * final, so one instance always repeats the same task.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.BillImportVo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.XlsBillCategoryVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.entity.vo.XlsChildBillCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.state.CategoryMatchingRuleEditViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleListViewModel;
import com.melnoro.account.ui.state.DebtBillInfoAddViewModel;
import com.melnoro.account.ui.state.DebtBillInfoDetailsViewModel;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;
import com.melnoro.account.ui.state.RecycleTaskManagerViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentArchiveListViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.excel.BillCellUtils;
import account.points.BillRoomQueries;
import app.data.query.BillInitialBalanceDao;
import app.data.query.CategoryMatchingRuleDao;
import app.data.query.BillImportRecordDao;
import app.data.query.MultiEntityInsertAdapter;
import app.data.query.RecycleDao;
import app.data.query.EntityDeletionOrUpdateBinder;
import account.points.UserQueries;
import app.accountbook.util.BillUtils;
import app.accountbook.util.SpreadsheetFiles;
import com.melnoro.account.appwidget.AppWidgetUpdater;

// Runs one of several deferred UI or database actions, selected by action.
public final class CategoryRuleHolder implements Runnable {
    /**
     * Selects the switch branch in run. Values 0 to 28 have their own cases and any other value,
     * negative ones included, falls to default. Each code casts target to one fixed type, so a
     * wrong pairing fails with ClassCastException only when run is called.
     */
    public final int action;
    /**
     * The object the chosen case works on. Depending on the action it is a fragment, a holder, an
     * event or another CategoryRuleHolder. It is stored untyped, so every case casts it.
     */
    public final Object target;

    /**
     * The target comes first and the action code second; new CategoryRuleHolder(this, 0) therefore
     * means "run action 0 with this as target".
     */
    public CategoryRuleHolder(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Reads both fields into locals and branches once. Every case returns directly, so no two
     * cases run in a single call.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target here is the CategoryRuleHolder built by case 1, whose own target is a
                // BillInitialBalanceListObserver. User id and account book id both come from the
                // fragment's shared user details, which must already be loaded. deleteRange then
                // clears that pair's initial balances.
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInitialBalanceDao().deleteRange(((BillInitialBalanceListObserver) ((CategoryRuleHolder) obj).target).fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getId(), ((BillInitialBalanceListObserver) ((CategoryRuleHolder) obj).target).fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getAccountBookId());
                return;
            case 1:
                // Wraps this holder as the target of action 0 and hands it to BackgroundExecutor.
                // The delete in case 0 therefore runs on the executor, not on the thread that
                // called case 1.
                BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(this, 0));
                return;
            case 2:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // Only an event whose payload is a BillInitialBalance deletes anything. Any other
                // payload, or null, returns without touching the database.
                if (optMoreEvent.getObj() instanceof BillInitialBalance) {
                    BillInitialBalanceDao initialBalanceDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInitialBalanceDao();
                    BillInitialBalance billInitialBalance = (BillInitialBalance) optMoreEvent.getObj();
                    RoomDatabase initialBalanceDatabase = (RoomDatabase) initialBalanceDao.__db;
                    // The Room guard runs before the transaction opens. If the deletion adapter
                    // throws, setTransactionSuccessful is skipped and endTransaction in the
                    // finally block rolls the delete back.
                    initialBalanceDatabase.assertNotSuspendingTransaction();
                    initialBalanceDatabase.beginTransaction();
                    try {
                        ((EntityDeletionOrUpdateBinder) initialBalanceDao.__deletionAdapterOfBillInitialBalance).handle(billInitialBalance);
                        initialBalanceDatabase.setTransactionSuccessful();
                    } finally {
                        initialBalanceDatabase.endTransaction();
                    }
                    return;
                }
                return;
            case 3:
                BillTemplateEditFragmentHolder billTemplateEditFragmentHolder = (BillTemplateEditFragmentHolder) obj;
                // Builds the arguments for the name editor so it can edit the template's remark.
                // The hint and title are string resources, the current remark is the starting
                // text, and the target tag is the page name with "-remark" appended, so a page
                // named P yields "P-remark".
                String string = billTemplateEditFragmentHolder.fragment.getString(R.string.ui_enter_a_note_57e709d);
                BillTemplateEditFragment billTemplateEditFragment = billTemplateEditFragmentHolder.fragment;
                String noteTitle = billTemplateEditFragment.getString(R.string.ui_note_e036148);
                String remark = billTemplateEditFragment.viewModel.editParam.getValue().getRemark();
                String remarkTarget = billTemplateEditFragment.getPageName().concat("-remark");
                HashMap nameEditArgs = androidx.documentfile.provider.a_2.mapOfPairs("hint", string, "title", noteTitle);
                nameEditArgs.put("name", remark);
                nameEditArgs.put("inputType", 1);
                nameEditArgs.put("target", remarkTarget);
                Bundle nameEditBundle = new NameEditFragmentArgs(nameEditArgs).toBundle();
                // The page name is passed both inside the bundle as target and as navigate's
                // second argument.
                billTemplateEditFragment.navigate(R.id.action_billTemplateEditFragment_to_nameEditFragment, billTemplateEditFragment.getPageName(), nameEditBundle);
                return;
            case 4:
                // Shows the success toast first, then leaves the bind-phone screen by navigating
                // up from the fragment held by the observer's target.
                ToastUtils.showLong(R.string.ui_linked_successfully_the_default_fb1cd1f);
                NavHostFragment.findNavController(((BindPhoneFragmentRef) ((ResultObserver) obj).target).fragment).navigateUp();
                return;
            case 5:
                // Resolves the budget fragment through the click listener's device field. It reads
                // user id and current account book id from the same shared user details, so both
                // belong to one snapshot of that LiveData.
                BudgetCenterFragment budgetCenterFragment = ((BudgetCenterHolder) ((MultiCaseClickListener) obj).device).fragment;
                long id = budgetCenterFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
                long id2 = ((BudgetCenterHolder) ((MultiCaseClickListener) obj).device).fragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId();
                // The bill period is derived from the budget page's current date. Its start and
                // end days bound the range that replaceBudgetsInRange replaces.
                DateSelectEvent createBillPeriodForDate = BillUtils.createBillPeriodForDate(((BudgetCenterHolder) ((MultiCaseClickListener) obj).device).fragment.budgetCenterViewModel.currentDate.getValue());
                // Each day value is read with intValue and then widened to long, so the range
                // passed on is the period's integer start and end unchanged.
                long startDay = createBillPeriodForDate.getStartDay().intValue();
                long endDay = createBillPeriodForDate.getEndDay().intValue();
                // Clearing removes the period's budgets together with their category links.
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao().replaceBudgetsInRange(new ArrayList<>(), id, id2, startDay, endDay);
                return;
            case 6:
                CategoryMatchingRuleEditFragment categoryMatchingRuleEditFragment = (CategoryMatchingRuleEditFragment) obj;
                // A positive id in the saved rule means it already exists: it is updated and a
                // success toast follows. An id of zero or below inserts a new rule with no toast.
                if (categoryMatchingRuleEditFragment.ruleEditViewModel.saveEvent.getValue().getId() > 0) {
                    CategoryMatchingRuleEditViewModel categoryMatchingRuleEditViewModel = categoryMatchingRuleEditFragment.ruleEditViewModel;
                    BillRoomQueries.updateCategoryMatchingRule(MatchingRuleBillCategoryVo.toCategoryMatchingRule(categoryMatchingRuleEditViewModel.saveEvent.getValue()));
                    ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_updated_successfully_f8913eb));
                } else {
                    CategoryMatchingRuleEditViewModel categoryMatchingRuleEditViewModel2 = categoryMatchingRuleEditFragment.ruleEditViewModel;
                    BillRoomQueries.insertCategoryMatchingRule(MatchingRuleBillCategoryVo.toCategoryMatchingRule(categoryMatchingRuleEditViewModel2.saveEvent.getValue()));
                }
                // Posted after either branch, so the follow-up on the main thread runs whether the
                // rule was inserted or updated.
                BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(this, 20));
                return;
            case 7:
                CategoryMatchingRuleListViewModel categoryMatchingRuleListViewModel = ((OperateDialogClickListener) obj).holder.fragment.viewModel;
                // The rules to delete are the list items kept by TagCategoryTypeFilter(15) and
                // converted by EntityMapperFunction(7). The list is collected before the
                // transaction opens, so later changes to items do not affect it.
                List list = (List) categoryMatchingRuleListViewModel.items.stream().filter(new TagCategoryTypeFilter(15)).map(new EntityMapperFunction(7)).collect(Collectors.toList());
                CategoryMatchingRuleDao deleteRuleDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().categoryMatchingRuleDao();
                RoomDatabase deleteRuleDatabase = deleteRuleDao.database;
                deleteRuleDatabase.beginTransaction();
                int deletedCount;
                try {
                    // The count is assigned inside the try. If deleteRules throws, endTransaction
                    // rolls back and the exception leaves run before any toast is shown.
                    deletedCount = CategoryMatchingRuleDao.deleteRules(deleteRuleDao, list);
                    deleteRuleDatabase.setTransactionSuccessful();
                } finally {
                    deleteRuleDatabase.endTransaction();
                }
                // Any positive count reports success. A count of zero, whatever its cause, shows
                // the failure toast.
                if (deletedCount > 0) {
                    ToastUtils.showLong(R.string.ui_deleted_successfully_86e8d12);
                } else {
                    ToastUtils.showLong(R.string.ui_delete_failed_72250c5);
                }
                return;
            case 8:
                CategoryMatchingRuleDao clearRuleDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().categoryMatchingRuleDao();
                RoomDatabase clearRuleDatabase = clearRuleDao.database;
                clearRuleDatabase.beginTransaction();
                int clearedCount;
                try {
                    // Same transaction pattern as case 7, but deleteAllRules is not limited to a
                    // selection. The returned count decides the toast below in the same way.
                    clearedCount = CategoryMatchingRuleDao.deleteAllRules(clearRuleDao);
                    clearRuleDatabase.setTransactionSuccessful();
                } finally {
                    clearRuleDatabase.endTransaction();
                }
                if (clearedCount > 0) {
                    ToastUtils.showLong(R.string.ui_cleared_successfully_bc14d54);
                } else {
                    ToastUtils.showLong(R.string.ui_failed_to_clear_640f124);
                }
                return;
            case 9:
                CustomXlsMappingListFragment customXlsMappingListFragment = (CustomXlsMappingListFragment) obj;
                // The comparison is exact and case sensitive, so only a file type of "CSV" is
                // parsed here. "csv" or any other value goes to importFile at the end of this
                // case.
                if ("CSV".equals(customXlsMappingListFragment.viewModel.saveData.getValue().getFileType())) {
                    File file = customXlsMappingListFragment.viewModel.xlsFile;
                    // Posted before any parsing begins, so the main-thread task is queued ahead of
                    // the import result or error posted later in this case.
                    BaseFragment.MAIN_HANDLER.post(new CustomXlsMappingRunnable(customXlsMappingListFragment, 0));
                    // Without loaded user details the CSV branch returns here: nothing is parsed,
                    // and the loading state set elsewhere is left unchanged.
                    if (customXlsMappingListFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                        HashMap hashMap = new HashMap();
                        // Fills hashMap from the mapping rows. Every parseRowValue call below uses
                        // it as the lookup from a bill attribute to a column of the row.
                        customXlsMappingListFragment.viewModel.mappingData.getValue().forEach(new CustomXlsMappingConsumer(hashMap, 1));
                        // hashMap2 groups import data by account book name, and arrayList receives
                        // one XlsBillVo per data row. hashSet collects assets account names,
                        // hashSet2 and hashSet3 collect debt names split by bill category, and
                        // hashSet4 collects tags.
                        HashMap hashMap2 = new HashMap();
                        ArrayList arrayList = new ArrayList();
                        HashSet hashSet = new HashSet();
                        HashSet hashSet2 = new HashSet();
                        HashSet hashSet3 = new HashSet();
                        HashSet hashSet4 = new HashSet();
                        try {
                            // The reader is closed on both paths: by reader.close after the loop,
                            // and by the catch block below if anything inside throws.
                            CSVReader reader = SpreadsheetFiles.openTextReader(file);
                            try {
                                // The first line holds the column headers.
                                if (reader.readNext() == null) {
                                    // A file with no header line fails with this message. The
                                    // outer catch handles it as a RuntimeException and posts the
                                    // text as a toast.
                                    throw new RuntimeException("CSV 文件为空或格式不正确");
                                }
                                while (true) {
                                    // Reads data rows until readNext returns null at end of file.
                                    // A header with no rows after it yields an empty arrayList
                                    // that still goes through the import calls.
                                    String[] row = reader.readNext();
                                    if (row == null) {
                                        break;
                                    }
                                    // The raw account book column is passed through the fragment's
                                    // getAccountBookName before use, both as the grouping key and
                                    // as the bill's account book name.
                                    String parseRowValue = customXlsMappingListFragment.getAccountBookName(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.ACCOUNT_BOOK_NAME));
                                    // The forced category replaces the column value only when
                                    // saveData exists, isForceCategory is true and the forced
                                    // category is not empty. Otherwise the row's own CATEGORY
                                    // column is used.
                                    String category = (customXlsMappingListFragment.viewModel.saveData.getValue() == null || !customXlsMappingListFragment.viewModel.saveData.getValue().isForceCategory() || com.blankj.utilcode.util.ObjectUtils.isEmpty(customXlsMappingListFragment.viewModel.saveData.getValue().getCategory())) ? BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.CATEGORY) : customXlsMappingListFragment.viewModel.saveData.getValue().getCategory();
                                    // A row with an empty account book name still becomes a bill
                                    // further down, but adds no category entries to any book.
                                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(parseRowValue)) {
                                        // The first row for a book creates its BillImportVo and
                                        // later rows reuse it. Rows for books A, A and B therefore
                                        // give two entries in hashMap2, with A gathering the
                                        // categories of both its rows.
                                        BillImportVo billImportVo = (BillImportVo) hashMap2.get(parseRowValue);
                                        if (billImportVo == null) {
                                            billImportVo = new BillImportVo();
                                            billImportVo.setAccountBookName(parseRowValue);
                                            hashMap2.put(parseRowValue, billImportVo);
                                        }
                                        String parseRowValue2 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_CATEGORY);
                                        String parseRowValue3 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_CHILD_CATEGORY);
                                        // Rows whose category is "转账" add no category entries. A
                                        // child category is recorded only under a non-empty
                                        // parent, and it carries the same category name as that
                                        // parent.
                                        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(parseRowValue2) && !category.equals("转账")) {
                                            XlsBillCategoryVo xlsBillCategoryVo = new XlsBillCategoryVo();
                                            xlsBillCategoryVo.setName(parseRowValue2);
                                            xlsBillCategoryVo.setCategoryName(category);
                                            billImportVo.getCategoryList().add(xlsBillCategoryVo);
                                            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(parseRowValue3)) {
                                                XlsChildBillCategoryVo xlsChildBillCategoryVo = new XlsChildBillCategoryVo();
                                                xlsChildBillCategoryVo.setCategoryName(category);
                                                xlsChildBillCategoryVo.setParentName(parseRowValue2);
                                                xlsChildBillCategoryVo.setName(parseRowValue3);
                                                billImportVo.getChildCategoryList().add(xlsChildBillCategoryVo);
                                            }
                                        }
                                    }
                                    // The source and destination assets account names go into the
                                    // same set, so a name used in both columns, or on many rows,
                                    // is collected once.
                                    String parseRowValue4 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.ASSETS_ACCOUNT);
                                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(parseRowValue4)) {
                                        hashSet.add(parseRowValue4);
                                    }
                                    String parseRowValue5 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT);
                                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(parseRowValue5)) {
                                        hashSet.add(parseRowValue5);
                                    }
                                    String parseRowValue6 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.DEBT_NAME);
                                    String parseRowValue7 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_CATEGORY);
                                    // Rows whose bill category is "借出" or "收款" put their debt name
                                    // into hashSet3 and all other rows into hashSet2. These two
                                    // sets later become the "inDebtList" and "outDebtList" groups
                                    // passed to the import.
                                    if ("借出".equals(parseRowValue7) || "收款".equals(parseRowValue7)) {
                                        hashSet3.add(parseRowValue6);
                                    } else {
                                        hashSet2.add(parseRowValue6);
                                    }
                                    String parseRowValue8 = BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TAGS);
                                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(parseRowValue8)) {
                                        // Tags are split on single spaces, so "a b" adds a and b,
                                        // while "a  b" with two spaces also adds an empty string.
                                        hashSet4.addAll(Arrays.asList(parseRowValue8.split(" ")));
                                    }
                                    XlsBillVo xlsBillVo = new XlsBillVo();
                                    // getLinesRead counts physical lines read so far, header
                                    // included. The first data row of a file without multi-line
                                    // fields is therefore recorded as 2.
                                    xlsBillVo.setSourceRowNumber((int) reader.getLinesRead());
                                    xlsBillVo.setCreateAt(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.DATE));
                                    // Thousands separators are removed before normalizeAmount, so
                                    // "1,234.50" reaches it as "1234.50". The handling fee,
                                    // reimbursement, refund and original money fields below follow
                                    // the same path.
                                    xlsBillVo.setMoney(app.data.query.ActivityHelper.normalizeAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.MONEY).replaceAll(",", "")));
                                    // The original amount, exchange rates and transfer amount only
                                    // lose their commas and are stored as text without
                                    // normalizeAmount.
                                    xlsBillVo.setOriginalAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.ORIGINAL_AMOUNT).replaceAll(",", ""));
                                    xlsBillVo.setCurrencyCode(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.CURRENCY_CODE));
                                    xlsBillVo.setBaseCurrencyCode(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BASE_CURRENCY_CODE));
                                    xlsBillVo.setExchangeRate(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.EXCHANGE_RATE).replaceAll(",", ""));
                                    xlsBillVo.setToAssetsAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TO_ASSETS_AMOUNT).replaceAll(",", ""));
                                    xlsBillVo.setToAssetsCurrencyCode(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TO_ASSETS_CURRENCY_CODE));
                                    xlsBillVo.setToAssetsBaseCurrencyCode(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TO_ASSETS_BASE_CURRENCY_CODE));
                                    xlsBillVo.setToAssetsExchangeRate(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TO_ASSETS_EXCHANGE_RATE).replaceAll(",", ""));
                                    xlsBillVo.setAccountBookName(parseRowValue);
                                    xlsBillVo.setCategory(category);
                                    xlsBillVo.setParenName(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_CATEGORY));
                                    // An empty parent category on the bill becomes "其他". The
                                    // category lists built above stay unchanged, because they
                                    // skipped rows with an empty parent.
                                    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(xlsBillVo.getParenName())) {
                                        xlsBillVo.setParenName("其他");
                                    }
                                    xlsBillVo.setName(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_CHILD_CATEGORY));
                                    xlsBillVo.setRemarks(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.REMARKS));
                                    xlsBillVo.setTags(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TAGS));
                                    xlsBillVo.setAssetsAccountName(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.ASSETS_ACCOUNT));
                                    xlsBillVo.setToAssetsAccountName(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT));
                                    xlsBillVo.setDebtName(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.DEBT_NAME));
                                    xlsBillVo.setHandlingFee(app.data.query.ActivityHelper.normalizeAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.HANDLING_FEE).replaceAll(",", "")));
                                    xlsBillVo.setIsReimbursement(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.IS_REIMBURSEMENT));
                                    xlsBillVo.setBillStatus(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_STATUS));
                                    xlsBillVo.setReimbursementMoney(app.data.query.ActivityHelper.normalizeAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.REIMBURSEMENT_MONEY).replaceAll(",", "")));
                                    xlsBillVo.setReimbursementDate(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.REIMBURSEMENT_DATE));
                                    xlsBillVo.setRefundMoney(app.data.query.ActivityHelper.normalizeAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.REFUND_MONEY).replaceAll(",", "")));
                                    xlsBillVo.setRefundDate(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.REFUND_DATE));
                                    xlsBillVo.setOriginalMoney(app.data.query.ActivityHelper.normalizeAmount(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.ORIGINAL_MONEY).replaceAll(",", "")));
                                    xlsBillVo.setNoIncludeBudget(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.NO_INCLUDE_BUDGET));
                                    xlsBillVo.setNoIncludeIncomeConsume(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.NO_INCLUDE_INCOME_CONSUME));
                                    xlsBillVo.setAttachPath(BillCellUtils.parseRowValue(row, hashMap, XlsBillAttributeEnums.BILL_IMG));
                                    arrayList.add(xlsBillVo);
                                }
                                // A forced category replaces the category of every imported row.
                                boolean forceCategory = customXlsMappingListFragment.viewModel.saveData.getValue() != null && customXlsMappingListFragment.viewModel.saveData.getValue().isForceCategory();
                                // Falls back to an empty string when saveData is null, and the
                                // isEmpty check below then skips the loop.
                                String forcedCategory = customXlsMappingListFragment.viewModel.saveData.getValue() != null ? customXlsMappingListFragment.viewModel.saveData.getValue().getCategory() : "";
                                if (forceCategory && !com.blankj.utilcode.util.ObjectUtils.isEmpty(forcedCategory)) {
                                    for (XlsBillVo importedBill : (ArrayList<XlsBillVo>) arrayList) {
                                        importedBill.setCategory(forcedCategory);
                                    }
                                }
                                // Runs after all rows are read. The account books and categories
                                // from hashMap2 are applied first, then the assets accounts, debt
                                // groups and tags are resolved, and importXlsBills combines them
                                // with the parsed rows.
                                BillUtils.applyBillMappings(customXlsMappingListFragment.sharedViewModel, customXlsMappingListFragment.viewModel.loadingState, customXlsMappingListFragment.viewModel.checkAllState, hashMap2);
                                List buildBillListFromSet = BillUtils.buildBillListFromSet(customXlsMappingListFragment.sharedViewModel, customXlsMappingListFragment.viewModel.emptyState, hashSet);
                                HashMap loadDebtInfoGroups = BillUtils.loadDebtInfoGroups(customXlsMappingListFragment.sharedViewModel, customXlsMappingListFragment.viewModel.footerState, hashSet2, hashSet3);
                                List buildTagList = BillUtils.buildTagList(customXlsMappingListFragment.sharedViewModel, customXlsMappingListFragment.viewModel.sortState, hashSet4);
                                // The debt lists are read from the map by their "outDebtList" and
                                // "inDebtList" keys. A key absent from the map passes null to
                                // importXlsBills.
                                List importXlsBills = BillUtils.importXlsBills(customXlsMappingListFragment.sharedViewModel, arrayList, hashMap2, buildBillListFromSet, buildTagList, (List) loadDebtInfoGroups.get("outDebtList"), (List) loadDebtInfoGroups.get("inDebtList"), true);
                                // Loading is hidden on this thread before the result is posted,
                                // and the error path below does the same.
                                customXlsMappingListFragment.hideLoading();
                                // The imported list and the source file are handed to a
                                // main-thread task together with the fragment.
                                BaseFragment.MAIN_HANDLER.post(new androidx.room.e_2(8, customXlsMappingListFragment, importXlsBills, file));
                            } catch (Throwable th) {
                                try {
                                    reader.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            reader.close();
                            return;
                        } catch (IOException | CsvValidationException | RuntimeException e) {
                            customXlsMappingListFragment.hideLoading();
                            e.printStackTrace();
                            BaseFragment.MAIN_HANDLER.post(new ToastRunnable(e.getMessage() != null ? e.getMessage() : "导入失败，请检查文件格式与编码", 2));
                            return;
                        }
                    }
                    return;
                }
                // Formats other than "CSV" are imported by the fragment's own importFile with
                // false as the second argument, skipping all the parsing above.
                customXlsMappingListFragment.importFile(customXlsMappingListFragment.viewModel.xlsFile, false);
                return;
            case 10:
                ((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.viewModel.isEditing.set(Boolean.FALSE);
                ((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.setRightText(((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.viewModel.getActionText(((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.viewModel.isEditing.get()));
                // Leaves editing mode, then keeps only the items that pass IndexedPredicate(19).
                // The survivors are collected into a new list first, so clearing items does not
                // empty the copy that addAll then puts back.
                List davList = (List) ((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.viewModel.items.stream().filter(new IndexedPredicate(19)).collect(Collectors.toList());
                ((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.viewModel.items.clear();
                ((DavDataListHolder) ((MultiCaseClickListener) ((MultiActionCallback) obj).target).device).fragment.viewModel.items.addAll(davList);
                return;
            case 11:
                ExportTask exportTask = (ExportTask) obj;
                // Case 11 and case 12 do the same work: announce the bill change through the
                // shared view model, then navigate up. They differ only in how the
                // DebtBillInfoAddFragmentHolder is reached.
                BillUtils.notifyBillInfoEvent(((DebtBillInfoAddFragmentHolder) exportTask.target).fragment.sharedViewModel);
                NavHostFragment.findNavController(((DebtBillInfoAddFragmentHolder) exportTask.target).fragment).navigateUp();
                return;
            case 12:
                // Here the target is the CategoryRuleHolder posted by case 13, so this.target of
                // that holder is the add-page holder.
                BillUtils.notifyBillInfoEvent(((DebtBillInfoAddFragmentHolder) ((CategoryRuleHolder) obj).target).fragment.sharedViewModel);
                NavHostFragment.findNavController(((DebtBillInfoAddFragmentHolder) ((CategoryRuleHolder) obj).target).fragment).navigateUp();
                return;
            case 13:
                DebtBillInfoAddViewModel debtBillInfoAddViewModel = ((DebtBillInfoAddFragmentHolder) obj).fragment.debtBillInfoAddViewModel;
                // A saved bill whose category is "转账" is stored through insertTransferBillInfo,
                // and any other category through insertBillInfo. Both run in their own transaction
                // that rolls back if the insert throws.
                BillInfo value = (BillInfo) debtBillInfoAddViewModel.saveEvent.getValue();
                if ("转账".equals(value.getCategory())) {
                    app.data.query.BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                    RoomDatabase billInfoDatabase = billInfoDao.database;
                    billInfoDatabase.beginTransaction();
                    try {
                        app.data.query.BillInfoDaoImpl.insertTransferBillInfo(billInfoDao, value);
                        billInfoDatabase.setTransactionSuccessful();
                    } finally {
                        billInfoDatabase.endTransaction();
                    }
                } else {
                    app.data.query.BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                    RoomDatabase billInfoDatabase = billInfoDao.database;
                    billInfoDatabase.beginTransaction();
                    try {
                        app.data.query.BillInfoDaoImpl.insertBillInfo(billInfoDao, value);
                        billInfoDatabase.setTransactionSuccessful();
                    } finally {
                        billInfoDatabase.endTransaction();
                    }
                }
                // Posts case 12 with this holder as target only after the insert has committed. A
                // failed insert throws before this point, so the page stays open.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 12));
                return;
            case 14:
                // Runs on the main thread after case 15 has deleted the debt, reaching the details
                // fragment through the posting holder's target.
                NavHostFragment.findNavController(((DebtBillInfoDetailsRunnable) ((CategoryRuleHolder) obj).target).owner.fragment).navigateUp();
                return;
            case 15:
                DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel = ((DebtBillInfoDetailsRunnable) obj).owner.fragment.viewModel;
                // The debt to delete is read from the details list LiveData, so it must already
                // hold data. Case 14 is posted only after the delete transaction commits.
                DebtInfo debtInfo = debtBillInfoDetailsViewModel.listLiveData.getValue().getDebtInfo();
                app.data.query.DebtRepository deleteRepository = RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtInfoDao();
                RoomDatabase deleteDebtDatabase = (RoomDatabase) deleteRepository.database;
                deleteDebtDatabase.beginTransaction();
                try {
                    app.data.query.DebtRepository.deleteDebtInfo(deleteRepository, debtInfo);
                    deleteDebtDatabase.setTransactionSuccessful();
                } finally {
                    deleteDebtDatabase.endTransaction();
                }
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 14));
                return;
            case 16:
                DebtInfoAddHolder debtInfoAddHolder = (DebtInfoAddHolder) obj;
                // An id of zero means a new debt, created together with its bill. Any other id,
                // including a negative one, takes the update path below.
                if (((DebtInfoParam) debtInfoAddHolder.fragment.viewModel.saveEvent.getValue()).getId() == 0) {
                    UserDetailsVo value2 = debtInfoAddHolder.fragment.sharedViewModel.getUserDetailsLiveData().getValue();
                    DebtInfoParam value3 = (DebtInfoParam) debtInfoAddHolder.fragment.viewModel.saveEvent.getValue();
                    app.data.query.DebtRepository createRepository = RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtInfoDao();
                    RoomDatabase createDebtDatabase = (RoomDatabase) createRepository.database;
                    createDebtDatabase.beginTransaction();
                    Long debtId;
                    try {
                        debtId = app.data.query.DebtRepository.createDebtWithBill(createRepository, value2, value3);
                        createDebtDatabase.setTransactionSuccessful();
                    } finally {
                        createDebtDatabase.endTransaction();
                    }
                    // Navigation follows only when creation returns a positive id. Otherwise the
                    // case ends with no message and no navigation.
                    if (debtId > 0) {
                        BaseFragment.MAIN_HANDLER.post(new DebtInfoNavigateRunnable(this, 0));
                        return;
                    }
                    return;
                }
                DebtInfoAddViewModel debtInfoAddViewModel = debtInfoAddHolder.fragment.viewModel;
                DebtInfoParam value4 = (DebtInfoParam) debtInfoAddViewModel.saveEvent.getValue();
                app.data.query.DebtRepository updateRepository = RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtInfoDao();
                long id3 = value4.getId();
                String name = value4.getName();
                String remarks = value4.getRemarks();
                long createAt = value4.getCreateAt();
                RoomDatabase updateDebtDatabase = (RoomDatabase) updateRepository.database;
                updateDebtDatabase.assertNotSuspendingTransaction();
                // The shared statement is acquired before the transaction. Its four bindings fill
                // placeholders 1 to 4 in the order name, remarks, creation time and id, and a null
                // name or remarks binds SQL NULL.
                SharedSQLiteStatement updateStatement = (SharedSQLiteStatement) updateRepository.balanceAdapter;
                SupportSQLiteStatement acquire = updateStatement.acquire();
                if (name == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, name);
                }
                if (remarks == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, remarks);
                }
                acquire.bindLong(3, createAt);
                acquire.bindLong(4, id3);
                updateDebtDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    updateDebtDatabase.setTransactionSuccessful();
                } finally {
                    updateDebtDatabase.endTransaction();
                    // Releasing in finally returns the shared statement for reuse even when
                    // executeUpdateDelete throws.
                    updateStatement.release(acquire);
                }
                // The update path posts DebtInfoNavigateRunnable with code 1, while a successful
                // creation posts code 0.
                BaseFragment.MAIN_HANDLER.post(new DebtInfoNavigateRunnable(this, 1));
                return;
            case 17:
                // Runs on the main thread after case 18 has saved the import record and its bills.
                // The review holder is reached through the posting CategoryRuleHolder.
                ToastUtils.showLong(R.string.ui_imported_successfully_425516b);
                BillUtils.notifyBillInfoEvent(((ImportBillReviewHolder) ((CategoryRuleHolder) obj).target).fragment.sharedViewModel);
                ((ImportBillReviewHolder) ((CategoryRuleHolder) obj).target).fragment.hideLoading();
                // The source file is deleted only when the import parameters ask for it. The
                // boolean returned by delete is not checked.
                if (((ImportBillReviewHolder) ((CategoryRuleHolder) obj).target).fragment.importParam.isIdDel()) {
                    ((ImportBillReviewHolder) ((CategoryRuleHolder) obj).target).fragment.importParam.getFile().delete();
                }
                // Pops back to the bill import screen with inclusive false, so that screen stays
                // on top and every page above it is removed.
                NavHostFragment.findNavController(((ImportBillReviewHolder) ((CategoryRuleHolder) obj).target).fragment).popBackStack(R.id.billImportFragment, false);
                return;
            case 18:
                // The record starts with status 0 and the current time. Its total is the number of
                // review items that pass TaskPredicate(6).
                BillImportRecord billImportRecord = new BillImportRecord();
                billImportRecord.setCreateAt(System.currentTimeMillis());
                billImportRecord.setName(((ImportBillReviewHolder) obj).fragment.importParam.getFile().getName());
                billImportRecord.setStatus(0);
                billImportRecord.setTotal((int) ((ImportBillReviewHolder) obj).fragment.viewModel.items.stream().filter(new TaskPredicate(6)).count());
                billImportRecord.setUserId(((ImportBillReviewHolder) obj).fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                BillImportRecordDao importRecordDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billImportRecordDao();
                RoomDatabase importRecordDatabase = (RoomDatabase) importRecordDao.source;
                importRecordDatabase.assertNotSuspendingTransaction();
                importRecordDatabase.beginTransaction();
                long recordId;
                try {
                    // The insert returns the new record's id, which is needed before the bills are
                    // saved so that each can be linked to it.
                    recordId = ((MultiEntityInsertAdapter) importRecordDao.parsers).insertAndReturnId(billImportRecord);
                    importRecordDatabase.setTransactionSuccessful();
                } finally {
                    importRecordDatabase.endTransaction();
                }
                ((ImportBillReviewHolder) obj).fragment.viewModel.items.stream().filter(new TaskPredicate(6)).map(new EntityMapperFunction(10)).peek(new IdAssigner(recordId, 0)).forEach(new BillPageConsumer(this, 21));
                // Posted after every bill has gone through the consumer, so the success toast and
                // navigation in case 17 follow the database work.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 17));
                return;
            // Hides loading and sets projectLiveData to true before navigating up from the login
            // page, so the flag is already updated when the previous screen resumes.
            case 19:
                ((LoginObserver) ((SwitchObserver) obj).target).fragment.hideLoading();
                ((LoginObserver) ((SwitchObserver) obj).target).fragment.sharedViewModel.projectLiveData.setValue(Boolean.TRUE);
                NavHostFragment.findNavController(((LoginObserver) ((SwitchObserver) obj).target).fragment).navigateUp();
                return;
            case 20:
                // Increments the main page's notify counter before reloading the bill list. Case
                // 21 performs the reload alone.
                MainFragment.incrementNotifyFab(((MainFragmentObserver) obj).fragment);
                ((MainFragmentObserver) obj).fragment.loadBillList();
                return;
            case 21:
                ((MainFragmentObserver) obj).fragment.loadBillList();
                return;
            case 22:
                MainFragment mainFragment = ((MainFragmentObserver) obj).fragment;
                // Both collectors take the current totals before refreshing; the week collector
                // and the month collector then redraw their widgets.
                mainFragment.weekBillCollector.summary = (BillCollectTotal) mainFragment.sharedViewModel.billCollectTotal.get();
                ((MainFragmentObserver) obj).fragment.weekBillCollector.updateWidget(false);
                MainFragment mainFragment2 = ((MainFragmentObserver) obj).fragment;
                mainFragment2.monthBillCollector.billCollectTotal = (BillCollectTotal) mainFragment2.sharedViewModel.billCollectTotal.get();
                ((MainFragmentObserver) obj).fragment.monthBillCollector.updateWidget(false);
                // Runs after both collectors have redrawn, refreshing all home widgets from the
                // fragment's context. requireContext throws if the fragment is no longer attached.
                AppWidgetUpdater.updateWidgets(((MainFragmentObserver) obj).fragment.requireContext());
                return;
            case 23:
                MainTabFragment mainTabFragment = (MainTabFragment) obj;
                // The praise dialog opens only while the tab fragment is visible. A hidden tab
                // ignores the request.
                if (!mainTabFragment.isHidden()) {
                    GuideUsersToPraiseDialogFragmentArgs guideArgs = new GuideUsersToPraiseDialogFragmentArgs(androidx.documentfile.provider.a_2.mapOfOne("target", mainTabFragment.getPageName()));
                    Bundle guideBundle = new Bundle();
                    HashMap guideArguments = guideArgs.arguments;
                    // The bundle is built by hand from the arguments map, and "target" is copied
                    // only when the map holds that key.
                    if (guideArguments.containsKey("target")) {
                        guideBundle.putString("target", (String) guideArguments.get("target"));
                    }
                    mainTabFragment.navigate(R.id.action_mainFragment_to_guideUsersToPraiseDialogFragment, mainTabFragment.getPageName(), guideBundle);
                    return;
                }
                return;
            case 24:
                MainTabFragment mainTabFragment2 = ((MainTabEventHandler) obj).fragment;
                // Returns without navigating if no assets account is chosen or user details are
                // not loaded yet.
                if (mainTabFragment2.mainTabViewModel.assetsAccount == null || mainTabFragment2.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                    return;
                }
                HashMap assetsAccountArgs = new HashMap();
                assetsAccountArgs.put("assetsAccount", mainTabFragment2.mainTabViewModel.assetsAccount);
                mainTabFragment2.navigate(R.id.action_mainFragment_to_assetsAccountAddFragment, mainTabFragment2.getPageName(), new AssetsAccountAddFragmentArgs(assetsAccountArgs).toBundle());
                return;
            case 25:
                // Observing with the view lifecycle owner makes LiveData drop the observer when
                // the fragment's view is destroyed. Each run of this case adds one more
                // SwitchObserver with code 4.
                UserQueries.loadUserInfo().observe(((MineFragment) obj).getViewLifecycleOwner(), new SwitchObserver(this, 4));
                return;
            // Copies the task's day value into the shared font size LiveData. setValue must be
            // called on the main thread.
            case 26:
                ((OperateSettingUpdateTask) obj).owner.fragment.sharedViewModel.fontSizeLiveData.setValue(((OperateSettingUpdateTask) obj).day);
                return;
            case 27:
                RecycleTaskManagerFragment recycleTaskManagerFragment = ((RecycleTaskManagerObserver) obj).fragment;
                // Does nothing when no recycle info is loaded. Otherwise the recycle entry and its
                // installment bills are deleted in one transaction, so a failure rolls both back.
                if (recycleTaskManagerFragment.viewModel.recycleInfoLiveData.getValue() != null) {
                    RecycleTaskManagerViewModel recycleTaskManagerViewModel = recycleTaskManagerFragment.viewModel;
                    RecycleInfo recycleInfo = recycleTaskManagerViewModel.recycleInfoLiveData.getValue().getRecycleInfo();
                    RecycleDao recycleInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleInfoDao();
                    RoomDatabase recycleDatabase = recycleInfoDao.database;
                    recycleDatabase.beginTransaction();
                    try {
                        RecycleDao.deleteRecycleInfoAndInstallmentBills(recycleInfoDao, recycleInfo);
                        recycleDatabase.setTransactionSuccessful();
                    } finally {
                        recycleDatabase.endTransaction();
                    }
                    return;
                }
                return;
            case 28:
                ReimbursementDocumentArchiveListViewModel reimbursementDocumentArchiveListViewModel = ((ReimbursementDocumentArchiveListObserver) obj).fragment.viewModel;
                // Saves the reimbursement document held by the view model's current selection,
                // which must be set before this case runs.
                BillRoomQueries.saveReimbursementDocument(reimbursementDocumentArchiveListViewModel.selectedDocument.getReimbursementDocument());
                return;
            default:
                // Handles every action outside 0 to 28. The target must be a DeferredAction whose
                // target is a ReimbursementDocumentEditHolder, and the page shows the saved toast
                // before navigating up.
                ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
                NavHostFragment.findNavController(((ReimbursementDocumentEditHolder) ((DeferredAction) obj).target).fragment).navigateUp();
                return;
        }
    }
}
