/*
 * Represents the navigation action from reimbursement management to the bill details dialog as a
 * NavDirections object. The action id is the value it reports. equals settles identity and class
 * mismatches first, returning true for the same object and false for null or an instance of any
 * other class.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import shared.util.text.helper.StringHelper;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoDetailsDialogFragment implements NavDirections {
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoDetailsDialogFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToBillInfoDetailsDialogFragment) object;

    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    throw null;
  }

  @Override
  public int getActionId() {
    // Taken from the action's id in the navigation resources; a NavController looks this id up to
    // find the destination.
    return R.id.action_reimbursementManageFragment_to_billInfoDetailsDialogFragment;
  }

  @Override
  public String toString() {
    StringHelper.newBuilder("ActionReimbursementManageFragmentToBillInfoDetailsDialogFragment(actionId=")
        .append(getActionId()).append("){billInfo=");
    throw null;
  }
}
