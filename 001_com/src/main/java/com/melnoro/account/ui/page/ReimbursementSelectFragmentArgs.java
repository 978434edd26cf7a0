/*
 * Reads the optional selected reimbursement type from the navigation bundle into a string-keyed
 * map, and getSelected casts it back. An absent key and a stored null both give null, so callers
 * must allow for no selection.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.enums.ReimbursementEnums;

import java.util.HashMap;

/**
 * Navigation arguments for the reimbursement type picker; selected is the type chosen so far and
 * may be absent or null.
 */
public class ReimbursementSelectFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private ReimbursementSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReimbursementSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReimbursementSelectFragmentArgs __result = new ReimbursementSelectFragmentArgs();
    bundle.setClassLoader(ReimbursementSelectFragmentArgs.class.getClassLoader());
    // The serializable value is cast to ReimbursementEnums, so a value of another type fails here
    // with ClassCastException.
    __result.arguments.put("selected", bundle.containsKey("selected") ? (ReimbursementEnums) bundle.getSerializable("selected") : null);
    return __result;
  }

  public ReimbursementEnums getSelected() {
    return (ReimbursementEnums) arguments.get("selected");
  }
}
