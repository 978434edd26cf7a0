/*
 * Runs one of twenty-nine numbered deferred actions, or a default one, selected by actionId
 * against a payload that each branch casts to its own type. The actions include account book and
 * user deletion, user profile edits, unlinking, back or forward navigation, assets account record
 * deletion, attachment file checks, bill deletion and list refreshes. Branches that touch the
 * database run their queries and transactions synchronously on whatever thread calls run. Several
 * branches chain work by creating a new DelayedActionRunnable or ActionRunnable2 with this
 * runnable as payload. For example, case 15 schedules case 14 on the background executor, and case
 * 22 posts case 21 to the main handler. A chained branch reaches its data through the payload of
 * the runnable that scheduled it.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import android.database.Cursor;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.domain.request.dto.UpdateUserAvatarDTO;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.state.AccountBookListViewModel;
import com.melnoro.account.ui.state.AssetsAccountRecordListViewModel;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.AccountBookDao;
import app.data.query.EntityDeletionOrUpdateBinder;
import app.data.query.AccountDataAccess;
import app.data.query.BillExportRequest;
import app.data.query.BillInfoDaoImpl;
import app.data.query.BillInfoSaveConsumer;
import account.points.BillCategoryRepository;
import account.points.UserQueries;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Runs one of several deferred page actions, chosen by {@code actionId}, on the given payload.
 */
