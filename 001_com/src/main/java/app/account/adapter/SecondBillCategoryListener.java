/*
 * Turns a click on a BillCategory into a SecondBillCategoryEvent posted on the event bus under the
 * SecondBillCategoryEvent key, so observers of that key receive the category.
 */
package app.account.adapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.event.SecondBillCategoryEvent;

import handlers.ItemClickHandler;

public final class SecondBillCategoryListener implements ItemClickHandler {
   @Override
   public final void onItemClick(Object o) {
      BillCategory category = (BillCategory)o;
      SecondBillCategoryEvent secondBillCategoryEvent = new SecondBillCategoryEvent(category, "SecondBillCategoryEvent");
      // Subscribers must use this exact key string; a listener on any other key receives nothing.
      LiveEventBus.get("SecondBillCategoryEvent", SecondBillCategoryEvent.class).post(secondBillCategoryEvent);
   }
}
