/*
 * Tests whether an item is the one currently referenced by the template being edited, comparing
 * its id with billTemplateEditParam's current value in the parent observer's fragment. Kind 0
 * compares with the source account, kind 1 with the target account, and any other kind with the
 * reimbursement document. getValue() must be non-null whenever test runs.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;

import java.util.function.Predicate;

public final class BillTemplateEditPredicate implements Predicate<Object> {
   public final BillTemplateEditObserver parentHolder;
   public final int kind;

   public BillTemplateEditPredicate(BillTemplateEditObserver parentHolder, int kind) {
      super();
      this.kind = kind;
      this.parentHolder = parentHolder;
   }

   @Override
   public final boolean test(Object ent) {
      switch(this.kind) {
      case 0:
         return ((AssetsAccount) ent).getId()
               == parentHolder.fragment.viewModel.billTemplateEditParam.getValue().getAssetsAccountId();
      case 1:
         return ((AssetsAccount) ent).getId()
               == parentHolder.fragment.viewModel.billTemplateEditParam.getValue().getToAssetsAccountId();
      // Every kind other than 0 and 1 lands here and casts the item to ReimbursementDocument.
      default:
         return ((ReimbursementDocument) ent).getReimbursementDocumentId()
               == parentHolder.fragment.viewModel.billTemplateEditParam.getValue().getReimbursementDocumentId();
      }
   }
}
