/*
 * Row-type 1 entry whose title string is set once in the constructor and cannot change.
 */
package app.account.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class TitleItem implements MultiItemEntity {
   public final String title;

   public TitleItem(String title) {
      this.title = title;
   }

   @Override
   public int getItemType() {
      return 1;
   }

}
