/*
 * Row-type 1 entry holding a single text string to display.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class TextItem implements MultiItemEntity {
   public String text;

   @Override
   public int getItemType() {
      return 1;
   }
}
