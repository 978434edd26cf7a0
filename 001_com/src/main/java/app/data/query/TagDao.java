package app.data.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.BillCategoryTag;
import com.melnoro.account.data.entity.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room implementation of the tag DAO. A tag can be linked to bills, recurring bills,
 * matching rules and categories; deleting it removes those links too.
 */
public final class TagDao extends TagDaoBase {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final MultiEntityDeleteOrUpdateAdapter deleteAdapter;
    public final MultiEntityDeleteOrUpdateAdapter updateAdapter;
    private final MultiEntityInsertAdapter categoryTagInsertAdapter;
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
        database.assertNotSuspendingTransaction();
        return insertAdapter.insertAndReturnId(tag);
    }

    /**
     * Inserts a tag and links it to the categories whose ids are given.
     */
    public static long insertTag(TagDao dao, Tag tag, ArrayList categoryIds) {
        long tagId = dao.insertTag(tag);
        List<BillCategoryTag> links = new ArrayList<>();
        for (Object categoryId : categoryIds) {
            BillCategoryTag link = new BillCategoryTag();
            link.setBillCategoryId(((Number) categoryId).longValue());
            link.setTagId(tagId);
            links.add(link);
        }
        if (!links.isEmpty()) {
            dao.categoryTagInsertAdapter.insert(links);
        }
        return tagId;
    }

    /**
     * Deletes a tag with its links; returns 1 when the tag was removed, 0 when it did not exist.
     */
    public static int handleDelete(TagDao dao, Tag tag) {
        dao.database.assertNotSuspendingTransaction();
        for (SharedSQLiteStatement shared : dao.deleteLinksStatements) {
            SupportSQLiteStatement statement = shared.acquire();
            statement.bindLong(1, tag.getId());
            try {
                statement.executeUpdateDelete();
            } finally {
                shared.release(statement);
            }
        }
        return dao.deleteAdapter.handle(tag);
    }

    /** A user's tags, heaviest first. */
    @Override
    public ArrayList loadTagsByUserId(long userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from tags where user_id=? order by weight desc", 1);
        query.bindLong(1, userId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<Tag> tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Tag tag = new Tag();
                tag.setId(cursor.getLong(cursor.getColumnIndexOrThrow("tag_id")));
                tag.setTagCategoryId(cursor.getLong(cursor.getColumnIndexOrThrow("tag_category_id")));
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
