package app.account.adapter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Item type 1; selected starts false and amount starts null until set.
 */
public final class ObservableAmountItem implements MultiItemEntity {
   public final MutableLiveData<Integer> totalLiveData;
   public final ObservableField<BigDecimal> amount = new ObservableField();
   public boolean selected;

   public ObservableAmountItem(MutableLiveData<Integer> totalLiveData) {
      // The formatter is built and dropped, so no formatting state is kept here.
      new DecimalFormat("0.00");
      this.totalLiveData = totalLiveData;
   }

   @Override
   public int getItemType() {
      return 1;
   }
}
