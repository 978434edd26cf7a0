/*
 * Background task that saves the category order after a drag. It streams the view model's items
 * and keeps those that FilterPredicate2 built with 26 accepts. It then maps each through an
 * ItemMapper that shares one counter and writes the result in a single Room transaction through
 * the DAO's update adapter.
 */
package com.melnoro.account.ui.state;

import androidx.room.RoomDatabase;

import app.data.query.BillCategoryDaoImpl;

import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.FilterPredicate2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public final class SecondBillInfoCategorySaveTask implements Runnable {
    public final SecondBillInfoCategoryDragListener dragListener;

    public SecondBillInfoCategorySaveTask(SecondBillInfoCategoryDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public final void run() {
        // 使用 AtomicInteger 依次为每个项目分配序号
        AtomicInteger atomicInteger = new AtomicInteger(0);
        // The stream is sequential over an ordered list, so the mapper sees the items in list
        // order and the shared counter numbers them as they appear on screen.
        List billCategoryList = (List) dragListener.viewModel.items.stream()
                .filter(new FilterPredicate2(26))
                .map(new ItemMapper(atomicInteger, 4))
                .collect(Collectors.toList());

        // 在事务中保存更新后的账单分类序号
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao();
        RoomDatabase db = billCategoryDao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction in
            // the finally block rolls the transaction back, so no partial order is saved.
            billCategoryDao.updateAdapter.handleMultiple(billCategoryList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
