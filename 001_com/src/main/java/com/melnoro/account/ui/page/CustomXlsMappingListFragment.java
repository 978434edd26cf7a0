/*
 * Shows how a spreadsheet's columns map to bill fields, checks that the required fields are
 * mapped, and then turns each row of the chosen sheet into bill data for import. onViewCreated
 * reads the mapping, sheet settings and file from the navigation arguments into the view model. It
 * also fills selectedAttributes and the list items. onRightTextClick validates selectedAttributes
 * and starts importFile on BackgroundExecutor. importFile walks the data rows and collects account
 * books with their categories, asset account names, debt names split by direction, tags and one
 * XlsBillVo per row, then passes them through the BillUtils steps. The view model's saveData
 * supplies the sheet index, a forced category and a preset account book to all of these methods.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.accountbook.util.BillUtils;
import app.accountbook.util.SpreadsheetFiles;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import helper.ListDataHelper;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.ActivityHelper;
import app.excel.BillCellUtils;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillImportVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.XlsBillCategoryVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.entity.vo.XlsChildBillCategoryVo;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CustomXlsMappingListViewModel;
import com.melnoro.account.ui.state.XlsMappingCollector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Fragment that owns the column-mapping page and runs the import on confirmation; UI updates from
 * the import go through MAIN_HANDLER because importFile runs on a background thread.
 */
