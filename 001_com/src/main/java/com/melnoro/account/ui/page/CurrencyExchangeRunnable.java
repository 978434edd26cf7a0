/*
 * Runs one of two steps of saving a user-defined exchange rate from the custom currency dialog,
 * chosen by kind. Kind 0 queries user_currencies for a row with the current user's id and the
 * dialog's currency code. If such a row exists it shows a toast naming that code; otherwise it
 * inserts a new row built from the dialog's rate, code and name, then posts a kind 1 runnable to
 * the main handler. Any other kind navigates up from the dialog.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import android.database.Cursor;

import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.CurrencyFixCallback;
import app.data.query.DateRange;

import java.math.BigDecimal;

public final class CurrencyExchangeRunnable implements Runnable {
    public final CustomCurrenciesExchangeCapture owner;
    /**
     * 0 selects the lookup-and-insert step, and any other value selects the navigate-up step.
     */
    public final int kind;

    public CurrencyExchangeRunnable(CustomCurrenciesExchangeCapture customCurrenciesExchangeCapture, int kind) {
        this.kind = kind;
        this.owner = customCurrenciesExchangeCapture;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CustomCurrenciesExchangeCapture customCurrenciesExchangeCapture = this.owner;
                // Throws NullPointerException at once if the capture is null.
                customCurrenciesExchangeCapture.getClass();
                CurrencyFixCallback config = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton singleton = RoomDatabaseManager.Singleton.INSTANCE;
                DateRange userCurrenciesDao = singleton.getInstance().userCurrenciesDao();
                CustomCurrenciesExchangeDialogFragment customCurrenciesExchangeDialogFragment = customCurrenciesExchangeCapture.fragment;
                // Assumes the user details are already loaded; a null LiveData value throws
                // NullPointerException here.
                long userId = customCurrenciesExchangeDialogFragment.sharedViewModel.getUserDetails().getValue().user.getId();
                String currencyCode = customCurrenciesExchangeDialogFragment.customCurrenciesExchangeDialogViewModel.currencyCode.getValue();
                RoomDatabase database = userCurrenciesDao.db;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from user_currencies where user_id=? and currency_code=?", 2);
                query.bindLong(1, userId);
                // A null code is bound as SQL NULL. Since currency_code = NULL never matches, no
                // row is found and the insert branch runs.
                if (currencyCode == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, currencyCode);
                }
                database.assertNotSuspendingTransaction();
                String nullName = null;
                UserCurrenciesEntity entity = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent
                    // from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int currencyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency_code");
                    int currencyRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency_rate");
                    int currencyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency_name");
                    // Only the first row is read, and any further matches are ignored.
                    if (cursor.moveToFirst()) {
                        entity = new UserCurrenciesEntity();
                        entity.setId(cursor.getLong(idIndex));
                        entity.setUserId(cursor.getLong(userIdIndex));
                        entity.setCurrencyCode(cursor.isNull(currencyCodeIndex) ? null : cursor.getString(currencyCodeIndex));
                        // The rate is read as a double and turned into a BigDecimal through its
                        // decimal string, so a stored 7.25 becomes 7.25 with scale 2.
                        entity.setCurrencyRate(BigDecimal.valueOf(cursor.getDouble(currencyRateIndex)));
                        entity.setCurrencyName(!cursor.isNull(currencyNameIndex) ? cursor.getString(currencyNameIndex) : nullName);
                    }
                } finally {
                    // The cursor is closed and the query released even when mapping throws.
                    cursor.close();
                    query.release();
                }
                if (entity != null){
                    ToastUtils.showLong(Utils.getApp().getString(R.string.ui_already_exists_a867d42) + entity.getCurrencyCode() + Utils.getApp().getString(R.string.ui_currency_please_enter_it_again_f3665e5));
                }else{
                    UserCurrenciesEntity entity2 = new UserCurrenciesEntity();
                    // The rate text must parse as a double, so "6.5" becomes 6.5. A non-numeric
                    // value throws NumberFormatException and a null one throws
                    // NullPointerException.
                    entity2.setCurrencyRate(BigDecimal.valueOf(Double.parseDouble(customCurrenciesExchangeDialogFragment.customCurrenciesExchangeDialogViewModel.currencyRate.get())));
                    entity2.setCurrencyCode(customCurrenciesExchangeDialogFragment.customCurrenciesExchangeDialogViewModel.currencyCode.getValue());
                    entity2.setCurrencyName(customCurrenciesExchangeDialogFragment.customCurrenciesExchangeDialogViewModel.currencyName.get());
                    entity2.setUserId(customCurrenciesExchangeDialogFragment.sharedViewModel.getUserDetails().getValue().user.getId());
                    singleton.getInstance().userCurrenciesDao().insert(entity2);
                    // Navigation is posted to the main thread and happens only after a successful
                    // insert, so a duplicate code leaves the dialog open.
                    BaseDialogFragment.MAIN_HANDLER.post(new CurrencyExchangeRunnable(customCurrenciesExchangeCapture, 1));
                }
                break;
            default:
                CustomCurrenciesExchangeCapture customCurrenciesExchangeCapture2 = this.owner;
                CustomCurrenciesExchangeDialogFragment customCurrenciesExchangeDialogFragment2 = customCurrenciesExchangeCapture2.fragment;
                int i = CustomCurrenciesExchangeDialogFragment.DEFAULT_INDEX;
                customCurrenciesExchangeDialogFragment2.getClass();
                // Navigates up from the dialog's destination.
                NavHostFragment.findNavController(customCurrenciesExchangeDialogFragment2).navigateUp();
                break;
        }
    }
}
