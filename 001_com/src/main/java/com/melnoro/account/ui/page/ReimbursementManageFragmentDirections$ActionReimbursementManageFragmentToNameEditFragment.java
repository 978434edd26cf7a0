/*
 * Models the navigation step from reimbursement management to the name editing screen as
 * NavDirections. Its action id comes from the generated resource class. equals handles the
 * same-object case and the null or other-class case first.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import shared.util.text.helper.StringHelper;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToNameEditFragment implements NavDirections {
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToNameEditFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToNameEditFragment) object;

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
    // The constant assigned to this action in the navigation resources; navigating with this
    // object resolves the destination through it.
    return R.id.action_reimbursementManageFragment_to_nameEditFragment;
  }

  @Override
  public String toString() {
    StringHelper.newBuilder("ActionReimbursementManageFragmentToNameEditFragment(actionId=")
        .append(getActionId()).append("){hint=");
    throw null;
  }
}
