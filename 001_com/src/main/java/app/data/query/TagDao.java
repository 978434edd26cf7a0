/*
 * Backs tag storage with Room. The constructor builds the insert, update, delete and link
 * statements once, and every call reuses them. Writes go through three static helpers: saveTag
 * picks insert or update by id; insertTag with category ids inserts the tag, then its category
 * links under the new id; handleDelete runs the link-removing statements before deleting the tag
 * row. Reads run raw SQL and map cursor columns by name. loadBillCategories fills a map the caller
 * builds, keyed by tag id, with a single query for all of its tags.
 */
package app.data.query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room implementation of the tag DAO. A tag can be linked to bills, recurring bills,
 * matching rules and categories; deleting it removes those links too.
 */
public final class TagDao extends TagDaoBase {
    /**
     * Both db and database hold the constructor's argument; every method here uses database.
     */
    public final RoomDatabase db;
    public final RoomDatabase database;
    /**
     * Returns the generated row id, which both static helpers use as the tag's id.
     */
    public final MultiEntityInsertionAdapter insertAdapter;
    /**
     * Its handle count is what handleDelete returns.
     */
    public final MultiEntityDeleteOrUpdateAdapter deleteAdapter;
    public final MultiEntityDeleteOrUpdateAdapter updateAdapter;
    private final MultiEntityInsertAdapter categoryTagInsertAdapter;
    /**
     * handleDelete runs these in array order and binds the tag id to parameter 1 of each, so each
     * statement must take exactly that one parameter.
     */
    private final SharedSQLiteStatement[] deleteLinksStatements;

