/*
 * Stands for the move from reimbursement management to the date and time picker and implements
 * NavDirections. getActionId returns the action's resource id. equals returns true at once for the
 * same instance and false for null or a different runtime class.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import shared.util.text.helper.StringHelper;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDateTimePickerFragment implements NavDirections {
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass is compared rather than using instanceof, which keeps a subclass instance from ever
    // being equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDateTimePickerFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToDateTimePickerFragment) object;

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
    // Resource id of this action, which navigation uses to find the picker destination.
    return R.id.action_reimbursementManageFragment_to_dateTimePickerFragment;
  }

  @Override
  public String toString() {
    StringHelper.newBuilder("ActionReimbursementManageFragmentToDateTimePickerFragment(actionId=")
        .append(getActionId()).append("){target=");
    throw null;
  }
}
