/*
 * Acts on one BillTemplate for the holder's fragment. Type 0 shows a delete-confirmation dialog
 * whose confirm handler is a BillTemplateDeleteListener of kind 1. Any other type, while the
 * bottom sheet is shown, copies the template into a BillTemplateEditParam and navigates to the
 * template edit screen with it. Templates with a category carry its id and names. Those without
 * one are marked as transfers and carry the target account.
 */
package com.melnoro.account.ui.page;

import androidx.fragment.app.Fragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;

import app.accountbook.util.BillUtils;

import java.math.RoundingMode;
import java.util.HashMap;

public final class BillTemplateActionRunnable2 implements Runnable {
   public final int type;
   public final BillTemplateFragmentHolder holder;
   public final BillTemplate template;

   public BillTemplateActionRunnable2(final BillTemplateFragmentHolder holder, final BillTemplate template, final int type) {
      this.type = type;
      this.holder = holder;
      this.template = template;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            BillTemplateFragmentHolder holder = this.holder;
            Fragment fragment = holder.fragment;
            // Only shows the dialog. The holder and template are handed to the listener, and this
            // runnable changes nothing itself.
            BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_bill_template_title), fragment.getString(R.string.sure_delete_bill_item_tip), fragment.getString(R.string.delete_confirm_action), new BillTemplateDeleteListener(holder, this.template, 1));
            return;
         }
         default: {
            BillTemplateSelectListBottomSheetFragment fragment = this.holder.fragment;
            // When the sheet is hidden, nothing is built and no navigation happens.
            if (!fragment.isHidden()) {
               BillTemplateEditParam param = new BillTemplateEditParam();
               BillTemplate template = this.template;
               param.setId(template.getId());
               param.setAccountBookId(template.getAccountBookId());
               // getAccountBook() must not be null, or this throws NullPointerException.
               param.setAccountBookName(template.getAccountBook().getName());
               param.setBillType(template.getBillType());
               // HALF_UP to two decimals. For example, 12.345 gives "12.35" and
               // 12.344 gives "12.34".
               param.setMoney(template.getMoney().setScale(2, RoundingMode.HALF_UP).toString());
               param.setRemark(template.getRemark());
               param.setTagList(template.getTagList());
               param.setBillCategoryIcon(template.getIcon());
               // A provisional value that the category branch below overwrites with the category's
               // own name.
               param.setBillCategoryName(template.getName());
               // An id of 0 is treated like no category, so such a template takes the transfer
               // branch.
               if (template.getBillCategory() != null && template.getBillCategory().getId() != 0L) {
                  param.setBillCategoryId(template.getBillCategory().getId());
                  param.setCategory(template.getBillCategory().getCategoryName());
                  param.setBillCategoryName(template.getBillCategory().getName());
               } else {
                  // The category is set to the fixed text "转账", and the target account id and name
                  // are copied only in this branch.
                  param.setCategory("转账");
                  param.setToAssetsAccountId(template.getToAssetsAccountId());
                  param.setToAssetsAccountName(template.getToAssetsAccountName());
               }

               // From here on, the fields are copied the same way in both branches.
               param.setParentBillCategoryId(template.getParentBillCategoryId());
               param.setParentBillCategoryName(template.getParentBillCategoryName());
               param.setAssetsAccountId(template.getAssetsAccountId());
               param.setAssetsAccountName(template.getAssetsAccountName());
               param.setForwardType(template.getForwardType());
               // Rounded HALF_UP to two decimals like the money, so 0.005 gives "0.01". A null fee
               // or money throws NullPointerException.
               param.setHandlingFee(template.getHandlingFee().setScale(2, RoundingMode.HALF_UP).toString());
               param.setNoIncludeBudgetFlag(template.getNoIncludeBudgetFlag());
               param.setNoIncludeIncomeConsume(template.getNoIncludeIncomeConsume());
               param.setReimbursementDocumentId(template.getReimbursementDocumentId());
               param.setStartTime(template.getStartTime());
               param.setEndTime(template.getEndTime());
               param.setOrderNum(template.getOrderNum());
               // The param travels under the key "recycleBillInfoAddParam", wrapped by
               // BillTemplateEditFragmentArgs into the navigation bundle.
               HashMap map = new HashMap<>();
               map.put("recycleBillInfoAddParam", param);
               fragment.navigate(R.id.action_billTemplateSelectListBottomSheetFragment_to_billTemplateEditFragment,
                     new BillTemplateEditFragmentArgs(map).toBundle());
            }

            return;
         }
      }
   }
}
