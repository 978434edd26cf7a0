/*
 * Row-type 0 entry for a date choice, holding a label, its DateSelectEvent, a theme, a position
 * index and a selected flag.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;

public final class DateSelectItem implements MultiItemEntity {
   public boolean selected;
   public DateSelectEvent event;
   public Theme theme;
   public String label;
   public int index;

   @Override
   public int getItemType() {
      return 0;
   }
}
