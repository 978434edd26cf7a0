/*
 * Tests an element against a fixed id. The type code chosen at construction decides which entity
 * class the element is cast to and which id getter is compared.
 */
package com.melnoro.account.task;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;

import java.util.function.Predicate;


public final class IdMatchPredicate implements Predicate {
    public final int type;
    public final long id;

    /**
     * The id comes first and the type second, unlike the field order.
     */
    public IdMatchPredicate(long id, int type) {
        this.type = type;
        this.id = id;
    }

    @Override
    public final boolean test(Object object) {
        long id = this.id;
        switch (this.type) {
            case 0: {
                Tag tag = (Tag) object;
                return tag.getId() == id;
            }
            case 1: {
                BillInfo billInfo = (BillInfo) object;
                // Type 1 passes every bill whose id differs from the stored one, the opposite
                // sense of the other cases.
                return billInfo.getId() != id;
            }
            case 2:
            case 3:
            case 5: {
                AssetsAccount assetsAccount = (AssetsAccount) object;
                return id == assetsAccount.getId();
            }
            case 4:
            case 6: {
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) object;
                return reimbursementDocument.getReimbursementDocumentId() == id;
            }
            case 7: {
                Thread thread = (Thread) object;
                // Only type 7 tolerates a null element, and it returns false for one.
                return thread != null && thread.getId() == id;
            }
            default: {
                // Any type code outside 0 to 7, including negatives, is handled like types 4 and
                // 6.
                return ((ReimbursementDocument) object).getReimbursementDocumentId() == id;
            }
        }
    }
}
