/*
 * Maps user details to LiveData of their current account book and attaches each loaded book back
 * onto the same details. The non-zero mode builds a Room LiveData for the user's book and wraps it
 * with a mode-0 instance. That instance stores each emitted AccountBookVo on the captured
 * UserDetailsVo and returns that object.
 */
package app.main.callbacks;

import androidx.lifecycle.Transformations;
import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.MainActivity;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.CurrencyFixCallback;
import app.data.query.RoomQueryCallable;
import app.data.query.UserDaoImpl;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 attaches a loaded account book to the user details; mode 1 maps user details
 * to the LiveData of the user's current account book.
 */
public final class AccountBookMapper implements Function1 {

    /**
     * 0 expects a UserDetailsVo in target; any other value takes the default branch and expects a
     * MainActivity.
     */
    public final int mode;
    public final Object target;

    public AccountBookMapper(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int m = this.mode;
        Object t = this.target;
        switch (m) {
            case 0: {
                UserDetailsVo userDetailsVo = (UserDetailsVo) t;
                AccountBookVo accountBookVo = (AccountBookVo) arg;
                int i = MainActivity.DEFAULT_ZERO;
                userDetailsVo.setCurrentAccountBookVo(accountBookVo);
                return userDetailsVo;
            }
            default: {
                MainActivity activity = (MainActivity) t;
                UserDetailsVo vo = (UserDetailsVo) arg;
                if (vo != null) {
                    int i = MainActivity.DEFAULT_ZERO;
                    if (vo.getUser() != null) {
                        long accountBookId = vo.getUser().getAccountBookId();
                        CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
                        UserDaoImpl userDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao();
                        // The constant columns fill the summary fields with 0 and the snapshot
                        // currency with NULL. The single argument binds at index 1, because SQLite
                        // parameters are 1-based.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,0 as consumeTotal,0 as incomeTotal,0 as count, NULL as snapshotCurrencyCode from account_book b where account_book_id=?",
                                1);
                        query.bindLong(1, accountBookId);
                        // Room re-runs the query whenever any of these four tables is invalidated,
                        // and runs it inside a transaction because of the true flag.
                        return Transformations.map(userDao.db.getInvalidationTracker()
                                .createLiveData(new String[]{"monetary_unit", "account_book_monetary_unit",
                                "bill_category", "account_book"}, true, new RoomQueryCallable(userDao, query, 2)),
                                new AccountBookMapper(vo, 0));
                    }
                }
                // Reached when the details or their user is null, so the caller still gets a
                // LiveData.
                return activity.mainViewModel.fallbackLiveData;
            }
        }
    }
}
