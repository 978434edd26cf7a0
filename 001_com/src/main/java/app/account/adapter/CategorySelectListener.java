/*
 * Handles a click on a second-level category by recording the clicked BillCategory as the current
 * selection in the shared multi-data object, then publishing it through that object's select
 * event.
 */
package app.account.adapter;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import handlers.ItemClickHandler;

public final class CategorySelectListener implements ItemClickHandler {
   public final SecondBillInfoCategoryListMultiData multiData;

   public CategorySelectListener(SecondBillInfoCategoryListMultiData multiData) {
      this.multiData = multiData;
   }

   @Override
   public final void onItemClick(Object o) {
      // The clicked object must be a BillCategory; anything else throws ClassCastException.
      BillCategory category = (BillCategory)o;
      SecondBillInfoCategoryListMultiData multiData = this.multiData;
      // The selection is stored before the event fires, so anything the event triggers finds it
      // already set.
      multiData.setCurrentPosition(category);
      multiData.secondBillInfoCategorySelectEvent.setValue(category);
   }
}
