/*
 * Supplies the SQL for a family of shared Room statements, picked by the index passed at
 * construction. Indexes 0 through 28 each map to one statement, and every other value, such as 29,
 * 30 or -1, falls through to deleting the user's bill_category rows. Arguments are bound by ?
 * position, so each index fixes its own argument order.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDataStatement extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so createQuery returns the same SQL for this instance every time it
     * is called.
     */
    public final int statementIndex;

    public UserDataStatement(RoomDatabase database, int statementIndex) {
        super(database);
        this.statementIndex = statementIndex;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        int i = this.statementIndex;
        if (i == 0) {
            return "UPDATE points_member SET order_num = ? WHERE points_member_id = ? AND user_id = ?";
        }
        if (i == 1) {
            return "DELETE FROM points_record WHERE activity_id = ? AND user_id = ?";
        }
        if (i == 2) {
            // Indexes 2, 3 and 5 mark points_record rows as undone by setting undo_flag = 1 rather
            // than deleting them; 3 and 5 match only rows whose undo_flag is still 0.
            return "UPDATE points_record SET undo_flag = 1 WHERE points_record_id = ? AND user_id = ?";
        }
        if (i == 3) {
            // Index 3 binds member_id, task_id, date and user_id, in that order.
            return "UPDATE points_record SET undo_flag = 1 WHERE member_id = ? AND task_id = ? AND date = ? AND user_id = ? AND undo_flag = 0";
        }
        if (i == 4) {
            return "DELETE FROM points_record WHERE member_id = ? AND user_id = ?";
        }
        if (i == 5) {
            return "UPDATE points_record SET undo_flag = 1 WHERE member_id = ? AND date = ? AND user_id = ? AND undo_flag = 0";
        }
        if (i == 6) {
            return "DELETE FROM points_task WHERE activity_id = ? AND user_id = ?";
        }
        if (i == 7) {
            return "UPDATE points_task SET status = ? WHERE points_task_id = ? AND user_id = ?";
        }
        if (i == 8) {
            return "UPDATE points_task SET order_num = ? WHERE points_task_id = ? AND user_id = ?";
        }
        if (i == 9) {
            return "delete from recycle_tags where recycle_id=?";
        }
        if (i == 10) {
            return "delete from saving_plan_item where saving_plan_id=?";
        }
        if (i == 11) {
            return "delete from shopping_item where shopping_list_id=?";
        }
        if (i == 12) {
            return "update shopping_list set selected=? where shopping_list_id=?";
        }
        if (i == 13) {
            return "update shopping_list set selected=0 where user_id=? and account_book_id=?";
        }
        if (i == 14) {
            // Indexes 14, 15 and 16 remove one tag's links from bill_tags, recycle_tags and
            // category_matching_rule_tags, each binding only the tag id.
            return "delete from bill_tags where tag_id=?";
        }
        if (i == 15) {
            return "delete from recycle_tags where tag_id=?";
        }
        if (i == 16) {
            return "delete from category_matching_rule_tags where tag_id=?";
        }
        if (i == 17) {
            return "delete from user_currencies where user_id=? and currency_code=?";
        }
        if (i == 18) {
            return "delete from user_currencies where id=?";
        }
        if (i == 19) {
            // Indexes 19 through 27 move one table's rows between users: the first ? is the new
            // user_id and the second is the old one.
            return "update shopping_item set user_id=? where user_id=?";
        }
        if (i == 20) {
            return "update category_matching_rule set user_id=? where user_id=?";
        }
        if (i == 21) {
            return "update tags set user_id=? where user_id=?";
        }
        if (i == 22) {
            return "update tag_category set user_id=? where user_id=?";
        }
        if (i == 23) {
            return "update bill_import_record set user_id=? where user_id=?";
        }
        if (i == 24) {
            return "update assets_account set user_id=? where user_id=?";
        }
        if (i == 25) {
            return "update bill_category set user_id=? where user_id=?";
        }
        if (i == 26) {
            return "update budget set user_id=? where user_id=?";
        }
        if (i == 27) {
            return "update recycle_info set user_id=? where user_id=?";
        }
        if (i == 28) {
            // Index 28 and the fallback filter on user_id alone, so they remove every row that
            // user has in bill_info or bill_category.
            return "delete from bill_info where user_id=?";
        }
        return "delete from bill_category where user_id=?";
    }
}
