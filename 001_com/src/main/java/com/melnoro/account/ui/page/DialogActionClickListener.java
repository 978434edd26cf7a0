/*
 * A click listener whose kind chooses one of eight dialog or sheet actions; owner and payload are
 * cast to the types that action needs. Kind 0 opens a date-time picker for a bill details dialog.
 * Kinds 1 and 2 switch a report's statistics period, and kind 3 asks the user to confirm undoing a
 * points record. Kind 4 runs a callback and closes its dialog, and kind 5 passes the collected
 * tags to a consumer. Kind 6 and the default pass a positive-button click to a dialog listener and
 * then dismiss the dialog.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.ui.helper.BillStatisticsPeriod;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.core.AppUtils;
import app.bill.FilterPredicate;
import app.eltario.floatview.BillFloatConsumer;
import app.eltario.floatview.TagSelectSheet;
import app.data.query.BillExportRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // i2 is used in kind 3 as a 0/1 flag that is 1 when the record is an exchange.
        int i2 = 0;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = (BillInfoDetailsDialogFragment) obj2;
                // Reads element 0 at click time, so the owner can change the date after the
                // listener is built.
                DateTime[] dateTimeArr = (DateTime[]) obj;
                int[] iArr = BillInfoDetailsDialogFragment.actionViewIds;
                DateTime dateTime = dateTimeArr[0];
                HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoDetailsDialogFragment.copyDate");
                // A null date throws IllegalArgumentException instead of opening the picker with
                // hour and minute shown.
                if (dateTime != null) {
                    hashMap.put("currentDate", dateTime);
                    hashMap.put("isShowHourMinute", Boolean.TRUE);
                    billInfoDetailsDialogFragment.navigate(R.id.dateTimePickerFragment, new DateTimePickerFragmentArgs(hashMap).toBundle());
                    return;
                }
                throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
            case 1:
                BillInfoReportFragment billInfoReportFragment = (BillInfoReportFragment) obj2;
                BillStatisticsPeriod billStatisticsPeriod = (BillStatisticsPeriod) obj;
                // Stores the period on the view model first, then redraws the tabs from the
                // fragment's current view.
                billInfoReportFragment.viewModel.setStatisticsPeriod(billStatisticsPeriod);
                billInfoReportFragment.updatePeriodTabs(billInfoReportFragment.getView());
                return;
            case 2:
                BillInfoReportTabFragment billInfoReportTabFragment = (BillInfoReportTabFragment) obj2;
                BillStatisticsPeriod billStatisticsPeriod2 = (BillStatisticsPeriod) obj;
                billInfoReportTabFragment.viewModel.setStatisticsPeriod(billStatisticsPeriod2);
                billInfoReportTabFragment.updatePeriodTabs(billInfoReportTabFragment.getView());
                return;
            case 3:
                PointsRecordFragment pointsRecordFragment = (PointsRecordFragment) obj2;
                PointsRecordEntity pointsRecordEntity = (PointsRecordEntity) obj;
                int i3 = PointsRecordFragment.DEFAULT_FLAG;
                // A null record, or one that is not an exchange, keeps i2 at 0 and gets the record
                // notice; only an exchange gets the exchange notice.
                if (pointsRecordEntity != null && pointsRecordEntity.isExchange()) {
                    i2 = 1;
                }
                // The positive button hands the undo to BillDialogClickListener kind 8 with the
                // same fragment and record. The cancel button has no listener.
                new CustomAlertDialogBuilder(pointsRecordFragment.requireContext()).setTitle(AppUtils.getApplication().getString(R.string.ui_undo_transaction_4110737)).setMessage(i2 != 0 ? AppUtils.getApplication().getString(R.string.ui_points_revoke_exchange_notice) : AppUtils.getApplication().getString(R.string.ui_points_revoke_record_notice)).setNegativeButton(AppUtils.getApplication().getString(R.string.str_cancel), null).setPositiveButton(AppUtils.getApplication().getString(R.string.ui_undo_9fcefd8), new BillDialogClickListener(pointsRecordFragment, pointsRecordEntity, 8)).show();
                return;
            case 4:
                Runnable runnable = (Runnable) obj2;
                TextView textView = (TextView) obj;
                int i4 = PointsRecordFragment.DEFAULT_FLAG;
                // The action runs before the dialog stored in the TextView's tag is dismissed. A
                // view with no tag only runs the action.
                runnable.run();
                AlertDialog alertDialog = (AlertDialog) textView.getTag();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 5:
                TagSelectSheet tagSelectSheet = (TagSelectSheet) obj2;
                BillFloatConsumer billFloatConsumer = (BillFloatConsumer) obj;
                ArrayList arrayList = new ArrayList();
                // Gathers the tags that pass FilterPredicate 29 from every category into one list,
                // in category order, and only then closes the sheet.
                Iterator it = tagSelectSheet.categories.iterator();
                while (it.hasNext()) {
                    arrayList.addAll(((TagCategoryVo) it.next()).getTags().stream().filter(new FilterPredicate(29)).collect(Collectors.toList()));
                }
                billFloatConsumer.accept(arrayList);
                tagSelectSheet.dialog.dismiss();
                return;
            case 6:
                app.data.query.ActionItem billExportRequest = (app.data.query.ActionItem) obj2;
                AlertDialog alertDialog2 = (AlertDialog) obj;
                DialogInterface.OnClickListener onClickListener = billExportRequest.listener;
                if (onClickListener != null) {
                    // -1 is DialogInterface.BUTTON_POSITIVE, so the listener gets a
                    // positive-button press. The dialog is dismissed even when no listener is set.
                    onClickListener.onClick(alertDialog2, -1);
                }
                alertDialog2.dismiss();
                return;
            default:
                DialogInterface.OnClickListener onClickListener2 = (DialogInterface.OnClickListener) obj2;
                AlertDialog alertDialog3 = (AlertDialog) obj;
                if (onClickListener2 != null) {
                    // Works like kind 6, except the listener is passed in directly instead of read
                    // from an item.
                    onClickListener2.onClick(alertDialog3, -1);
                }
                alertDialog3.dismiss();
                return;
        }
    }
}
