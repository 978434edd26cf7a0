package com.melnoro.account.ui.page;

/**
 * Click proxy (binding variable 3) of the archived reimbursement document list; the layout binds
 * no click to it.
 */
public final class ReimbursementDocumentArchiveListHolder {
}
