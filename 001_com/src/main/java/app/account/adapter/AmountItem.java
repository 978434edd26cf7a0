/*
 * List entry of row type 1 that carries a MutableLiveData supplied by the caller and a two-decimal
 * formatter for amounts.
 */
package app.account.adapter;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.DecimalFormat;

public final class AmountItem implements MultiItemEntity {
   /** The day group (a BillCollect) that the header shows. */
   public final MutableLiveData valueLiveData;
   /**
    * Pattern 0.00 always prints two decimals; for example 5 becomes 5.00 and 1.234 becomes 1.23.
    */
   public final DecimalFormat amountFormat = new DecimalFormat("0.00");

   public AmountItem(MutableLiveData valueLiveData) {
      this.valueLiveData = valueLiveData;
   }

   @Override
   public int getItemType() {
      return 1;
   }
}
