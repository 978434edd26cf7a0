/*
 * Acts on one bill template from the template list page. Kind 0 shows a delete confirmation whose
 * confirm action goes to a BillTemplateDeleteListener for this template. Any other kind copies the
 * template into a BillTemplateEditParam and opens the edit page with that param under the key
 * recycleBillInfoAddParam. The copy formats amounts as two-decimal strings and fills either the
 * transfer fields or the category fields. Editing is skipped while the list fragment is hidden.
 */
package com.melnoro.account.ui.page;

import androidx.fragment.app.Fragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;

import java.math.RoundingMode;
import java.util.HashMap;

import app.accountbook.util.BillUtils;

/**
 * Kind 0 asks to delete the bill template; any other kind opens the template for editing.
 */
public final class BillTemplateActionRunnable implements Runnable {
    public final int kind;
    public final BillTemplateObserver owner;
    public final BillTemplate billTemplate;

    public BillTemplateActionRunnable(BillTemplateObserver billTemplateObserver, BillTemplate billTemplate, int i) {
        this.kind = i;
        this.owner = billTemplateObserver;
        this.billTemplate = billTemplate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String string = this.owner.fragment.getString(R.string.ui_delete_bill_template_title);
                Fragment fragment = this.owner.fragment;
                BillUtils.showDeleteConfirmDialog(fragment.getContext(), string, fragment.getString(R.string.sure_delete_bill_item_tip), fragment.getString(R.string.delete_confirm_action), new BillTemplateDeleteListener(this.owner, this.billTemplate, 0));
                return;
            default:
                BillTemplateListFragment billTemplateListFragment = this.owner.fragment;
                BillTemplate billTemplate = this.billTemplate;
                // While the fragment is hidden the run does nothing, so a post that arrives after
                // the page was hidden opens no edit page.
                if (!billTemplateListFragment.isHidden()) {
                    BillTemplateEditParam billTemplateEditParam = new BillTemplateEditParam();
                    billTemplateEditParam.setId(billTemplate.getId());
                    billTemplateEditParam.setAccountBookId(billTemplate.getAccountBookId());
                    // The account book must be loaded on the template; a null book throws
                    // NullPointerException here.
                    billTemplateEditParam.setAccountBookName(billTemplate.getAccountBook().getName());
                    billTemplateEditParam.setBillType(billTemplate.getBillType());
                    // Money is shown with two decimals, rounded HALF_UP, so 12.345
                    // becomes 12.35.
                    billTemplateEditParam.setMoney(billTemplate.getMoney().setScale(2, RoundingMode.HALF_UP).toString());
                    billTemplateEditParam.setRemark(billTemplate.getRemark());
                    billTemplateEditParam.setTagList(billTemplate.getTagList());
                    billTemplateEditParam.setBillCategoryIcon(billTemplate.getIcon());
                    // This name is only a fallback: the category branch below overwrites it, and
                    // transfer templates keep it.
                    billTemplateEditParam.setBillCategoryName(billTemplate.getName());
                    // A template counts as a transfer when it has no category or its category id
                    // is 0. It then gets the literal category text shown here, plus the
                    // destination account id and name.
                    if (billTemplate.getBillCategory() == null || billTemplate.getBillCategory().getId() == 0) {
                        billTemplateEditParam.setCategory("转账");
                        billTemplateEditParam.setToAssetsAccountId(billTemplate.getToAssetsAccountId());
                        billTemplateEditParam.setToAssetsAccountName(billTemplate.getToAssetsAccountName());
                    } else {
                        // Otherwise the category id, category name and name all come from the
                        // linked category, replacing the template's own name set above.
                        billTemplateEditParam.setBillCategoryId(billTemplate.getBillCategory().getId());
                        billTemplateEditParam.setCategory(billTemplate.getBillCategory().getCategoryName());
                        billTemplateEditParam.setBillCategoryName(billTemplate.getBillCategory().getName());
                    }
                    billTemplateEditParam.setParentBillCategoryId(billTemplate.getParentBillCategoryId());
                    billTemplateEditParam.setParentBillCategoryName(billTemplate.getParentBillCategoryName());
                    billTemplateEditParam.setAssetsAccountId(billTemplate.getAssetsAccountId());
                    billTemplateEditParam.setAssetsAccountName(billTemplate.getAssetsAccountName());
                    billTemplateEditParam.setForwardType(billTemplate.getForwardType());
                    // The handling fee is rounded the same way as the money, so 0.005 becomes
                    // 0.01.
                    billTemplateEditParam.setHandlingFee(billTemplate.getHandlingFee().setScale(2, RoundingMode.HALF_UP).toString());
                    billTemplateEditParam.setNoIncludeBudgetFlag(billTemplate.getNoIncludeBudgetFlag());
                    billTemplateEditParam.setNoIncludeIncomeConsume(billTemplate.getNoIncludeIncomeConsume());
                    billTemplateEditParam.setReimbursementDocumentId(billTemplate.getReimbursementDocumentId());
                    // The start time, end time and order number are copied unchanged, without
                    // rounding or conversion.
                    billTemplateEditParam.setStartTime(billTemplate.getStartTime());
                    billTemplateEditParam.setEndTime(billTemplate.getEndTime());
                    billTemplateEditParam.setOrderNum(billTemplate.getOrderNum());
                    HashMap hashMap = new HashMap();
                    hashMap.put("recycleBillInfoAddParam", billTemplateEditParam);
                    billTemplateListFragment.navigate(R.id.action_billTemplateListFragment_to_billTemplateEditFragment, new BillTemplateEditFragmentArgs(hashMap).toBundle());
                    return;
                } else {
                    return;
                }
        }
    }
}
