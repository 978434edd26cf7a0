package app.account.adapter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.theme.Theme;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Item type 1; selected starts false and amount starts null until set.
 */
public final class ObservableAmountItem implements MultiItemEntity {
   /** The section (an AssetsBillCollect) the header row shows. */
   public final MutableLiveData totalLiveData;
   public final ObservableField<BigDecimal> amount = new ObservableField();
   /** The theme the row is drawn in; the page updates it on a theme change. */
   public final ObservableField<Theme> theme = new ObservableField<>();
   public boolean selected;

   public ObservableAmountItem(MutableLiveData totalLiveData) {
      // The formatter is built and dropped, so no formatting state is kept here.
      new DecimalFormat("0.00");
      this.totalLiveData = totalLiveData;
   }

   @Override
   public int getItemType() {
      return 1;
   }
}
