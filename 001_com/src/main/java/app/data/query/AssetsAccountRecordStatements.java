package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the account book, asset account, balance record and category DAOs,
 * chosen by index (the statements of the later tables are in BillCategoryDao2 and
 * UserDataStatement). Every value is a bound parameter; ?1 repeats the first one.
 */
public final class AssetsAccountRecordStatements extends SharedSQLiteStatement {
    public final int kind;

    public AssetsAccountRecordStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // account book deletion (book id)
            case 0:
                return "delete from account_book_monetary_unit where account_book_id=?";
            case 1:
                return "delete from account_book where account_book_id=?";
            case 2:
                return "delete from bill_info where account_book_id=?";
            case 3:
                return "delete from bill_category where account_book_id=?";
            case 4:
                return "delete from budget where account_book_id=?";
            // asset account deletion (account id, 9: user id)
            case 5:
                return "delete from assets_account_record where assets_account_id=?";
            case 6:
                return "update bill_info set assets_account_id=0,assets_account_name=null where assets_account_id=?";
            case 7:
                return "delete from bill_info where assets_account_id=?1 or to_assets_account_id=?1";
            case 8:
                return "delete from category_matching_rule where assets_account_id=?1 or to_assets_account_id=?1";
            case 9:
                return "delete from assets_account_record where user_id=? and assets_account_id not in (select assets_account_id from assets_account)";
            // asset account edits
            case 10:
                return "update user set assets_account_id=?,assets_account_name=? where user_id=?";
            case 11:
                return "update bill_info set assets_account_name=? where assets_account_id=?";
            case 12:
                return "update bill_category set last_assets_account_name=? where last_assets_account_id=?";
            case 13:
                return "update assets_account set matching_keyword=? where assets_account_id=?";
            case 14:
                return "delete from assets_account_record where assets_account_id=?";
            // balance records
            case 15:
                return "delete from assets_account_record where bill_info_id=?";
            case 16:
                return "delete from assets_account_record where assets_account_id=?";
            case 17:
                return "delete from assets_account_record where user_id=?";
            // category budget links (budget id)
            case 18:
                return "delete from bill_category_budget where budget_id=?";
            // a renamed category (name, category id)
            case 19:
                return "update category_matching_rule set category_name=? where category_id=?";
            case 20:
                return "update bill_template set name=? where bill_category_id=?";
            case 21:
                return "update recycle_info set bill_category_name=? where bill_category_id=?";
            case 22:
                return "update budget set name=? where bill_category_id=?";
            // a deleted category (category id)
            case 23:
                return "delete from category_matching_rule where category_id=?";
            case 24:
                return "delete from bill_category_tag where bill_category_id=?";
            case 25:
                return "delete from bill_category_budget where bill_category_id=?";
            case 26:
                return "delete from bill_category where bill_category_parent_id=?";
            case 27:
                return "delete from budget where bill_category_id=?";
            case 28:
                return "delete from bill_info where bill_category_id=?";
            default:
                return "delete from recycle_info where bill_category_id=?";
        }
    }
}
