/*
 * Predicate that matches entries against the ids held in the recycle bill form's current
 * parameter. Mode 0 matches an AssetsAccount against the source account id, mode 1 against the
 * target account id, and any other mode matches a ReimbursementDocument by its document id. The
 * parameter value is read again on every test call.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;

import java.util.function.Predicate;

public final class RecycleBillFilter implements Predicate {
    public final int mode;
    public final RecycleBillInfoAddObserver holder;

    public RecycleBillFilter(RecycleBillInfoAddObserver recycleBillInfoAddObserver, int i) {
        this.mode = i;
        this.holder = recycleBillInfoAddObserver;
    }

    @Override
    public final boolean test(Object obj) {
        // The argument must be of the type its mode expects; otherwise the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ((AssetsAccount) obj).getId() == this.holder.fragment.recycleBillInfoAddViewModel.param.getValue().getAssetsAccountId();
            case 1:
                return ((AssetsAccount) obj).getId() == this.holder.fragment.recycleBillInfoAddViewModel.param.getValue().getToAssetsAccountId();
            default:
                return ((ReimbursementDocument) obj).getReimbursementDocumentId() == this.holder.fragment.recycleBillInfoAddViewModel.param.getValue().getReimbursementDocumentId();
        }
    }
}
