/*
 * Represents the action that leads from reimbursement management to choosing a reimbursement
 * document, as a NavDirections implementation. getActionId returns the action's resource id.
 * equals answers the identity case with true and the null or other-class case with false.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import shared.util.text.helper.StringHelper;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToReimbursementDocumentSelectFragment implements NavDirections {
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The getClass comparison rejects subclasses as well as unrelated types, so equality stays
    // symmetric.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToReimbursementDocumentSelectFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToReimbursementDocumentSelectFragment) object;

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
    // Resource id that navigation uses to reach the document selection destination.
    return R.id.action_reimbursementManageFragment_to_reimbursementDocumentSelectFragment;
  }

  @Override
  public String toString() {
    StringHelper.newBuilder("ActionReimbursementManageFragmentToReimbursementDocumentSelectFragment(actionId=")
        .append(getActionId()).append("){reimbursementDocumentId=");
    throw null;
  }
}
