/*
 * A ViewBinding that holds no views or layout state.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCopyBillConfigBinding implements ViewBinding {
  @Override
  public View getRoot() {
    // No root view exists, so callers get null here.
    return null;
  }
}
