/*
 * Carries one AssetsAccountListBottomSheetDialogFragment reference, which is set in the
 * constructor and cannot be reassigned afterwards.
 */
package com.melnoro.account.ui.page;

/**
 * 持有 AssetsAccountListBottomSheetDialogFragment 的引用。
 */
public final class AssetsAccountListHolder {

  public final AssetsAccountListBottomSheetDialogFragment fragment;

  public AssetsAccountListHolder(AssetsAccountListBottomSheetDialogFragment fragment) {
    this.fragment = fragment;
  }

}
