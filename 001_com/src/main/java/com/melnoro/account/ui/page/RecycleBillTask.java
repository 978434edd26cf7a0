/*
 * Posted task acting for the recycle task manager observer. Mode 0 shows a confirmation dialog for
 * deleting a bill permanently, whose confirm action goes to DialogClickListener in mode 6. Any
 * other mode copies the recurring bill currently held in the view model into a
 * RecycleBillInfoAddParam and opens the recycle bill add page with that param as its argument. It
 * does nothing when the page is hidden or no recurring info has loaded.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import app.accountbook.util.BillUtils;

import java.math.RoundingMode;
import java.util.HashMap;

public final class RecycleBillTask implements Runnable {
    public final int mode;
    public final RecycleTaskManagerObserver observer;

    public RecycleBillTask(RecycleTaskManagerObserver recycleTaskManagerObserver, int i) {
        this.mode = i;
        this.observer = recycleTaskManagerObserver;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RecycleTaskManagerObserver recycleTaskManagerObserver = this.observer;
                RecycleTaskManagerFragment recycleTaskManagerFragment = recycleTaskManagerObserver.fragment;
                // Title, tip and confirm text come from string resources; the listener is bound to
                // the observer, not to the fragment.
                BillUtils.showDeleteConfirmDialog(recycleTaskManagerFragment.getContext(), recycleTaskManagerFragment.getString(R.string.ui_delete_permanent_bill_title), recycleTaskManagerFragment.getString(R.string.sure_delete_bill_item_tip), recycleTaskManagerFragment.getString(R.string.delete_confirm_action), new DialogClickListener(recycleTaskManagerObserver, 6));
                return;
            default:
                // The param is created before the checks, so a hidden page or missing info simply
                // discards it.
                RecycleBillInfoAddParam recycleBillInfoAddParam = new RecycleBillInfoAddParam();
                RecycleTaskManagerFragment recycleTaskManagerFragment2 = this.observer.fragment;
                if (recycleTaskManagerFragment2.isHidden()) {
                    return;
                }
                // Everything below is copied only when recurring info is loaded; otherwise the
                // task returns without navigating.
                if (recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue() != null) {
                    // Schedule data comes first: run count, recurring id, period and the end rule
                    // as type, count and date.
                    recycleBillInfoAddParam.setRunCount(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getRunCount());
                    recycleBillInfoAddParam.setRecycleId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getId());
                    recycleBillInfoAddParam.setRecyclePeriod(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getPeriod());
                    recycleBillInfoAddParam.setEndRecycleType(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getEndRecycleType());
                    recycleBillInfoAddParam.setEndCount(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getEndCount());
                    recycleBillInfoAddParam.setEndDate(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getEndDate());
                    // Only the book id comes from the recurring info; the name at the next line is
                    // read from the info's AccountBook object.
                    recycleBillInfoAddParam.setAccountBookId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getAccountBookId());
                    recycleBillInfoAddParam.setAccountBookName(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getAccountBook().getName());
                    recycleBillInfoAddParam.setBillType(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getBillType());
                    // The reimbursement document link is carried over so the add page keeps it.
                    recycleBillInfoAddParam.setReimbursementDocumentId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getReimbursementDocumentId());
                    // Rounded half-up to two decimals before turning it into text,
                    // e.g. 12.345 becomes "12.35" and 7 becomes "7.00".
                    recycleBillInfoAddParam.setMoney(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getMoney().setScale(2, RoundingMode.HALF_UP).toString());
                    recycleBillInfoAddParam.setRecordTime(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getRecordTime());
                    recycleBillInfoAddParam.setRemark(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getRemarks());
                    recycleBillInfoAddParam.setTagList(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getTagList());
                    // This name from the recurring info may be replaced at the end of the category
                    // branch when a real category exists.
                    recycleBillInfoAddParam.setBillCategoryName(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getBillCategoryName());
                    // A missing category or one with id 0 is treated as a transfer: the category
                    // is set to the fixed transfer label and the target account id and name are
                    // copied, while the bill category id is left unset.
                    if (recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getBillCategory() == null || recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getBillCategory().getId() == 0) {
                        recycleBillInfoAddParam.setCategory("转账");
                        recycleBillInfoAddParam.setToAssetsAccountId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getToAssetsAccountId());
                        recycleBillInfoAddParam.setToAssetsAccountName(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getToAssetsAccountName());
                    } else {
                        // With a real category, its id, category name and name all come from the
                        // BillCategory object rather than the recurring info.
                        recycleBillInfoAddParam.setBillCategoryId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getBillCategory().getId());
                        recycleBillInfoAddParam.setCategory(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getBillCategory().getCategoryName());
                        recycleBillInfoAddParam.setBillCategoryName(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getBillCategory().getName());
                    }
                    // Parent category and source account are copied in both branches.
                    recycleBillInfoAddParam.setParentBillCategoryId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getParentBillCategoryId());
                    recycleBillInfoAddParam.setParentBillCategoryName(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getParentBillCategoryName());
                    recycleBillInfoAddParam.setAssetsAccountId(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getAssetsAccountId());
                    recycleBillInfoAddParam.setAssetsAccountName(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getAssetsAccountName());
                    // Next run date and forward type keep the schedule's position and direction.
                    recycleBillInfoAddParam.setNextDate(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getNextDate());
                    recycleBillInfoAddParam.setForwardType(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getForwardType());
                    // The handling fee uses the same half-up rounding to two decimals as the
                    // money, e.g. 0.5 becomes "0.50" and 1.005 becomes "1.01".
                    recycleBillInfoAddParam.setHandlingFee(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getHandlingFee().setScale(2, RoundingMode.HALF_UP).toString());
                    recycleBillInfoAddParam.setType(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getType());
                    recycleBillInfoAddParam.setHandleFeeType(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getHandleFeeType());
                    // Installment counts and the budget and income-consumption exclusion flags are
                    // copied so the add page shows the same settings.
                    recycleBillInfoAddParam.setRemainderIncluded(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getRemainderIncluded());
                    recycleBillInfoAddParam.setInstallmentTotalNum(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getInstallmentTotalNum());
                    recycleBillInfoAddParam.setInstallmentNum(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getInstallmentNum());
                    recycleBillInfoAddParam.setNoIncludeBudgetFlag(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getNoIncludeBudgetFlag());
                    recycleBillInfoAddParam.setNoIncludeIncomeConsumeFlag(recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue().getRecycleInfo().getNoIncludeIncomeConsume());
                    HashMap hashMap = new HashMap();
                    // The param goes into the Args map under "recycleBillInfoAddParam" before it
                    // is turned into a bundle.
                    hashMap.put("recycleBillInfoAddParam", recycleBillInfoAddParam);
                    Bundle bundle = new RecycleBillInfoAddFragmentArgs(hashMap).toBundle();
                    // The current page name is passed along with the bundle as an extra navigation
                    // argument.
                    recycleTaskManagerFragment2.navigate(R.id.action_cycleTaskManagerFragment_to_recycleBillInfoAddFragment, recycleTaskManagerFragment2.getPageName(), bundle);
                    return;
                }
                return;
        }
    }
}
