/*
 * Turns a clicked SecondCategoryItem into a SecondCategoryAddEvent carrying its id, icon, name and
 * sort order, and posts it on the event bus under the SecondCategoryAddEvent key.
 */
package app.account.adapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnoro.account.ui.event.SecondCategoryAddEvent;

import handlers.ItemClickHandler;

public final class SecondCategoryAddListener implements ItemClickHandler {
   @Override
   public final void onItemClick(Object o) {
      // Clicks on any other item type throw ClassCastException.
      SecondCategoryItem categoryItem = (SecondCategoryItem)o;
      SecondCategoryAddEvent secondCategoryAddEvent = new SecondCategoryAddEvent(categoryItem.categoryId, categoryItem.icon, categoryItem.name, categoryItem.sortOrder);
      LiveEventBus.get("SecondCategoryAddEvent", SecondCategoryAddEvent.class).post(secondCategoryAddEvent);
   }
}
