package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Each instance serves one fixed SQL statement chosen by kind. Room reuses the compiled statement
 * for an instance, and kind is final, so createQuery always returns the same text for a given
 * instance.
 */
public final class BillCategoryDao2 extends SharedSQLiteStatement {
    // Index of the statement returned by createQuery()
    public final int kind;

    public BillCategoryDao2(RoomDatabase database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Parameters bind 1-based in the order of the question marks, here the new path
                // first and the category id second.
                return "update bill_category set path=? where bill_category_id=?";
            case 1:
                return "update bill_info set name=?,icon=? where bill_category_id=?";
            case 2:
                return "update bill_info set parent_bill_category_name=? where parent_bill_category_id=?";
            case 3:
                return "update bill_info set parent_bill_category_id=?, parent_bill_category_name=? where bill_category_id=?";
            case 4:
                return "update recycle_info set parent_bill_category_name=? where parent_bill_category_id=?";
            case 5:
                return "update bill_template set parent_bill_category_name=? where parent_bill_category_id=?";
            case 6:
                return "delete from bill_category_tag where tag_id=?";
            case 7:
                return "delete from bill_info where bill_import_record_id=?";
            case 8:
                // Six parameters. The first sets the new category id and the sixth matches the old
                // one, so rows are moved from the old category to the new one.
                return "update bill_info set bill_category_id=?,parent_bill_category_id=?,name=?,parent_bill_category_name=?,icon=? where bill_category_id=?";
            case 9:
                return "update recycle_info set bill_category_id=? where bill_category_id=?";
            case 10:
                return "update bill_category set last_assets_account_id=?,last_assets_account_name=? where bill_category_id=?";
            case 11:
                return "update user set assets_account_id=?,assets_account_name=? where user_id=?";
            case 12:
                // Four parameters. Rate and code are rewritten only where both the old base code
                // and the original code match.
                return "update bill_info set base_currency_rate=?,base_currency_code=? where base_currency_code=? and original_currency_code=?";
            case 13:
                return "update assets_account_record set base_currency_code=? where base_currency_code=? and original_currency_code=?";
            case 14:
                return "delete from bill_tags where bill_info_id=?";
            case 15:
                return "update bill_info set reimbursement_document_id=0 where reimbursement_document_id=?";
            case 16:
                return "DELETE FROM bill_initial_balance WHERE user_id=? and account_book_id=?";
            case 17:
                // The doubled space is harmless in SQL. A row is deleted only when user, book,
                // start_day and end_day all match.
                return "delete from budget where user_id=? and account_book_id=?  and start_day= ? AND end_day= ?";
            case 18:
                // The new start_day and end_day bind first. The old range goes in the last two
                // slots to pick the rows.
                return "update budget set start_day=?,end_day=? where user_id=? and account_book_id=? and start_day=? and end_day=?";
            case 19:
                // Binds no parameters and clears the whole table, as case 20 also does.
                return "delete from category_matching_rule";
            case 20:
                return "delete from category_matching_rule_tags";
            case 21:
                return "delete from category_matching_rule_tags where category_matching_rule_id=?";
            case 22:
                // The same account id has to be bound to both slots to match either column.
                return "delete from category_matching_rule where (assets_account_id=? or to_assets_account_id=?)";
            case 23:
                return "update debt_info set name=?,remarks=?,create_at=? where debt_id=?";
            case 24:
                return "delete from installment_bill where recycle_id=?";
            case 25:
                return "UPDATE points_activity SET status = ? WHERE points_activity_id = ? AND user_id = ?";
            case 26:
                return "UPDATE points_activity SET order_num = ? WHERE points_activity_id = ? AND user_id = ?";
            case 27:
                return "UPDATE points_activity SET home_top_flag = ? WHERE points_activity_id = ? AND user_id = ?";
            case 28:
                return "DELETE FROM points_member WHERE activity_id = ? AND user_id = ?";
            // Any kind outside 0 to 28, negatives included, lands here.
            default:
                return "UPDATE points_member SET status = ? WHERE points_member_id = ? AND user_id = ?";
        }
    }
}