public final class DelayedActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Each value expects a specific payload type, and a mismatch fails
     * with ClassCastException.
     */
    public final int actionId;
    /**
     * The input for the chosen branch. For chained actions it is the scheduling
     * DelayedActionRunnable itself, whose own payload is then read in turn.
     */
    public final Object payload;

    public DelayedActionRunnable(Object payload, int actionId) {
        this.actionId = actionId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        Object payload = this.payload;
        switch (actionId) {
            case 0: {
                AccountBookListActions actions = (AccountBookListActions) payload;
                AccountBookOptMoreObserver handler = actions.holder;
                AccountBookListViewModel viewModel = handler.fragment.viewModel;
                AccountBook accountBook = ((AccountBookVo) viewModel.editEvent.getValue()).getAccountBook();
                AccountBookDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao();
                RoomDatabase db = (RoomDatabaseManager_Impl) dao.db;
                // The delete runs inside a transaction that is always ended in finally. If
                // deleteAccountBook throws, the transaction is ended without being marked
                // successful, so it is rolled back.
                db.beginTransaction();
                int deleted;
                try {
                    deleted = AccountBookDao.deleteAccountBook(dao, accountBook);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // deleted is the number of affected rows; zero means nothing matched and shows the
                // failure toast.
                if (deleted > 0) {
                    ToastUtils.showLong(R.string.ui_account_book_deleted_00d860a);
                } else {
                    ToastUtils.showLong(R.string.ui_failed_to_delete_account_book_eb03b59);
                }
                // When the deleted book is the one the loaded user's details point to,
                // ActionRunnable2 mode 2 is queued on the background executor. If no user details
                // are loaded, this step is skipped.
                if (handler.fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null && ((AccountBookVo) handler.fragment.viewModel.editEvent.getValue()).getAccountBook().getId() == handler.fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId()) {
                    BackgroundExecutor.INSTANCE.execute(new ActionRunnable2(this, 2));
                }
                return;
            }
            case 1: {
                // The payload is a nested chain. The outer SwitchingObserver holds the avatar DTO,
                // its target is another SwitchingObserver, and that one's target holds the
                // fragment.
                SwitchingObserver userAvatarUpdateTask = (SwitchingObserver) payload;
                UpdateUserAvatarDTO dto = (UpdateUserAvatarDTO) userAvatarUpdateTask.payload;
                SwitchingObserver innerTask = (SwitchingObserver) userAvatarUpdateTask.target;
                AccountDetailsChangeObserver accountDetailsFragmentRef = (AccountDetailsChangeObserver) innerTask.target;
                // The in-memory user gets the new avatar first, and then that same user object is
                // passed to updateUser.
                accountDetailsFragmentRef.fragment.sharedViewModel.userDetails().getValue().getUser().setAvatar(dto.getAvatar());
                AccountDetailsFragment fragment = accountDetailsFragmentRef.fragment;
                User user = fragment.sharedViewModel.userDetails().getValue().getUser();
                UserQueries.updateUser(user);
                return;
            }
            case 2: {
                SwitchingObserver userAvatarUpdateTask = (SwitchingObserver) payload;
                AccountDetailsChangeObserver accountDetailsFragmentRef = (AccountDetailsChangeObserver) userAvatarUpdateTask.target;
                StringPair pair = (StringPair) userAvatarUpdateTask.payload;
                // Follows the same pattern as the avatar case, with the new name taken from the
                // pair's second element.
                accountDetailsFragmentRef.fragment.sharedViewModel.userDetails().getValue().user.setName(pair.second);
                AccountDetailsFragment fragment = accountDetailsFragmentRef.fragment;
                User user = fragment.sharedViewModel.userDetails().getValue().user;
                UserQueries.updateUser(user);
                return;
            }
            case 3: {
                AccountDetailsFragment fragment = (AccountDetailsFragment) payload;
                // The query is observed with the view lifecycle owner, so results stop arriving
                // once the fragment's view is destroyed. Each result is handled by ResultObserver
                // mode 4.
                UserQueries.loadUserInfo().observe(fragment.getViewLifecycleOwner(), new ResultObserver(this, 4));
                return;
            }
            case 4: {
                LogoutTask accountDeleteTask = (LogoutTask) payload;
                ResultObserver observer = (ResultObserver) accountDeleteTask.payload;
                // The id of the user to delete is carried in the task's count field.
                long userId = accountDeleteTask.count;
                int deleteUserResult = UserQueries.deleteUserById(userId);
                ((AccountDetailsDeleteListener) ((MultiCaseClickListener) observer.target).device).fragment.hideLoading();
                // hideLoading is called before this check, so the loading indicator closes on both
                // success and failure.
                if (deleteUserResult > 0) {
                    ToastUtils.showLong(R.string.ui_account_deleted_fa50328);
                } else {
                    ToastUtils.showLong(R.string.ui_account_deletion_failed_0b44dc6);
                }
                return;
            }
            case 5: {
                AccountDetailsActions accountDetailsActions = (AccountDetailsActions) payload;
                String hint = accountDetailsActions.fragment.getString(R.string.ui_user_nickname_prompt);
                AccountDetailsFragment fragment = accountDetailsActions.fragment;
                String title = fragment.getString(R.string.ui_edit_nickname);
                String name = fragment.sharedViewModel.userDetails().getValue().user.getName();
                String accountDetailsName = fragment.getPageName();
                // Arguments for the name editor: hint and title come from resources, plus the
                // current name, inputType 1 and this page's name as the target.
                HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
                map.put("name", name);
                map.put("inputType", 1);
                map.put("target", accountDetailsName);
                Bundle bundle;
                NameEditFragmentArgs nameEditFragmentArgs = new NameEditFragmentArgs(map);
                bundle = nameEditFragmentArgs.toBundle();
                fragment.navigate(R.id.action_accountDetailsFragment_to_nameEditFragment, fragment.getPageName(), bundle);
                return;
            }
            case 6: {
                UnbindClickListener unbindClickListener = (UnbindClickListener) ((ResultObserver) payload).target;
                // Clears both the Wx user name and open id on the shared user, saves that user,
                // then shows a toast. Cases 7 and 8 do the same for the Qq fields and for the
                // phone.
                unbindClickListener.parent.fragment.sharedViewModel.userDetails().getValue().user.setWxUserName("");
                unbindClickListener.parent.fragment.sharedViewModel.userDetails().getValue().user.setWxOpenId("");
                AccountDetailsFragment fragment = unbindClickListener.parent.fragment;
                User user = fragment.sharedViewModel.userDetails().getValue().user;
                UserQueries.updateUser(user);
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_unlinked_successfully_af5da09));
                return;
            }
            case 7: {
                UnbindClickListener unbindClickListener = (UnbindClickListener) ((ResultObserver) payload).target;
                unbindClickListener.parent.fragment.sharedViewModel.userDetails().getValue().user.setQqUserName("");
                unbindClickListener.parent.fragment.sharedViewModel.userDetails().getValue().user.setQqOpenId("");
                AccountDetailsFragment fragment = unbindClickListener.parent.fragment;
                User user = fragment.sharedViewModel.userDetails().getValue().user;
                UserQueries.updateUser(user);
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_unlinked_successfully_af5da09));
                return;
            }
            case 8: {
                UnbindClickListener unbindClickListener = (UnbindClickListener) ((ResultObserver) payload).target;
                unbindClickListener.parent.fragment.sharedViewModel.userDetails().getValue().user.setPhone("");
                AccountDetailsFragment fragment = unbindClickListener.parent.fragment;
                User user = fragment.sharedViewModel.userDetails().getValue().user;
                UserQueries.updateUser(user);
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_unlinked_successfully_af5da09));
                return;
            }
            case 9: {
                ActivationCodeExchangeObserver observer = (ActivationCodeExchangeObserver) payload;
                NavHostFragment.findNavController(observer.fragment).navigateUp();
                return;
            }
            case 10: {
                ActivationCodeListRef observer = (ActivationCodeListRef) payload;

                NavHostFragment.findNavController(observer.fragment).navigateUp();
                return;
            }
            case 11: {
                AssetsAccountSaveRunnable task = (AssetsAccountSaveRunnable) payload;

                // Only a real list position is published to reimburseLiveData;
                // RecyclerView.NO_POSITION, which is -1, is skipped.
                if (task.account.getPosition() != RecyclerView.NO_POSITION) {
                    task.fragment.sharedViewModel.reimburseLiveData.setValue(task.account.getPosition());
                }
                // updateTime gets the current time in milliseconds, a new value on every save,
                // before the page navigates back.
                task.fragment.sharedViewModel.updateTime.setValue(System.currentTimeMillis());
                AssetsAccountAddFragment fragment = task.fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 12: {
                AssetsAccountObserver2 task = (AssetsAccountObserver2) payload;

                // Reloads the bill count, then the account list.
                task.fragment.reloadBillCount();
                task.fragment.reloadAccounts();
                return;
            }
            case 13: {
                AssetsAccountHideListObserver observer = (AssetsAccountHideListObserver) payload;
                // Returns without navigating when no account is selected or when user details are
                // not loaded yet.
                if (observer.fragment.viewModel.currentAccount == null) {
                    return;
                }
                if (observer.fragment.sharedViewModel.userDetails().getValue() == null) {
                    return;
                }
                HashMap map = new HashMap<>();
                map.put("assetsAccount", observer.fragment.viewModel.currentAccount);
                AssetsAccountAddFragmentArgs assetsAccountAddFragmentArgs
                        = new AssetsAccountAddFragmentArgs(map);
                Bundle bundle = assetsAccountAddFragmentArgs.toBundle();
                observer.fragment.navigate(R.id.action_assetsAccountHideListFragment_to_assetsAccountAddFragment, observer.fragment.getPageName(), bundle);
                return;
            }
            case 14: {
                DelayedActionRunnable delayedActionRunnable = (DelayedActionRunnable) payload;
                // The payload is the case-15 runnable, whose own payload is the record list
                // fragment.
                AssetsAccountRecordListFragment fragment = (AssetsAccountRecordListFragment) delayedActionRunnable.payload;
                AssetsAccountRecordListViewModel viewModel = fragment.viewModel;
                // accountBookId here holds the billInfoId value. Missing ids read as 0, which the
                // branches below treat as unset.
                long accountBookId = Optional.ofNullable(viewModel.billInfoId.getValue()).orElse(0L);
                long assetsAccountId = Optional.ofNullable(fragment.viewModel.assetsAccountId.getValue()).orElse(0L);
                // Pick the update statement by which of the two ids is set
                if (assetsAccountId != 0L && accountBookId == 0L) {
                    // Only the assets account id is set: the DAO's shared statement is bound with
                    // that id and run inside a transaction.
                    AccountDataAccess dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao();
                    RoomDatabase db = (RoomDatabase) dao.db;
                    db.assertNotSuspendingTransaction();
                    // The shared statement is released in finally, even if the update throws, so
                    // it can be acquired again by later calls.
                    SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) dao.activity;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    statement.bindLong(1, assetsAccountId);
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        sharedStatement.release(statement);
                    }
                } else if (assetsAccountId == 0L && accountBookId != 0L) {
                    // Only the bill id is set: the delete is delegated to the DAO method for that
                    // id.
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao().deleteRecordsByBillInfoId(accountBookId);
                } else {
                    // Both ids are set, or both are unset: the records matching the pair of ids
                    // are deleted with a statement compiled for this call.
                    AccountDataAccess dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao();
                    RoomDatabase db = (RoomDatabase) dao.db;
                    db.assertNotSuspendingTransaction();
                    SupportSQLiteStatement statement = db.compileStatement(
                            "delete from assets_account_record where bill_info_id=? and assets_account_id=?");
                    statement.bindLong(1, accountBookId);
                    statement.bindLong(2, assetsAccountId);
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                return;
            }
            case 15: {
                // Runs case 14 on the background executor and passes this runnable, so case 14
                // reaches the fragment through its payload.
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 14));
                return;
            }
            case 16: {
                // The record is handed to the DAO's EntityDeletionOrUpdateBinder inside a
                // transaction that is ended in finally.
                AccountDataAccess dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountRecordDao();
                AssetsAccountRecord assetsAccountRecord = ((AssetsAccountRecordVo) payload).assetsAccountRecord;
                RoomDatabase db = (RoomDatabase) dao.db;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    ((EntityDeletionOrUpdateBinder) dao.billInfoDao).handle(assetsAccountRecord);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return;
            }
            case 17: {
                BillExportRequest request = (BillExportRequest) payload;

                ((BillExportListSelectFragment) request.target).hideLoading();
                // The toast is shown after loading is hidden. The file held in request.value is
                // deleted afterwards.
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_exported_successfully_c893536));
                ((File) request.value).delete();
                return;
            }
            case 18: {
                BillImgManageFragment fragment = (BillImgManageFragment) payload;
                BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                // Reads the attach_path column of bill_info synchronously on the calling thread,
                // with no bound arguments.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select attach_path from bill_info where attach_path!=null or attach_path!=''",
                        0);
                RoomDatabase db = dao.db;
                db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(db, query, false, null);
                ArrayList<String> attachPaths;
                try {
                    // The cursor count presizes the list, and null column values are kept as null
                    // entries. The cursor and query are always released in finally.
                    attachPaths = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        attachPaths.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                ArrayList filePathCounts = new ArrayList<>();
                for (String attachPath : attachPaths) {
                    // Each stored value is split on ';', and each piece is mapped with
                    // MultiCaseFunction mode 9 into one combined list.
                    filePathCounts.addAll((List) Arrays.stream(attachPath.split(";")).map(new MultiCaseFunction(9)).collect(Collectors.toList()));
                }
                // Items passing filter mode 0 against that list get MultiActionConsumer mode 3.
                // Items passing mode 1 are collected and posted to the main thread with
                // DispatchRunnable mode 24.
                fragment.viewModel.items.stream().filter(new FileVoPathFilter(filePathCounts, 0)).forEach(new MultiActionConsumer(3));
                List delF = (List) fragment.viewModel.items.stream().filter(new FileVoPathFilter(filePathCounts, 1)).collect(Collectors.toList());
                BaseFragment.MAIN_HANDLER.post(new DispatchRunnable(this, delF, 24));
                return;
            }
            case 19: {
                MultiActionClickListener2 listener = (MultiActionClickListener2) payload;
                Collection billInfoList = (List) listener.data;
                // Deletes each selected bill of the import, reverting its balance changes.
                billInfoList.stream().forEach(new BillInfoSaveConsumer(RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao()));
                return;
            }
            case 20: {
                BillCategoryDeleteClickListener listener =
                        (BillCategoryDeleteClickListener) payload;
                DeleteCategoryRunnable action = listener.deleteCategoryRunnable;
                BillCategory category = action.category;
                // deleteCategory returns a count, and anything above zero is treated as success.
                if (BillCategoryRepository.deleteCategory(category) > 0) {
                    ToastUtils.showLong(R.string.ui_category_deleted_9abaa45);
                } else {
                    ToastUtils.showLong(R.string.ui_failed_to_delete_category_02f8091);
                }
                return;
            }
            case 21: {
                DelayedActionRunnable task = (DelayedActionRunnable) payload;
                // Reached from case 22, which passes itself as payload, so the fragment ref sits
                // one payload deeper.
                BillInfoItemFieldsFragment fragment = ((BillInfoItemFieldsRef) task.payload).fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 22: {
                BillInfoItemFieldsRef task = (BillInfoItemFieldsRef) payload;
                BillInfoItemFieldsFragment fragment = task.fragment;
                // Saves the shared user on the calling thread, then posts case 21 to the main
                // handler to navigate up, so navigation runs only after updateUser returns.
                User user = fragment.sharedViewModel.userDetails().getValue().getUser();
                UserQueries.updateUser(user);
                BaseDialogFragment.MAIN_HANDLER.post(new DelayedActionRunnable(this, 21));
                return;
            }
            case 23: {
                BillInfoListWitchCalendarObserver observer = (BillInfoListWitchCalendarObserver) payload;
                // Cases 23 and 25 clear summaryMap before reloading the budget total, while cases
                // 24 and 26 reload it without clearing.
                observer.fragment.viewModel.summaryMap.clear();
                observer.fragment.loadBudgetTotal();
                return;
            }
            case 24: {
                BillInfoListWitchCalendarObserver observer = (BillInfoListWitchCalendarObserver) payload;
                observer.fragment.loadBudgetTotal();
                return;
            }
            case 25: {
                BillInfoListCalendarTabHolder2 items = (BillInfoListCalendarTabHolder2) payload;
                items.fragment.viewModel.summaryMap.clear();
                items.fragment.loadBudgetTotal();
                return;
            }
            case 26: {
                BillInfoListCalendarTabHolder2 items = (BillInfoListCalendarTabHolder2) payload;
                items.fragment.loadBudgetTotal();
                return;
            }
            case 27: {
                BillInfoReportTask task = (BillInfoReportTask) payload;
                task.fragment.viewModel.items.clear();
                // The items are cleared and notifyBillCount is reset to -1, below any item count,
                // before the refresh call. Case 28 does the same with lastNotifyCount and
                // refreshOnNotifyChange.
                task.fragment.notifyBillCount = -1;
                task.fragment.refreshIfBillsChanged();
                return;
            }
            case 28: {
                BillInfoReportTabObserver observer = (BillInfoReportTabObserver) payload;
                observer.fragment.viewModel.items.clear();
                observer.fragment.lastNotifyCount = -1;
                observer.fragment.refreshOnNotifyChange();
                return;
            }
            default: {
                MultiActionClickListener2 listener = (MultiActionClickListener2) payload;
                Collection billInfoList = (List) listener.data;
                // Each bill in the listener's data goes to MultiActionConsumer mode 5.
                // ActionRunnable2 mode 12 is then posted to the main handler with a 100 ms delay.
                billInfoList.stream().forEach(new MultiActionConsumer(5));
                BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 12), 100L);
                return;
            }
        }
    }

}
