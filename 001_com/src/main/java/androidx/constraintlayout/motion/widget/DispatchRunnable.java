/*
 * Defers a single piece of work behind a Runnable: the constructor stores a target, an argument
 * and an action number, and run() uses the number to cast the pair to the types that action
 * expects. Some actions forward to library callbacks such as font loading, Room invalidation or
 * work-constraint listeners. The rest update account books, user membership data, bill-entry
 * screens, asset accounts and export or import files. Several actions re-post further runnables to
 * the main handler or hand work to BackgroundExecutor, so one instance is often one step in a
 * chain between threads. The object keeps no state once run() returns.
 */
package androidx.constraintlayout.motion.widget;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.handler.TaskRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionExecutor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.dto.VipSaltEntity;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.ui.event.BillBatchEditEvent;
import com.melnoro.account.ui.page.AccountBookListFragment;
import com.melnoro.account.ui.page.AccountDetailsFragment;
import com.melnoro.account.ui.page.ActivationCodeExchangeFragment;
import com.melnoro.account.ui.page.ActivationCodeListFragment;
import com.melnoro.account.ui.page.AppWidgetFastEnterPageFragment;
import com.melnoro.account.ui.page.AssetsAccountAddFragmentArgs;
import com.melnoro.account.ui.page.AssetsAccountFragment;
import com.melnoro.account.ui.page.AssetsAccountRecordListFragment;
import com.melnoro.account.ui.page.BillBatchEditFragment;
import com.melnoro.account.ui.page.BillExportListSelectFragment;
import com.melnoro.account.ui.page.BillImgManageFragment;
import com.melnoro.account.ui.page.BillImportFragment;
import com.melnoro.account.ui.page.BillInfoAddFragment;
import com.melnoro.account.ui.page.BillInfoAddObserver;
import com.melnoro.account.ui.page.AssetsAccountHideListObserver;
import com.melnoro.account.ui.page.AssetsAccountListObserver;
import com.melnoro.account.ui.page.BillInfoAddRunnable;
import com.melnoro.account.ui.page.ActivationCodeExchangeObserver;
import com.melnoro.account.ui.page.AccountBookListObserver;
import com.melnoro.account.ui.page.DialogClickListener;
import com.melnoro.account.ui.page.ActivationCodeListRef;
import com.melnoro.account.ui.page.DelayedActionRunnable;
import com.melnoro.account.ui.page.BillInfoCategorySettingTabObserver;
import com.melnoro.account.ui.page.ActionRunnable2;
import com.melnoro.account.ui.page.ResultObserver;
import com.melnoro.account.ui.widget.KeyboardVisibilityListener;
import com.melnoro.account.ui.widget.SignatureVerifier;

import app.data.query.EntityDeletionOrUpdateBinder;
import app.data.query.AccountBookDao;
import app.data.query.CurrencyFixCallback;
import app.data.query.BillExportRequest;

import app.account.adapter.AssetAccountItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import account.points.BillRoomQueries;
import account.points.UserQueries;

import app.accountbook.util.BillUtils;
import helper.ListDataHelper;
import app.core.AesCipher;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.FileUtils;

import org.apache.poi.util.IOUtils;

