/*
 * Row-type 0 entry holding a display name and its RecycleTypeEnums type.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.RecycleTypeEnums;

public final class RecycleItem implements MultiItemEntity {
   public String name;
   public RecycleTypeEnums type;

   @Override
   public int getItemType() {
      return 0;
   }
}
