/*
 * Wraps one BillInfo as a row-type 0 list entry and derives its display values: date text,
 * background, remark and date visibility, category dot and amount color. Several getters ask
 * BillInfoItemFieldsEnums.isNotExist about the bill owner's custom config to decide whether a
 * field shows. The amountVisibleLiveData flag, seeded from the constructor's checked argument,
 * switches the background to a bottom-rounded drawable. isDateVisible chains getDateText and
 * getRemarkVisibility, so a date appears only together with a visible remark.
 */
package app.account.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.theme.Theme;

import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import app.core.DateUtils;
import app.core.Defaults;
import app.data.query.ColorResolver;
import app.data.query.FingerprintDeviceHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class BillInfoItem implements MultiItemEntity {
   /**
    * Source bill. getRemarkVisibility, isCategoryIconVisible and hasAssetsAccount dereference it
    * without a null check, so it must be set before those are called.
    */
   public BillInfo billInfo;
   public boolean checked;
   /**
    * When true, isCategoryIconVisible returns false whatever the config says.
    */
   public boolean hidden;
   /** Marked by a reconciliation correction; cleared when the correction completes. */
   public boolean marked;
   /**
    * Starts at zero in both constructors.
    */
   public BigDecimal amount;
   /**
    * Selects the format in getDateText; the default 0 falls through to the shared format.
    */
   public int dateFormatType;
   /**
    * Fallback used by getBackground when the bill carries no theme of its own.
    */
   public final Theme theme;
   /**
    * True makes getBackground return the bottom-rounded drawable instead of the theme's item
    * background.
    */
   public final ObservableField<Boolean> amountVisibleLiveData;

   public BillInfoItem() {
      new DecimalFormat("0.00");
      this.amount=BigDecimal.ZERO;
      this.dateFormatType=0;
      this.theme = Theme.DEFAULT;
      this.amountVisibleLiveData = new ObservableField(false);
   }

   public BillInfoItem(BillInfo billInfo, boolean checked) {
      new DecimalFormat("0.00");
      this.amount=BigDecimal.ZERO;
      this.dateFormatType=0;
      this.theme = Theme.DEFAULT;
      this.amountVisibleLiveData = new ObservableField(false);
      this.billInfo = billInfo;
      // The checked argument seeds the visibility flag that getBackground reads.
      this.amountVisibleLiveData.set(checked);
   }

   @Override
   public int getItemType() {
      return 0;
   }

   public String getDateText() {
      BillInfo billInfo = this.billInfo;
      // A date is produced only when createBy is non-zero and isNotExist reports true for
      // BILL_DATE in the owner's config; otherwise the row gets an empty string.
      if (billInfo != null && billInfo.getCreateBy() != 0L && BillInfoItemFieldsEnums.isNotExist(billInfo.getUser().getBillCustomConfig(), BillInfoItemFieldsEnums.BILL_DATE)) {
         // Type 1 uses the month-day-time format, type 2 the date-time-minute format, and any
         // other value the shared HH:mm format held in defaultSettings.third.
         if (this.dateFormatType == 1) {
            // createBy is read as milliseconds since the epoch.
            Date date = new Date(billInfo.getCreateBy());
            return DateUtils.monthDayTimeFormat.format(date);
         } else if (this.dateFormatType == 2) {
            Date date = new Date(billInfo.getCreateBy());
            return DateUtils.dateTimeMinuteFormat.format(date);
         } else {
            FingerprintDeviceHelper helper = Defaults.defaultSettings;
            long createBy = billInfo.getCreateBy();
            return ((SimpleDateFormat) helper.third).format(Long.valueOf(createBy));
         }
      } else {
         return "";
      }
   }

   public Drawable getBackground() {
      Theme tmpTheme = null;
      BillInfo billInfo = this.billInfo;
      // A theme on the bill overrides the item's own theme.
      if (billInfo != null && billInfo.getTheme() != null) {
         tmpTheme = this.billInfo.getTheme();
      } else {
         tmpTheme = this.theme;
      }

      // Without a bill the plain common item background is used, whatever the theme.
      if (tmpTheme != null && billInfo != null) {
         return this.amountVisibleLiveData.get() ? ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.common_item_bottom_left_rigth_circle) : tmpTheme.itemBg();
      } else {
         return ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.common_item_bg);
      }
   }

   /**
    * Returns VISIBLE when the remark is shown and GONE when it is hidden; billInfo must not be
    * null here.
    */
   public int getRemarkVisibility() {
      BillInfo billInfo = this.billInfo;
      return !com.blankj.utilcode.util.ObjectUtils.isEmpty(billInfo.getRemark()) && (billInfo.getUser() == null || BillInfoItemFieldsEnums.isNotExist(billInfo.getUser().getBillCustomConfig(), BillInfoItemFieldsEnums.BILL_REMARK)) ? View.VISIBLE : View.GONE;
   }

   public Drawable getCategoryIcon() {
      BillInfo billInfo = this.billInfo;
      // A category equal to the first literal gets the income dot and any other category the
      // consume dot; a null bill also gets the income dot.
      return billInfo != null ? (billInfo.getCategory().equals("\u6536\u5165") ? ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.shape_income_dot) : ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.shape_consume_dot)) : ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.shape_income_dot);
   }

   public int getAmountColor() {
      BillInfo billInfo = this.billInfo;
      if (billInfo != null) {
         // The first literal maps to the secondary fade color, the second to the primary fade
         // color, and any other category to the primary text color.
         return billInfo.getCategory().equals("\u6536\u5165") ? ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor()) : (billInfo.getCategory().equals("\u652f\u51fa") ? ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor()) : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
      } else {
         return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
      }
   }

   public boolean isDateVisible() {
      // Example: a bill with a date but an empty remark has its remark GONE, so its date is hidden
      // as well.
      return !com.blankj.utilcode.util.ObjectUtils.isEmpty(this.getDateText()) && this.getRemarkVisibility() == View.VISIBLE;
   }

   public boolean isCategoryIconVisible() {
      // Requires billInfo and its user to be non-null.
      return !this.hidden && BillInfoItemFieldsEnums.isNotExist(this.billInfo.getUser().getBillCustomConfig(), BillInfoItemFieldsEnums.CATEGORY_ICON);
   }

   public boolean hasAssetsAccount() {
      // An id of 0 or below counts as no linked asset account.
      return this.billInfo.getAssetsAccountId() > 0L;
   }
}
