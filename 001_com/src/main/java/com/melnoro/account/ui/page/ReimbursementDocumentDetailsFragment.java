/*
 * Shows the bills that belong to one reimbursement document and can write them to a spreadsheet.
 * onViewCreated stores the document from navigation arguments and routes list clicks, edits and
 * shared streams to ReimbursementDocumentObserver2, told apart by index. loadData queries the
 * document's bills only once the view, the user details and the document are all present, and
 * sends the results to index 0. writeBillRows maps each BillInfo to an XlsBillVo and writes one
 * row per bill, using column positions read from a header sheet. updateCheckedState derives
 * checkedState from the list items.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import app.excel.BillCellUtils;
import app.account.adapter.BillInfoItem;
import app.security.DecimalText;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentDetailsViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ReimbursementDocumentDetailsFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public ReimbursementDocumentDetailsViewModel viewModel;
    public SharedViewModel sharedViewModel;

    private final static SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE);
    /**
     * When matched against a whole string, the lazy first group stops at the first hyphen and the
     * second takes the rest, so "A-B-C" gives "A" and "B-C".
     */
    public final Pattern splitPattern = Pattern.compile("(.*?)-(.*?)$");

    /**
     * The header sheet supplies the column positions and the target sheet receives the data, so
     * the two may be different sheets. Each bill fills one row with the same fixed set of
     * attributes. For example, three bills land in rows 1, 2 and 3, and an empty list writes
     * nothing.
     */
    public static void writeBillRows(ReimbursementDocumentDetailsFragment fragment, List<BillInfo> list,
                                     Sheet headerSheet, Sheet sheet) {
        // Column index of each bill attribute, taken from the header row
        HashMap map = DecimalText.readHeaderIndexes(headerSheet);
        // try-with-resources closes the stream after the last row, including when a cell write
        // throws.
        try (Stream<XlsBillVo> stream = fragment.transformationXlsBillVoStream(list)) {
            Iterator<XlsBillVo> iterator = stream.iterator();
            // Row 0 is the header
            int rowIndex = 1;
            while (iterator.hasNext()) {
                XlsBillVo vo = iterator.next();
                Row row = sheet.createRow(rowIndex++);
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.DATE)).setCellValue(vo.getCreateAt());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.MONEY)).setCellValue(vo.getMoney());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.ACCOUNT_BOOK_NAME))
                        .setCellValue(vo.getAccountBookName());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.CATEGORY)).setCellValue(vo.getCategory());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.BILL_CATEGORY)).setCellValue(vo.getParenName());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.BILL_CHILD_CATEGORY)).setCellValue(vo.getName());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.REMARKS)).setCellValue(vo.getRemarks());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.TAGS)).setCellValue(vo.getTags());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.ASSETS_ACCOUNT))
                        .setCellValue(vo.getAssetsAccountName());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT))
                        .setCellValue(vo.getToAssetsAccountName());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.DEBT_NAME)).setCellValue(vo.getDebtName());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.HANDLING_FEE)).setCellValue(vo.getHandlingFee());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.IS_REIMBURSEMENT))
                        .setCellValue(vo.getIsReimbursement());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.BILL_STATUS)).setCellValue(vo.getBillStatus());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.REIMBURSEMENT_MONEY))
                        .setCellValue(vo.getReimbursementMoney());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.REIMBURSEMENT_DATE))
                        .setCellValue(vo.getReimbursementDate());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.REFUND_MONEY)).setCellValue(vo.getRefundMoney());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.REFUND_DATE)).setCellValue(vo.getRefundDate());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.ORIGINAL_MONEY)).setCellValue(vo.getOriginalMoney());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.NO_INCLUDE_BUDGET))
                        .setCellValue(vo.getNoIncludeBudget());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.NO_INCLUDE_INCOME_CONSUME))
                        .setCellValue(vo.getNoIncludeIncomeConsume());
                row.createCell(BillCellUtils.getColumnIndex(map, XlsBillAttributeEnums.BILL_IMG)).setCellValue(vo.getAttachPath());
            }
        }
    }

    /**
     * The mapping with DataMappingFunction is lazy, so each bill is converted only as
     * writeBillRows iterates; an empty list returns Stream.empty().
     */
    private Stream<XlsBillVo> transformationXlsBillVoStream(List<BillInfo> list) {
        if (list.isEmpty()) {
            return Stream.empty();
        }
        return list.stream().map(new DataMappingFunction(this, 12));
    }

    /**
     * Always writes TRUE or FALSE, never null, taken from the checked flag of the first item that
     * IndexedPredicate(25) accepts.
     */
    public final void updateCheckedState() {
        // When no item matches, a fresh BillInfoItem stands in and its checked value decides the
        // state.
        if (((BillInfoItem) viewModel.items.stream().filter(new IndexedPredicate(25)).findFirst().orElse(new BillInfoItem())).checked) {
            viewModel.checkedState.setValue(Boolean.TRUE);
            return;
        }
        viewModel.checkedState.setValue(Boolean.FALSE);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Besides the view models and click holder, the fragment itself is bound under the
        // fragment slot, so the layout can reach it directly.
        return new DataBindingConfig(R.layout.fragment_reimbursement_bill_details, BR.vm, viewModel)
                .addBindingParam(BR.fragment, this)
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.click, new ReimbursementDocumentDetailsHolder(this));
    }

    @Override
    public final TopBarType getTopBarType() {
        // Turns off the top bar the base page would otherwise supply.
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(ReimbursementDocumentDetailsViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The document comes from navigation arguments; the bill query in loadData() waits until it
        // is set.
        viewModel.documentLiveData.setValue(
                ReimbursementDocumentDetailsFragmentArgs.fromBundle(getArguments()).getReimbursementDocument()
        );

        viewModel.groupClickEvent.observe(this, new ReimbursementDocumentObserver2(this, 1));
        viewModel.itemClickEvent.observe(this, new ReimbursementDocumentObserver2(this, 2));
        viewModel.editEvent.observe(this, new ReimbursementDocumentObserver2(this, 3));
        sharedViewModel.sortLiveData.observe(this, new ReimbursementDocumentObserver2(this, 4));
        sharedViewModel.assetsAccountEvent.observe(this, new ReimbursementDocumentObserver2(this, 5));
        sharedViewModel.educationLiveData.observe(this, new ReimbursementDocumentObserver2(this, 6));
        // Only the theme stream follows the view's lifecycle; the other observers registered here
        // use the fragment as owner.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ReimbursementDocumentObserver2(this, 7));
        sharedViewModel.selectedBillCategory.observe(this, new ReimbursementDocumentObserver2(this, 8));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void loadData() {
        // Returns without querying when there is no view yet, the user details are not loaded, or
        // the document is unset; nothing is queued, so loadData must be called again once all
        // three exist.
        if(getView() == null
                || sharedViewModel.getUserDetailsLiveData().getValue() == null
                || viewModel.documentLiveData.getValue() == null) {
            return;
        }
        // The query is keyed by the user's account book id, the user id and the document id, and
        // its results go to observer index 0 for as long as the view lives.
        viewModel.pointsRepository.queryReimbursementBills(
                sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId(),
                sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                viewModel.documentLiveData.getValue().getReimbursementDocumentId()
        ).observe(getViewLifecycleOwner(), new ReimbursementDocumentObserver2(this, 0));
    }

}
