/*
 * Supplies the SQL of one reusable Room statement, chosen by kind, that either deletes a user's
 * rows or reassigns them to another user id. Callers bind the user id for the deletes; for the
 * updates they bind the new id first and the old id second, matching the placeholder order.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The user DAO's statements over the tables that UserDataStatement leaves out: 0 to 5 delete a
 * user's rows (user id), 6 to 11 move rows from one user to another (new id, then old id), as when
 * the data made before logging in passes to the account.
 */
public final class IndexedSharedStatement extends SharedSQLiteStatement {
    /**
     * Fixed per instance, because SharedSQLiteStatement compiles createQuery once and reuses the
     * result; each query needs its own instance.
     */
    public final int kind;

    public IndexedSharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "delete from bill_template where user_id=?";
            case 1:
                return "delete from budget where user_id=?";
            case 2:
                return "delete from assets_account_record where user_id=?";
            case 3:
                return "delete from tags where user_id=?";
            case 4:
                return "delete from account_book where user_id=?";
            case 5:
                return "delete from assets_account where user_id=?";
            // For these updates, placeholder 1 is the user_id to set and placeholder 2 is the
            // user_id to match.
            case 6:
                return "update shopping_list set user_id=? where user_id=?";
            case 7:
                return "update account_book set user_id=? where user_id=?";
            case 8:
                return "update bill_info set user_id=? where user_id=?";
            case 9:
                return "update bill_template set user_id=? where user_id=?";
            case 10:
                return "update debt_info set user_id=? where user_id=?";
            // Every kind not listed, 11 or any out-of-range value, ends here and updates
            // reimbursement_document.
            default:
                return "update reimbursement_document set user_id=? where user_id=?";
        }
    }
}
