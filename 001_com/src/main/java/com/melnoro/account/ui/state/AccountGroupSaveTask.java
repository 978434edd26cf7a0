/*
 * Saves an account group's accounts back to the database as one Room update batch. run reads the
 * group's account list and gets the assets-account DAO from the RoomDatabaseManager singleton. It
 * then sends every account through the DAO's update adapter inside a single transaction, so either
 * all rows change or none do.
 */
package com.melnoro.account.ui.state;

import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import account.points.BillRoomQueries;

import app.data.query.AssetsAccountDao_Impl;
import app.data.query.CurrencyFixCallback;

import java.util.List;

public final class AccountGroupSaveTask implements Runnable {
    public final AssetsAccountDragListener parent;
    public final AssetsAccountGroupVo group;

    public AccountGroupSaveTask(AssetsAccountDragListener assetsAccountDragListener, AssetsAccountGroupVo assetsAccountGroupVo) {
        this.parent = assetsAccountDragListener;
        this.group = assetsAccountGroupVo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillRoomQueries billRoomQueries = this.parent.viewModel.repository;
        List<AssetsAccount> assetsAccounts = this.group.getAssetsAccounts();
        // getClass() throws NullPointerException when the parent view model has no repository,
        // which stops the task before any database work.
        billRoomQueries.getClass();
        CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
        AssetsAccountDao_Impl assetsAccountDao_Impl = (AssetsAccountDao_Impl) RoomDatabaseManager.Singleton.INSTANCE.getInstance().getAssetsAccountDao();
        RoomDatabase roomDatabase = assetsAccountDao_Impl.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            assetsAccountDao_Impl.updateAdapter.handleMultiple(assetsAccounts);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only when setTransactionSuccessful was reached, so
            // if handleMultiple throws, the whole batch rolls back.
            roomDatabase.endTransaction();
        }
    }
}
