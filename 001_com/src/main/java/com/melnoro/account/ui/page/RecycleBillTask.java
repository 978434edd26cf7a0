package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import app.accountbook.util.BillUtils;

import java.util.HashMap;

/**
 * Mode 0 asks to permanently delete a bill; any other mode opens the add-bill screen prefilled
 * from the loaded recurring task.
 */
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
                // The delete itself happens only in the confirm callback, not here.
                BillUtils.showDeleteConfirmDialog(recycleTaskManagerFragment.getContext(), recycleTaskManagerFragment.getString(R.string.ui_delete_permanent_bill_title), recycleTaskManagerFragment.getString(R.string.sure_delete_bill_item_tip), recycleTaskManagerFragment.getString(R.string.delete_confirm_action), new DialogClickListener(recycleTaskManagerObserver, 6));
                return;
            default:
                RecycleBillInfoAddParam recycleBillInfoAddParam = new RecycleBillInfoAddParam();
                RecycleTaskManagerFragment recycleTaskManagerFragment2 = this.observer.fragment;
                // Nothing is navigated while the fragment is hidden, so a late run after the page
                // is left does nothing.
                if (recycleTaskManagerFragment2.isHidden()) {
                    return;
                }
                // With no recurring info loaded yet the task does nothing; every read below
                // assumes this value stays non-null.
                if (recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue() != null) {
                    recycleBillInfoAddParam.setRunCount(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getRunCount());
                    recycleBillInfoAddParam.setRecycleId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getId());
                    recycleBillInfoAddParam.setRecyclePeriod(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getPeriod());
                    recycleBillInfoAddParam.setEndRecycleType(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getEndRecycleType());
                    recycleBillInfoAddParam.setEndCount(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getEndCount());
                    recycleBillInfoAddParam.setEndDate(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getEndDate());
                    recycleBillInfoAddParam.setAccountBookId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getAccountBookId());
                    recycleBillInfoAddParam.setAccountBookName(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getAccountBook().getName());
                    recycleBillInfoAddParam.setBillType(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getBillType());
                    recycleBillInfoAddParam.setReimbursementDocumentId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getReimbursementDocumentId());
                    // setScale(2, 4) rounds half-up to two decimals before turning it into text,
                    // e.g. 12.345 becomes "12.35" and 7 becomes "7.00".
                    recycleBillInfoAddParam.setMoney(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getMoney().setScale(2, 4).toString());
                    recycleBillInfoAddParam.setRecordTime(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getRecordTime());
                    recycleBillInfoAddParam.setRemark(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getRemarks());
                    recycleBillInfoAddParam.setTagList(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getTagList());
                    recycleBillInfoAddParam.setBillCategoryName(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getBillCategoryName());
                    // A missing category, or one with id 0, marks the bill as a transfer; then the
                    // target account fields are copied and no category id is set.
                    if (((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getBillCategory() == null || ((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getBillCategory().getId() == 0) {
                        // This literal is the category label that marks a transfer; it must match
                        // wherever the add screen checks for it.
                        recycleBillInfoAddParam.setCategory("转账");
                        recycleBillInfoAddParam.setToAssetsAccountId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getToAssetsAccountId());
                        recycleBillInfoAddParam.setToAssetsAccountName(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getToAssetsAccountName());
                    } else {
                        recycleBillInfoAddParam.setBillCategoryId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getBillCategory().getId());
                        recycleBillInfoAddParam.setCategory(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getBillCategory().getCategoryName());
                        // Overwrites the category name copied earlier from the recurring info with
                        // the one on the category entity.
                        recycleBillInfoAddParam.setBillCategoryName(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getBillCategory().getName());
                    }
                    recycleBillInfoAddParam.setParentBillCategoryId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getParentBillCategoryId());
                    recycleBillInfoAddParam.setParentBillCategoryName(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getParentBillCategoryName());
                    recycleBillInfoAddParam.setAssetsAccountId(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getAssetsAccountId());
                    recycleBillInfoAddParam.setAssetsAccountName(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getAssetsAccountName());
                    recycleBillInfoAddParam.setNextDate(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getNextDate());
                    recycleBillInfoAddParam.setForwardType(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getForwardType());
                    // The handling fee uses the same half-up, two-decimal text form as the money.
                    recycleBillInfoAddParam.setHandlingFee(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getHandlingFee().setScale(2, 4).toString());
                    recycleBillInfoAddParam.setType(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getType());
                    recycleBillInfoAddParam.setHandleFeeType(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getHandleFeeType());
                    recycleBillInfoAddParam.setRemainderIncluded(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getRemainderIncluded());
                    recycleBillInfoAddParam.setInstallmentTotalNum(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getInstallmentTotalNum());
                    recycleBillInfoAddParam.setInstallmentNum(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getInstallmentNum());
                    recycleBillInfoAddParam.setNoIncludeBudgetFlag(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getNoIncludeBudgetFlag());
                    recycleBillInfoAddParam.setNoIncludeIncomeConsumeFlag(((RecycleInfoVo) recycleTaskManagerFragment2.viewModel.recycleInfoLiveData.getValue()).getRecycleInfo().getNoIncludeIncomeConsume());
                    HashMap hashMap = new HashMap();
                    // The key must match the argument name the add-bill screen reads from its
                    // bundle.
                    hashMap.put("recycleBillInfoAddParam", recycleBillInfoAddParam);
                    Bundle bundle = new RecycleBillInfoAddFragmentArgs(hashMap).toBundle();
                    recycleTaskManagerFragment2.B(R.id.action_cycleTaskManagerFragment_to_recycleBillInfoAddFragment, recycleTaskManagerFragment2.v(), bundle);
                    return;
                }
                return;
        }
    }
}
