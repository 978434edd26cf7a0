/*
 * Drives the bill-import page: it takes a chosen ZIP, Excel or CSV file, reads its rows into
 * XlsBillVo records, and turns them into a list of import entries that is handed to a review page
 * or to a posted task. importZipFile unpacks an archive and hands the spreadsheet inside to
 * importExcelFile or importCsvFile, which only describe the file's sheets and post a follow-up
 * task to the main thread. The five parsers (importXlsBills, importTakeNotesBills, importWrBills,
 * importCsvWithCategories, parseCsvBills) fill the shared sheetColumnIndexMap from a header row,
 * gather account books, categories, asset accounts, debts and tags, and resolve them through
 * BillUtils. Each parser clears that shared map before refilling it, so only one parse should run
 * at a time. Most of them return early when the shared user details are not loaded.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ZipUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.EltaRioToastTask;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.BillImportVo;
import com.melnoro.account.data.entity.vo.XlsBillCategoryVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.entity.vo.XlsChildBillCategoryVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.BillImportTypeEnums;
import com.melnoro.account.enums.TakeNotesAppXlsBillAttributeEnums;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.enums.WRAppXlsBillAttributeEnums;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillImportViewModel;
import com.melnoro.account.ui.vo.SheetInfoVO;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import com.melnoro.account.wdsyncer.SyncManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.zip.ZipException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import account.points.BillCategoryRepository;
import app.accountbook.util.BillUtils;
import app.accountbook.util.SpreadsheetFiles;
import app.binding2.FieldExtractor;
import app.core.AppUtils;
import app.core.FileUtils;
import app.data.query.ActivityHelper;
import app.data.query.ColorBindingAdapter;
import app.excel.BillCellUtils;
import app.main.callbacks.BillCategoryColors;
import app.sync.tasks.SyncTaskRunnable;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Page fragment holding the import state shared by its methods: the header-to-column map read
 * during each parse, a sheet cache, the two view models and a sync manager created with the view.
 */
public class BillImportFragment extends BaseFragment {

