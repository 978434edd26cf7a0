/*
 * Row-type 0 entry that pairs a DayEnums value with a theme and a selected flag.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.theme.Theme;

public final class DayItem implements MultiItemEntity {
   public boolean selected;
   public DayEnums day;
   public Theme theme;

   @Override
   public int getItemType() {
      return 0;
   }
}
