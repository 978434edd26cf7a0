/*
 * Applies one action, chosen by caseId, to each element it is given. It keeps no state besides
 * caseId, so one instance can serve a whole forEach. The actions are: changing selection flags on
 * a BillInfoItem, deleting a FileVo's file, setting a BillInfo's reconciliation flag, running a
 * FailableRunnable, clearing a ConcurrentMap, releasing a LogFactory, or setting a category label.
 * That label is a BillSummaryTypeEnums name for a BillTagIncomeConsumeOverview, or fixed text for
 * a TagsReportVo. An element of another type than the case casts to throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.enums.BillSummaryTypeEnums;

import app.account.adapter.BillInfoItem;

import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.logging.LogFactory;

public final class MultiActionConsumer implements Consumer {

    public final int caseId;

    public MultiActionConsumer(int caseId) {
        this.caseId = caseId;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                SimpleDateFormat dateFormat = BillExportListSelectFragment.fileNameDateFormat;
                // XOR with true flips the flag, turning true into false and false into true, so a
                // second call restores the first state.
                billInfoItem.checked ^= true;
                return;
            }
            case 1: {
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                SimpleDateFormat dateFormat = BillExportListSelectFragment.fileNameDateFormat;
                // Unlike case 0, this sets the flag whatever it held before, so repeating it
                // changes nothing.
                billInfoItem.checked = true;
                return;
            }
            case 2: {
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                SimpleDateFormat dateFormat = BillExportListSelectFragment.fileNameDateFormat;
                billInfoItem.checked = false;
                return;
            }
            case 3:
                ((FileVo) obj).getFile().delete();
                return;
            case 4: {
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                SimpleDateFormat simpleDateFormat = BillInfoSearchFragment.FILE_TIME_FORMAT;
                // Both flags are reset together, bringing a hidden or checked item back to a
                // visible, unchecked state.
                billInfoItem.hidden = false;
                billInfoItem.checked = false;
                return;
            }
            case 5: {
                BillInfo billInfo = (BillInfo) obj;
                int flag = BillListCheckFragment.DEFAULT_FLAG;
                // Sets the reconciliation flag to 1 on each bill passed in; no case here sets it
                // back.
                billInfo.setReconciliationFlag(1);
                return;
            }
            case 6:
                ((BillInfoItem) obj).checked = true;
                return;
            case 7:
                ((BillInfoItem) obj).checked = false;
                return;
            case 8:
                // Failable.run runs the runnable and rethrows any checked exception as an
                // unchecked one, so callers need no try block.
                Failable.run((FailableRunnable) obj);
                return;
            case 9:
                ((ConcurrentMap) obj).clear();
                return;
            case 10:
                ((LogFactory) obj).release();
                return;
            case 11:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.DebtIncomeAmount.getName());
                return;
            case 12:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.RepaymentAmount.getName());
                return;
            case 13:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.CollectionAmount.getName());
                return;
            case 14:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.Income.getName());
                return;
            case 15:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.NoConsume.getName());
                return;
            case 16:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.NoConsume.getName());
                return;
            case 17:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.NoConsumeBudget.getName());
                return;
            case 18:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.ForwardAmount.getName());
                return;
            case 19:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.ServiceAmount.getName());
                return;
            case 20:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.Reimbursement.getName());
                return;
            case 21:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.NormalReimbursement.getName());
                return;
            case 22:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.AlreadyReimbursement.getName());
                return;
            case 23:
                ((TagsReportVo) obj).setCategory("\u652f\u51fa");
                return;
            case 24:
                ((TagsReportVo) obj).setCategory("\u6536\u5165");
                return;
            case 25:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.Consume.getName());
                return;
            case 26:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.RealAlreadyReimbursement.getName());
                return;
            case 27:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.RefundAmount.getName());
                return;
            case 28:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.DiscountAmount.getName());
                return;
            default:
                ((BillTagIncomeConsumeOverview) obj).setCategory(BillSummaryTypeEnums.DebtConsumeAmount.getName());
                return;
        }
    }
}
