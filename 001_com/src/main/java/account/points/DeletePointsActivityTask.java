/*
 * Removes a points activity and the rows tied to it for one user. run executes three prepared
 * statements, each bound to the activity id and user id and each in its own transaction: first the
 * one from getReimbursementDocumentDao, then the one from getPointsMemberDao, then the one from
 * getPointsRecordDao. Only after that is the activity entity looked up and, when found, deleted
 * through the activity DAO's delete adapter. Each step commits before the next starts, so a
 * failure partway leaves the earlier deletions in place.
 */
package account.points;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.query.AccountDaos;
import app.data.query.MultiEntityDeleteOrUpdateAdapter;
import app.data.query.PointsActivityDao;
import app.data.query.PointsRecordDao;

import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

public final class DeletePointsActivityTask implements Runnable {
    public final RoomDatabaseManager database;
    /**
     * Id of the activity to remove; it is bound as the first argument of every statement and
     * passed to the final lookup.
     */
    public final long pointsActivityId;
    public final long userId;

    public DeletePointsActivityTask(RoomDatabaseManager roomDatabaseManager, long pointsActivityId, long userId) {
        this.database = roomDatabaseManager;
        this.pointsActivityId = pointsActivityId;
        this.userId = userId;
    }

    @Override
    public final void run() {
        RoomDatabaseManager roomDatabaseManager = database;
        // 删除积分活动及其关联数据
        PointsRecordDao reimbursementDao = roomDatabaseManager.getReimbursementDocumentDao();
        RoomDatabase reimbursementDb = reimbursementDao.db;
        reimbursementDb.assertNotSuspendingTransaction();
        SharedSQLiteStatement reimbursementDelete = reimbursementDao.deleteByActivityStatement;
        // Acquiring borrows the shared compiled statement; the release in finally hands it back
        // even when the update throws.
        SupportSQLiteStatement statement = reimbursementDelete.acquire();
        statement.bindLong(1, pointsActivityId);
        statement.bindLong(2, userId);
        // setTransactionSuccessful before endTransaction commits the delete; if
        // executeUpdateDelete throws, endTransaction rolls it back.
        reimbursementDb.beginTransaction();
        try {
            statement.executeUpdateDelete();
            reimbursementDb.setTransactionSuccessful();
        } finally {
            reimbursementDb.endTransaction();
            reimbursementDelete.release(statement);
        }
        AccountDaos pointsMemberDao = roomDatabaseManager.getPointsMemberDao();
        RoomDatabase activityDb = pointsMemberDao.__db;
        activityDb.assertNotSuspendingTransaction();
        // Bound in the same order as the other statements, activity id first and then user id.
        SharedSQLiteStatement activityDelete = pointsMemberDao.__preparedStmtOfUpdateUserIdToOtherId;
        SupportSQLiteStatement statement1 = activityDelete.acquire();
        statement1.bindLong(1, pointsActivityId);
        statement1.bindLong(2, userId);
        activityDb.beginTransaction();
        try {
            statement1.executeUpdateDelete();
            activityDb.setTransactionSuccessful();
        } finally {
            activityDb.endTransaction();
            activityDelete.release(statement1);
        }
        PointsRecordDao pointsRecordDao = roomDatabaseManager.getPointsRecordDao();
        RoomDatabase recordDb = pointsRecordDao.db;
        recordDb.assertNotSuspendingTransaction();
        SharedSQLiteStatement recordDelete = pointsRecordDao.deleteByActivityStatement;
        SupportSQLiteStatement statement2 = recordDelete.acquire();
        statement2.bindLong(1, pointsActivityId);
        statement2.bindLong(2, userId);
        recordDb.beginTransaction();
        try {
            statement2.executeUpdateDelete();
            recordDb.setTransactionSuccessful();
        } finally {
            recordDb.endTransaction();
            recordDelete.release(statement2);
        }
        // Looking the activity up first makes a missing activity a no-op, since the adapter needs
        // an entity to delete.
        PointsActivityEntity rule = roomDatabaseManager.getPointsActivityDao().findPointsActivity(pointsActivityId, userId);
        if (rule != null) {
            PointsActivityDao activityDao = roomDatabaseManager.getPointsActivityDao();
            RoomDatabase ruleDb = (RoomDatabaseManager_Impl) activityDao.__db;
            ruleDb.assertNotSuspendingTransaction();
            ruleDb.beginTransaction();
            try {
                ((MultiEntityDeleteOrUpdateAdapter) activityDao.__deleteAdapterOfPointsActivity).handle(rule);
                ruleDb.setTransactionSuccessful();
            } finally {
                ruleDb.endTransaction();
            }
        }
    }
}
