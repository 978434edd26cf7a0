/*
 * Describes the navigation action from the reimbursement management screen to the assets account
 * list bottom sheet, and implements NavDirections so it can be passed to a NavController.
 * getActionId supplies the action's resource id. equals returns true for the same instance and
 * false for null or an object of another class before any argument is compared.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import shared.util.text.helper.StringHelper;

public class ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToAssetsAccountListBottomSheetDialogFragment implements NavDirections {
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass is compared instead of using instanceof, so a subclass instance never counts as
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToAssetsAccountListBottomSheetDialogFragment that = (com.melnoro.account.ui.page.ReimbursementManageFragmentDirections$ActionReimbursementManageFragmentToAssetsAccountListBottomSheetDialogFragment) object;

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
    // The id comes from the action defined in the navigation resources, so renaming the action
    // there changes this constant.
    return R.id.action_reimbursementManageFragment_to_assetsAccountListBottomSheetDialogFragment;
  }

  @Override
  public String toString() {
    StringHelper.newBuilder("ActionReimbursementManageFragmentToAssetsAccountListBottomSheetDialogFragment(actionId=")
        .append(getActionId()).append("){assetsAccountEvent=");
    throw null;
  }
}
