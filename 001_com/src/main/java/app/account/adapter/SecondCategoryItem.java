/*
 * Row-type 1 entry describing a second-level category by id, icon, name, theme and a sort order
 * that may be null.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.theme.Theme;

public final class SecondCategoryItem implements MultiItemEntity {
   public long categoryId;
   public String icon;
   public Integer sortOrder;
   public Theme theme;
   public String name;

   @Override
   public int getItemType() {
      return 1;
   }

}
