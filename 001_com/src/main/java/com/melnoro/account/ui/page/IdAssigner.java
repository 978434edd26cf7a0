/*
 * Consumer that writes one stored long into whatever object it receives, with kind choosing the
 * target. Kind 0 sets a bill's import record id, kind 1 sets a category budget's budget id, and
 * any other kind sets a CSV field assignment exception's line number. The object must match the
 * kind, or the cast throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.opencsv.exceptions.CsvChainedException;
import com.opencsv.exceptions.CsvException;
import com.opencsv.exceptions.CsvFieldAssignmentException;
import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.BillInfo;

import java.util.function.Consumer;

public final class IdAssigner implements Consumer {
    public final int kind;
    /**
     * The same value is written on every accept call.
     */
    public final long id;

    public IdAssigner(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((BillInfo) obj).setBillImportRecordId(this.id);
                return;
            case 1:
                ((BillCategoryBudget) obj).setBudgetId(this.id);
                return;
            default:
                CsvException csvException = (CsvFieldAssignmentException) obj;
                csvException.setLineNumber(this.id);
                return;
        }
    }
}