    /**
     * Formats a timestamp as a 14-digit year-to-second string with no separators, suited to
     * generated file names; being static, every instance shares this one formatter.
     */
    public static final SimpleDateFormat fileNameDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE);
    /**
     * Fragment-scoped state for this page, set in initViewModel; each of the five parsers reads
     * its importOptions repository and the state objects it passes to BillUtils.
     */
    public BillImportViewModel billImportViewModel;
    /**
     * Application-scoped view model; its user-details value supplies the current account book, the
     * account book id and the user id, and must be non-null before getAccountBookNameOrDefault is
     * called.
     */
    public SharedViewModel sharedViewModel;
    public SyncManager syncManager;
    /**
     * Defaults to LOCAL_DISK; no method in this class assigns it.
     */
    public TemplateGetTypeEnums templateGetType = TemplateGetTypeEnums.LOCAL_DISK;

    /**
     * Maps each header cell's text to its zero-based column index for the file being parsed, e.g.
     * headers Date, Money give {Date=0, Money=1}; BillCellUtils and the row mappers given this
     * fragment look cells up through it. A repeated header text keeps the index of its last
     * column, because put overwrites the earlier entry.
     */
    public final HashMap<String, Integer> sheetColumnIndexMap = new HashMap<>();

    /**
     * Raw map cleared at the start of importExcelFile and importCsvFile, so nothing from an
     * earlier file selection carries over into the next one.
     */
    public final HashMap sheetInfoCache = new HashMap<>();

    /**
     * Unpacks the archive into a new cache folder, copies pictures into the app's img folder, and
     * sends one spreadsheet or CSV file on to the matching selection step. A missing context ends
     * the call silently; a missing file or an empty archive ends with a toast. Once extraction has
     * started, the loading dialog is hidden in finally whatever happens.
     */
    public final void importZipFile(File file) {
        if (getContext() == null) return;

        if (file == null || !file.exists()) {
            ToastUtils.showLong(R.string.ui_zip_file_does_not_exist_7a1e2a6);
            return;
        }

        // The millisecond timestamp in the folder name gives each extraction its own folder, so
        // files from an earlier archive are not mixed in.
        File tempDir = new File(getContext().getCacheDir(), "unzipped_bills_" + System.currentTimeMillis());
        if (!tempDir.exists()) tempDir.mkdirs();

        try {
            List<File> unzipped = ZipUtils.unzipFile(file, tempDir);
            // A null or empty result from unzipFile both count as an empty archive.
            if (unzipped == null || unzipped.isEmpty()) {
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_zip_file_is_empty_f652a19));
                return;
            }

            // Only one bill file is kept: when the archive holds several .xls, .xlsx or .csv
            // files, the last one in the order returned by unzipFile is the one imported.
            File billFile = null;
            for (File f : unzipped) {
                if (f.isDirectory()) continue;
                // The extension test is made on the lower-cased name, so BILL.XLSX and bill.xlsx
                // are both accepted as spreadsheets.
                String name = f.getName().toLowerCase();
                if (name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".csv")) {
                    billFile = f;
                } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                    // 处理图片：存入 img 目录
                    File imgDir = new File(AppUtils.getApplication().getFilesDir() + File.separator + "img");
                    // The img folder under the app's files directory is created on first use,
                    // before any picture is copied into it.
                    if (!imgDir.exists()) imgDir.mkdirs();
                    FileUtils.copyFile(f, new File(imgDir, f.getName()));
                } else {
                    // Files of any other type are logged and skipped; they do not stop the import
                    // of the rest.
                    LogUtils.e("handleCustomZipBillBiz", "未知文件类型: " + f.getName());
                }
            }

            // When no spreadsheet or CSV file was found, only the pictures are copied and nothing
            // is imported.
            if (billFile != null) {
                if (billFile.getName().endsWith(".csv")) {
                    importCsvFile(billFile);
                } else {
                    importExcelFile(billFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while unzipping, copying or starting the import ends in a single toast
            // that appends the exception message to the fixed error text.
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_unzip_failed_e55f77a) + e.getMessage());
        } finally {
            // 关闭进度对话框
            hideLoading();
        }
    }

    /**
     * Lists the workbook's sheets and posts a SheetSelectDialogTask carrying their names and
     * SheetInfoVO descriptions; no bill rows are read here. Returns before opening the file when
     * user details are not loaded, and before posting when the fragment has lost its context.
     */
    public final void importExcelFile(File selectedFileUri) {

        sheetInfoCache.clear();

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        try {
            // The workbook is opened here only to read its sheet count and sheet names.
            Workbook workbook = SpreadsheetFiles.openWorkbook(selectedFileUri);
            int numberOfSheets = workbook.getNumberOfSheets();

            String[] sheetNames = new String[numberOfSheets];

            List<SheetInfoVO> sheetInfoVOS = new ArrayList<>();

            for (int i = 0; i < numberOfSheets; i++) {
                SheetInfoVO sheetInfoVO = new SheetInfoVO();
                sheetInfoVO.setSheetName(workbook.getSheetName(i));
                sheetInfoVO.setFileType("EXCEL");
                // A sheet named exactly 支出 (expense), 收入 (income) or 转账 (transfer) is pre-tagged
                // with that category; any other sheet, e.g. one named Sheet1, keeps no category.
                if ("支出".equals(workbook.getSheetName(i))) {
                    sheetInfoVO.setCategory("支出");
                } else if ("收入".equals(workbook.getSheetName(i))) {
                    sheetInfoVO.setCategory("收入");
                } else if ("转账".equals(workbook.getSheetName(i))) {
                    sheetInfoVO.setCategory("转账");
                }
                // sheetNames and sheetInfoVOS are filled in the same pass, so position i in both
                // refers to workbook sheet i, which is also stored as the entry's index.
                sheetNames[i] = workbook.getSheetName(i);
                sheetInfoVO.setIndex(i);
                sheetInfoVOS.add(sheetInfoVO);
            }

            if (getContext() == null) {
                return;
            }

            // Posted through MAIN_HANDLER so that the sheet choice is shown from the main thread.
            MAIN_HANDLER.post(new SheetSelectDialogTask(this, sheetNames, sheetInfoVOS, selectedFileUri));
        } catch (ZipException e) {
            e.printStackTrace();
            MAIN_HANDLER.post(new EltaRioToastTask(2));
        } catch (IOException e) {
            e.printStackTrace();

            String errorMessage = e.getMessage();
            // An IOException whose message contains invalid entry size gets its own toast task;
            // any other IOException shows its raw message, which may be null.
            if (errorMessage != null && errorMessage.contains("invalid entry size")) {
                MAIN_HANDLER.post(new EltaRioToastTask(3));
            } else {
                MAIN_HANDLER.post(new ToastRunnable(errorMessage, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Anything else, including runtime errors raised while reading a malformed file, is
            // handed to ActionRunnable2 together with the exception.
            MAIN_HANDLER.post(new ActionRunnable2(e, 10));
        } finally {
            // 关闭进度对话框
            hideLoading();
        }
    }

    /**
     * CSV has no sheets, so this builds a single SheetInfoVO with index 0 and type CSV and posts
     * SyncTaskRunnable with it and the file; the file's content is not read here.
     */
    public final void importCsvFile(File selectedFileUri) {
        sheetInfoCache.clear();

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        try {
            // This check sits inside the try, so the loading dialog is still hidden in finally
            // when the fragment has lost its context.
            if (getContext() == null) {
                return;
            }

            ArrayList<SheetInfoVO> sheetInfoVOS = new ArrayList<>();
            SheetInfoVO sheetInfoVO = new SheetInfoVO();
            sheetInfoVO.setIndex(0);
            sheetInfoVO.setFileType("CSV");
            sheetInfoVOS.add(sheetInfoVO);

            // Both the one-entry list and the entry itself are handed over, giving the receiver
            // the same shape as a workbook with one sheet.
            MAIN_HANDLER.post(new SyncTaskRunnable(2, sheetInfoVOS, this, sheetInfoVO, selectedFileUri));
        } catch (Exception e) {
            e.printStackTrace();

            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_import_error_53aff6b) + e.getMessage());
        } finally {
            // 关闭进度对话框
            hideLoading();
        }
    }

    /**
     * Parses the first sheet of a workbook in this app's own column layout: row 0 is the header
     * and every later row becomes one XlsBillVo. Along the way it gathers per-book categories,
     * asset account names, lending and borrowing debt names and tags, resolves them through
     * BillUtils, and posts the result with BackgroundTaskRunnable; createBill is passed through
     * unchanged. Returns at once when user details are not loaded.
     */
    public final void importXlsBills(File file, boolean createBill) {
        sheetColumnIndexMap.clear();

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        // Per-call collections: one BillImportVo per book name, sets of account, debt and tag
        // names, and the bill rows in sheet order.
        HashMap<String, BillImportVo> billImportVoHashMap = new HashMap<>();
        HashSet<String> assetAccountSet = new HashSet<>();
        HashSet<String> outDebtSet = new HashSet<>();
        HashSet<String> inDebtSet = new HashSet<>();
        HashSet<String> tagSet = new HashSet<>();
        ArrayList<XlsBillVo> xlsBillVoList = new ArrayList<>();
        try {
            FileInputStream in = new FileInputStream(file);
            // 1. 创建 Workbook
            Workbook workbook;
            // The format is chosen by extension: names ending in .xls use the binary HSSF reader,
            // anything else, .xlsx included, the XML-based XSSF reader; this test is
            // case-sensitive.
            if (file.getName().endsWith(".xls")) {
                // 处理 XLS
                workbook = new HSSFWorkbook(in);
            } else {
                // 处理 XLSX
                workbook = new XSSFWorkbook(in);
            }

            // 2. 获取 Sheet
            Sheet billSheet = workbook.getSheetAt(0);

            // 3. 获取列数（表头在首行）
            Row headerRow = billSheet.getRow(0);
            // getPhysicalNumberOfCells counts the cells defined in the header row, so header names
            // are read from column 0 up to that count.
            int numberOfColumns = headerRow.getPhysicalNumberOfCells();

            // 4. 获取行数
            int numberOfRows = billSheet.getLastRowNum() + 1;

            // 初始化的过程
            for(int i=0; i<numberOfColumns; i++){
                // The map has to be complete before any BillCellUtils lookup below. getLastRowNum
                // is zero-based, so a header plus three data rows gives 3, numberOfRows becomes 4,
                // and the row loop visits rows 1 to 3.
                sheetColumnIndexMap.put(billSheet.getRow(0).getCell(i).getStringCellValue(), i);
            }

            // 初步检测出交易的信息
            // 1. 账本信息
            // 2. 排除非法账本，
            // 3. 组装选项信息
            // 4. 资产信息
            // 5. 组装资产信息
            // 6. 标签信息
            for(int rowIndex=1;rowIndex<numberOfRows; rowIndex++){
                // 账本信息
                String accountBookName = getAccountBookNameOrDefault(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.ACCOUNT_BOOK_NAME));
                // A blank book cell falls back to the current book's name; a new BillImportVo is
                // created the first time a book name is seen and reused for later rows of that
                // book.
                if (!ObjectUtils.isEmpty(accountBookName)){

                    BillImportVo billImportVo = billImportVoHashMap.get(accountBookName);

                    if (billImportVo == null) {
                        billImportVo = new BillImportVo();
                        billImportVo.setAccountBookName(accountBookName);
                        billImportVoHashMap.put(accountBookName, billImportVo);
                    }

                    String category = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                            XlsBillAttributeEnums.CATEGORY);
                    String parentCategory = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                            XlsBillAttributeEnums.BILL_CATEGORY);
                    String name = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                            XlsBillAttributeEnums.BILL_CHILD_CATEGORY);

                    // Transfer rows (category 转账) and rows with no parent category add no category
                    // entries; otherwise the parent, and the child when a child name is present,
                    // are recorded under the row's book with the row's top-level category, e.g.
                    // category 支出, parent Food, child Lunch adds parent Food and child Lunch under
                    // 支出.
                    if (!ObjectUtils.isEmpty(parentCategory) && !category.equals("转账")){
                        // 组装选项信息
                        XlsBillCategoryVo xlsBillCategoryVo = new XlsBillCategoryVo();
                        xlsBillCategoryVo.setName(parentCategory);
                        xlsBillCategoryVo.setCategoryName(category);
                        billImportVo.getCategoryList().add(xlsBillCategoryVo);
                        if (!ObjectUtils.isEmpty(name)){
                            XlsChildBillCategoryVo xlsChildBillCategoryVo = new XlsChildBillCategoryVo();
                            xlsChildBillCategoryVo.setCategoryName(category);
                            xlsChildBillCategoryVo.setParentName(parentCategory);
                            xlsChildBillCategoryVo.setName(name);
                            billImportVo.getChildCategoryList().add(xlsChildBillCategoryVo);
                        }
                    }
                }

                // 资产信息
                String assetsAsset = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.ASSETS_ACCOUNT);
                // Source and target account names go into the same set, so an account used on
                // either side of a transfer is listed once.
                if (!ObjectUtils.isEmpty(assetsAsset)){
                    assetAccountSet.add(assetsAsset);
                }
                String toAssetsAsset = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TO_ASSETS_ACCOUNT);
                if (!ObjectUtils.isEmpty(toAssetsAsset)){
                    assetAccountSet.add(toAssetsAsset);
                }

                // 债务信息
                String debtName = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.DEBT_NAME);
                String billCategory = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.BILL_CATEGORY);
                // Rows whose bill category is 借出 or 收款 put their debt name in outDebtSet; every
                // other row puts its debt name in inDebtSet, and the two sets are resolved
                // separately by loadDebtInfoGroups.
                if (billCategory.equals("借出") || billCategory.equals("收款")) {
                    outDebtSet.add(debtName);
                } else {
                    inDebtSet.add(debtName);
                }

                // 标签信息
                String tags = BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TAGS);
                if (!ObjectUtils.isEmpty(tags)){
                    // Tags are split on single spaces, e.g. "travel work" yields travel and work;
                    // the set drops repeats across rows.
                    tagSet.addAll(Arrays.stream(tags.split(" ")).collect(Collectors.toList()));
                }

                // 组装账单信息
                XlsBillVo xlsBillVo = new XlsBillVo();
                // Stores the 1-based row number as seen in the spreadsheet, so the first data row,
                // index 1, is recorded as 2.
                xlsBillVo.setSourceRowNumber(rowIndex + 1);
                xlsBillVo.setCreateAt(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.DATE));

                // Commas are stripped from amounts so thousands separators do not reach the later
                // number handling, e.g. 1,234.50 becomes 1234.50; the original amount, both
                // exchange rates and the target amount get the same treatment.
                xlsBillVo.setMoney(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.MONEY).replaceAll(",", ""));
                xlsBillVo.setOriginalAmount(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.ORIGINAL_AMOUNT).replaceAll(",", ""));
                xlsBillVo.setCurrencyCode(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.CURRENCY_CODE));
                xlsBillVo.setBaseCurrencyCode(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.BASE_CURRENCY_CODE));
                xlsBillVo.setExchangeRate(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.EXCHANGE_RATE).replaceAll(",", ""));

                xlsBillVo.setToAssetsAmount(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TO_ASSETS_AMOUNT).replaceAll(",", ""));
                xlsBillVo.setToAssetsCurrencyCode(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TO_ASSETS_CURRENCY_CODE));
                xlsBillVo.setToAssetsBaseCurrencyCode(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TO_ASSETS_BASE_CURRENCY_CODE));
                xlsBillVo.setToAssetsExchangeRate(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TO_ASSETS_EXCHANGE_RATE).replaceAll(",", ""));
                // The resolved book name is stored, so a row with a blank book cell carries the
                // current book's name.
                xlsBillVo.setAccountBookName(accountBookName);
                xlsBillVo.setCategory(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.CATEGORY));
                xlsBillVo.setParenName(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.BILL_CATEGORY));
                // A missing parent category defaults to 其他 (other), so every bill has a parent
                // name even when the category collection above skipped the row.
                if (ObjectUtils.isEmpty(xlsBillVo.getParenName())){
                    xlsBillVo.setParenName("其他");
                }
                xlsBillVo.setName(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.BILL_CHILD_CATEGORY));
                xlsBillVo.setRemarks(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.REMARKS));
                xlsBillVo.setTags(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TAGS));
                xlsBillVo.setAssetsAccountName(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.ASSETS_ACCOUNT));
                xlsBillVo.setToAssetsAccountName(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.TO_ASSETS_ACCOUNT));
                xlsBillVo.setDebtName(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.DEBT_NAME));
                xlsBillVo.setHandlingFee(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.HANDLING_FEE));
                xlsBillVo.setIsReimbursement(
                        BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap, XlsBillAttributeEnums.IS_REIMBURSEMENT));
                xlsBillVo.setBillStatus(
                        BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap, XlsBillAttributeEnums.BILL_STATUS));
                xlsBillVo.setReimbursementMoney(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.REIMBURSEMENT_MONEY));
                xlsBillVo.setReimbursementDate(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.REIMBURSEMENT_DATE));
                xlsBillVo.setRefundMoney(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.REFUND_MONEY));
                xlsBillVo.setRefundDate(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.REFUND_DATE));
                xlsBillVo.setOriginalMoney(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.ORIGINAL_MONEY));
                xlsBillVo.setNoIncludeBudget(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.NO_INCLUDE_BUDGET));
                xlsBillVo.setNoIncludeIncomeConsume(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.NO_INCLUDE_INCOME_CONSUME));
                // The BILL_IMG cell is kept as the attachment path; importZipFile copies archive
                // pictures into the img folder under their own file names.
                xlsBillVo.setAttachPath(BillCellUtils.getBillCellValue(billSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.BILL_IMG));
                xlsBillVoList.add(xlsBillVo);
            }

            // 应用导入配置
            BillUtils.applyBillMappings(sharedViewModel, billImportViewModel.fileSelectState, billImportViewModel.importOptions, billImportVoHashMap);
            // 构建资产列表
            List assetList = BillUtils.buildBillListFromSet(sharedViewModel, billImportViewModel.progressState, assetAccountSet);
            // 构建债务信息
            HashMap map = BillUtils.loadDebtInfoGroups(sharedViewModel, billImportViewModel.errorState, inDebtSet, outDebtSet);
            // 构建标签列表
            List tags = BillUtils.buildTagList(sharedViewModel, billImportViewModel.summaryState, tagSet);

            // Book mappings, the asset list, the debt groups and the tag list are all resolved
            // before this call, which combines them with the rows. The debt map is read under the
            // keys outDebtList and inDebtList; this own-format parser passes true as the last
            // argument, while the other spreadsheet parsers pass false.
            List importBillInfoList = BillUtils.importXlsBills(sharedViewModel, xlsBillVoList, billImportVoHashMap, assetList, tags, (List) map.get("outDebtList"), (List) map.get("inDebtList"), true);

            hideLoading();
            // The entries go out through MAIN_HANDLER together with the file and createBill;
            // hideLoading has already run just above and runs again in finally.
            MAIN_HANDLER.post(new BackgroundTaskRunnable(this, importBillInfoList, file, createBill, 0));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from a missing header cell to an unreadable file, ends in one toast
            // with the exception text, and nothing is posted in that case.
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_import_error_53aff6b) + e.getMessage());
        } finally {
            // 关闭进度对话框
            hideLoading();
        }
    }

    /**
     * Parses an export whose first sheet holds bills and whose optional second sheet holds
     * transfers. Every row goes to the current account book, and only dates, amounts, categories,
     * remarks and asset accounts are taken; tags and debts are passed on as empty lists. The
     * result is sent straight to the review page.
     */
    public final void importTakeNotesBills(File file,boolean createBill) {
        sheetColumnIndexMap.clear();

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        HashMap<String, BillImportVo> billImportVoHashMap = new HashMap<>();
        HashSet<String> assetAccountSet = new HashSet<>();
        HashSet<String> tagSet = new HashSet<>();
        ArrayList<XlsBillVo> xlsBillVoList = new ArrayList<>();
        try {
            // 1. 创建 Workbook
            Workbook workbook = SpreadsheetFiles.openWorkbook(file);

            // 2. 获取 Sheet
            Sheet takeNotesBillSheet = workbook.getSheetAt(0);
            // 获取转账的页面
            Sheet sheet = workbook.getNumberOfSheets() > 1 ? workbook.getSheetAt(1) : null;

            // 3. 行数和列数定义
            Row firstRow = takeNotesBillSheet.getRow(0);
            int numberOfRows = takeNotesBillSheet.getLastRowNum() + 1;
            int numberOfColumns = firstRow.getPhysicalNumberOfCells();

            // 初始化的过程
            for (int i = 0; i < numberOfColumns; i++) {
                // Only the first sheet's header is read; the second sheet is looked up through the
                // same map, so its columns must sit at the same positions.
                sheetColumnIndexMap.put(takeNotesBillSheet.getRow(0).getCell(i).getStringCellValue(), i);
            }

            // 初步检测出交易的信息
            // 1. 账本信息
            // 2. 排除非法账本信息
            // 3. 组装选项信息
            // 4. 资产信息
            // 5. 组装资产信息
            // 6. 标签信息
            for (int rowIndex = 1; rowIndex < numberOfRows; rowIndex++) {
                // 账本信息
                String accountBookName = getAccountBookNameOrDefault("");
                if (!ObjectUtils.isEmpty(accountBookName)) {
                    BillImportVo billImportVo = billImportVoHashMap.get(accountBookName);

                    if (billImportVo == null) {
                        billImportVo = new BillImportVo();
                        billImportVo.setAccountBookName(accountBookName);
                        billImportVoHashMap.put(accountBookName, billImportVo);
                    }

                    String category = BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.CATEGORY);
                    String parentCategory = BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.BILL_CATEGORY);
                    String name = BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.BILL_CHILD_CATEGORY);

                    if (!ObjectUtils.isEmpty(parentCategory) && !category.equals("转账")) {
                        // 组装选项信息
                        XlsBillCategoryVo xlsBillCategoryVo = new XlsBillCategoryVo();
                        xlsBillCategoryVo.setName(parentCategory);
                        xlsBillCategoryVo.setCategoryName(category);
                        billImportVo.getCategoryList().add(xlsBillCategoryVo);
                        if (!ObjectUtils.isEmpty(name)) {
                            XlsChildBillCategoryVo xlsChildBillCategoryVo = new XlsChildBillCategoryVo();
                            xlsChildBillCategoryVo.setCategoryName(category);
                            xlsChildBillCategoryVo.setParentName(parentCategory);
                            xlsChildBillCategoryVo.setName(name);
                            billImportVo.getChildCategoryList().add(xlsChildBillCategoryVo);
                        }
                    }
                }

                // 资产信息
                String assetsAsset = BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.ASSETS_ACCOUNT);
                if (!ObjectUtils.isEmpty(assetsAsset)) {
                    assetAccountSet.add(assetsAsset);
                }

                String toAssetsAsset = BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.TO_ASSETS_ACCOUNT);
                if (!ObjectUtils.isEmpty(toAssetsAsset)) {
                    assetAccountSet.add(toAssetsAsset);
                }

                // 组装账单信息
                XlsBillVo xlsBillVo = new XlsBillVo();
                xlsBillVo.setCreateAt(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.DATE));
                // Money is read with the generic MONEY key through getBillCellValue rather than
                // the take-notes getter, then stripped of commas and passed through
                // ActivityHelper.normalizeAmount.
                xlsBillVo.setMoney(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        XlsBillAttributeEnums.MONEY).replaceAll(",", "")));
                xlsBillVo.setAccountBookName(accountBookName);
                xlsBillVo.setCategory(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.CATEGORY));
                xlsBillVo.setParenName(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.BILL_CATEGORY));
                if (ObjectUtils.isEmpty(xlsBillVo.getParenName())) {
                    xlsBillVo.setParenName("其他");
                }
                xlsBillVo.setName(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.BILL_CHILD_CATEGORY));
                xlsBillVo.setRemarks(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.REMARKS));
                xlsBillVo.setAssetsAccountName(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.ASSETS_ACCOUNT));
                xlsBillVo.setToAssetsAccountName(BillCellUtils.getTakeNotesCellValue(takeNotesBillSheet, rowIndex, sheetColumnIndexMap,
                        TakeNotesAppXlsBillAttributeEnums.TO_ASSETS_ACCOUNT));
                xlsBillVoList.add(xlsBillVo);
            }

            if (sheet != null) {
                // Using <= getLastRowNum visits the same rows as the first loop's <
                // getLastRowNum() + 1: row 1 through the last row.
                for (int rowIndex = 1; rowIndex <= sheet.getLastRowNum(); rowIndex++) {
                    // 账本信息
                    String accountBookName = getAccountBookNameOrDefault("");
                    if (!ObjectUtils.isEmpty(accountBookName)) {
                        BillImportVo billImportVo = billImportVoHashMap.get(accountBookName);

                        if (billImportVo == null) {
                            billImportVo = new BillImportVo();
                            billImportVo.setAccountBookName(accountBookName);
                            billImportVoHashMap.put(accountBookName, billImportVo);
                        }

                        String category = BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                                TakeNotesAppXlsBillAttributeEnums.CATEGORY);
                        String parentCategory = BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                                TakeNotesAppXlsBillAttributeEnums.BILL_CATEGORY);
                        String name = BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                                TakeNotesAppXlsBillAttributeEnums.BILL_CHILD_CATEGORY);

                        if (!ObjectUtils.isEmpty(parentCategory) && !category.equals("转账")) {
                            // 组装选项信息
                            XlsBillCategoryVo xlsBillCategoryVo = new XlsBillCategoryVo();
                            xlsBillCategoryVo.setName(parentCategory);
                            xlsBillCategoryVo.setCategoryName(category);
                            billImportVo.getCategoryList().add(xlsBillCategoryVo);
                            if (!ObjectUtils.isEmpty(name)) {
                                XlsChildBillCategoryVo xlsChildBillCategoryVo = new XlsChildBillCategoryVo();
                                xlsChildBillCategoryVo.setCategoryName(category);
                                xlsChildBillCategoryVo.setParentName(parentCategory);
                                xlsChildBillCategoryVo.setName(name);
                                billImportVo.getChildCategoryList().add(xlsChildBillCategoryVo);
                            }
                        }
                    }

                    // 资产信息
                    String assetsAsset = BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.ASSETS_ACCOUNT);
                    if (!ObjectUtils.isEmpty(assetsAsset)) {
                        assetAccountSet.add(assetsAsset);
                    }

                    String toAssetsAsset = BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.TO_ASSETS_ACCOUNT);
                    if (!ObjectUtils.isEmpty(toAssetsAsset)) {
                        assetAccountSet.add(toAssetsAsset);
                    }

                    // 组装账单信息
                    XlsBillVo xlsBillVo = new XlsBillVo();
                    xlsBillVo.setCreateAt(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.DATE));
                    xlsBillVo.setMoney(ActivityHelper.normalizeAmount(BillCellUtils.getBillCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            XlsBillAttributeEnums.MONEY).replaceAll(",", "")));
                    xlsBillVo.setAccountBookName(accountBookName);
                    xlsBillVo.setCategory(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.CATEGORY));
                    xlsBillVo.setParenName(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.BILL_CATEGORY));
                    if (ObjectUtils.isEmpty(xlsBillVo.getParenName())) {
                        xlsBillVo.setParenName("其他");
                    }
                    xlsBillVo.setName(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.BILL_CHILD_CATEGORY));
                    xlsBillVo.setRemarks(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.REMARKS));
                    xlsBillVo.setAssetsAccountName(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.ASSETS_ACCOUNT));
                    xlsBillVo.setToAssetsAccountName(BillCellUtils.getTakeNotesCellValue(sheet, rowIndex, sheetColumnIndexMap,
                            TakeNotesAppXlsBillAttributeEnums.TO_ASSETS_ACCOUNT));
                    xlsBillVoList.add(xlsBillVo);
                }
            }

            // 应用导入配置
            BillUtils.applyBillMappings(sharedViewModel, billImportViewModel.fileSelectState, billImportViewModel.importOptions, billImportVoHashMap);
            // 构建资产列表
            List assetList = BillUtils.buildBillListFromSet(sharedViewModel, billImportViewModel.progressState, assetAccountSet);
            // No tags are gathered for this format, so an empty list is passed.
            ArrayList tags = new ArrayList<>();

            // Both debt lists are empty and the last argument is false for this format.
            List importBillInfoList = BillUtils.importXlsBills(sharedViewModel, xlsBillVoList, billImportVoHashMap, assetList, tags, new ArrayList<>(), new ArrayList<>(), false);

            hideLoading();
            // Map.of builds an immutable map, so its single importBillInfoParam entry is copied
            // into a HashMap before being handed to the args class.
            Bundle bundle =
                    new ImportBillInfoListReviewFragmentArgs(new HashMap<>(Map.of("importBillInfoParam", new ImportBillInfoListReviewParam(importBillInfoList, file, createBill)))).toBundle();
            // Navigates directly instead of posting to MAIN_HANDLER as parseCsvBills does.
            navigate(R.id.action_billImportFragment_to_importBillInfoListReviewFragment, getPageName(), bundle);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_import_error_53aff6b) + e.getMessage());
        } finally {
            // 关闭进度对话框
            hideLoading();
        }
    }

    /**
     * Parses the first sheet of an export laid out by WRAppXlsBillAttributeEnums. It takes book,
     * category, parent category, asset account, date, money and remarks, with no child category,
     * transfer target, tags or debts, and turns the reimbursement column into the fields this app
     * uses. The result goes straight to the review page.
     */
    public final void importWrBills(File file, boolean createBill) {
        sheetColumnIndexMap.clear();

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        HashMap<String, BillImportVo> billImportVoHashMap = new HashMap<>();
        HashSet<String> assetAccountSet = new HashSet<>();
        ArrayList<XlsBillVo> xlsBillVoList = new ArrayList<>();
        try {
            // 1. 打开工作簿
            Workbook workbook = SpreadsheetFiles.openWorkbook(file);

            // 2. 获取 Sheet 和基础信息
            Sheet weRecordBillSheet = workbook.getSheetAt(0);
            int numberOfRows = weRecordBillSheet.getLastRowNum() + 1;

            // 初始化表头列索引
            Row headerRow = weRecordBillSheet.getRow(0);
            int numberOfColumns = headerRow.getPhysicalNumberOfCells();
            for (int i = 0; i < numberOfColumns; i++) {
                // The header map is filled from headerRow directly; a repeated header text keeps
                // its last column.
                sheetColumnIndexMap.put(headerRow.getCell(i).getStringCellValue(), i);
            }

            for (int rowIndex = 1; rowIndex < numberOfRows; rowIndex++) {
                // 账本信息处理
                String accountBookName = getAccountBookNameOrDefault(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.ACCOUNT_BOOK_NAME));
                if (!ObjectUtils.isEmpty(accountBookName)) {
                    BillImportVo billImportVo = billImportVoHashMap.get(accountBookName);
                    if (billImportVo == null) {
                        billImportVo = new BillImportVo();
                        billImportVo.setAccountBookName(accountBookName);
                        billImportVoHashMap.put(accountBookName, billImportVo);
                    }

                    String category = BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                            WRAppXlsBillAttributeEnums.CATEGORY);
                    String parentCategory = BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                            WRAppXlsBillAttributeEnums.BILL_CATEGORY);

                    // Only parent categories are recorded for this format, since no child category
                    // is read.
                    if (!ObjectUtils.isEmpty(parentCategory) && !category.equals("转账")) {
                        XlsBillCategoryVo xlsBillCategoryVo = new XlsBillCategoryVo();
                        xlsBillCategoryVo.setName(parentCategory);
                        xlsBillCategoryVo.setCategoryName(category);
                        billImportVo.getCategoryList().add(xlsBillCategoryVo);
                    }
                }

                // 资产账户记录
                String assetsAsset = BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.ASSETS_ACCOUNT);
                if (!ObjectUtils.isEmpty(assetsAsset)) {
                    assetAccountSet.add(assetsAsset);
                }

                // 账单详情组装
                XlsBillVo xlsBillVo = new XlsBillVo();
                xlsBillVo.setCreateAt(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.DATE));
                xlsBillVo.setMoney(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.MONEY).replaceAll(",", ""));
                xlsBillVo.setAccountBookName(accountBookName);
                xlsBillVo.setCategory(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.CATEGORY));
                xlsBillVo.setParenName(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.BILL_CATEGORY));
                if (ObjectUtils.isEmpty(xlsBillVo.getParenName())) {
                    xlsBillVo.setParenName("其他");
                }
                xlsBillVo.setRemarks(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.REMARKS));
                xlsBillVo.setAssetsAccountName(BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.ASSETS_ACCOUNT));

                // 报销状态逻辑处理
                String tempIsReimbursement = BillCellUtils.getWRCellValue(weRecordBillSheet, rowIndex, sheetColumnIndexMap,
                        WRAppXlsBillAttributeEnums.IS_REIMBURSEMENT);
                // Maps the reimbursement text: 非报销 only clears the status; 待报销 marks the bill
                // reimbursable with status 未报销; 已报销 marks it reimbursed and copies the bill's own
                // date and amount, e.g. a bill of 120 gets reimbursement money 120. Any other
                // value leaves all these fields unset.
                if (tempIsReimbursement.equals("非报销")) {
                    xlsBillVo.setBillStatus("");
                } else if (tempIsReimbursement.equals("待报销")) {
                    xlsBillVo.setIsReimbursement("是");
                    xlsBillVo.setBillStatus("未报销");
                } else if (tempIsReimbursement.equals("已报销")) {
                    xlsBillVo.setIsReimbursement("是");
                    xlsBillVo.setBillStatus("已报销");
                    xlsBillVo.setReimbursementDate(xlsBillVo.getCreateAt());
                    xlsBillVo.setReimbursementMoney(xlsBillVo.getMoney());
                }
                xlsBillVoList.add(xlsBillVo);
            }

            // 导入逻辑应用
            BillUtils.applyBillMappings(sharedViewModel, billImportViewModel.fileSelectState, billImportViewModel.importOptions, billImportVoHashMap);
            List assetList = BillUtils.buildBillListFromSet(sharedViewModel, billImportViewModel.progressState, assetAccountSet);
            // Tags and both debt lists are empty and the last argument is false, as for the
            // take-notes format.
            List importBillInfoList = BillUtils.importXlsBills(
                    sharedViewModel, xlsBillVoList, billImportVoHashMap, assetList,
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false);

            hideLoading();
            Bundle bundle =
                    new ImportBillInfoListReviewFragmentArgs(new HashMap<>(Map.of("importBillInfoParam", new ImportBillInfoListReviewParam(importBillInfoList, file, createBill)))).toBundle();
            navigate(R.id.action_billImportFragment_to_importBillInfoListReviewFragment, getPageName(), bundle);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_import_error_53aff6b) + e.getMessage());
        } finally {
            hideLoading();
        }
    }

    /**
     * Reads a UTF-8 CSV whose header row follows a marker row, maps data rows to XlsBillVo while
     * collecting asset account names, and gives the bills one of two fallback 其他 categories, one
     * for 支出 and one for 收入, storing them when they are missing. The result is posted with
     * PayOrNavigateRunnable. Read errors are only printed, so a file that cannot be opened ends in
     * the empty-data branch.
     */
    public final void importCsvWithCategories(File file, boolean createBill) {
        sheetColumnIndexMap.clear();

        BufferedReader reader = null;
        ArrayList<List<String>> data = new ArrayList<>();
        File inputFile = new File(file.getAbsolutePath());
        try {
            // 使用 UTF-8 编码读取文件
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile), Charset.forName("UTF-8")));
            String line;
            while ((line = reader.readLine()) != null) {
                // split(",") without a limit drops trailing empty fields, e.g. a,b,, gives [a, b],
                // so a row can be shorter than the header; each field then passes through
                // FieldExtractor(13).
                List<String> rowData = (List<String>) Arrays.stream(line.split(",")).map(new FieldExtractor(13)).collect(Collectors.toList());
                data.add(rowData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        LogUtils.log(Log.INFO, "tag", data.toArray());

        // An empty file, or one that could not be read, posts BillImportRunnable with 0 and stops.
        if (data.size()<1){
            MAIN_HANDLER.post(new BillImportRunnable(this,0));
            return;
        }

        HashSet<String> assetAccountSet = new HashSet<>();

        int dataIndex = 0;

        // 找到标记行，其下一行为表头
        for (int i = 0; i < data.size(); i++) {
            List<String> row = data.get(i);
            // The scan stops at the first row with any cell accepted by FilterPredicate3(12);
            // dataIndex is set one past it, to the header row.
            if (row.stream().anyMatch(new FilterPredicate3(12))) {
                dataIndex = i + 1;
                break;
            }
        }

        // dataIndex stays 0 when no marker row exists and equals data.size() when the marker is
        // the last line; both cases post BillImportRunnable with 1, e.g. with 5 lines and the
        // marker on the fifth, dataIndex is 5 and the import stops.
        if (dataIndex > 0 && dataIndex < data.size()){
            List<String> titles = data.get(dataIndex);
            for (int i = 0; i < titles.size(); i++) {
                sheetColumnIndexMap.put(titles.get(i), i);
            }
        }else{
            MAIN_HANDLER.post(new BillImportRunnable(this,1));
            return;
        }

        List importBillInfoList;

        // The asset set starts empty and is handed only to BillMapper, so every name it holds is
        // gathered while this stream is collected, which must finish before the set is read below;
        // ImportHeaderPredicate(this, 1) decides which rows reach the mapper.
        List<XlsBillVo> xlsBillVoList = (List<XlsBillVo>) data.stream()
                .filter(new ImportHeaderPredicate(this, 1))
                .map(new BillMapper(this, (Object) assetAccountSet, 0))
                .collect(Collectors.toList());

        List assetList = BillUtils.buildBillListFromSet(sharedViewModel,billImportViewModel.progressState,assetAccountSet);

        List<BillCategory> billCategories;
        // Without loaded user details no categories are looked up or created, and the list stays
        // empty.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            billCategories = new ArrayList<>();
        } else {
            List<BillCategory> allBillCategories = billImportViewModel.importOptions.listBillCategories(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());

            List<BillCategory> parentBillCategories = allBillCategories.stream()
                    .filter(new FilterPredicate3(15))
                    .collect(Collectors.toList());

            List<BillCategory> childBillCategories = allBillCategories.stream()
                    .filter(new FilterPredicate3(16))
                    .collect(Collectors.toList());

            for (BillCategory child : childBillCategories) {
                for (BillCategory parent : parentBillCategories) {
                    // Links each child to its parent by id, and only when it has no parent yet, so
                    // a child keeps the first matching parent; the nested loops make children ×
                    // parents comparisons.
                    if (child.getParentId() == parent.getId() && child.getParentBillCategory() == null) {
                        child.setParentBillCategory(parent);
                    }
                }
            }

            // 增加支出项
            BillCategory spendCategory = new BillCategory();
            spendCategory.setName("其他");
            spendCategory.setAccountBookId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());
            spendCategory.setParentId(-1);
            spendCategory.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
            spendCategory.setCategoryName("支出");
            // The fallback is ordered after the existing categories, e.g. 12 existing give order
            // 12, and its colour is picked at random: Math.random() * 17 truncates to an index
            // from 0 to 16 into BillCategoryColors.colors.
            spendCategory.setOrderNum(ObjectUtils.isNotEmpty(allBillCategories) ? allBillCategories.size() : 0);
            spendCategory.setColor(BillCategoryColors.colors[(int) (Math.random() * 17 + 0.0)]);
            spendCategory.setIcon("{" + CustomIcons.icon_qita.key() + "}");
            BillCategory spendBillCategory =
                    allBillCategories.stream().filter(new FilterPredicate3(17)).findFirst().orElse(spendCategory);
            if (spendBillCategory.getId() == 0) {
                spendBillCategory.setId(billImportViewModel.importOptions.insertBillCategory(spendBillCategory));
            }

            // 增加其他收入项
            BillCategory incomeCategory = new BillCategory();
            incomeCategory.setName("其他");
            incomeCategory.setAccountBookId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());
            incomeCategory.setParentId(-1);
            incomeCategory.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
            incomeCategory.setCategoryName("收入");
            incomeCategory.setOrderNum(ObjectUtils.isNotEmpty(allBillCategories) ? allBillCategories.size() : 0);
            incomeCategory.setColor(BillCategoryColors.colors[(int) (Math.random() * 17 + 0.0)]);
            incomeCategory.setIcon("{" + CustomIcons.icon_qita.key() + "}");
            BillCategory incomeBillCategory =
                    allBillCategories.stream().filter(new FilterPredicate3(18)).findFirst().orElse(incomeCategory);
            if (incomeBillCategory.getId() == 0) {
                incomeBillCategory.setId(billImportViewModel.importOptions.insertBillCategory(incomeBillCategory));
            }

            // The list holds the expense fallback first and the income fallback second, and
            // BillInfoMapper receives it in this order.
            billCategories = new ArrayList<>();
            billCategories.add(spendBillCategory);
            billCategories.add(incomeBillCategory);
        }

        // BillInfoMapper(1, ...) turns each XlsBillVo into an import entry using the asset list
        // and the fallback categories, and FilterPredicate3(13) decides which entries are kept.
        importBillInfoList =
                (List) xlsBillVoList.stream().map(new BillInfoMapper(1, this, assetList, billCategories)).filter(new FilterPredicate3(13)).collect(Collectors.toList());


        hideLoading();

        // The entries, the file and createBill are posted together through MAIN_HANDLER.
        MAIN_HANDLER.post(new PayOrNavigateRunnable(this, importBillInfoList, file, createBill));
    }

    /**
     * Reads a CSV as GBK and, when no header row is found that way, again as UTF-8. It keeps the
     * rows from the found row to the end, takes the headers from the row after it, maps data rows
     * to XlsBillVo while collecting asset and category names, resolves those names against the
     * account book's categories, and navigates to the review page. Fewer than two kept rows stop
     * the import with BillImportRunnable 2.
     */
    public final void parseCsvBills(File file, boolean createBill) {
        sheetColumnIndexMap.clear();

        File inputFile = new File(file.getAbsolutePath());
        BufferedReader reader = null;
        ArrayList<List<String>> data = new ArrayList<>();
        try {
            // 使用 GBK 编码读取文件
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile), Charset.forName("GBK")));
            String line;
            while ((line = reader.readLine()) != null) {
                // split with limit -1 keeps trailing empty fields, e.g. a,b,, gives [a, b, "",
                // ""], so cells keep their header position even when a line ends in blanks.
                List<String> rowData = (List<String>) Arrays.stream(line.split(",", -1)).map(new FieldExtractor(14)).collect(Collectors.toList());
                data.add(rowData);
            }

            int index = BillUtils.findIndexByFirstCell(data);

            // 如果当前读取的数据有表头，则不进行第二次读取
            // 如果当前读取的数据没有表头，则使用 UTF-8 编码重新读取文件
            if (!data.isEmpty() && data.get(0).size() > 0 && index == -1) {
                data.clear();
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile), Charset.forName("UTF-8")));
                while ((line = reader.readLine()) != null) {
                    List<String> rowData = (List<String>) Arrays.stream(line.split(",", -1)).map(new FieldExtractor(15)).collect(Collectors.toList());
                    data.add(rowData);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The index is looked up again on whichever data was kept; -1 leaves an empty sub-list,
        // which falls into the too-few-rows branch below.
        int dataIndex = BillUtils.findIndexByFirstCell(data);

        List<List<String>> subList;
        if (dataIndex != -1) {
            // subList is a view over data from the found row to the end.
            subList = data.subList(dataIndex, data.size());
        } else {
            subList = new ArrayList<>();
        }

        LogUtils.log(Log.INFO, "tag", subList.toArray());

        if (subList.size() < 2) {
            MAIN_HANDLER.post(new BillImportRunnable(this, 2));
            return;
        }

        // Headers are taken from the second row of the sub-list, the row after the one found. A
        // sub-list with a single row is rejected above.
        List<String> titles = subList.get(1);
        for (int i = 0; i < titles.size(); i++) {
            sheetColumnIndexMap.put(titles.get(i), i);
        }

        HashSet<String> assetAccountSet = new HashSet<>();
        HashSet<String> billCategorySet = new HashSet<>();

        List importBillInfoList;

        // Both sets start empty and are handed only to BillInfoMapper(2, ...), so every name they
        // hold is gathered while this stream is collected, which must finish before the sets are
        // read.
        List<XlsBillVo> xlsBillVoList = (List<XlsBillVo>) subList.stream()
                .filter(new ImportHeaderPredicate(this, 0))
                .map(new BillInfoMapper(2, this, assetAccountSet, billCategorySet))
                .collect(Collectors.toList());

        List assetList = BillUtils.buildBillListFromSet(sharedViewModel, billImportViewModel.progressState, assetAccountSet);

        List<BillCategory> billCategories;
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            billCategories = new ArrayList<>();
        } else {
            BillCategoryRepository billCategoryRepository = billImportViewModel.importOptions;
            long accountBookId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId();
            // getClass() throws NullPointerException when importOptions is null, so the static
            // listBillCategories call below is only reached with the repository set.
            billCategoryRepository.getClass();
            List<BillCategory> allBillCategories = BillCategoryRepository.listBillCategories(accountBookId);

            List<BillCategory> parentBillCategories = allBillCategories.stream()
                    .filter(new FilterPredicate3(19))
                    .collect(Collectors.toList());

            List<BillCategory> childBillCategories = allBillCategories.stream()
                    .filter(new FilterPredicate3(20))
                    .collect(Collectors.toList());

            for (BillCategory child : childBillCategories) {
                for (BillCategory parent : parentBillCategories) {
                    if (child.getParentId() == parent.getId() && child.getParentBillCategory() == null) {
                        child.setParentBillCategory(parent);
                    }
                }
            }

            // Each category name gathered from the file is mapped through BillMapper with the
            // account book's full category list, giving one BillCategory per distinct name.
            billCategories = (List<BillCategory>) billCategorySet.stream()
                    .map(new BillMapper(this, (Object) allBillCategories, 1))
                    .collect(Collectors.toList());
        }

        // Argument order differs from the first CSV path: here BillInfoMapper(3, ...) receives the
        // categories before the asset list.
        importBillInfoList = (List) xlsBillVoList.stream().map(new BillInfoMapper(3, this, billCategories, assetList)).filter(new FilterPredicate3(14))
                .collect(Collectors.toList());

        hideLoading();
        // The bundle is built here on the calling thread and captured by the navigation posted
        // below.
        Bundle bundle =
                new ImportBillInfoListReviewFragmentArgs(new HashMap<>(Map.of("importBillInfoParam", new ImportBillInfoListReviewParam(importBillInfoList, file, createBill)))).toBundle();
        // This runs on a worker thread, so the navigation is posted to the main thread.
        MAIN_HANDLER.post(() -> navigate(R.id.action_billImportFragment_to_importBillInfoListReviewFragment, getPageName(), bundle));
    }

    /**
     * Returns the given name when it has any non-blank text, otherwise the current account book's
     * name; e.g. "  " gives the current book's name and "Trip" gives "Trip". The user-details
     * value and its current account book must not be null, which is why the spreadsheet parsers
     * return early when user details are missing.
     */
    public final String getAccountBookNameOrDefault(String accountBookName) {
        String currentAccountBookName = sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getName();
        if ("".trim().isEmpty()) {
            if (accountBookName != null && !accountBookName.trim().isEmpty()) {
                return accountBookName;
            }
            return currentAccountBookName;
        }
        return "";
    }

    /**
     * Builds a dialog with one item per BillImportTypeEnums value, in declaration order, each
     * labelled through BillDataMappingFunction(14); BillDialogClickListener gets the file together
     * with the tapped position. Without a context no dialog is shown.
     */
    public final void showImportMethodDialog(File file) {
        if (getContext() == null) {
            return;
        }

        AlertDialog.Builder builder = new CustomAlertDialogBuilder(getContext());
        builder.setTitle(AppUtils.getApplication().getString(R.string.ui_choose_an_import_method_13ab26f));
        builder.setItems(((List<String>) Arrays.stream(BillImportTypeEnums.values())
                .map(new BillDataMappingFunction(14))
                .collect(Collectors.toList()))
                .toArray(new String[0]), new BillDialogClickListener(this, file, 0));
        builder.show();
    }

    @Override
    public final String getPageName() {
        // The runtime class's simple name is passed as the source page on each navigation from
        // this fragment.
        return getClass().getSimpleName();
    }

    @Override
    public final void initViewModel() {
        // 初始化视图模型
        billImportViewModel = getFragmentScopeViewModel(BillImportViewModel.class);
        // The page's own state lives as long as this fragment, while SharedViewModel is taken at
        // application scope so it holds the same user details and theme as other pages.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binds the page view model as vm, a BillImportHolder wrapping this fragment as click, and
        // the shared view model as sm into fragment_bill_import; billImportViewModel must be set
        // before this runs.
        DataBindingConfig dataBindingConfig =
                new DataBindingConfig(R.layout.fragment_bill_import, BR.vm, billImportViewModel).addBindingParam(BR.click, new BillImportHolder(this));
        return dataBindingConfig.addBindingParam(BR.sm, sharedViewModel);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Falls back to light status-bar text, false, while no theme value has been loaded.
        return sharedViewModel.getThemeLiveData().getValue() != null ? sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont() : false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication().getString(R.string.ui_import_and_export_c0e6253));

        // The theme observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new BillImportObserver(this, 0));

        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            // The page event is logged only when user details are already loaded.
            ColorBindingAdapter.onEvent(getContext(), "bill_import_export_event",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        // The incoming file path is put into the view model before the observers are attached, so
        // the observer registered below sees it when it first delivers. It is taken from the
        // arguments once, so a view made again on a return to the page does not ask again.
        String filePath = BillImportFragmentArgs.fromBundle(getArguments()).getFilePath();
        billImportViewModel.resultLiveData.setValue(filePath);
        getArguments().remove("filePath");

        // A new SyncManager is created each time the view is created.
        syncManager = new SyncManager(getContext());

        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new BillImportObserver(this, 1));
        billImportViewModel.resultLiveData.observe(getViewLifecycleOwner(), new BillImportObserver(this, 2));

        // These three observers use the fragment itself as owner rather than the view lifecycle,
        // so they stay registered for the fragment's whole life.
        sharedViewModel.sortLiveData.observe(this, new BillImportObserver(this, 3));
        sharedViewModel.onSelectDavDataEvent.observe(this, new BillImportObserver(this, 4));
        sharedViewModel.onSelectFileEvent.observe(this, new BillImportObserver(this, 5));
    }

    /**
     * Static helper taking the fragment as a parameter: shows the success toast, then hides that
     * fragment's loading dialog.
     */
    public static void onImportSuccess(BillImportFragment billImportFragment) {
        ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_retrieved_successfully_159d84f));
        billImportFragment.hideLoading();
    }
}
