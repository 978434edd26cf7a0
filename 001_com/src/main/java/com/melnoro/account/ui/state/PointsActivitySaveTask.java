/*
 * Runs one of two jobs for a points activity edit screen, chosen by the action code. The first
 * copies a stored activity's name, description, color and home-top flag into the view model's
 * observable fields. The second saves the activity, its members and its tasks to the Room
 * database. The save writes the activity row first, then updates or inserts each member and task
 * in list order, then reads back the stored members and tasks for that activity and owner, and
 * flags every stored one with a positive id that was not written in this pass. Each write shown
 * here commits in its own transaction, so an exception partway through leaves the earlier writes
 * in place, and a completion message is posted only when every step finishes.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;

import java.util.ArrayList;
import java.util.HashSet;

import app.data.query.CurrencyFixCallback;
import app.data.query.PointsActivityDao;
import app.data.query.AccountDaos;
import app.data.query.PointsTaskDao;
import account.points.BillRoomQueries;

public final class PointsActivitySaveTask implements Runnable {
    /**
     * Code 0 runs the save, and any other value only loads the activity into the form fields.
     */
    public final int action;
    public final PointsActivityEditViewModel viewModel;
    public final PointsActivityEntity activity;

    public PointsActivitySaveTask(PointsActivityEditViewModel pointsActivityEditViewModel, PointsActivityEntity pointsActivityEntity, int action) {
        this.action = action;
        this.viewModel = pointsActivityEditViewModel;
        this.activity = pointsActivityEntity;
    }

    @Override
    public final void run() {
        int currentAction = this.action;
        // Stays false. It is the value expanded receives when the activity's home-top flag is not
        // 1.
        boolean homeTop = false;
        PointsActivityEntity activityEntity = this.activity;
        PointsActivityEditViewModel editViewModel = this.viewModel;
        switch (currentAction) {
            default: {
                editViewModel.activityName.set(activityEntity.getName());
                editViewModel.activityDesc.set(activityEntity.getDescription());
                editViewModel.selectedColor.set(activityEntity.getColor());
                // Example: a homeTopFlag of 1 gives true, and 0 or 2 give false.
                editViewModel.expanded.set(activityEntity.getHomeTopFlag() == 1 ? true : homeTop);
                break;
            }
            case 0: {
                BillRoomQueries activityRepository = editViewModel.memberSelectionState;
                // For an edit, the id used for members and tasks is the view model's startTime
                // field. The insert branch replaces it with the new row id.
                long activityId = editViewModel.startTime;
                // isMemberDragging chooses update versus insert here, and it also chooses the
                // final message. True means the activity row already exists and is updated.
                if (editViewModel.isMemberDragging) {
                    activityRepository.getClass();
                    CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                    PointsActivityDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsActivityDao();
                    RoomDatabase database = (RoomDatabaseManager_Impl) dao.database;
                    // Room rejects a blocking transaction opened inside a suspending one, so this
                    // check runs before every beginTransaction in this method.
                    database.assertNotSuspendingTransaction();
                    // setTransactionSuccessful is reached only if the update did not throw, and
                    // the finally always ends the transaction, so a failed update is rolled back.
                    database.beginTransaction();
                    try {
                        dao.updateAdapter.handle(activityEntity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } else {
                    // A new activity gets the current time, status 0 and the view model's endTime
                    // as its user id. The same endTime is the owner id given to new members and
                    // tasks and bound in both read-back queries.
                    activityEntity.setCreateAt(System.currentTimeMillis());
                    activityEntity.setStatus(0);
                    activityEntity.setUserId(editViewModel.endTime);
                    activityRepository.getClass();
                    CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                    PointsActivityDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsActivityDao();
                    RoomDatabase database = (RoomDatabaseManager_Impl) dao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        // insertAndReturnId yields the new row id, which becomes the activity id
                        // for every member and task below.
                        activityId = dao.insertionAdapter.insertAndReturnId(activityEntity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                ArrayList tasks = editViewModel.tasks;
                ArrayList members = editViewModel.members;
                BillRoomQueries taskRepository = editViewModel.activityState;
                BillRoomQueries memberRepository = editViewModel.taskSelectionState;
                // One timestamp is shared by every member and task created in this save.
                long currentTimeMillis = System.currentTimeMillis();
                // Collects the id of every member written in this pass, whether updated or
                // inserted. Stored members whose ids are outside this set are flagged afterwards.
                HashSet memberIds = new HashSet<>();
                for (int i = 0; i < members.size(); i++) {
                    PointsMemberEntity member = (PointsMemberEntity) members.get(i);
                    member.setActivityId(activityId);
                    // The list index becomes the stored order, so the read-back's ORDER BY
                    // order_num follows the on-screen order. Status is reset to 0 even for members
                    // that were flagged earlier.
                    member.setOrderNum(i);
                    member.setStatus(0);
                    // Empty colors are filled by cycling through colorOptions. For example, member
                    // index 20 gets colorOptions[20 % 18], which is colorOptions[2].
                    if (ObjectUtils.isEmpty(member.getColor())) {
                        member.setColor(PointsActivityEditViewModel.colorOptions[i % 18]);
                    }
                    // A positive id means the member is already stored and is updated in place.
                    // Zero or a negative id means a new member, which is inserted.
                    if (member.getPointsMemberId() > 0L) {
                        memberRepository.getClass();
                        CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                        AccountDaos dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsMemberDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            dao.updateAdapter.handle(member);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        memberIds.add(member.getPointsMemberId());
                    } else {
                        // Only new members get the shared creation time and the owner id. Updated
                        // members keep the values they already carry.
                        member.setCreateAt(currentTimeMillis);
                        member.setUserId(editViewModel.endTime);
                        memberRepository.getClass();
                        // The value insertMember returns is what goes into memberIds, and the flag
                        // pass below compares stored ids against it.
                        memberIds.add(BillRoomQueries.insertMember(member));
                    }
                }
                long memberOwnerId = editViewModel.endTime;
                memberRepository.getClass();
                CurrencyFixCallback memberDatabaseState = RoomDatabaseManager.currencyFixCallback;
                AccountDaos memberDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsMemberDao();
                memberDao.getClass();
                // Reads back every member of this activity and owner, including the ones just
                // written, with no status filter. Members flagged in an earlier save are therefore
                // read again and flagged again unless they are back in the list.
                RoomSQLiteQuery memberQuery = RoomSQLiteQuery.acquire("SELECT * FROM points_member WHERE activity_id = ? AND user_id = ? ORDER BY order_num ASC",
                        2);
                memberQuery.bindLong(1, activityId);
                memberQuery.bindLong(2, memberOwnerId);
                RoomDatabase memberDatabase = memberDao.database;
                memberDatabase.assertNotSuspendingTransaction();
                Cursor memberCursor = DBUtil.query(memberDatabase, memberQuery, false, null);
                ArrayList<PointsMemberEntity> storedMembers;
                try {
                    // getColumnIndexOrThrow throws if a column is missing. The finally still
                    // closes the cursor and releases the query in that case.
                    int memberIdColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "points_member_id");
                    int activityIdColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "activity_id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "name");
                    int nicknameColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "nickname");
                    int avatarColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "avatar");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "color");
                    int orderNumColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "order_num");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "status");
                    int createAtColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "create_at");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(memberCursor, "user_id");
                    // The cursor's row count pre-sizes the list.
                    storedMembers = new ArrayList<>(memberCursor.getCount());
                    while (memberCursor.moveToNext()) {
                        PointsMemberEntity member = new PointsMemberEntity();
                        member.setPointsMemberId(memberCursor.getLong(memberIdColumn));
                        member.setActivityId(memberCursor.getLong(activityIdColumn));
                        // Text columns turn SQL NULL into a Java null through an explicit isNull
                        // check, while numeric columns are read directly.
                        member.setName(memberCursor.isNull(nameColumn) ? null
                                : memberCursor.getString(nameColumn));
                        member.setNickname(memberCursor.isNull(nicknameColumn) ? null
                                : memberCursor.getString(nicknameColumn));
                        member.setAvatar(memberCursor.isNull(avatarColumn) ? null
                                : memberCursor.getString(avatarColumn));
                        member.setColor(memberCursor.isNull(colorColumn) ? null
                                : memberCursor.getString(colorColumn));
                        member.setOrderNum(memberCursor.getInt(orderNumColumn));
                        member.setStatus(memberCursor.getInt(statusColumn));
                        member.setCreateAt(memberCursor.getLong(createAtColumn));
                        member.setUserId(memberCursor.getLong(userIdColumn));
                        storedMembers.add(member);
                    }
                } finally {
                    memberCursor.close();
                    // release returns the query object to Room's shared pool, so it must not be
                    // touched after this line.
                    memberQuery.release();
                }
                // Flag stored members that are no longer in the edited list.
                for (PointsMemberEntity member : storedMembers) {
                    // Example: with stored ids 4, 7 and 9 and memberIds {4, 9}, only member 7 is
                    // flagged. An id of 0 or below is never flagged.
                    if (member.getPointsMemberId() > 0L && !memberIds.contains(member.getPointsMemberId())) {
                        long pointsMemberId = member.getPointsMemberId();
                        long userId = editViewModel.endTime;
                        CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                        AccountDaos dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsMemberDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        SharedSQLiteStatement statusStatement = dao.updateStatusStatement;
                        // The shared status statement is acquired once per flagged member and
                        // released in finally, so it can be reused even if the update throws.
                        SupportSQLiteStatement statement = statusStatement.acquire();
                        // Parameters are bound in statement order: the value 1 first, then the
                        // member id, then the owner id.
                        statement.bindLong(1, 1);
                        statement.bindLong(2, pointsMemberId);
                        statement.bindLong(3, userId);
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                            statusStatement.release(statement);
                        }
                    }
                }
                // The task pass mirrors the member pass. It numbers each task, updates or inserts
                // it, collects the ids, reads the stored tasks back and flags the ones left out.
                HashSet taskIds = new HashSet<>();
                for (int i = 0; i < tasks.size(); i++) {
                    PointsTaskEntity task = (PointsTaskEntity) tasks.get(i);
                    // Called on each task before its activity id, order and status are set and
                    // before it is written.
                    PointsActivityEditViewModel.applyTaskPoints(task);
                    task.setActivityId(activityId);
                    task.setOrderNum(i);
                    task.setStatus(0);
                    // Any icon that ObjectUtils.isEmpty reports as empty is stored as the empty
                    // string.
                    if (ObjectUtils.isEmpty(task.getIcon())) {
                        task.setIcon("");
                    }
                    // As with members, a positive id means update and anything else means insert.
                    if (task.getPointsTaskId() > 0L) {
                        taskRepository.getClass();
                        CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                        PointsTaskDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsTaskDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            dao.updateAdapter.handle(task);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        taskIds.add(task.getPointsTaskId());
                    } else {
                        task.setCreateAt(currentTimeMillis);
                        task.setUserId(editViewModel.endTime);
                        taskRepository.getClass();
                        CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                        PointsTaskDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsTaskDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        // insertedId is assigned inside the try. If the insert throws, the
                        // exception leaves the method before insertedId is read, and the
                        // transaction is rolled back.
                        long insertedId;
                        try {
                            insertedId = dao.insertionAdapter.insertAndReturnId(task);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        // The new row id joins taskIds, so the task just inserted is not flagged
                        // by the pass below.
                        taskIds.add(insertedId);
                    }
                }
                long taskOwnerId = editViewModel.endTime;
                taskRepository.getClass();
                CurrencyFixCallback taskDatabaseState = RoomDatabaseManager.currencyFixCallback;
                PointsTaskDao taskDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsTaskDao();
                taskDao.getClass();
                // The same read-back as for members, over points_task and ordered by order_num,
                // with the two placeholders bound to the activity id and the owner id.
                RoomSQLiteQuery taskQuery = RoomSQLiteQuery.acquire("SELECT * FROM points_task WHERE activity_id = ? AND user_id = ? ORDER BY order_num ASC",
                        2);
                taskQuery.bindLong(1, activityId);
                taskQuery.bindLong(2, taskOwnerId);
                RoomDatabase taskDatabase = taskDao.database;
                taskDatabase.assertNotSuspendingTransaction();
                Cursor taskCursor = DBUtil.query(taskDatabase, taskQuery, false, null);
                ArrayList<PointsTaskEntity> storedTasks;
                try {
                    int taskIdColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "points_task_id");
                    int activityIdColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "activity_id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "name");
                    int iconColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "icon");
                    int pointsColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "points");
                    int addPointsColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "add_points");
                    int deductPointsColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "deduct_points");
                    int orderNumColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "order_num");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "status");
                    int createAtColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "create_at");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(taskCursor, "user_id");
                    // Every column in the loop below must exist, or getColumnIndexOrThrow above
                    // has already thrown and the finally has cleaned up.
                    storedTasks = new ArrayList<>(taskCursor.getCount());
                    while (taskCursor.moveToNext()) {
                        PointsTaskEntity task = new PointsTaskEntity();
                        task.setPointsTaskId(taskCursor.getLong(taskIdColumn));
                        task.setActivityId(taskCursor.getLong(activityIdColumn));
                        task.setName(taskCursor.isNull(nameColumn) ? null
                                : taskCursor.getString(nameColumn));
                        task.setIcon(taskCursor.isNull(iconColumn) ? null
                                : taskCursor.getString(iconColumn));
                        task.setPoints(taskCursor.getInt(pointsColumn));
                        task.setAddPoints(taskCursor.getInt(addPointsColumn));
                        task.setDeductPoints(taskCursor.getInt(deductPointsColumn));
                        task.setOrderNum(taskCursor.getInt(orderNumColumn));
                        task.setStatus(taskCursor.getInt(statusColumn));
                        task.setCreateAt(taskCursor.getLong(createAtColumn));
                        task.setUserId(taskCursor.getLong(userIdColumn));
                        storedTasks.add(task);
                    }
                } finally {
                    taskCursor.close();
                    taskQuery.release();
                }
                // Flag stored tasks that are no longer in the edited list.
                for (PointsTaskEntity task : storedTasks) {
                    // The same rule as for members applies: a stored task with a positive id that
                    // was not written in this save is flagged.
                    if (task.getPointsTaskId() > 0L && !taskIds.contains(task.getPointsTaskId())) {
                        long pointsTaskId = task.getPointsTaskId();
                        long userId = editViewModel.endTime;
                        CurrencyFixCallback databaseState = RoomDatabaseManager.currencyFixCallback;
                        PointsTaskDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsTaskDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        SharedSQLiteStatement statusStatement = dao.updateStatusStatement;
                        SupportSQLiteStatement statement = statusStatement.acquire();
                        // The bind order matches the member statement: the value 1, then the task
                        // id, then the owner id.
                        statement.bindLong(1, 1);
                        statement.bindLong(2, pointsTaskId);
                        statement.bindLong(3, userId);
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                            statusStatement.release(statement);
                        }
                    }
                }
                // This step is reached only if every write and read above succeeded. The message
                // resource is chosen by the same isMemberDragging flag that picked update or
                // insert for the activity.
                editViewModel.selectedTasks.postValue(new StringHolder(Utils.getApp()
                        .getString(editViewModel.isMemberDragging ? R.string.ui_points_activity_updated : R.string.ui_points_activity_created)));
            }
        }
    }
}