public class CustomXlsMappingListFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Fragment-scoped state, assigned in initViewModel: the mapping, saveData sheet settings,
     * selectedAttributes, the source file and the list items.
     */
    public CustomXlsMappingListViewModel viewModel;

    /**
     * Application-scoped state; supplies the user details (current account book) and theme, and is
     * passed to every BillUtils step of the import.
     */
    public SharedViewModel sharedViewModel;

    /**
     * Blocking parse of xlsFile, started from onRightTextClick on BackgroundExecutor; the result
     * reaches the UI only through posts to MAIN_HANDLER.
     */
    public final void importFile(File xlsFile, boolean retry) {
        MAIN_HANDLER.post(new CustomXlsMappingRunnable(this, 1));
        // This return sits before the try, so the runnable posted in finally is not posted on this
        // path. getAccountBookName also reads these user details for every row.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // Maps each field's name to its source column, so each field can look up its column. If
        // two columns map to the same field, the one iterated last wins.
        HashMap fieldToIndexMap = new HashMap<>();
        viewModel.mappingData.getValue().forEach(new CustomXlsMappingConsumer(fieldToIndexMap, 0));
        // One BillImportVo per resolved account book name; each qualifying row appends its
        // category and child category to it without deduplication here.
        HashMap<String, BillImportVo> accountBookMap = new HashMap<>();
        ArrayList<XlsBillVo> xlsBillVoList = new ArrayList<>();
        // These sets collapse names repeated across rows, so each asset account, debt and tag name
        // reaches BillUtils once.
        Set<String> assetsAccountNameSet = new HashSet<>();
        Set<String> inDebtNameSet = new HashSet<>();
        Set<String> outDebtNameSet = new HashSet<>();
        Set<String> tagsNameSet = new HashSet<>();
        try {
            Workbook workbook = SpreadsheetFiles.openWorkbook(xlsFile);
            // 默认选择选择的表格
            int selectSheetIndex = 0;
            if (viewModel.saveData.getValue() != null) {
                selectSheetIndex = viewModel.saveData.getValue().getIndex();
            }
            // The index comes from saveData, else 0 for the first sheet; an index POI rejects
            // throws, and the catch below shows it as a toast.
            Sheet sheet = workbook.getSheetAt(selectSheetIndex);
            // getLastRowNum is zero-based, so adding 1 gives the row count; the loop starts at 1
            // to skip the header row. For a header plus 3 data rows, rows is 4 and i runs 1 to 3.
            int rows = sheet.getLastRowNum() + 1;
            for (int i = 1; i < rows; i++) {
                // 检查账本
                String accountBookName = getAccountBookName(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.ACCOUNT_BOOK_NAME));
                // 检查是否有强制选择的类型
                String billType = "";
                // A forced category is used only when it is non-empty; a forced but empty category
                // falls back to the mapped CATEGORY column for that row.
                if (viewModel.saveData.getValue() != null && viewModel.saveData.getValue().isForceCategory() && !ObjectUtils.isEmpty(viewModel.saveData.getValue().getCategory())) {
                    billType = viewModel.saveData.getValue().getCategory();
                } else {
                    billType = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.CATEGORY);
                }
                // 账单分类需要一起导入，这里需要对象
                if (!ObjectUtils.isEmpty(accountBookName)) {
                    // Look up or create the entry, so rows that share a book name build one
                    // BillImportVo.
                    BillImportVo accountBookVo = accountBookMap.get(accountBookName);
                    if (accountBookVo == null) {
                        accountBookVo = new BillImportVo();
                        accountBookVo.setAccountBookName(accountBookName);
                        accountBookMap.put(accountBookName, accountBookVo);
                    }
                    // The child category is recorded only under a non-empty parent name, and both
                    // carry the row's bill type.
                    String billTypeName = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_CATEGORY);
                    String billChildCategory = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_CHILD_CATEGORY);
                    // 不是转账分类才进行处理
                    if (!ObjectUtils.isEmpty(billTypeName) && !billType.equals("转账")) {
                        XlsBillCategoryVo xlsBillCategoryVo = new XlsBillCategoryVo();
                        xlsBillCategoryVo.setName(billTypeName);
                        xlsBillCategoryVo.setCategoryName(billType);
                        accountBookVo.getCategoryList().add(xlsBillCategoryVo);
                        if (!ObjectUtils.isEmpty(billChildCategory)) {
                            XlsChildBillCategoryVo xlsChildBillCategoryVo = new XlsChildBillCategoryVo();
                            xlsChildBillCategoryVo.setCategoryName(billType);
                            xlsChildBillCategoryVo.setParentName(billTypeName);
                            xlsChildBillCategoryVo.setName(billChildCategory);
                            accountBookVo.getChildCategoryList().add(xlsChildBillCategoryVo);
                        }
                    }
                }
                // 管理资产，这里需要名称
                String assetsAccountName = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.ASSETS_ACCOUNT);
                if (!ObjectUtils.isEmpty(assetsAccountName)) {
                    assetsAccountNameSet.add(assetsAccountName);
                }
                // 管理转入账户
                String toAssetsAccountName = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT);
                if (!ObjectUtils.isEmpty(toAssetsAccountName)) {
                    assetsAccountNameSet.add(toAssetsAccountName);
                }
                // 管理往来
                String debtName = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.DEBT_NAME);
                // Each row's debt name goes into exactly one set: the "in" set when BILL_CATEGORY
                // is 借出 or 收款, the "out" set for any other value.
                String billTypeName = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_CATEGORY);
                if (billTypeName.equals("借出") || billTypeName.equals("收款")) {
                    inDebtNameSet.add(debtName);
                } else {
                    outDebtNameSet.add(debtName);
                }
                // 管理标签
                String tagList = BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TAGS);
                if (!ObjectUtils.isEmpty(tagList)) {
                    // Tags are separated by single spaces, so "food travel" adds "food" and
                    // "travel"; the set merges them with tags from other rows.
                    tagsNameSet.addAll(
                            Arrays.stream(tagList.split(" ")).collect(Collectors.toList())
                    );
                }

                XlsBillVo xlsBillVo = new XlsBillVo();
                // excel中的行号
                xlsBillVo.setSourceRowNumber(i + 1);
                xlsBillVo.setCreateAt(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.DATE));
                // Commas are stripped as thousands separators before normalizing, so "1,234.50"
                // becomes "1234.50". The same stripping is applied to each amount and rate below.
                xlsBillVo.setMoney(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.MONEY).replaceAll(",", "")));
                xlsBillVo.setOriginalAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.ORIGINAL_AMOUNT).replaceAll(",", ""));
                xlsBillVo.setCurrencyCode(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.CURRENCY_CODE));
                xlsBillVo.setBaseCurrencyCode(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BASE_CURRENCY_CODE));
                xlsBillVo.setExchangeRate(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.EXCHANGE_RATE).replaceAll(",", ""));
                xlsBillVo.setToAssetsAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TO_ASSETS_AMOUNT).replaceAll(",", ""));
                xlsBillVo.setToAssetsCurrencyCode(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TO_ASSETS_CURRENCY_CODE));
                xlsBillVo.setToAssetsBaseCurrencyCode(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TO_ASSETS_BASE_CURRENCY_CODE));
                xlsBillVo.setToAssetsExchangeRate(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TO_ASSETS_EXCHANGE_RATE).replaceAll(",", ""));
                xlsBillVo.setAccountBookName(accountBookName);
                // billType already holds the forced category when one applies, so forced and
                // mapped categories reach the bill the same way.
                xlsBillVo.setCategory(billType);
                xlsBillVo.setParenName(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_CATEGORY));
                // An empty BILL_CATEGORY becomes 其他 on the bill. The account book's category list
                // got no entry for this row, because it was skipped above when the name was empty.
                if (ObjectUtils.isEmpty(xlsBillVo.getParenName())) {
                    xlsBillVo.setParenName("其他");
                }
                xlsBillVo.setName(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_CHILD_CATEGORY));
                xlsBillVo.setRemarks(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.REMARKS));
                xlsBillVo.setTags(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TAGS));
                xlsBillVo.setAssetsAccountName(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.ASSETS_ACCOUNT));
                xlsBillVo.setToAssetsAccountName(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT));
                xlsBillVo.setDebtName(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.DEBT_NAME));
                xlsBillVo.setHandlingFee(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.HANDLING_FEE).replaceAll(",", "")));
                xlsBillVo.setIsReimbursement(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.IS_REIMBURSEMENT));
                xlsBillVo.setBillStatus(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_STATUS));
                xlsBillVo.setReimbursementMoney(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.REIMBURSEMENT_MONEY).replaceAll(",", "")));
                xlsBillVo.setReimbursementDate(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.REIMBURSEMENT_DATE));
                xlsBillVo.setRefundMoney(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.REFUND_MONEY).replaceAll(",", "")));
                xlsBillVo.setRefundDate(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.REFUND_DATE));
                xlsBillVo.setOriginalMoney(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.ORIGINAL_MONEY).replaceAll(",", "")));
                xlsBillVo.setNoIncludeBudget(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.NO_INCLUDE_BUDGET));
                xlsBillVo.setNoIncludeIncomeConsume(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.NO_INCLUDE_INCOME_CONSUME));
                xlsBillVo.setAttachPath(BillCellUtils.getBillCellValue(sheet, i, fieldToIndexMap, XlsBillAttributeEnums.BILL_IMG));
                xlsBillVoList.add(xlsBillVo);
            }
            // 强制选择类型时统一设置类型
            if (viewModel.saveData.getValue() != null && viewModel.saveData.getValue().isForceCategory()) {
                String billType = viewModel.saveData.getValue().getCategory();
                if (!ObjectUtils.isEmpty(billType)) {
                    xlsBillVoList.forEach(xlsBillVo -> {
                        xlsBillVo.setCategory(billType);
                    });
                }
            }
            // 应用账本的规则
            BillUtils.applyBillMappings(sharedViewModel, viewModel.loadingState, viewModel.checkAllState, accountBookMap);
            // 构建资产账户
            List assetsAccountList = BillUtils.buildBillListFromSet(sharedViewModel, viewModel.emptyState, assetsAccountNameSet);

            // 导入债务信息
            Map debt = BillUtils.loadDebtInfoGroups(sharedViewModel, viewModel.footerState, outDebtNameSet, inDebtNameSet);
            List tagList = BillUtils.buildTagList(sharedViewModel, viewModel.sortState, tagsNameSet);
            List allData = BillUtils.importXlsBills(sharedViewModel, xlsBillVoList, accountBookMap, assetsAccountList, tagList, (List) debt.get("outDebtList"), (List) debt.get("inDebtList"), true);

            hideLoading();
            // The parsed rows and the source file are handed to the review page on the main thread.
            MAIN_HANDLER.post(new androidx.room.e_2(8, this, allData, xlsFile));
        } catch (Exception e) {
            // Any failure, from opening the workbook to the BillUtils steps, ends up here; the
            // toast appends the exception message to the localized error text.
            e.printStackTrace();
            ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_import_error_53aff6b) + e.getMessage());
        } finally {
            // Posted after both success and failure, but not after the early return above the try.
            MAIN_HANDLER.post(new CustomXlsMappingRunnable(this, 2));
        }
    }

    /**
     * 优先使用表格设置的账本，其次是表格中的账本名称，最后是当前账本
     */
    public final String getAccountBookName(String sheetAccountBookName) {
        String accountBookName;
        if (viewModel.saveData.getValue() != null && viewModel.saveData.getValue().getAccountBookId() != 0L) {
            accountBookName = viewModel.saveData.getValue().getAccountBookName();
        } else {
            accountBookName = "";
        }
        String currentName = sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getName();
        if (accountBookName != null && !accountBookName.trim().isEmpty()) {
            return accountBookName;
        }
        if (sheetAccountBookName != null && !sheetAccountBookName.trim().isEmpty()) {
            return sheetAccountBookName;
        }
        return currentName;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binds the page layout to viewModel under the BR.vm variable.
        return new DataBindingConfig(R.layout.fragment_custom_xls_mapping_list, BR.vm, viewModel);
    }

    @Override
    public final void initViewModel() {
        // The fragment-scoped view model is per page, while the shared one is the same instance
        // app-wide.
        viewModel = getFragmentScopeViewModel(CustomXlsMappingListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onRightTextClick(View v) {
        // 校验金额与日期是否有导入
        if (!viewModel.selectedAttributes.contains(XlsBillAttributeEnums.DATE)) {
            ToastUtils.showLong(R.string.ui_date_is_required_select_the_date_123cca9);
            return;
        } else if (!viewModel.selectedAttributes.contains(XlsBillAttributeEnums.MONEY)) {
            ToastUtils.showLong(R.string.ui_amount_is_required_select_the_am_7952bbe);
            return;
        } else if (viewModel.saveData.getValue() != null && viewModel.saveData.getValue().isForceCategory() || viewModel.selectedAttributes.contains(XlsBillAttributeEnums.CATEGORY)) {
            // 账单分类是否有导入
            if (!viewModel.selectedAttributes.contains(XlsBillAttributeEnums.BILL_CATEGORY)) {
                ToastUtils.showLong(R.string.ui_category_is_required_select_the_ee18bd4);
                return;
            }
            // Every list item is marked for reset before the import starts.
            viewModel.items.stream().forEach(flinkBillChildVo -> {
                flinkBillChildVo.setShowReset(true);
            });
            // With no file from the arguments the click ends here without any message.
            if (viewModel.xlsFile != null) {
                BackgroundExecutor.INSTANCE.execute(() -> importFile(viewModel.xlsFile, true));
            }
        } else {
            ToastUtils.showLong(R.string.ui_type_is_required_select_the_type_6c5e016);
            return;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The arguments must be stored before selectedAttributes are derived from them, because
        // both blocks below read mappingData and saveData.
        super.onViewCreated(view, bundle);
        setTitle(AppUtils.getApp().getString(R.string.ui_column_mapping_8321f20));
        setRightText(getString(R.string.sure));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new CustomXlsMappingObserver(this, 0));
        viewModel.mappingData.setValue(CustomXlsMappingListFragmentArgs.fromBundle(getArguments()).getCustomXlsMappingMap());
        viewModel.saveData.setValue(CustomXlsMappingListFragmentArgs.fromBundle(getArguments()).getSheetInfo());
        if (viewModel.saveData.getValue() != null) {
            // A forced non-empty category counts as a selected CATEGORY field, so validation in
            // onRightTextClick passes without mapping that column.
            if (viewModel.saveData.getValue().isForceCategory() && !ObjectUtils.isEmpty(viewModel.saveData.getValue().getCategory())) {
                // 如果强制需要设置类型
                viewModel.selectedAttributes.add(XlsBillAttributeEnums.CATEGORY);
            }
        }
        // 跟前一个页面传递过来的数据，需要处理这个数据，才能讲数据显示到列表上
        if (viewModel.mappingData.getValue() != null) {
            // Every mapped column marks its field as selected. This set is what onRightTextClick
            // validates against.
            viewModel.mappingData.getValue().forEach((k, value) -> {
                viewModel.selectedAttributes.add(XlsBillAttributeEnums.getXlsBillAttributeEnums(value.getName()));
            });
        }
        // A null file here means onRightTextClick never starts an import.
        viewModel.xlsFile = CustomXlsMappingListFragmentArgs.fromBundle(getArguments()).getCurrentFile();
        ArrayList list = new ArrayList<>();
        LiveData mappingLiveData = viewModel.mappingData;
        if (mappingLiveData != null) {
            Map value = (Map) mappingLiveData.getValue();
            // Unlike the null check above, a null mapping argument throws NullPointerException
            // here.
            Objects.requireNonNull(value);
            value.forEach(new XlsMappingCollector(list));
        }
        // The collected items are sorted with BillCollectComparator before the list is reloaded.
        viewModel.reloadData(ListDataHelper.wrap((List) list.stream().sorted(new BillCollectComparator(27)).collect(Collectors.toList())));

        // These three observers use the fragment as lifecycle owner, while the theme observer
        // above uses the view's lifecycle owner.
        viewModel.itemClickEvent.observe(this, new CustomXlsMappingObserver(this, 1));
        viewModel.deleteEvent.observe(this, new CustomXlsMappingObserver(this, 2));
        sharedViewModel.giftLiveData.observe(this, new CustomXlsMappingObserver(this, 3));
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until the theme LiveData holds a value.
        return ((sharedViewModel.getThemeLiveData().getValue() != null) && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont());
    }

    @Override
    public final String getPageName() {
        // The page name is the simple class name, CustomXlsMappingListFragment.
        return getClass().getSimpleName();
    }

}
