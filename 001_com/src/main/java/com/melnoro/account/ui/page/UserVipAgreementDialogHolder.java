/*
 * Keeps one UserVipAgreementDialog in a final field for other code to reach.
 */
package com.melnoro.account.ui.page;

public final class UserVipAgreementDialogHolder {
    public final UserVipAgreementDialog dialog;

    public UserVipAgreementDialogHolder(UserVipAgreementDialog dialog) {
        this.dialog = dialog;
    }
}
