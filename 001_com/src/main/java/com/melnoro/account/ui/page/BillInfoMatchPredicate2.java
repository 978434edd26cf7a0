/*
 * Tests list elements against one stored BillInfo, and the type sets which element type is
 * expected. Types 0 and 1 match a BillCategory, by parent name plus category name or by id. Type 2
 * matches an AssetsAccount to the bill's source account name, and any other type matches its
 * target account name. An element of the wrong class throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;

import java.util.Optional;
import java.util.function.Predicate;

public final class BillInfoMatchPredicate2 implements Predicate<Object> {
   public final int type;
   public final BillInfo info;

   public BillInfoMatchPredicate2(final BillInfo info, final int type) {
      this.type = type;
      this.info = info;
   }

   @Override
   public final boolean test(final Object o) {
      BillInfo info = this.info;
      switch (this.type) {
         case 0: {
            BillCategory category = (BillCategory) o;
            // A bill with no parent name never matches. A null category name becomes "", so it
            // matches only a parent name of "".
            return info.getParentBillCategoryName() != null
                  && Optional.ofNullable(category.getName()).orElse("").equals(Optional.ofNullable(info.getParentBillCategoryName()).orElse(""))
                  && Optional.ofNullable(info.getCategory()).orElse("").equals(category.getCategoryName());
         }
         case 1: {
            BillCategory category = (BillCategory) o;
            return category.getId() == info.getBillCategoryId();
         }
         case 2: {
            AssetsAccount account = (AssetsAccount) o;
            // A null account name never matches, even when the bill's account name is also null.
            return account.getName() != null && account.getName().equals(info.getAssetsAccountName());
         }
         default: {
            AssetsAccount account = (AssetsAccount) o;
            return account.getName() != null && account.getName().equals(info.getToAssetsAccountName());
         }
      }
   }
}
