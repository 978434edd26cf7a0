/*
 * Row-type 1 entry that pairs a Theme with a title string for list display.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.theme.Theme;

public final class ThemeItem implements MultiItemEntity {
   public Theme theme;
   public String title;

   @Override
   public int getItemType() {
      return 1;
   }
}
