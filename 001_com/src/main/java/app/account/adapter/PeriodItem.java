/*
 * Row-type 0 entry for one period choice: its PeriodEnums value, a Joda start date, a display
 * label, a theme and a selected flag.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.theme.Theme;

import org.joda.time.DateTime;

public final class PeriodItem implements MultiItemEntity {
   public PeriodEnums period;
   public Theme theme;
   public DateTime startDate;
   public boolean selected;
   public String label;

   @Override
   public int getItemType() {
      return 0;
   }
}
