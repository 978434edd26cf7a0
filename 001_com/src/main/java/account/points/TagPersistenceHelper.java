/*
 * Inserts a tag together with the given list through TagDao.insertTag in one transaction on the
 * singleton database, and returns the id that call yields.
 */
package account.points;

import androidx.room.RoomDatabase;

import app.data.query.TagDao;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.util.ArrayList;

public final class TagPersistenceHelper {
    public static long insertTags(Tag tag, ArrayList arrayList) {
        RoomDatabaseManager roomDatabaseManager = RoomDatabaseManager.Singleton.INSTANCE.getInstance();
        TagDao tagDao = roomDatabaseManager.getTagDao();
        RoomDatabase roomDatabase = tagDao.db;
        roomDatabase.beginTransaction();
        try {
            long insertedId = TagDao.insertTag(tagDao, tag, arrayList);
            // Success is marked before endTransaction commits; if insertTag throws, endTransaction
            // rolls back and the exception propagates.
            roomDatabase.setTransactionSuccessful();
            return insertedId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
