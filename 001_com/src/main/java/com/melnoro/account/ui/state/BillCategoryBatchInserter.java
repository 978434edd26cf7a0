/*
 * Writes a list of bill categories back through the category DAO, using one outer Room transaction
 * that wraps a nested transaction per category. The outer transaction is marked successful only
 * after every update has finished. If any update throws, the finally blocks end both transactions
 * without that mark, and SQLite then commits none of the batch.
 */
package com.melnoro.account.ui.state;

import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import account.points.BillCategoryRepository;
import app.data.query.BillCategoryDaoImpl;
import app.data.query.CurrencyFixCallback;

import java.util.List;

public final class BillCategoryBatchInserter implements Runnable {
    public final BillInfoCategoryDragListener owner;
    /**
     * Raw list. Each element is cast to BillCategory inside run, so an element of any other type
     * throws ClassCastException partway through and the whole batch rolls back.
     */
    public final List categories;

    public BillCategoryBatchInserter(BillInfoCategoryDragListener owner, List categories) {
        this.owner = owner;
        this.categories = categories;
    }

    @Override
    public final void run() {
        BillCategoryRepository repository = this.owner.viewModel.categoryState;
        List categoryList = this.categories;
        // Throws NullPointerException here, before any transaction starts, if the view model's
        // categoryState is null.
        repository.getClass();
        CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
        BillCategoryDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
        RoomDatabase outerDatabase = dao.database;
        outerDatabase.beginTransaction();
        int i = 0;
        try {
            // 每个分类在外层事务内各自开启一个嵌套事务
            for (; i < categoryList.size(); i++) {
                BillCategory category = (BillCategory) categoryList.get(i);
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    BillCategoryDaoImpl.updateCategory(dao, category);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            outerDatabase.setTransactionSuccessful();
        } finally {
            outerDatabase.endTransaction();
        }
    }
}