// Runs one of several deferred actions, chosen by action, on target with argument.
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the switch branch in run(); a number with no case of its own reaches the default
     * branch, which treats the pair as a category-settings observer and a bill category.
     */
    public final int action;
    /**
     * The secondary value passed into the chosen action, such as a typeface, an edit parameter, a
     * file or a list; its expected type depends entirely on action.
     */
    public final Object argument;
    /**
     * The object the chosen action works on, such as a callback, fragment, observer or listener
     * list; like argument, it is cast without checks.
     */
    public final Object target;

    /**
     * The arguments come in the order target, argument, action, which differs from the order the
     * fields are declared in, so callers must pass the receiver first.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.action;
        boolean z = false;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Each action value fixes the types of target and argument, which are cast without checks;
        // a mismatched pair throws ClassCastException. Any action without its own case falls to the
        // default branch rather than being ignored.
        switch (i) {
            // Hands the loaded typeface to the font callback; the target must be a
            // ResourcesCompat.FontCallback and the argument a Typeface.
            case 1:
                ((ResourcesCompat.FontCallback) obj2).onFontRetrieved((Typeface) obj);
                return;
            // Forwards the changed table names to the client's invalidation tracker, so observers
            // of those tables are notified on whatever thread runs this.
            case 4:
                ((MultiInstanceInvalidationClient) obj2).getInvalidationTracker().notifyObserversByTableNames((String[]) obj);
                return;
            // Runs the wrapped task and then asks the transaction executor for its next one; the
            // finally block keeps the queue moving even if the task throws, otherwise later queued
            // work would stall.
            case 5:
                try {
                    ((Runnable) obj2).run();
                } finally {
                    ((TransactionExecutor) obj).scheduleNext();
                }
                return;
            // Reads the tracker's state again for each listener, so all listeners in the list get
            // the state current at their own call; an empty list does nothing.
            case 7:
                for (Object listener : (List) obj2) {
                    ((ConstraintListener) listener).onConstraintChanged(((ConstraintTracker) obj).getState());
                }
                return;
            case 10:
                // Makes the picked account book the user's current one by writing its id and name
                // onto the User held in the shared view model, then saving it; a missing
                // user-details value throws NullPointerException here.
                AccountBookListFragment accountBookListFragment = (AccountBookListFragment) obj2;
                AccountBookVo accountBookVo = (AccountBookVo) obj;
                User user = accountBookListFragment.sharedViewModel.getUserDetails().getValue().getUser();
                user.setAccountBookId(accountBookVo.getAccountBook().getId());
                user.setAccountBookName(accountBookVo.getAccountBook().getName());
                accountBookListFragment.viewModel.loadingState.getClass();
                UserQueries.updateUser(user);
                return;
            case 11:
                // Loads the stored account book by id, copies the edited fields onto it and writes
                // it back; when the id matches no row nothing is saved.
                AccountBookListObserver accountBookListObserver = (AccountBookListObserver) obj2;
                AccountBookEditParam accountBookEditParam = (AccountBookEditParam) obj;
                AccountBookListFragment accountBookListFragment2 = accountBookListObserver.fragment;
                BillRoomQueries billRoomQueries = accountBookListFragment2.viewModel.adapterHelper;
                long id = accountBookEditParam.getId();
                billRoomQueries.getClass();
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton singleton = RoomDatabaseManager.Singleton.INSTANCE;
                AccountBookDao accountBookDao = singleton.getInstance().getAccountBookDao();
                accountBookDao.getClass();
                // Builds a one-parameter query; the id is bound to placeholder 1, and acquire with
                // an argument count of 1 leaves room for that single binding.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from account_book where account_book_id=?",
                        1);
                query.bindLong(1, id);
                RoomDatabase database = (RoomDatabaseManager_Impl) accountBookDao.database;
                database.assertNotSuspendingTransaction();
                // Runs the query outside any suspending transaction, checked just above; the
                // column indexes below are looked up by name, so a renamed column throws instead
                // of reading the wrong data.
                Cursor cursor = DBUtil.query(database, query, false, null);
                AccountBook accountBookById;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "account_book_id");
                    int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_icon");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_code");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "is_sys_account_book");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "bg_res_id");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "cover_url");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "create_by");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
                    // Only the first row is read; for a missing id the cursor is empty and the
                    // result stays null. Text columns keep SQL NULL as null, while numeric columns
                    // read NULL as 0.
                    if (cursor.moveToFirst()) {
                        accountBookById = new AccountBook();
                        accountBookById.setId(cursor.getLong(columnIndexOrThrow));
                        accountBookById.setUserId(cursor.getLong(columnIndexOrThrow1));
                        accountBookById.setMonetaryUnitId(cursor.getLong(columnIndexOrThrow2));
                        accountBookById.setMonetaryUnitName(cursor.isNull(columnIndexOrThrow3) ? null
                                : cursor.getString(columnIndexOrThrow3));
                        accountBookById.setMonetaryUnitIcon(cursor.isNull(columnIndexOrThrow4) ? null
                                : cursor.getString(columnIndexOrThrow4));
                        accountBookById.setBaseCurrencyCode(cursor.isNull(columnIndexOrThrow5) ? null
                                : cursor.getString(columnIndexOrThrow5));
                        accountBookById.setStatus(cursor.getInt(columnIndexOrThrow6));
                        accountBookById.setIsSysAccountBook(cursor.getInt(columnIndexOrThrow7));
                        accountBookById.setName(cursor.isNull(columnIndexOrThrow8) ? null
                                : cursor.getString(columnIndexOrThrow8));
                        accountBookById.setBgResId(cursor.getInt(columnIndexOrThrow9));
                        accountBookById.setCoverUrl(cursor.isNull(columnIndexOrThrow10) ? null
                                : cursor.getString(columnIndexOrThrow10));
                        accountBookById.setIcon(cursor.isNull(columnIndexOrThrow11) ? null
                                : cursor.getString(columnIndexOrThrow11));
                        accountBookById.setRemark(cursor.isNull(columnIndexOrThrow12) ? null
                                : cursor.getString(columnIndexOrThrow12));
                        accountBookById.setCreateBy(cursor.getLong(columnIndexOrThrow13));
                        accountBookById.setOrderNum(cursor.getInt(columnIndexOrThrow14));
                    } else {
                        accountBookById = null;
                    }
                } finally {
                    // Closing the cursor and releasing the pooled query in finally frees both even
                    // when a column lookup throws.
                    cursor.close();
                    query.release();
                }
                // Copies icon, name, base currency, order, status, remark and user id from the
                // edit parameter, and stamps createBy with the current time in milliseconds before
                // the update.
                if (accountBookById != null) {
                    accountBookById.setIcon(accountBookEditParam.getIcon());
                    accountBookById.setName(accountBookEditParam.getName());
                    accountBookById.setBaseCurrencyCode(accountBookEditParam.getBaseCurrencyCode());
                    accountBookById.setOrderNum(accountBookEditParam.getIndex());
                    accountBookById.setStatus(accountBookEditParam.getStatus());
                    accountBookById.setRemark(accountBookEditParam.getRemark());
                    accountBookById.setCreateBy(System.currentTimeMillis());
                    accountBookById.setUserId(accountBookEditParam.getUserId());
                    accountBookListFragment2.viewModel.adapterHelper.getClass();
                    AccountBookDao accountBookDao2 = singleton.getInstance().getAccountBookDao();
                    RoomDatabase database2 = (RoomDatabaseManager_Impl) accountBookDao2.database;
                    database2.assertNotSuspendingTransaction();
                    // The update runs inside a transaction; endTransaction commits only if
                    // setTransactionSuccessful was reached, so an exception from the update
                    // adapter rolls the change back.
                    database2.beginTransaction();
                    try {
                        ((EntityDeletionOrUpdateBinder) accountBookDao2.accountBookUpdateAdapter).handle(accountBookById);
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                    return;
                }
                return;
            case 12:
                // Rebuilds the local user's membership data from a server user entity, then
                // signals the account-details screen on the main thread; a user id with no local
                // match skips the update and the signal.
                ResultObserver resultObserver = (ResultObserver) obj2;
                UserEntity userEntity = (UserEntity) obj;
                AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) ((DelayedActionRunnable) resultObserver.target).payload;
                UserQueries userQueries = accountDetailsFragment.accountDetailsViewModel.userQueries;
                long userId = userEntity.getUserId();
                userQueries.getClass();
                User findUserByRemoteId = UserQueries.findUserByRemoteId(userId);
                if (findUserByRemoteId != null) {
                    VipSaltEntity vipSaltEntity = new VipSaltEntity();
                    vipSaltEntity.setStartVipDate(userEntity.getStartVipDate());
                    vipSaltEntity.setEndVipDate(userEntity.getEndVipDate());
                    vipSaltEntity.setSeedUserFlag(userEntity.getSeedUserFlag());
                    // vip is true only when the type is "vip" and isVip is set, while svip depends
                    // on the type alone; for example type "svip" with isVip true gives vip false
                    // and svip true.
                    boolean z2 = "vip".equals(userEntity.getVipType()) && userEntity.isVip();
                    boolean equals = "svip".equals(userEntity.getVipType());
                    vipSaltEntity.setVip(z2);
                    vipSaltEntity.setSVip(equals);
                    // The membership fields are stored as JSON encrypted by AesCipher in the salt
                    // field, and updateBy gets the current time before the row is saved.
                    findUserByRemoteId.setSalt(AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity)));
                    findUserByRemoteId.setUpdateBy(System.currentTimeMillis());
                    accountDetailsFragment.accountDetailsViewModel.userQueries.getClass();
                    UserQueries.updateUser(findUserByRemoteId);
                    // The follow-up is posted to the main handler because this work may run off
                    // the UI thread; action 3 chooses what the observer does next.
                    BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(resultObserver, 3));
                    return;
                }
                return;
            case 13:
                // Same membership rebuild as the previous action, for the activation-code exchange
                // screen; after saving it posts action 9 back to that observer on the main thread.
                ActivationCodeExchangeObserver activationCodeExchangeObserver = (ActivationCodeExchangeObserver) obj2;
                UserEntity userEntity2 = (UserEntity) obj;
                ActivationCodeExchangeFragment activationCodeExchangeFragment = activationCodeExchangeObserver.fragment;
                UserQueries userQueries2 = activationCodeExchangeFragment.viewModel.userQueries;
                long userId2 = userEntity2.getUserId();
                userQueries2.getClass();
                User findUserByRemoteId2 = UserQueries.findUserByRemoteId(userId2);
                if (findUserByRemoteId2 != null) {
                    VipSaltEntity vipSaltEntity2 = new VipSaltEntity();
                    vipSaltEntity2.setStartVipDate(userEntity2.getStartVipDate());
                    vipSaltEntity2.setEndVipDate(userEntity2.getEndVipDate());
                    vipSaltEntity2.setSeedUserFlag(userEntity2.getSeedUserFlag());
                    boolean z3 = "vip".equals(userEntity2.getVipType()) && userEntity2.isVip();
                    boolean equals2 = "svip".equals(userEntity2.getVipType());
                    vipSaltEntity2.setVip(z3);
                    vipSaltEntity2.setSVip(equals2);
                    findUserByRemoteId2.setSalt(AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity2)));
                    findUserByRemoteId2.setUpdateBy(System.currentTimeMillis());
                    activationCodeExchangeFragment.viewModel.userQueries.getClass();
                    UserQueries.updateUser(findUserByRemoteId2);
                    BaseFragment.MAIN_HANDLER.post(new DelayedActionRunnable(activationCodeExchangeObserver, 9));
                    return;
                }
                return;
            case 14:
                // Same membership rebuild again, for the activation-code list screen; a successful
                // save posts action 10 to its reference on the main thread, and an unknown user
                // posts nothing.
                ActivationCodeListRef activationCodeListObserver = (ActivationCodeListRef) obj2;
                UserEntity userEntity3 = (UserEntity) obj;
                ActivationCodeListFragment activationCodeListFragment = activationCodeListObserver.fragment;
                UserQueries userQueries3 = activationCodeListFragment.viewModel.userQueries;
                long userId3 = userEntity3.getUserId();
                userQueries3.getClass();
                User findUserByRemoteId3 = UserQueries.findUserByRemoteId(userId3);
                if (findUserByRemoteId3 != null) {
                    VipSaltEntity vipSaltEntity3 = new VipSaltEntity();
                    vipSaltEntity3.setStartVipDate(userEntity3.getStartVipDate());
                    vipSaltEntity3.setEndVipDate(userEntity3.getEndVipDate());
                    vipSaltEntity3.setSeedUserFlag(userEntity3.getSeedUserFlag());
                    boolean z4 = "vip".equals(userEntity3.getVipType()) && userEntity3.isVip();
                    boolean equals3 = "svip".equals(userEntity3.getVipType());
                    vipSaltEntity3.setVip(z4);
                    vipSaltEntity3.setSVip(equals3);
                    findUserByRemoteId3.setSalt(AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity3)));
                    findUserByRemoteId3.setUpdateBy(System.currentTimeMillis());
                    activationCodeListFragment.viewModel.userQueries.getClass();
                    UserQueries.updateUser(findUserByRemoteId3);
                    BaseFragment.MAIN_HANDLER.post(new DelayedActionRunnable(activationCodeListObserver, 10));
                    return;
                }
                return;
            case 15:
                // Publishes the quick-entry page value to the widget fragment's shared view model;
                // setValue requires the main thread under LiveData rules.
                ResultObserver resultObserver2 = (ResultObserver) obj2;
                AppWidgetFastEnterPageVo appWidgetFastEnterPageVo = (AppWidgetFastEnterPageVo) obj;
                ((AppWidgetFastEnterPageFragment) resultObserver2.target).sharedViewModel.fastEnterPageVo.setValue(appWidgetFastEnterPageVo);
                return;
            case 16:
                // Restores the saved item animator only when the RecyclerView has none, so a later
                // assigned animator is never replaced.
                RecyclerView recyclerView = (RecyclerView) obj2;
                RecyclerView.ItemAnimator itemAnimator = (RecyclerView.ItemAnimator) obj;
                int i2 = AssetsAccountFragment.NONE;
                if (recyclerView.getItemAnimator() == null) {
                    recyclerView.setItemAnimator(itemAnimator);
                    return;
                }
                return;
            case 17:
                // Passes the hidden-list flag to a background task with action 3, keeping the
                // follow-up work off the calling thread.
                AssetsAccountHideListObserver assetsAccountHideListObserver = (AssetsAccountHideListObserver) obj2;
                Boolean bool = (Boolean) obj;
                BackgroundExecutor.INSTANCE.execute(new TaskRunnable(assetsAccountHideListObserver, bool, 3));
                return;
            case 18:
                // Opens the add-account screen for the tapped item's account type, passing the
                // type in a bundle under the key "assetsAccountType".
                AssetsAccountListObserver assetsAccountListObserver = (AssetsAccountListObserver) obj2;
                AssetAccountItem assetAccountItem = (AssetAccountItem) obj;
                HashMap hashMap = new HashMap();
                AssetAccountTypeEnums assetAccountTypeEnums = assetAccountItem.accountType;
                // A null account type fails here with IllegalArgumentException, before any bundle
                // is built or navigation starts.
                if (assetAccountTypeEnums == null) {
                    throw new IllegalArgumentException("Argument \"assetsAccountType\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("assetsAccountType", assetAccountTypeEnums);
                Bundle bundle = new AssetsAccountAddFragmentArgs(hashMap).toBundle();
                assetsAccountListObserver.fragment.navigate(R.id.action_assetsAccountListBottomSheetDialogFragment_to_assetsAccountAddFragment, bundle);
                return;
            case 19:
                // Asks the user to confirm deleting an asset-account record; the delete itself is
                // left to the dialog listener, which gets the fragment and record with action 2.
                AssetsAccountRecordListFragment assetsAccountRecordListFragment = (AssetsAccountRecordListFragment) obj2;
                AssetsAccountRecordVo assetsAccountRecordVo = (AssetsAccountRecordVo) obj;
                int i3 = AssetsAccountRecordListFragment.NO_SELECTION;
                BillUtils.showDeleteConfirmDialog(assetsAccountRecordListFragment.getContext(), assetsAccountRecordListFragment.getString(R.string.ui_delete_asset_record_title), assetsAccountRecordListFragment.getString(R.string.sure_delete_item_tip), assetsAccountRecordListFragment.getString(R.string.delete_confirm_action), new DialogClickListener(assetsAccountRecordListFragment, assetsAccountRecordVo, 2));
                return;
            case 20:
                // Sends the batch-edit result through the shared view model and then pops the
                // batch-edit screen, so the previous screen can read the event once it is visible.
                TaskRunnable taskRunnable = (TaskRunnable) obj2;
                BillBatchEditEvent billBatchEditEvent = (BillBatchEditEvent) obj;
                BillBatchEditFragment billBatchEditFragment = (BillBatchEditFragment) taskRunnable.target;
                billBatchEditFragment.sharedViewModel.billBatchEditEvent.setValue(billBatchEditEvent);
                // Navigation follows setValue, so the event is already set when the screen is
                // popped.
                NavHostFragment.findNavController(billBatchEditFragment).navigateUp();
                return;
            case 21:
                // Ends an export attempt by hiding the loading state and showing the given message
                // as a long toast.
                BillExportListSelectFragment billExportListSelectFragment = (BillExportListSelectFragment) obj2;
                String str = (String) obj;
                SimpleDateFormat simpleDateFormat = BillExportListSelectFragment.fileNameDateFormat;
                billExportListSelectFragment.hideLoading();
                ToastUtils.showLong(str);
                return;
            case 22:
                // Runs an export step and turns an Exception from it into a printed trace plus an
                // export-failed toast; Errors are not caught and still propagate.
                BillExportListSelectFragment billExportListSelectFragment2 = (BillExportListSelectFragment) obj2;
                Runnable runnable = (Runnable) obj;
                SimpleDateFormat simpleDateFormat2 = BillExportListSelectFragment.fileNameDateFormat;
                billExportListSelectFragment2.getClass();
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    billExportListSelectFragment2.showToast(billExportListSelectFragment2.getString(R.string.ui_export_failed));
                    return;
                }
            case 23:
                // Finishes an export with the produced file, choosing between sharing it locally
                // and uploading it based on the view model's template type.
                BillExportListSelectFragment billExportListSelectFragment3 = (BillExportListSelectFragment) obj2;
                File file = (File) obj;
                SimpleDateFormat simpleDateFormat3 = BillExportListSelectFragment.fileNameDateFormat;
                // A path that is not a regular file only gets the failure toast, and the loading
                // state is not hidden in this branch.
                if (!file.isFile()) {
                    billExportListSelectFragment3.showToast(billExportListSelectFragment3.getString(R.string.ui_export_failed));
                } else if (billExportListSelectFragment3.viewModel.templateType.getValue() == null) {
                    billExportListSelectFragment3.hideLoading();
                } else {
                    switch (billExportListSelectFragment3.viewModel.templateType.getValue()) {
                        case LOCAL_DISK:
                            billExportListSelectFragment3.hideLoading();
                            // Picks the share MIME type from the file name: names ending in ".zip"
                            // use "application/zip" and every other name uses
                            // "application/msword".
                            Intent createShareIntent = file.getName().endsWith(".zip") ? BillUtils.createShareIntent(file, "application/zip") : BillUtils.createShareIntent(file, "application/msword");
                            billExportListSelectFragment3.startActivity(createShareIntent);
                            break;
                        // Uploads only while the fragment still has a context and the file exists;
                        // the app name string is passed as the second upload argument, and
                        // BillExportRequest with action 2 receives the upload callbacks.
                        case NET_DISK:
                            if (billExportListSelectFragment3.getContext() == null) {
                                billExportListSelectFragment3.hideLoading();
                            } else if (!file.isFile()) {
                                billExportListSelectFragment3.showToast(billExportListSelectFragment3.getString(R.string.ui_export_failed));
                            } else if (file.exists()) {
                                billExportListSelectFragment3.syncManager.uploadFile(file.getName(), AppUtils.getApplication().getString(R.string.app_name), file, new BillExportRequest(billExportListSelectFragment3, file, 2));
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 24:
                // Reloads the image-manage screen from the given list, wrapped by ListDataHelper
                // before it reaches the view model.
                DelayedActionRunnable pageActionRunnable = (DelayedActionRunnable) obj2;
                List list = (List) obj;
                ((BillImgManageFragment) pageActionRunnable.payload).viewModel.reloadData(ListDataHelper.wrap(list));
                return;
            case 25:
                // Copies the bundled spreadsheet template from assets into a folder named after
                // the app under external storage, using the argument as the file name.
                BillImportFragment billImportFragment = (BillImportFragment) obj2;
                String str2 = (String) obj;
                SimpleDateFormat simpleDateFormat4 = BillImportFragment.fileNameDateFormat;
                Handler handler = BaseFragment.MAIN_HANDLER;
                try {
                    try {
                        // I/O failures in this block are printed and swallowed, so the caller gets
                        // no exception for a missing asset or unwritable path.
                        InputStream open = billImportFragment.getResources().getAssets().open("xls/账单导入模板.xlsx");
                        File file2 = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + AppUtils.getApplication().getString(R.string.app_name), str2);
                        int i4 = FileUtils.defaultFlag;
                        // An existing file is deleted first; if the delete or the directory
                        // creation fails, createNewFile is skipped, yet the copy below still runs
                        // and reports its own failure through the catch.
                        if ((!file2.exists() || file2.delete()) && FileUtils.ensureDirectory(file2.getParentFile())) {
                            try {
                                file2.createNewFile();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                        // Writes the whole asset stream into the target file, replacing any
                        // earlier content.
                        IOUtils.copy(open, new FileOutputStream(file2));
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                    return;
                } finally {
                    // Runs in finally, so action 9 on the import fragment is posted to the main
                    // handler after success or failure alike, even though the try block has
                    // already returned.
                    handler.post(new ActionRunnable2(billImportFragment, 9));
                }
            case 26:
                // Stores the chosen bill template in the shared view model, where the template
                // observer registered in action 28 picks it up.
                BillInfoAddFragment billInfoAddFragment = (BillInfoAddFragment) obj2;
                BillTemplate billTemplate = (BillTemplate) obj;
                billInfoAddFragment.sharedViewModel.billTemplate.setValue(billTemplate);
                return;
            case 27:
                // Replaces the chip list in place with clear then addAll, so anything holding this
                // same list object sees the new contents.
                BillInfoAddFragment billInfoAddFragment2 = (BillInfoAddFragment) obj2;
                List list2 = (List) obj;
                billInfoAddFragment2.viewModel.chipList.clear();
                billInfoAddFragment2.viewModel.chipList.addAll(list2);
                return;
            case 28:
                BillInfoAddFragment billInfoAddFragment3 = (BillInfoAddFragment) obj2;
                // Sets up the bill-entry screen once its view exists: keyboard tracking, a reset
                // remark field, observers on the shared view model, and a posted first step.
                View view = (View) obj;
                int i5 = BillInfoAddFragment.START_PAGE_INDEX;
                Activity activity = billInfoAddFragment3.getActivity();
                if (activity != null) {
                    // The keyboard tracker holds the window decor view and the fragment only
                    // through SoftReferences, so it does not keep them from being collected; the
                    // layout listener reads the decor view through that reference.
                    SignatureVerifier keyboardState = new SignatureVerifier(0);
                    SoftReference decorViewReference = new SoftReference<>(activity.getWindow().getDecorView());
                    keyboardState.head = decorViewReference;
                    ((View) decorViewReference.get()).getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(keyboardState));
                    // The fragment reference is set after the layout listener is added, so a
                    // layout pass in between would see no fragment yet.
                    keyboardState.tail = new SoftReference<>(billInfoAddFragment3);
                }
                // Clears the remark so a new entry does not start with text left from an earlier
                // one.
                billInfoAddFragment3.viewModel.remarkField.set("");
                billInfoAddFragment3.viewModel.remarkField.get();
                // Observers tied to getViewLifecycleOwner stop when the view is destroyed, while
                // the account, category and template observers below use the fragment itself and
                // live until the fragment is destroyed.
                billInfoAddFragment3.sharedViewModel.billInfoEvent.observe(billInfoAddFragment3.getViewLifecycleOwner(), new BillInfoAddObserver(billInfoAddFragment3, 16));
                BillInfoAddObserver pageIndexObserver = new BillInfoAddObserver(billInfoAddFragment3, 17);
                // Seeds the page-index observer with the current page so it can compare against it
                // when the first value arrives.
                pageIndexObserver.lastCategoryTab = billInfoAddFragment3.sharedViewModel.pageIndex.getValue();
                billInfoAddFragment3.sharedViewModel.pageIndex.observe(billInfoAddFragment3.getViewLifecycleOwner(), pageIndexObserver);
                billInfoAddFragment3.sharedViewModel.accountSelectEvent.observe(billInfoAddFragment3, new BillInfoAddObserver(billInfoAddFragment3, 18));
                billInfoAddFragment3.sharedViewModel.categorySelectEvent.observe(billInfoAddFragment3, new BillInfoAddObserver(billInfoAddFragment3, 19));
                billInfoAddFragment3.sharedViewModel.getUserDetails().observe(billInfoAddFragment3.getViewLifecycleOwner(), new BillInfoAddObserver(billInfoAddFragment3, 20));
                billInfoAddFragment3.sharedViewModel.billTemplate.observe(billInfoAddFragment3, new BillInfoAddObserver(billInfoAddFragment3, 21));
                // z is never set to true in run(), so this always posts action 0; view.post runs
                // it later on the UI thread, after the current setup finishes.
                view.post(new BillInfoAddRunnable(billInfoAddFragment3, z ? 1 : 0));
                return;
            default:
                // Reached by every action number without a case above, including 0, 2, 3, 6, 8, 9
                // and any value above 28; a target of another type throws ClassCastException here.
                BillInfoCategorySettingTabObserver billInfoCategorySettingTabObserver = (BillInfoCategorySettingTabObserver) obj2;
                BillCategory billCategory = (BillCategory) obj;
                // Work is started only while the settings fragment is visible; when it is hidden
                // the category change is dropped, and otherwise it goes to a background task with
                // action 19.
                if (!billInfoCategorySettingTabObserver.fragment.isHidden()) {
                    BackgroundExecutor.INSTANCE.execute(new TaskRunnable(billInfoCategorySettingTabObserver, billCategory, 19));
                    return;
                }
                return;
        }
    }
}
