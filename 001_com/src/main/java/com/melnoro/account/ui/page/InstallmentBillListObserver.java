/*
 * Handles two LiveData feeds for the installment bill list page, chosen by the mode given at
 * construction. Mode 0 receives a Theme and recolors the page; any other mode receives an
 * InstallmentBill and opens that bill's recycle bill list.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.theme.Theme;

import java.util.HashMap;

public final class InstallmentBillListObserver implements Observer {
  /**
   * Selects the feed: 0 means theme, any other value means an installment bill.
   */
  public final int mode;

  public final InstallmentBillListFragment fragment;

  public InstallmentBillListObserver(InstallmentBillListFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.mode) {
      case 0: {
        Theme theme = (Theme) value;
        // Both colors come from colorOrResource, given a color resource id and a value read from
        // the theme, and are unboxed to int.
        int colorPrimary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
            com.umeng.commonsdk.a_2.primaryColor(theme));
        int colorPrimaryReverse =
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        this.fragment.applyThemeColors(colorPrimary, colorPrimaryReverse);
        return;
      }
      default: {
        InstallmentBill bill = (InstallmentBill) value;
        InstallmentBillListFragment fragment = this.fragment;
        // Navigation happens only while the page is visible and the bill has a recycle id; a
        // recycleId of 0 leaves the page where it is.
        if (!fragment.isHidden() && bill.getRecycleId() != 0L) {
          long recycleId = bill.getRecycleId();
          HashMap map = new HashMap<>();
          map.put("recycleId", recycleId);
          RecycleBillInfoListFragmentArgs args = new RecycleBillInfoListFragmentArgs(map);
          Bundle bundle = new Bundle();
          HashMap arguments = args.arguments;
          if (arguments.containsKey("recycleId")) {
            // The id goes into the bundle as a long, under the same key the args map uses.
            bundle.putLong("recycleId", (Long) arguments.get("recycleId"));
          }
          fragment.navigate(R.id.action_installmentBillListFragment_to_recycleBillInfoListFragment,
              fragment.getFragmentName(), bundle);
        }
        return;
      }
    }
  }
}
