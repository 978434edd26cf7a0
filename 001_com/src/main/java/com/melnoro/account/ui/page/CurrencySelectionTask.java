/*
 * Changes the current user's currency rows, picked by kind: a delete runs as a compiled SQL
 * statement inside a transaction on the DAO's database, and an add inserts through the DAO.
 * Nothing is posted back, so the page updates only through whatever observes the table.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.CurrencyVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.DateRange;

/**
 * Runs off the main thread: kind 0 takes a currency out of the user's currencies, any other kind
 * adds it. The currency list follows through its user_currencies live data.
 */
public final class CurrencySelectionTask implements Runnable {
    public final CurrencyManageObserver observer;
    public final CurrencyVo currency;
    public final int kind;

    public CurrencySelectionTask(CurrencyManageObserver observer, CurrencyVo currency, int kind) {
        this.observer = observer;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UserDetailsVo userDetails = observer.fragment.sharedViewModel.getUserDetails().getValue();
        // Without a signed-in user nothing is written.
        if (userDetails == null || userDetails.getUser() == null) {
            return;
        }
        long userId = userDetails.getUser().getId();
        // The DAO is typed DateRange but serves the user_currencies table.
        DateRange userCurrenciesDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userCurrenciesDao();
        if (kind == 0) {
            RoomDatabase database = userCurrenciesDao.database;
            // Room raises an error if this is called inside a suspending transaction, which keeps
            // this blocking delete out of one.
            database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = database.compileStatement(
                    "delete from user_currencies where user_id=? and currency_code=?");
            // The placeholders bind by index: 1 is the user id and 2 is the currency code.
            statement.bindLong(1, userId);
            statement.bindString(2, currency.getCurrencyCode());
            // endTransaction in the finally block commits only if setTransactionSuccessful was
            // reached, so a failing delete is rolled back.
            database.beginTransaction();
            try {
                // Only this user's row for this code is removed; if there is no such row, nothing
                // is deleted.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return;
        }
        // The new row copies the code, rate and display name from the chosen currency.
        UserCurrenciesEntity entity = new UserCurrenciesEntity();
        entity.setUserId(userId);
        entity.setCurrencyCode(currency.getCurrencyCode());
        entity.setCurrencyRate(currency.getCurrencyRate());
        entity.setCurrencyName(currency.getDisplayName());
        userCurrenciesDao.insert(entity);
    }
}
