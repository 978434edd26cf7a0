/*
 * Holds one final reference to an AccountBookListBottomSheetDialogFragment, set in the
 * constructor.
 */
package com.melnoro.account.ui.page;

public final class AccountBookListDialogHolder {

    public final AccountBookListBottomSheetDialogFragment fragment;

    public AccountBookListDialogHolder(AccountBookListBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

}
