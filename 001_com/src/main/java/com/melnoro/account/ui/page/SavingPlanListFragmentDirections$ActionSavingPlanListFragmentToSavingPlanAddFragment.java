/*
 * Carries the navigation action from the saving plan list to the saving plan add page, with one
 * optional SavingPlanEditParam argument kept in argumentValues. getArguments copies that argument
 * into a Bundle, choosing Parcelable or Serializable storage from the parameter's class.
 * getActionId names the action for NavDirections.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;

import java.io.Serializable;
import java.util.HashMap;

public class SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanAddFragment
    implements NavDirections {
  public final HashMap argumentValues = new HashMap();

  private SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanAddFragment() {
  }

  @NonNull
  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (argumentValues.containsKey("savingPlanEditParam")) {
      SavingPlanEditParam savingPlanEditParam = (SavingPlanEditParam) argumentValues.get("savingPlanEditParam");
      // The test is on the declared class, not on the value. If SavingPlanEditParam implements
      // Parcelable, or the value is null, putParcelable is used. Otherwise a Serializable class
      // goes through putSerializable, and a class that is neither makes building the Bundle throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SavingPlanEditParam.class) || savingPlanEditParam == null) {
        __outBundle.putParcelable("savingPlanEditParam", Parcelable.class.cast(savingPlanEditParam));
      } else if (Serializable.class.isAssignableFrom(SavingPlanEditParam.class)) {
        __outBundle.putSerializable("savingPlanEditParam", Serializable.class.cast(savingPlanEditParam));
      } else {
        throw new UnsupportedOperationException(SavingPlanEditParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset parameter still produces the key, mapped to null, so the receiver finds the key
      // either way.
      __outBundle.putSerializable("savingPlanEditParam", null);
    }
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_savingPlanListFragment_to_savingPlanAddFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final SavingPlanEditParam getSavingPlanEditParam() {
    return (SavingPlanEditParam) argumentValues.get("savingPlanEditParam");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanAddFragment that = (SavingPlanListFragmentDirections$ActionSavingPlanListFragmentToSavingPlanAddFragment) object;
    if (argumentValues.containsKey("savingPlanEditParam") != that.argumentValues.containsKey("savingPlanEditParam")) {
      return false;
    }
    if (getSavingPlanEditParam() != null ? !getSavingPlanEditParam().equals(that.getSavingPlanEditParam()) : that.getSavingPlanEditParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example with a null or unset parameter: result becomes 31 * 1 + 0 = 31, then 31 * 31 +
    // actionId = 961 + actionId.
    int result = 1;
    result = 31 * result + (getSavingPlanEditParam() != null ? getSavingPlanEditParam().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionSavingPlanListFragmentToSavingPlanAddFragment(actionId=" + getActionId() + "){"
        + "savingPlanEditParam=" + getSavingPlanEditParam()
        + "}";
  }
}