    public TagDao(RoomDatabase database) {
        this.db = database;
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(database, 7);
        this.deleteAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 27);
        this.updateAdapter = new MultiEntityDeleteOrUpdateAdapter(database, 28);
        this.categoryTagInsertAdapter = new MultiEntityInsertAdapter(database, 8);
        this.deleteLinksStatements = new SharedSQLiteStatement[] {
                new UserDataStatement(database, 14),
                new UserDataStatement(database, 15),
                new UserDataStatement(database, 16),
                new BillCategoryDao2(database, 6)};
    }

    @Override
    public Long insertTag(Tag tag) {
        // Room's guard against running this blocking write inside a coroutine-based transaction.
        database.assertNotSuspendingTransaction();
        return insertAdapter.insertAndReturnId(tag);
    }

    /**
     * Inserts a tag and links it to the categories whose ids are given.
     */
    public static long insertTag(TagDao dao, Tag tag, ArrayList categoryIds) {
        // The tag goes in first because every link needs its generated id.
        long tagId = dao.insertTag(tag);
        List<BillCategoryTag> links = new ArrayList<>();
        // Each element must be a Number, or the cast throws; a null list throws too. Example: ids
        // [3, 5] give the links (3, tagId) and (5, tagId).
        for (Object categoryId : categoryIds) {
            BillCategoryTag link = new BillCategoryTag();
            link.setBillCategoryId(((Number) categoryId).longValue());
            link.setTagId(tagId);
            links.add(link);
        }
        // With no category ids only the tag row is written.
        if (!links.isEmpty()) {
            dao.categoryTagInsertAdapter.insert(links);
        }
        return tagId;
    }

    /** Inserts a new tag or saves an edited one; returns its id. */
    public static long saveTag(TagDao dao, Tag tag) {
        // Id 0 marks an unsaved tag. A new Tag with id 0 is inserted and its generated id is
        // returned; a tag with id 12 is updated and 12 is returned.
        if (tag.getId() == 0L) {
            return dao.insertTag(tag);
        }
        // The update's row count is not read, so an id with no matching row still returns that id.
        dao.updateAdapter.handle(tag);
        return tag.getId();
    }

    /**
     * Deletes a tag with its links; returns 1 when the tag was removed, 0 when it did not exist.
     */
    public static int handleDelete(TagDao dao, Tag tag) {
        dao.database.assertNotSuspendingTransaction();
        // Links are removed before the tag itself, so no link row outlives the tag.
        for (SharedSQLiteStatement shared : dao.deleteLinksStatements) {
            // acquire lends the shared compiled statement and release returns it; the finally
            // returns it even when the delete throws.
            SupportSQLiteStatement statement = shared.acquire();
            statement.bindLong(1, tag.getId());
            try {
                statement.executeUpdateDelete();
            } finally {
                shared.release(statement);
            }
        }
        // The delete's row count: 1 for a removed tag, 0 when no row had its id.
        return dao.deleteAdapter.handle(tag);
    }

    /** Fills each tag id's list with the categories the tag is linked to. */
    public void loadBillCategories(LongSparseArray<ArrayList<BillCategory>> categoriesByTagId) {
        // An empty map would build an empty "in ()" list, so the method returns first.
        if (categoriesByTagId.isEmpty()) {
            return;
        }
        // bct.tag_id is aliased to link_tag_id so each row names the tag it belongs to without
        // clashing with the category's own columns.
        StringBuilder sql = new StringBuilder("select bc.*, bct.tag_id as link_tag_id from bill_category bc"
                + " join bill_category_tag bct on bc.bill_category_id = bct.bill_category_id where bct.tag_id in (");
        // One placeholder per key. With keys {4, 9} the clause reads "in (?,?)", and 4 and 9 are
        // bound to parameters 1 and 2.
        StringUtil.appendPlaceholders(sql, categoriesByTagId.size());
        sql.append(") order by bc.order_num");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), categoriesByTagId.size());
        for (int i = 0; i < categoriesByTagId.size(); i++) {
            query.bindLong(i + 1, categoriesByTagId.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // Rows come in order_num order, so each tag's list gets its categories in that
                // order. Lists are appended to, not cleared. A key whose value is null is skipped.
                ArrayList<BillCategory> categories = categoriesByTagId.get(cursor.getLong(cursor.getColumnIndexOrThrow("link_tag_id")));
                if (categories == null) {
                    continue;
                }
                // A category linked to several of the requested tags is read once per link, so
                // each tag's list holds its own object.
                BillCategory category = new BillCategory();
                category.setId(cursor.getLong(cursor.getColumnIndexOrThrow("bill_category_id")));
                category.setUserId(cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
                category.setAccountBookId(cursor.getLong(cursor.getColumnIndexOrThrow("account_book_id")));
                category.setParentId(cursor.getLong(cursor.getColumnIndexOrThrow("bill_category_parent_id")));
                category.setName(text(cursor, "name"));
                category.setIcon(text(cursor, "icon"));
                category.setColor(text(cursor, "color"));
                category.setCategoryName(text(cursor, "category_name"));
                category.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                category.setOrderNum(cursor.getInt(cursor.getColumnIndexOrThrow("order_num")));
                category.setPath(text(cursor, "path"));
                category.setLastAssetsAccountId(cursor.getLong(cursor.getColumnIndexOrThrow("last_assets_account_id")));
                category.setLastAssetsAccountName(text(cursor, "last_assets_account_name"));
                categories.add(category);
            }
        } finally {
            // The cursor is closed, and the query is released back to Room's pool, even when
            // mapping throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads a nullable text column, giving null for SQL NULL; a missing column throws
     * IllegalArgumentException.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** A user's tags, heaviest first. */
    @Override
    public ArrayList loadTagsByUserId(long userId) {
        // Tags of equal weight come back in no set order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from tags where user_id=? order by weight desc", 1);
        query.bindLong(1, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Sized to the row count, so the list never grows while it is filled.
            ArrayList<Tag> tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Tag tag = new Tag();
                tag.setId(cursor.getLong(cursor.getColumnIndexOrThrow("tag_id")));
                tag.setTagCategoryId(cursor.getLong(cursor.getColumnIndexOrThrow("tag_category_id")));
                // Only name, color and remark are checked for NULL; the numeric columns are read
                // directly.
                int name = cursor.getColumnIndexOrThrow("name");
                tag.setName(cursor.isNull(name) ? null : cursor.getString(name));
                tag.setUserId(cursor.getLong(cursor.getColumnIndexOrThrow("user_id")));
                int color = cursor.getColumnIndexOrThrow("color");
                tag.setColor(cursor.isNull(color) ? null : cursor.getString(color));
                tag.setWeight(cursor.getInt(cursor.getColumnIndexOrThrow("weight")));
                tag.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                tag.setCreateBy(cursor.getLong(cursor.getColumnIndexOrThrow("create_by")));
                int remark = cursor.getColumnIndexOrThrow("remark");
                tag.setRemark(cursor.isNull(remark) ? null : cursor.getString(remark));
                tags.add(tag);
            }
            return tags;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
