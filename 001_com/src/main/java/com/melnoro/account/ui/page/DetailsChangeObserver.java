/*
 * Reacts to observed values for BillInfoDetailsDialogFragment, choosing behaviour by the type
 * fixed at construction. Type 0 takes a TitleDate and, for the
 * "BillInfoDetailsDialogFragment.copyDate" title, stores its date in dates[0], shows it formatted
 * and refreshes the accessibility description. Every other type re-runs layoutActionButtons.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.ui.event.TitleDate;

public final class DetailsChangeObserver implements Observer {
   public final int type;
   public final BillInfoDetailsDialogFragment fragment;

   public DetailsChangeObserver(BillInfoDetailsDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      BillInfoDetailsDialogFragment fragment = this.fragment;
      switch (type) {
         case 0:
            TitleDate event = (TitleDate)value;
            // A null value, another title, or a missing dates array or hintView makes this case do
            // nothing.
            if (event != null && "BillInfoDetailsDialogFragment.copyDate".equals(event.title) && fragment.dates != null && fragment.hintView != null) {
               fragment.dates[0] = event.date;
               fragment.hintView.setText(BillInfoDetailsDialogFragment.formatDateTime(fragment.dates[0]));
               // The description pairs the bill-date label with the text just set, so it must run
               // after setText.
               if (fragment.contentView != null) {
                  fragment.contentView
                     .setContentDescription(
                        fragment.getString(
                           R.string.ui_accessibility_option_selected,
                           new Object[]{fragment.getString(R.string.ui_bill_date_6020be9), fragment.hintView.getText()}
                        )
                     );
               }
            }
            break;
        default:
            fragment.layoutActionButtons();
      }
   }
}
