/*
 * A bill-export screen: it reads filter arguments into view-model LiveData, builds a filtered SQL
 * query over bill_info with each bill's tag ids attached, and observes the result so the list
 * reloads when bill_info or bill_tags change. The toolbar texts invert, select or clear the
 * checked flags on the loaded items. Export turns BillInfo objects into XlsBillVo rows through
 * transformationXlsBillVoStream and writes them to a CSV file in the cache directory, optionally
 * zipped with attachment files, then posts a share request to the main handler. fillSheetRows
 * writes the same rows into a POI sheet, placing columns by the headers of a template sheet.
 * Nearly every method reads viewModel and sharedViewModel, which are only assigned in
 * initViewModel.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.LogUtils;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.sqlite.db.SimpleSQLiteQuery;

import account.points.ReportRowMapper;
import app.data.query.BillInfoDaoImpl;
import app.data.query.BillInfoQueryTask;
import app.excel.BillCellUtils;
import app.security.DecimalText;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.ArrayFactory;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.BillExportListSelectVewModel;
import com.melnoro.account.wdsyncer.SyncManager;
import app.core.AppUtils;
import com.opencsv.CSVWriter;
import app.account.adapter.BillInfoItem;
import app.core.DateUtils;
import app.core.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class BillExportListSelectFragment extends BaseFragment {

    /**
     * Fragment-scoped state: the bill items with their checked flags, the multi-select flag, and
     * the filter LiveData filled in onViewCreated and read back in loadData.
     */
    public BillExportListSelectVewModel viewModel;
    /**
     * Application-scoped state, used here for the logged-in user's details and the current theme.
     */
    public SharedViewModel sharedViewModel;
    public final Pattern splitPattern = Pattern.compile("(.*?)-(.*?)$");

    /**
     * Gives a 14-digit year-to-second timestamp for export file names. The CSV and zip names each
     * format their own new Date, so their timestamps can differ by a second.
     */
    public static final SimpleDateFormat fileNameDateFormat = new SimpleDateFormat(
            "yyyyMMddHHmmss", Locale.CHINESE);

    @Override
    public final com.kunminx.architecture.ui.page.DataBindingConfig getDataBindingConfig() {
        // The config carries the layout, the variable id 17 bound to viewModel, and extra binding
        // parameters added below.
        com.kunminx.architecture.ui.page.DataBindingConfig dataBindingConfig = new com.kunminx.architecture.ui.page.DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_export_list_select),
                Integer.valueOf(17), viewModel);
        // Click handler object built around this fragment and bound to BR.click.
        BillExportImageCollector billExportImageCollector = new BillExportImageCollector(this);
        // 按变量ID添加绑定参数，已存在的不覆盖
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, billExportImageCollector);
        }
        SharedViewModel shared = this.sharedViewModel;
        SparseArray sharedBindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (sharedBindingParams.get(BR.sm) == null) {
            sharedBindingParams.put(BR.sm, shared);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillExportListSelectVewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // A theme that has not been set yet gives false, so the status bar keeps light text until
        // a theme arrives.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    /**
     * 在主线程显示提示消息
     *
     * @param msg 提示消息
     */
    public final void showToast(String msg) {
        // The message is posted to BaseFragment.MAIN_HANDLER so it can be called from a non-UI
        // thread.
        androidx.constraintlayout.motion.widget.DispatchRunnable task = new DispatchRunnable(this, msg, 21);
        BaseFragment.MAIN_HANDLER.post(task);
    }

    @Override
    public final void onRightTextClick(View v) {
        // Without a view the click is ignored, so the list is not touched after the view is
        // destroyed.
        if (getView() == null) {
            return;
        }
        // The tag set on the clicked toolbar text tells which action to run. A tag matching
        // neither string does nothing.
        String object = (String) v.getTag();
        if (object.equals("rightText")) {
            // peek flips the flag on each item object in place. The list contents are then cleared
            // and re-added, so the same objects go back in with the new flags.
            List<BillInfoItem> collect = viewModel.items
                    .stream()
                    .peek(item -> item.checked = !item.checked)
                    .collect(Collectors.toList());
            viewModel.items.clear();
            viewModel.items.addAll(collect);
        } else if (object.equals("rightSecondText")) {
            // isMultiSelect true means this press checks every item and the label switches to the
            // cancel text. It is flipped at the end, so presses alternate: true → all checked,
            // flag false; next press → all unchecked, flag true.
            if (viewModel.isMultiSelect) {
                setRightSecondText(getString(R.string.reconciliation_cancel_select_all));
                List<BillInfoItem> collect = viewModel.items
                        .stream()
                        .peek(item -> item.checked = true)
                        .collect(Collectors.toList());
                viewModel.items.clear();
                viewModel.items.addAll(collect);
            } else {
                setRightSecondText(getString(R.string.reconciliation_select_all));
                List<BillInfoItem> collect = viewModel.items
                        .stream()
                        .peek(item -> item.checked = false)
                        .collect(Collectors.toList());
                viewModel.items.clear();
                viewModel.items.addAll(collect);
            }
            viewModel.isMultiSelect = !viewModel.isMultiSelect;
        }
    }

    public SyncManager syncManager;

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // A new SyncManager is built each time the view is created, from the current context.
        syncManager = new SyncManager(getContext());

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again when it is recreated.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(),
                new BillExportSyncObserver(this, 0));

        setTitle(AppUtils.getApplication().getString(R.string.ui_select_bills_to_export_de37d83));
        setRightText(getString(R.string.ui_invert_selection_ae05880));
        // Starts the label in step with isMultiSelect, using the same pairing that
        // onRightTextClick keeps on each press.
        setRightSecondText(viewModel.isMultiSelect ? getString(R.string.reconciliation_select_all)
                : getString(R.string.reconciliation_cancel_select_all));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                new BillExportSyncObserver(this, 1));
        viewModel.templateType.setValue(
                BillExportListSelectFragmentArgs.fromBundle(getArguments()).getType());
        viewModel.selectedItem.setValue(
                BillExportListSelectFragmentArgs.fromBundle(getArguments())
                        .getDataSelectEvent()
        );
        // Cleared first so that recreating the view does not append the account books a second
        // time.
        viewModel.selectedItems.clear();
        viewModel.selectedItems.addAll(BillExportListSelectFragmentArgs.fromBundle(getArguments())
                .getAccountBooks());

        // The pairing is fixed: tags → templateLiveData, category → nameLiveData, minMoney →
        // pathLiveData, maxMoney → exportName. loadData reads the values back under the same
        // pairing, so a change on one side must be made on the other.
        viewModel.templateLiveData.setValue(
                BillExportListSelectFragmentArgs.fromBundle(getArguments())
                        .getTags()
        );

        viewModel.nameLiveData.setValue(
                BillExportListSelectFragmentArgs.fromBundle(getArguments())
                        .getCategory()
        );

        viewModel.pathLiveData.setValue(
                BillExportListSelectFragmentArgs.fromBundle(getArguments())
                        .getMinMoney()
        );

        viewModel.exportName.setValue(
                BillExportListSelectFragmentArgs.fromBundle(getArguments())
                        .getMaxMoney()
        );
    }

    /**
     * 按筛选条件拼接查询语句，并观察查询到的账单列表
     */
    @Override
    public final void loadData() {
        // Nothing is queried until there is a view, a logged-in user and a date selection. Any of
        // these missing returns silently.
        if (getView() != null && sharedViewModel.getUserDetailsLiveData().getValue() != null
                && viewModel.selectedItem.getValue() != null) {
            long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
            // Turns the selected account books into the ids used in the IN list below.
            Collection accountBookIds = (List) viewModel.selectedItems.stream()
                    .map(new BillInfoCategoryMapper(4))
                    .collect(Collectors.toList());
            Date startDate = ((DateSelectEvent) viewModel.selectedItem.getValue()).getStartDate();
            Date endDate = ((DateSelectEvent) viewModel.selectedItem.getValue()).getEndDate();
            String category = (String) viewModel.nameLiveData.getValue();
            String minMoney = (String) viewModel.pathLiveData.getValue();
            String maxMoney = (String) viewModel.exportName.getValue();
            Collection tags = (List) viewModel.templateLiveData.getValue();
            // Each fragment starts with " and ", because the final SQL places the buffer after
            // "where 1=1".
            StringBuffer buffer = new StringBuffer();
            // 用户输入的值通过绑定参数传入
            List<Object> bindArgs = new ArrayList<>();
            // userId is a long, so it is concatenated directly and not bound.
            buffer.append(" and b.user_id=" + userId);
            // An empty account book selection adds no clause, so bills from every account book are
            // matched.
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(accountBookIds)) {
                buffer.append(" and b.account_book_id in("
                        + (String) accountBookIds.stream().map(new ReportRowMapper(4)).collect(Collectors.joining(","))
                        + ")");
            }
            // A bill matches when at least one of its bill_tags rows has any of the selected tag
            // ids.
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(tags)) {
                buffer.append(String.format(" and EXISTS(SELECT 1 FROM bill_tags bt WHERE b.bill_info_id=bt.bill_info_id AND tag_id IN (%s))",
                        tags.stream().map(new ReportRowMapper(5)).collect(Collectors.joining(","))));
            }
            // Missing bounds are replaced by DateUtils' min and max, so the date range clause is
            // always present.
            Date start = startDate == null ? DateUtils.minDateTime.toDate() : startDate;
            Date end = endDate == null ? DateUtils.maxDateTime.toDate() : endDate;
            // create_by is compared in epoch milliseconds, inclusive at both ends.
            buffer.append(String.format(" and b.create_by >= %d and b.create_by <= %d", Long.valueOf(start.getTime()),
                    Long.valueOf(end.getTime())));
            // Blank bounds default to "0" and "100000000". They are bound as string parameters,
            // not concatenated.
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(minMoney)) {
                minMoney = "0";
            }
            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(maxMoney)) {
                maxMoney = "100000000";
            }
            // For this category constant an original_money>0 condition is added first. The branch
            // below then empties both category and billType for it, so it filters by that
            // condition only.
            if ("\u4f18\u60e0".equals(category)) {
                buffer.append(" and original_money>0");
            }
            // Two constants set billType to "1" or "2" and rewrite category to the constant tested
            // at 258. One more constant empties both like the one above, and any other value keeps
            // its category with an empty billType. Example: the constant at 242 gives bill_type
            // LIKE '1', the b.consume range and "b.category like ?".
            String billType;
            if (category.equals("\u62a5\u9500")) {
                billType = "1";
                category = "\u652f\u51fa";
            } else if (!category.equals("\u9000\u6b3e")) {
                if (category.equals("\u4f18\u60e0") || category.equals("\u5168\u90e8")) {
                    billType = "";
                    category = "";
                } else {
                    billType = "";
                }
            } else {
                billType = "2";
                category = "\u652f\u51fa";
            }
            // moneyRangeCount is the number of "between ? and ?" pairs in the chosen condition, so
            // the loop below adds one min/max pair per pair. The combined case has five, giving
            // ten arguments.
            String moneyCondition;
            int moneyRangeCount;
            if ("\u652f\u51fa".equals(category)) {
                moneyCondition = "b.consume between ? and ?";
                moneyRangeCount = 1;
            } else if ("\u6536\u5165".equals(category)) {
                moneyCondition = "b.income between ? and ?";
                moneyRangeCount = 1;
            } else if ("\u8f6c\u8d26".equals(category)) {
                moneyCondition = "b.handling_fee between ? and ?";
                moneyRangeCount = 1;
            } else {
                moneyCondition = "(b.consume between ? and ? or b.income between ? and ?"
                        + " or b.handling_fee between ? and ? or b.reimbursement_money between ? and ?"
                        + " or b.refund_money between ? and ?)";
                moneyRangeCount = 5;
            }
            // The money arguments must be added before the category argument, because their
            // placeholders come first in the buffer. Swapping the order would bind values to the
            // wrong columns.
            for (int index = 0; index < moneyRangeCount; index++) {
                bindArgs.add(minMoney);
                bindArgs.add(maxMoney);
            }
            buffer.append(" and (");
            buffer.append(moneyCondition);
            buffer.append(")");
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty("")) {
                String escapedName = kotlin.collections.n_2.escapeLikeKeyword("");
                String escapedRemark = kotlin.collections.n_2.escapeLikeKeyword("");
                String escapedParentCategory = kotlin.collections.n_2.escapeLikeKeyword("");
                String escapedAssetsAccount = kotlin.collections.n_2.escapeLikeKeyword("");
                String escapedToAssetsAccount = kotlin.collections.n_2.escapeLikeKeyword("");
                buffer.append(" and (b.name like '%" + escapedName + "%' or b.remark like '%" + escapedRemark
                        + "%' or b.parent_bill_category_name like '%" + escapedParentCategory
                        + "%' or b.assets_account_name like '%" + escapedAssetsAccount
                        + "%' or b.to_assets_account_name like '%" + escapedToAssetsAccount + "%' ESCAPE '~')");
            }
            // Without % wildcards, LIKE compares the whole value, case-insensitively for ASCII in
            // SQLite.
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(category)) {
                buffer.append(" and b.category like ?");
                bindArgs.add(category);
            }
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billType)) {
                buffer.append(" and b.bill_type LIKE '" + billType + "'");
            }
            // billDay is the local calendar date of create_by (milliseconds divided by 1000 for
            // 'unixepoch'). The LEFT JOIN keeps bills that have no tags, with tags null; otherwise
            // tags is the comma-joined tag ids. Results are newest first.
            String sql = "select b.*,date(b.create_by/1000,'unixepoch', 'localtime' ) as billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where 1=1 "
                    + buffer.toString() + " order by b.create_by DESC";
            Object[] logContents = new Object[1];
            logContents[0] = sql;
            // Only the SQL text is logged. The bound values stay in bindArgs and do not appear in
            // the log.
            LogUtils.log(4, "BillInfoRequest", logContents);
            BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance()
                    .billInfoDao();
            // The number of ? placeholders in sql must equal bindArgs.size(), or the query fails
            // when it is bound.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, bindArgs.toArray());
            // Room's invalidation tracker re-runs the query whenever bill_info or bill_tags is
            // written, outside a transaction (false). Each call to loadData adds one more
            // observer, tied to the view lifecycle.
            billInfoDao.__db.getInvalidationTracker()
                    .createLiveData(new String[]{"bill_info", "bill_tags"}, false,
                            new BillInfoQueryTask(billInfoDao, query, 3))
                    .observe(getViewLifecycleOwner(), new DispatchingObserver(this, 4));
        }
    }

    /**
     * 导出账单为CSV文件，exportAttachments为true时将CSV与图片、附件一起打包为zip
     */
    public static void exportBills(BillExportListSelectFragment fragment, List<BillInfo> list,
                                   boolean exportAttachments, ArrayList<String> imgPathList) {
        // The conversion runs once, before the branch, so both export paths write the same rows.
        List<XlsBillVo> xlsBillVos = fragment.transformationXlsBillVoStream(list).collect(Collectors.toList());
        if (exportAttachments) {
            String albumFileName = fragment.getString(R.string.ui_xls_export_filename);
            Context cxt = fragment.getContext();
            // Without a context there is no cache directory. hideLoading() is called and nothing is
            // written.
            if (cxt == null) {
                fragment.hideLoading();
                return;
            }
            File cacheFiles = cxt.getCacheDir();
            // The millisecond suffix gives each export its own temporary directory under the cache
            // directory.
            File albumTempDir = new File(cacheFiles, "export_" + System.currentTimeMillis());
            if (!albumTempDir.exists()) {
                albumTempDir.mkdirs();
            }

            String csvFileName = albumFileName + "_" + fileNameDateFormat.format(new Date()) + ".csv";
            File csvFile = new File(albumTempDir, csvFileName);

            try (CSVWriter writer = new CSVWriter(new FileWriter(csvFile))) {
                // The header comes from XlsBillAttributeEnums.values(). Each data row walks
                // values() in the same order, so every cell lines up with its header column.
                writer.writeNext((String[]) Stream.of(XlsBillAttributeEnums.values())
                        .map(new BillDataMappingFunction(10))
                        .toArray(new ArrayFactory(11)));

                for (XlsBillVo xlsBill : xlsBillVos) {
                    List<String> row = new ArrayList<>();
                    for (XlsBillAttributeEnums value : XlsBillAttributeEnums.values()) {
                        // A null value or an unknown field name becomes an empty cell, so every
                        // row has as many cells as the header.
                        String cell = getFieldValue(xlsBill, value.getFieldName());
                        row.add(cell == null ? "" : cell);
                    }
                    writer.writeNext(row.toArray(new String[0]));
                }
            } catch (IOException e) {
                // On a write failure the user gets the export-failed toast and nothing is zipped
                // or shared.
                e.printStackTrace();
                fragment.showToast(fragment.getString(R.string.ui_export_failed));
                return;
            }
            // 这里将图片 附件文件复制到临时文件夹 统一进行打包
            if (!imgPathList.isEmpty()) {
                for (String url : imgPathList) {
                    File file = new File(url);
                    if (file.exists() && !FileUtils.copyFile(file, new File(albumTempDir, file.getName()))) {
                        // 复制失败时删除临时文件夹
                        deleteDirectory(albumTempDir);
                        fragment.showToast(fragment.getString(R.string.ui_compression_failed));
                        return;
                    }
                }
            }

            String zipFileName = albumFileName + "_" + fileNameDateFormat.format(new Date()) + ".zip";
            // The zip sits in the cache root, not in the temporary directory, so it survives the
            // deleteDirectory call below.
            File zipFile = new File(cacheFiles, zipFileName);

            try {
                List<File> files = new ArrayList<>();
                // Only the top-level entries of the temporary directory are zipped. A null listing
                // gives an empty list.
                File[] fileArr = albumTempDir.listFiles();
                if (fileArr != null) {
                    files.addAll(Arrays.asList(fileArr));
                }
                boolean zip = com.blankj.utilcode.util.ZipUtils.zipFiles(files, zipFile);
                if (!zip) {
                    fragment.showToast(fragment.getString(R.string.ui_compression_failed));
                    return;
                }

            } catch (IOException e) {
                e.printStackTrace();
                fragment.showToast(fragment.getString(R.string.ui_compression_failed));
                return;
            }

            // shareFile only posts the request to the main handler. The temporary directory is
            // deleted right after, while the zip itself is kept.
            shareFile(fragment, zipFile);

            deleteDirectory(albumTempDir);
        } else {
            // Without attachments the CSV is written straight into the cache directory, and no
            // temporary directory or zip is used.
            String fileName = fragment.getString(R.string.ui_xls_export_filename);
            // CSV文件存放在缓存目录中，供分享使用
            Context cxt = fragment.getContext();
            if (cxt == null) {
                fragment.hideLoading();
                return;
            }
            File cacheFiles = cxt.getCacheDir();
            File csvFile = new File(cacheFiles.getAbsolutePath() + File.separator + fileName + "_" + fileNameDateFormat.format(new Date()) + ".csv");
            try (CSVWriter writer = new CSVWriter(new FileWriter(csvFile))) {
                writer.writeNext((String[]) Stream.of(XlsBillAttributeEnums.values())
                        .map(new BillDataMappingFunction(9))
                        .toArray(new ArrayFactory(10)));

                for (XlsBillVo xlsBill : xlsBillVos) {
                    List<String> row = new ArrayList<>();
                    for (XlsBillAttributeEnums value : XlsBillAttributeEnums.values()) {
                        String cell = getFieldValue(xlsBill, value.getFieldName());
                        row.add(cell == null ? "" : cell);
                    }
                    writer.writeNext(row.toArray(new String[0]));
                }

                // The share request is posted from inside the try block, so it is skipped if any
                // row fails to write.
                shareFile(fragment, csvFile);
            } catch (IOException e) {
                e.printStackTrace();
                fragment.showToast(fragment.getString(R.string.ui_export_failed));
            }
        }
    }

    /**
     * 填充表格
     *
     * @param templateSheet 读取表头列索引的 {@link Sheet}
     * @param sheet         写入数据行的 {@link Sheet}
     * @param list          账单信息 {@link BillInfo}
     */
    public final void fillSheetRows(Sheet templateSheet, Sheet sheet, List<BillInfo> list) {
        // Maps header text to column index from the template sheet, so cells go to the template's
        // columns whatever order they are created in.
        HashMap<String, Integer> headCellIndex = DecimalText.readHeaderIndexes(templateSheet);
        // try-with-resources closes the mapped stream once forEach has consumed it.
        try (Stream<XlsBillVo> xlsBillVoStream = transformationXlsBillVoStream(list)) {
            // Row 0 is left for the header. AtomicInteger gives the lambda a counter it can
            // increment, since captured locals must be effectively final.
            AtomicInteger rowIndex = new AtomicInteger(1);
            xlsBillVoStream.forEach(xlsBillVo -> {
                Row row = sheet.createRow(rowIndex.getAndIncrement());
                Cell createAt = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.DATE));
                // Each null field is written as an empty string, so every mapped column gets a
                // cell in every row.
                createAt.setCellValue(xlsBillVo.getCreateAt() != null ? xlsBillVo.getCreateAt() : "");
                Cell money = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.MONEY));
                money.setCellValue(xlsBillVo.getMoney() != null ? xlsBillVo.getMoney() : "");
                // The currency columns are filled by the static helper. Their position comes from
                // headCellIndex, not from this call order.
                fillCurrencyCells(row, xlsBillVo, headCellIndex);
                Cell accountBookName = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.ACCOUNT_BOOK_NAME));
                accountBookName.setCellValue(xlsBillVo.getAccountBookName() != null ? xlsBillVo.getAccountBookName() : "");
                Cell category = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.CATEGORY));
                category.setCellValue(xlsBillVo.getCategory() != null ? xlsBillVo.getCategory() : "");
                Cell billCategory = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.BILL_CATEGORY));
                billCategory.setCellValue(xlsBillVo.getParenName() != null ? xlsBillVo.getParenName() : "");
                Cell billChildCategory = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.BILL_CHILD_CATEGORY));
                billChildCategory.setCellValue(xlsBillVo.getName() != null ? xlsBillVo.getName() : "");
                Cell remarks = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.REMARKS));
                remarks.setCellValue(xlsBillVo.getRemarks() != null ? xlsBillVo.getRemarks() : "");
                Cell tags = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.TAGS));
                tags.setCellValue(xlsBillVo.getTags() != null ? xlsBillVo.getTags() : "");
                Cell assetsAccount = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.ASSETS_ACCOUNT));
                assetsAccount.setCellValue(xlsBillVo.getAssetsAccountName() != null ? xlsBillVo.getAssetsAccountName() : "");
                Cell toAssetsAccount = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT));
                toAssetsAccount.setCellValue(xlsBillVo.getToAssetsAccountName() != null ? xlsBillVo.getToAssetsAccountName() : "");
                Cell debtName = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.DEBT_NAME));
                debtName.setCellValue(xlsBillVo.getDebtName() != null ? xlsBillVo.getDebtName() : "");
                Cell handlingFee = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.HANDLING_FEE));
                handlingFee.setCellValue(xlsBillVo.getHandlingFee() != null ? xlsBillVo.getHandlingFee() : "");
                Cell isReimbursement = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.IS_REIMBURSEMENT));
                isReimbursement.setCellValue(xlsBillVo.getIsReimbursement() != null ? xlsBillVo.getIsReimbursement() : "");
                Cell billStatus = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.BILL_STATUS));
                billStatus.setCellValue(xlsBillVo.getBillStatus() != null ? xlsBillVo.getBillStatus() : "");
                Cell reimbursementMoney = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.REIMBURSEMENT_MONEY));
                reimbursementMoney.setCellValue(xlsBillVo.getReimbursementMoney() != null ? xlsBillVo.getReimbursementMoney() : "");
                Cell reimbursementDate = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.REIMBURSEMENT_DATE));
                reimbursementDate.setCellValue(xlsBillVo.getReimbursementDate() != null ? xlsBillVo.getReimbursementDate() : "");
                Cell refundMoney = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.REFUND_MONEY));
                refundMoney.setCellValue(xlsBillVo.getRefundMoney() != null ? xlsBillVo.getRefundMoney() : "");
                Cell refundDate = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.REFUND_DATE));
                refundDate.setCellValue(xlsBillVo.getRefundDate() != null ? xlsBillVo.getRefundDate() : "");
                Cell originalMoney = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.ORIGINAL_MONEY));
                originalMoney.setCellValue(xlsBillVo.getOriginalMoney() != null ? xlsBillVo.getOriginalMoney() : "");
                Cell noIncludeBudget = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.NO_INCLUDE_BUDGET));
                noIncludeBudget.setCellValue(xlsBillVo.getNoIncludeBudget() != null ? xlsBillVo.getNoIncludeBudget() : "");
                Cell noIncludeIncomeConsume = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.NO_INCLUDE_INCOME_CONSUME));
                noIncludeIncomeConsume.setCellValue(xlsBillVo.getNoIncludeIncomeConsume() != null ? xlsBillVo.getNoIncludeIncomeConsume() : "");
                Cell billImg = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.BILL_IMG));
                billImg.setCellValue(xlsBillVo.getAttachPath() != null ? xlsBillVo.getAttachPath() : "");
            });
        }
    }

    /**
     * Writes the eight currency-related columns for one row, with the same header lookup and
     * null-to-empty rule as fillSheetRows.
     */
    public static void fillCurrencyCells(Row row, XlsBillVo xlsBillVo, HashMap<String, Integer> headCellIndex) {
        Cell originalAmount = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.ORIGINAL_AMOUNT));
        originalAmount.setCellValue(xlsBillVo.getOriginalAmount() != null ? xlsBillVo.getOriginalAmount() : "");

        Cell currencyCode = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.CURRENCY_CODE));
        currencyCode.setCellValue(xlsBillVo.getCurrencyCode() != null ? xlsBillVo.getCurrencyCode() : "");

        Cell baseCurrencyCode = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.BASE_CURRENCY_CODE));
        baseCurrencyCode.setCellValue(xlsBillVo.getBaseCurrencyCode() != null ? xlsBillVo.getBaseCurrencyCode() : "");

        Cell exchangeRate = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.EXCHANGE_RATE));
        exchangeRate.setCellValue(xlsBillVo.getExchangeRate() != null ? xlsBillVo.getExchangeRate() : "");

        Cell toAssetsAmount = row.createCell(BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.TO_ASSETS_AMOUNT));
        toAssetsAmount.setCellValue(xlsBillVo.getToAssetsAmount() != null ? xlsBillVo.getToAssetsAmount() : "");

        Cell toAssetsCurrencyCode = row.createCell(
                BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.TO_ASSETS_CURRENCY_CODE));
        toAssetsCurrencyCode.setCellValue(
                xlsBillVo.getToAssetsCurrencyCode() != null ? xlsBillVo.getToAssetsCurrencyCode() : "");

        Cell toAssetsBaseCurrencyCode = row.createCell(
                BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.TO_ASSETS_BASE_CURRENCY_CODE));
        toAssetsBaseCurrencyCode.setCellValue(
                xlsBillVo.getToAssetsBaseCurrencyCode() != null ? xlsBillVo.getToAssetsBaseCurrencyCode() : "");

        Cell toAssetsExchangeRate = row.createCell(
                BillCellUtils.getColumnIndex(headCellIndex, XlsBillAttributeEnums.TO_ASSETS_EXCHANGE_RATE));
        toAssetsExchangeRate.setCellValue(
                xlsBillVo.getToAssetsExchangeRate() != null ? xlsBillVo.getToAssetsExchangeRate() : "");
    }

    /**
     * An empty list returns an empty stream. Otherwise the mapping is lazy and runs when the
     * caller's collect or forEach consumes the stream.
     */
    private Stream<XlsBillVo> transformationXlsBillVoStream(List<BillInfo> list) {
        if (list.isEmpty()) {
            return Stream.empty();
        }
        return list.stream()
                // 转化为导出Excel单元格对象流
                .map(new DataMappingFunction(this, 2));
    }

    /**
     * Posting to MAIN_HANDLER lets the export code call this from a non-UI thread.
     */
    public static void shareFile(BillExportListSelectFragment fragment, File f) {
        androidx.constraintlayout.motion.widget.DispatchRunnable task = new DispatchRunnable(fragment, f, 23);
        BaseFragment.MAIN_HANDLER.post(task);
    }

  /**
   * Reads the field named by an XlsBillAttributeEnums entry by reflection. getDeclaredField only
   * sees fields declared in XlsBillVo itself, not inherited ones. setAccessible allows private
   * fields to be read. Non-string values go through toString(). A missing field prints the stack
   * trace and returns null, which the CSV writer turns into an empty cell.
   */
  public static String getFieldValue(XlsBillVo xlsBill, String fieldName) {
    try {
      Field field = XlsBillVo.class.getDeclaredField(fieldName);
      field.setAccessible(true);
      Object value = field.get(xlsBill);
      return value != null ? value.toString() : null;
    } catch (NoSuchFieldException | IllegalAccessException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 删除目录（文件夹）以及目录下的文件
   *
   * @param dir 被删除的目录
   */
  public static void deleteDirectory(File dir) {
    // A directory that does not exist is a no-op. Contents are removed depth-first, because
    // File.delete does not remove a directory that still has entries.
    if (dir.exists()) {
      File[] fileArr = dir.listFiles();
      if (fileArr != null) {
        for (File f : fileArr) {
          if (f.isDirectory()) {
            deleteDirectory(f);
          } else {
            f.delete();
          }
        }
      }
      dir.delete();// 删除目录本身
    }
  }
}
