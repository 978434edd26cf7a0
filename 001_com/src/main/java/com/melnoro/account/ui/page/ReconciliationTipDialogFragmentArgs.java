/*
 * Reads one required-key but nullable String argument, "target", from a Bundle for the
 * reconciliation tip dialog. fromBundle throws only when the key is absent; a null value is stored
 * as is and returned by getTarget.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReconciliationTipDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReconciliationTipDialogFragmentArgs() {
  }

  @NonNull
  public static ReconciliationTipDialogFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    ReconciliationTipDialogFragmentArgs __result = new ReconciliationTipDialogFragmentArgs();
    if(com.umeng.commonsdk.a_2.containsArgument(ReconciliationTipDialogFragmentArgs.class,bundle,"target"))
    {String target;
      // getString yields null for a null value or a non-String value, and no null check follows,
      // so both cases store null.
      target=bundle.getString("target");
    __result.arguments.put("target",target);
  }else{
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTarget() {
    return (java.lang.String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ReconciliationTipDialogFragmentArgs that = (ReconciliationTipDialogFragmentArgs) object;
    // Only fromBundle builds instances, and it always stores the key, so the value comparison
    // below is what decides equality.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, a null target gives 31 * 1 + 0 = 31.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ReconciliationTipDialogFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }
}
