/*
 * Carries the navigation action from the saving plan list to the saving plan details page, with
 * one optional SavingPlanVo argument. The value lives in argumentValues. getArguments moves it
 * into a Bundle, and getActionId supplies the action id that NavDirections pairs with it.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.SavingPlanVo;

import java.io.Serializable;
import java.util.HashMap;

public class SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanDetailsFragment
    implements NavDirections {
  public final HashMap argumentValues = new HashMap();

  private SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanDetailsFragment() {
  }

  @NonNull
  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (argumentValues.containsKey("savingPlanVo")) {
      SavingPlanVo savingPlanVo = (SavingPlanVo) argumentValues.get("savingPlanVo");
      // Storage is chosen by SavingPlanVo's declared type. Parcelable classes and null values use
      // putParcelable, and other Serializable classes use putSerializable. A class that is neither
      // throws UnsupportedOperationException when the Bundle is built.
      if (Parcelable.class.isAssignableFrom(SavingPlanVo.class) || savingPlanVo == null) {
        __outBundle.putParcelable("savingPlanVo", Parcelable.class.cast(savingPlanVo));
      } else if (Serializable.class.isAssignableFrom(SavingPlanVo.class)) {
        __outBundle.putSerializable("savingPlanVo", Serializable.class.cast(savingPlanVo));
      } else {
        throw new UnsupportedOperationException(SavingPlanVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("savingPlanVo", null);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_savingPlanListFragment_to_savingPlanDetailsFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final SavingPlanVo getSavingPlanVo() {
    // Returns null both for an explicit null and for a key never put; only equals separates the
    // two, through its containsKey check.
    return (SavingPlanVo) argumentValues.get("savingPlanVo");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanDetailsFragment that = (SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanDetailsFragment) object;
    // Presence is compared first, so an instance holding savingPlanVo = null differs from one
    // without the key, even though both produce the same Bundle.
    if (argumentValues.containsKey("savingPlanVo") != that.argumentValues.containsKey("savingPlanVo")) {
      return false;
    }
    if (getSavingPlanVo() != null ? !getSavingPlanVo().equals(that.getSavingPlanVo()) : that.getSavingPlanVo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getSavingPlanVo() != null ? getSavingPlanVo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionSavingPlanListFragmentToSavingPlanDetailsFragment(actionId=" + getActionId() + "){"
        + "savingPlanVo=" + getSavingPlanVo()
        + "}";
  }
}
