/*
 * Row-type 0 list entry naming one asset account type, plus a mutable index that the caller sets.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.AssetAccountTypeEnums;

public final class AssetAccountItem implements MultiItemEntity {
   public AssetAccountTypeEnums accountType;
   public int index;

   @Override
   public int getItemType() {
      return 0;
   }

   public AssetAccountItem(AssetAccountTypeEnums accountType) {
      this.accountType = accountType;
   }

   /**
    * Leaves accountType null until it is assigned.
    */
   public AssetAccountItem() {
   }
}
