/*
 * Four unrelated per-element actions share this Consumer, and each one reads payload and target as
 * different types. Case 0 feeds a list into an asset bill collection and re-sorts its bills. Case
 * 1 copies batch-edit choices onto one BillInfo. Case 2 sets a budget's start and end days and
 * dates. Any other value toggles a bill inside a reimbursement group and adjusts the group fee.
 * The casts depend on caseId, so a mismatched payload or target throws ClassCastException when
 * accept runs.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.state.ReimbursementDocumentDetailsViewModel;
import com.melnoro.account.ui.state.ItemClickHandler;

import app.account.adapter.BillInfoItem;
import app.core.DateUtils;
import app.data.query.FingerprintDeviceHelper;
import app.handler.TaskRunnable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class BillPageConsumer2 implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    /**
     * Case 0 expects an ArrayList, case 1 a BillBatchEditVo, case 2 the start day Integer and the
     * default case a ReimbursementBillGroup.
     */
    public final Serializable payload;
    /**
     * Case 1 expects a TaskRunnable whose target is a BillBatchEditFragment, case 2 the end day
     * Integer and the default case an ItemClickHandler owned by a
     * ReimbursementDocumentDetailsViewModel.
     */
    public final Object target;

    public BillPageConsumer2(Object obj, Serializable serializable, int i) {
        this.caseId = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                AssetsBillCollect assetsBillCollect = (AssetsBillCollect) obj;
                ((ArrayList) this.payload).stream().forEach(new BillPageConsumer(assetsBillCollect, 0));
                // The sorted copy replaces the bill list instead of sorting it in place, so
                // getBillInfoList() must not be null.
                assetsBillCollect.setBillInfoList(assetsBillCollect.getBillInfoList().stream().sorted(new SortComparator2(this, 0)).collect(Collectors.toList()));
                return;
            case 1:
                BillInfo billInfo = (BillInfo) obj;
                BillBatchEditFragment billBatchEditFragment = (BillBatchEditFragment) ((TaskRunnable) this.target).target;
                BillBatchEditVo billBatchEditVo = (BillBatchEditVo) this.payload;
                // Transfer bills, whose category equals this literal, only take the batch account
                // book and the destination account; the category, asset account and bill type
                // edits below apply only to other bills.
                if (billInfo.getCategory().equals("转账")) {
                    if (billBatchEditFragment.viewModel.batchEditVo.getValue().getAccountBook() != null) {
                        billInfo.setAccountBookId(billBatchEditFragment.viewModel.batchEditVo.getValue().getAccountBook().getId());
                    }
                    if (billBatchEditVo.getToAssetsAccount() != null) {
                        billInfo.setToAssetsAccountId(billBatchEditVo.getToAssetsAccountId());
                        billInfo.setToAssetsAccountName(billBatchEditVo.getToAssetsAccountName());
                    }
                } else {
                    // A category id of 0 means no category was chosen, so the bill keeps its
                    // category, name and icon.
                    if (billBatchEditVo.getBillCategoryId() != 0) {
                        // Without a parent id or a parent name the category is treated as top
                        // level, so the parent fields are cleared to 0 and an empty name.
                        if (billBatchEditVo.getParentId() == 0 || ObjectUtils.isEmpty(billBatchEditVo.getParentBillCategoryName())) {
                            billInfo.setParentBillCategoryId(0);
                            billInfo.setParentBillCategoryName("");
                        } else {
                            billInfo.setParentBillCategoryId(billBatchEditVo.getParentId());
                            billInfo.setParentBillCategoryName(billBatchEditVo.getParentBillCategoryName());
                        }
                        billInfo.setBillCategoryId(billBatchEditVo.getBillCategoryId());
                        billInfo.setName(billBatchEditVo.getName());
                        billInfo.setIcon(billBatchEditVo.getIcon());
                    }
                    // Runs only when user details are loaded, a book is chosen and that book
                    // differs from the user's current one. The bill then moves to the chosen book
                    // and its category is looked up again in the fragment's category lists.
                    if (billBatchEditFragment.sharedViewModel.getUserDetails().getValue() != null && billBatchEditFragment.viewModel.batchEditVo.getValue().getAccountBook() != null && billBatchEditFragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBookVo().getAccountBook().getId() != billBatchEditFragment.viewModel.batchEditVo.getValue().getAccountBook().getId()) {
                        billInfo.setAccountBookId(billBatchEditFragment.viewModel.batchEditVo.getValue().getAccountBook().getId());
                        // A positive parent id means a child category, so the search uses
                        // childCategoryList with predicate mode 2; otherwise it uses categoryList
                        // with mode 1.
                        if (billInfo.getParentBillCategoryId() > 0) {
                            BillCategory orElse = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(billBatchEditFragment.childCategoryList.stream().filter(new BillInfoMatchPredicate(billInfo, 2)).findFirst());
                            // An id of 0 counts as no match, and the bill then keeps the category
                            // fields it already has.
                            if (orElse.getId() != 0) {
                                billInfo.setIcon(orElse.getIcon());
                                billInfo.setParentBillCategoryId(orElse.getParentBillCategory().getId());
                                billInfo.setParentBillCategoryName(orElse.getParentBillCategory().getName());
                                billInfo.setBillCategoryId(orElse.getId());
                                billInfo.setName(orElse.getName());
                            }
                        } else {
                            BillCategory orElse2 = (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(billBatchEditFragment.categoryList.stream().filter(new BillInfoMatchPredicate(billInfo, 1)).findFirst());
                            if (orElse2.getId() != 0) {
                                billInfo.setBillCategoryId(orElse2.getId());
                                billInfo.setIcon(orElse2.getIcon());
                                billInfo.setName(orElse2.getName());
                            }
                        }
                    }
                    if (billBatchEditVo.getAssetsAccount() != null) {
                        billInfo.setAssetsAccountId(billBatchEditVo.getAssetsAccountId());
                        billInfo.setAssetsAccountName(billBatchEditVo.getAssetsAccountName());
                    }
                    // The bill type changes only when a type was chosen and the bill's status is
                    // 0; bills with any other status keep their type and amounts.
                    if (!(billBatchEditVo.getBillType() == null || billInfo.getStatus() != 0)) {
                        // Switching to type 1 moves consume into reimbursementMoney, and switching
                        // away from 1 moves it back. For example, a bill consuming 30.00 ends with
                        // reimbursementMoney 30.00 and consume 0.
                        if (billBatchEditVo.getBillType().intValue() == 1) {
                            if (billInfo.getBillType() != 1) {
                                billInfo.setReimbursementMoney(billInfo.getConsume());
                                billInfo.setConsume(BigDecimal.ZERO);
                            }
                        } else if (billInfo.getBillType() == 1) {
                            billInfo.setConsume(billInfo.getReimbursementMoney());
                            billInfo.setReimbursementMoney(BigDecimal.ZERO);
                        }
                        // The type and reimbursement document id are written even when the type
                        // already matched, so an existing document id is replaced.
                        billInfo.setBillType(billBatchEditVo.getBillType());
                        billInfo.setReimbursementDocumentId(billBatchEditVo.getReimbursementDocumentId());
                    }
                }
                // A non-zero createBy replaces the bill's timestamp and sets sameDate to the start
                // of that day; this runs for transfers too.
                if (billBatchEditVo.getCreateBy() != 0) {
                    billInfo.setCreateBy(billBatchEditVo.getCreateBy());
                    billInfo.setSameDate(DateUtils.getStartOfDayMillis(billBatchEditVo.getCreateBy()));
                }
                // The remark comes from the fragment's view model, and an empty remark leaves each
                // bill's remark unchanged instead of clearing it.
                if (!ObjectUtils.isEmpty((CharSequence) billBatchEditFragment.viewModel.remark.get())) {
                    billInfo.setRemark(billBatchEditFragment.viewModel.remark.get());
                }
                // Tags are only replaced when the tag list passes ObjectUtils.isNotEmpty; otherwise existing tags
                // stay.
                if (ObjectUtils.isNotEmpty(billBatchEditVo.getTagList())) {
                    billInfo.setBillTags(billBatchEditVo.getTagList());
                    return;
                }
                return;
            case 2:
                BudgetWithCategoryBudgetVo budgetWithCategoryBudgetVo = (BudgetWithCategoryBudgetVo) obj;
                // The start date is the start of startDay and the end date is the end of endDay,
                // both in millis, and the raw day numbers are stored as well.
                budgetWithCategoryBudgetVo.getBudget().setStartDate(FingerprintDeviceHelper.startOfDay((Integer) this.payload).getMillis());
                budgetWithCategoryBudgetVo.getBudget().setEndDate(FingerprintDeviceHelper.endOfDay((Integer) this.target).getMillis());
                budgetWithCategoryBudgetVo.getBudget().setStartDay((Integer) this.payload);
                budgetWithCategoryBudgetVo.getBudget().setEndDay((Integer) this.target);
                // createBy is reset to the current time for every budget that passes through.
                budgetWithCategoryBudgetVo.getBudget().setCreateBy(System.currentTimeMillis());
                return;
            default:
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                ItemClickHandler itemClickHandler = (ItemClickHandler) this.target;
                BigDecimal bigDecimal = BigDecimal.ZERO;
                // The item's amount is set to zero before either branch runs and is not changed
                // afterwards.
                billInfoItem.amount = bigDecimal;
                BillInfo billInfo2 = billInfoItem.billInfo;
                ReimbursementBillGroup reimbursementBillGroup = (ReimbursementBillGroup) this.payload;
                // When the group is all selected, only unchecked items are switched on; otherwise
                // only checked items are switched off. Items already in the target state are left
                // untouched.
                if (reimbursementBillGroup.isAllSelected()) {
                    if (!billInfoItem.checked) {
                        BaseBindingViewModel reimbursementDocumentDetailsViewModel = (ReimbursementDocumentDetailsViewModel) itemClickHandler.owner;
                        BigDecimal reimbursementMoney = billInfo2.getReimbursementMoney();
                        BigDecimal subtract = reimbursementMoney.subtract(billInfo2.getReimbursementMoney());
                        if (subtract.compareTo(bigDecimal) > 0) {
                            billInfo2.setIncome(subtract.setScale(2, RoundingMode.HALF_UP));
                            billInfo2.setConsume(bigDecimal);
                        } else {
                            billInfo2.setIncome(bigDecimal);
                            billInfo2.setConsume(bigDecimal.subtract(subtract).setScale(2, RoundingMode.HALF_UP));
                        }
                        try {
                            // The item is written back at its own index so the items list
                            // registers the change; an item not in the list only gets its flag
                            // set, and any exception is printed and skipped.
                            int indexOf = reimbursementDocumentDetailsViewModel.items.indexOf(billInfoItem);
                            billInfoItem.checked = true;
                            if (indexOf != -1) {
                                reimbursementDocumentDetailsViewModel.items.set(indexOf, billInfoItem);
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        // The group fee grows by the bill's reimbursementMoney, and the group is
                        // written back the same way so its total refreshes.
                        reimbursementBillGroup.setFee(reimbursementBillGroup.getFee().add(reimbursementMoney));
                        try {
                            int indexOf2 = reimbursementDocumentDetailsViewModel.items.indexOf(reimbursementBillGroup);
                            if (indexOf2 != -1) {
                                reimbursementDocumentDetailsViewModel.items.set(indexOf2, reimbursementBillGroup);
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                } else if (billInfoItem.checked) {
                    BaseBindingViewModel reimbursementDocumentDetailsViewModel2 = (ReimbursementDocumentDetailsViewModel) itemClickHandler.owner;
                    // The amount taken off the fee is reimbursementMoney minus consume plus
                    // income, read before both are zeroed. For example, 50 reimbursed, 10 consumed
                    // and 0 income removes 40.
                    BigDecimal add = billInfo2.getReimbursementMoney().subtract(billInfo2.getConsume()).add(billInfo2.getIncome());
                    billInfo2.setConsume(bigDecimal);
                    billInfo2.setIncome(bigDecimal);
                    try {
                        int indexOf3 = reimbursementDocumentDetailsViewModel2.items.indexOf(billInfoItem);
                        billInfoItem.checked = false;
                        if (indexOf3 != -1) {
                            reimbursementDocumentDetailsViewModel2.items.set(indexOf3, billInfoItem);
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                    reimbursementBillGroup.setFee(reimbursementBillGroup.getFee().subtract(add));
                    try {
                        int indexOf4 = reimbursementDocumentDetailsViewModel2.items.indexOf(reimbursementBillGroup);
                        if (indexOf4 != -1) {
                            reimbursementDocumentDetailsViewModel2.items.set(indexOf4, reimbursementBillGroup);
                        }
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                }
                return;
        }
    }

    /**
     * Budget constructor that sets caseId 2 with startDay as payload and endDay as target,
     * matching the casts in accept.
     */
    public BillPageConsumer2(Integer startDay, Integer endDay) {
        this.caseId = 2;
        this.payload = startDay;
        this.target = endDay;
    }
}
