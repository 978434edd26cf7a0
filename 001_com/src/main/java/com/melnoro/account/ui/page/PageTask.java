/*
 * Runs one of four background jobs, chosen by type, and hands any UI update back to the main
 * thread. Type 0 swaps a reloaded assets account into a refund edit screen. Type 1 undoes a points
 * record and then posts a follow-up task. Type 2 totals a month of points records into overall and
 * per-member figures for the stats view model. Any other type copies a server user profile into
 * the local user row. target, payload and id mean something different for each type, so the
 * constructor used decides how run reads them.
 */
package com.melnoro.account.ui.page;

import android.os.Handler;

import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.state.PointsMemberState;
import com.melnoro.account.ui.state.PointsRecordViewModel;
import com.melnoro.account.ui.state.PointsStatsUpdater;
import com.melnoro.account.ui.state.PointsStatsViewModel;
import account.points.BalanceRecordTask;
import account.points.BillRoomQueries;
import account.points.OperationResult;
import account.points.UserQueries;
import app.data.query.CurrencyFixCallback;
import sync.UserSyncHelper;
import sync.UserSyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PageTask implements Runnable {
    /**
     * Screen, view model or server response, depending on type; run casts it back to that class.
     */
    public final Object target;

    public final Object payload;

    /**
     * Assets account id for type 0, points record id for type 1, year for type 2, local user id
     * otherwise.
     */
    public final long id;

    public final int type;

    /**
     * Always type 0; run replaces the screen's account with payload only if its id still matches.
     */
    public PageTask(RefundBillEditFragment target, long id, AssetsAccount payload) {
        this.type = 0;
        this.target = target;
        this.id = id;
        this.payload = payload;
    }

    /**
     * The caller passes the type: 1 expects a PointsRecordViewModel with a PointsRecordEntity, 2 a
     * PointsStatsViewModel with a list of records.
     */
    public PageTask(ViewModel target, Object payload, long id, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.id = id;
    }

    /**
     * Always type 3. The response is stored in target and the MMKV key in payload, which is where
     * the default branch reads them.
     */
    public PageTask(UserSyncTask target, long id, ApiResponse payload, String cacheKey) {
        this.type = 3;
        this.id = id;
        this.target = payload;
        this.payload = cacheKey;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                RefundBillEditFragment editFragment = (RefundBillEditFragment) this.target;
                long assetsAccountId = this.id;
                AssetsAccount account = (AssetsAccount) this.payload;
                AssetsAccount currentAccount = (AssetsAccount) editFragment.viewModel.assetsAccount.get();
                // The reloaded account is applied only if the screen still shows the account with
                // that id and the reload found one. The exchange rate is refreshed either way.
                if (currentAccount != null && currentAccount.getId() == assetsAccountId && account != null) {
                    editFragment.viewModel.assetsAccount.set(account);
                }
                editFragment.refreshExchangeRate();
                return;
            }
            case 1: {
                PointsRecordViewModel recordViewModel = (PointsRecordViewModel) this.target;
                PointsRecordEntity record = (PointsRecordEntity) this.payload;
                long id = this.id;
                // Exchange records are undone inside one Room transaction by BalanceRecordTask,
                // which reports through the reference; the reference starts out holding a failure
                // result in case the task never sets one. Other records are undone with a single
                // DAO call. Both paths pass the view model's cursorId as the second id.
                if (record.isExchange()) {
                    long undoRecordId = recordViewModel.cursorId;
                    // An exchange record with an id of zero or less is not undone, but the
                    // follow-up below is still posted.
                    if (id > 0L) {
                        AtomicReference<OperationResult> reference = new AtomicReference<>(OperationResult.failure("\u64a4\u9500\u5931\u8d25"));
                        CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
                        RoomDatabaseManager instance = RoomDatabaseManager.Singleton.INSTANCE.getInstance();
                        instance.runInTransaction(new BalanceRecordTask(instance, id, undoRecordId, reference));
                        OperationResult result = reference.get();
                    }
                } else {
                    long undoRecordId2 = recordViewModel.cursorId;
                    CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().pointsRecordDao().undoRecord(id, undoRecordId2);
                }
                // Posted to the main handler only after the undo has finished, so the follow-up
                // sees the changed database.
                PointsRecordViewModel.mainHandler.post(new DeferredDatabaseTask(3, id, recordViewModel));
                return;
            }
            case 2: {
                PointsStatsViewModel statsViewModel = (PointsStatsViewModel) this.target;
                long year = this.id;
                List<PointsRecordEntity> monthRecords = (List) this.payload;
                // A null list counts as an empty month, giving all-zero totals and no ranking.
                if (monthRecords == null) {
                    Handler handler = PointsStatsViewModel.mainHandler;
                    statsViewModel.getClass();
                    monthRecords = new ArrayList<>();
                }
                long monthId = statsViewModel.selectedMonthId;

                // Members are keyed by id so each record can find its member's running totals.
                List loadPointsMembers = BillRoomQueries.loadPointsMembers(year, monthId);
                HashMap hashMap = new HashMap();
                int size = loadPointsMembers.size();
                for (int i = 0; i < size; i++) {
                    PointsMemberEntity entity = (PointsMemberEntity) loadPointsMembers.get(i);
                    if (entity != null) {
                        PointsMemberState memberState = new PointsMemberState();
                        memberState.member = entity;
                        hashMap.put(entity.getPointsMemberId(), memberState);
                    }
                }
                int pointsPlus = 0;
                int monthPlus = 0;
                int commandCount = 0;
                // Example: member A with +5 and -3 and member B with +2 give pointsPlus 7,
                // monthPlus -3 and commandCount 3. A ends with total 2, week 5, month -3 and year
                // 2; B ends with total 2, week 2 and year 1.
                for (PointsRecordEntity commandsCount : monthRecords) {
                    // Undone records are left out of the statistics
                    if (commandsCount != null && commandsCount.getUndoFlag() == 0) {
                        commandCount++;
                        int pointsNum = commandsCount.getPoints();
                        if (pointsNum > 0) {
                            pointsPlus += pointsNum;
                        } else if (pointsNum < 0) {
                            monthPlus += pointsNum;
                        }
                        // A record whose member is not in the loaded list still counts in the
                        // overall totals but adds to no member.
                        PointsMemberState recordMemberState = (PointsMemberState) hashMap.get(commandsCount.getMemberId());
                        if (recordMemberState != null) {
                            recordMemberState.pointsTotal = pointsNum + recordMemberState.pointsTotal;
                            if (pointsNum > 0) {

                                recordMemberState.pointsWeek = pointsNum + recordMemberState.pointsWeek;
                            } else if (pointsNum < 0) {

                                recordMemberState.pointsMonth = recordMemberState.pointsMonth + pointsNum;
                            }
                            // pointsYear counts records rather than points, so a zero-point record
                            // raises it by one and changes nothing else.
                            recordMemberState.pointsYear = recordMemberState.pointsYear + 1;

                        }
                    }
                }

                ArrayList arrayList = new ArrayList();
                // With no counted record the ranking list stays empty, even when members exist.
                if (commandCount > 0) {
                    arrayList.addAll(hashMap.values());
                    // After the sort each member's pointsGoal holds its 1-based position, so the
                    // first entry gets 1.
                    Collections.sort(arrayList, new MultiSortComparator(14));
                    int integer = arrayList.size();
                    for (int funz = 0; funz < integer; funz++) {
                        ((PointsMemberState) arrayList.get(funz)).pointsGoal = funz + 1;
                    }
                }
                // Totals and the ranked list are delivered to the view model on the main thread.
                PointsStatsViewModel.mainHandler.post(new PointsStatsUpdater(statsViewModel, pointsPlus, monthPlus, commandCount, arrayList));
                return;
            }
            default: {
                // Reads the response from target and the MMKV key from payload, as the third
                // constructor stored them.
                ApiResponse validatedPackage = (ApiResponse) this.target;
                String str = (String) this.payload;
                UserEntity validateUserEntity = (UserEntity) validatedPackage.getData();
                AtomicBoolean syncInFlight = UserSyncHelper.syncing;
                try {
                    CurrencyFixCallback fixCallback = RoomDatabaseManager.currencyFixCallback;
                    User localUser = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().getUserById(this.id);
                    // The local row is overwritten only when it exists and its remote user id
                    // equals the response's non-null userId. Otherwise nothing is written and no
                    // timestamp is saved.
                    if (localUser != null && validateUserEntity.getUserId() != null && localUser.getRemoteUserId() == validateUserEntity.getUserId().longValue()) {
                        localUser.setName(validateUserEntity.getName());
                        localUser.setAvatar(validateUserEntity.getAvatar());
                        localUser.setPhone(validateUserEntity.getPhone());
                        localUser.setWxOpenId(validateUserEntity.getWxOpenId());
                        localUser.setWxUserName(validateUserEntity.getWxNickName());
                        localUser.setQqOpenId(validateUserEntity.getQqOpenId());
                        localUser.setQqUserName(validateUserEntity.getQqNickName());
                        localUser.setAppleOpenId(validateUserEntity.getAppleUserId());
                        localUser.setAppleUserName(validateUserEntity.getAppleNickName());
                        localUser.setSalt(UserSyncHelper.buildSalt(validateUserEntity));
                        localUser.setUpdateBy(System.currentTimeMillis());
                        UserQueries.updateUser(localUser);
                        // Records the time of this refresh under the key the caller supplied.
                        MMKV.defaultMMKV().putLong(str, System.currentTimeMillis());
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    // The shared syncing flag is cleared on every path: update, mismatch or
                    // exception.
                    syncInFlight.set(false);
                }
            }
        }
    }
}
