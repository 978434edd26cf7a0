/*
 * Opens the add-debt-bill page from the debt details page, passing the chosen debt type and the
 * debt held by the details view model. Nothing happens until that view model holds a value, so a
 * call made before the debt is loaded does nothing. The arguments are gathered in a map and
 * wrapped in DebtBillInfoAddFragmentArgs. They are then copied key by key into a Bundle, each as a
 * Parcelable or a Serializable, and the navigation action runs with this page's name.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.DebtTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public final class DebtBillAddNavigator {
  /**
   * The details page whose view model supplies the debt and whose navigate helper performs the
   * move.
   */
  public final DebtBillInfoDetailsFragment fragment;

  public DebtBillAddNavigator(DebtBillInfoDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public final void navigateToDebtBillAdd(DebtTypeEnum debtType) {
    DebtBillInfoDetailsFragment fragment = this.fragment;
    // Checking the loaded value first keeps getDebtInfo below from being called on null.
    if (fragment.viewModel.debtInfoVo.getValue() != null) {
      HashMap map = new HashMap<>();
      if (debtType == null) {
        // A null debtType throws after the map is created but before anything is put in it, so a
        // null type never reaches the bundle.
        throw new IllegalArgumentException("Argument \"debtType\" is marked as non-null but was passed a null value.");
      }
      map.put("debtType", debtType);
      map.put("debtInfo", fragment.viewModel.debtInfoVo.getValue().getDebtInfo());
      DebtBillInfoAddFragmentArgs action = new DebtBillInfoAddFragmentArgs(map);
      Bundle bundle = new Bundle();
      HashMap arguments = action.argsMap;
      // Each argument goes into the bundle as Parcelable or Serializable, with a default when absent
      if (arguments.containsKey("debtInfo")) {
        DebtInfo debtInfo = (DebtInfo) arguments.get("debtInfo");
        // Parcelable is tried first; a null value also takes the Parcelable branch and stores null
        // under the key.
        if (!Parcelable.class.isAssignableFrom(DebtInfo.class) && debtInfo != null) {
          if (!Serializable.class.isAssignableFrom(DebtInfo.class)) {
            throw new UnsupportedOperationException(DebtInfo.class.getName()
                .concat(" must implement Parcelable or Serializable or must be an Enum."));
          }
          bundle.putSerializable("debtInfo", Serializable.class.cast(debtInfo));
        } else {
          bundle.putParcelable("debtInfo", Parcelable.class.cast(debtInfo));
        }
      } else {
        bundle.putSerializable("debtInfo", null);
      }
      if (arguments.containsKey("debtType")) {
        DebtTypeEnum type = (DebtTypeEnum) arguments.get("debtType");
        if (!Parcelable.class.isAssignableFrom(DebtTypeEnum.class) && type != null) {
          if (!Serializable.class.isAssignableFrom(DebtTypeEnum.class)) {
            throw new UnsupportedOperationException(DebtTypeEnum.class.getName()
                .concat(" must implement Parcelable or Serializable or must be an Enum."));
          }
          bundle.putSerializable("debtType", Serializable.class.cast(type));
        } else {
          bundle.putParcelable("debtType", Parcelable.class.cast(type));
        }
      } else {
        // When no type argument exists, VALUE_0 is stored as the default.
        bundle.putSerializable("debtType", DebtTypeEnum.VALUE_0);
      }
      if (arguments.containsKey("billInfo")) {
        BillInfo billInfo = (BillInfo) arguments.get("billInfo");
        if (!Parcelable.class.isAssignableFrom(BillInfo.class) && billInfo != null) {
          if (!Serializable.class.isAssignableFrom(BillInfo.class)) {
            throw new UnsupportedOperationException(BillInfo.class.getName()
                .concat(" must implement Parcelable or Serializable or must be an Enum."));
          }
          bundle.putSerializable("billInfo", Serializable.class.cast(billInfo));
        } else {
          bundle.putParcelable("billInfo", Parcelable.class.cast(billInfo));
        }
      } else {
        // When no billInfo argument exists, null is stored so the key is still present in the
        // bundle.
        bundle.putSerializable("billInfo", null);
      }
      // This page's name travels with the bundle to the navigate helper.
      fragment.navigate(
          R.id.action_debtBillInfoDetailsFragment_to_debtBillInfoAddFragment,
          fragment.getFragmentName(), bundle);
    }
  }
}
