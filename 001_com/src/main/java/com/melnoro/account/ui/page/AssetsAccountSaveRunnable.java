/*
 * Saves an edited or new asset account from the add page and reports the outcome through toasts
 * and tasks posted to the main handler. If the page's view model already holds an account whose
 * currency code differs from the edited one, it first asks the database whether that stored
 * account is referenced, and stops if it is. Otherwise an id above zero is updated through the DAO
 * inside a transaction, and any other id is inserted.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.EltaRioToastTask;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

import app.data.query.AssetsAccountDao_Impl;
import account.points.BillRoomQueries;

import java.util.Objects;

public final class AssetsAccountSaveRunnable implements Runnable {
    public final AssetsAccount account;
    public final BillCategory billCategory;
    /**
     * Passed unchanged to saveAssetsAccount together with userDetails and billCategory; the insert
     * path does not use them.
     */
    public final boolean enabled;
    public final AssetsAccountAddFragment fragment;
    public final UserDetailsVo userDetails;

    public AssetsAccountSaveRunnable(AssetsAccountAddFragment assetsAccountAddFragment, AssetsAccount assetsAccount, boolean bl, UserDetailsVo userDetailsVo, BillCategory billCategory) {
        this.fragment = assetsAccountAddFragment;
        this.account = assetsAccount;
        this.enabled = bl;
        this.userDetails = userDetailsVo;
        this.billCategory = billCategory;
    }

    @Override
    public final void run() {
        AssetsAccountAddFragment assetsAccountAddFragment = this.fragment;
        AssetsAccount assetsAccount = this.account;
        // The view model's account is the version before editing; comparing its currency code
        // against the edited one detects a currency change, and its id is what the reference check
        // binds.
        AssetsAccount assetsAccount2 = assetsAccountAddFragment.viewModel.assetsAccount.getValue();
        if (assetsAccount2 != null && !Objects.equals(assetsAccount2.getCurrencyCode(), assetsAccount.getCurrencyCode())) {
            long id = assetsAccount2.getId();
            AssetsAccountDao_Impl assetsAccountDao = (AssetsAccountDao_Impl) RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao();
            // the account counts as referenced when it has a balance or any bill or record points at it
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT CASE WHEN COALESCE((SELECT balance FROM assets_account WHERE assets_account_id=?), 0) != 0 OR EXISTS (SELECT 1 FROM bill_info WHERE assets_account_id=? OR to_assets_account_id=?) OR EXISTS (SELECT 1 FROM assets_account_record WHERE assets_account_id=?) THEN 1 ELSE 0 END",
                    4);
            // All four placeholders take the same id. COALESCE turns a missing row into balance 0,
            // so an id with no row, no bills and no records yields 0 and the save goes ahead.
            query.bindLong(1, id);
            query.bindLong(2, id);
            query.bindLong(3, id);
            query.bindLong(4, id);
            RoomDatabase database = assetsAccountDao.database;
            // Room rejects this blocking query inside a suspending transaction, so run() must not
            // execute from one.
            database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(database, query, false, null);
            boolean bl;
            try {
                // An empty cursor counts as not referenced; the cursor and the pooled query are
                // released in finally even if reading throws.
                bl = cursor.moveToFirst() && cursor.getInt(0) != 0;
            } finally {
                cursor.close();
                query.release();
            }
            // A referenced account keeps its currency: the toast task is posted and nothing is
            // written.
            if (bl) {
                BaseFragment.MAIN_HANDLER.post(new EltaRioToastTask(1));
                return;
            }
        }
        if (assetsAccount.getId() > 0L) {
            int n;
            AssetsAccountAddViewModel viewModel = assetsAccountAddFragment.viewModel;
            // True only when the view model holds an account and the names differ; a null
            // view-model value counts as no rename.
            boolean bl2 = viewModel.assetsAccount.getValue() != null && !assetsAccount.getName().equals(assetsAccountAddFragment.viewModel.assetsAccount.getValue().getName());
            AssetsAccountDao_Impl assetsAccountDao = (AssetsAccountDao_Impl) RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao();
            RoomDatabase database = assetsAccountDao.database;
            // If saveAssetsAccount throws, setTransactionSuccessful is skipped and endTransaction
            // rolls the whole save back before the exception propagates.
            database.beginTransaction();
            try {
                n = AssetsAccountDao_Impl.saveAssetsAccount(assetsAccountDao, assetsAccount, bl2, this.enabled, this.userDetails, this.billCategory);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Only a positive count from saveAssetsAccount counts as saved; zero shows the failure
            // toast.
            if (n > 0) {
                ToastUtils.showLong(R.string.ui_asset_account_saved_9b69b1f);
                BaseFragment.MAIN_HANDLER.post(new DelayedActionRunnable(this, 11));
                return;
            }
            ToastUtils.showLong(R.string.ui_failed_to_save_asset_account_6cfc31f);
            return;
        }
        // Ids of zero or below take the insert path; a returned row id above zero means success.
        long l = BillRoomQueries.insertAssetsAccount(assetsAccount);
        if (l > 0L) {
            ToastUtils.showLong(R.string.ui_asset_account_added_f17dc58);
            BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(this, 4));
            return;
        }
        ToastUtils.showLong(R.string.ui_failed_to_add_asset_account_30e06c1);
    }
}
