/*
 * Builds a Room query over bill_info by hand, with one placeholder per optional bill id. It binds
 * the arguments in placeholder order and wraps the query in LiveData from the DAO's invalidation
 * tracker.
 */
package app.account.core.data.repository;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import org.joda.time.DateTime;

import java.util.List;

import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;

/**
 * Queries of the daily report pages.
 */
public final class ReportRepository {

    /**
     * A user's bills in one currency (monetary unit) on the day of dateMillis, newest first, limited
     * to billIds when that list is given and not empty. The LiveData follows changes of the bills.
     */
    public LiveData<List<BillInfo>> queryBillListByDate(long userId, List<Long> billIds, long monetaryUnitId, long dateMillis) {
        BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBillInfoDao();
        DateTime day = new DateTime(dateMillis).withTimeAtStartOfDay();
        StringBuilder sql = new StringBuilder("select * from bill_info where user_id=? and monetary_unit_id=?"
                + " and create_by between ? and ?");
        // A null or empty list leaves out the id filter entirely rather than matching nothing.
        int idCount = billIds == null ? 0 : billIds.size();
        if (idCount > 0) {
            sql.append(" and bill_info_id in (");
            for (int i = 0; i < idCount; i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
        }
        sql.append(" order by create_by desc");
        // The argument count must match the placeholders: four fixed ones plus one per id, so
        // three ids give "in (?,?,?)" and seven arguments, bound from index 5 on.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), 4 + idCount);
        query.bindLong(1, userId);
        query.bindLong(2, monetaryUnitId);
        query.bindLong(3, day.getMillis());
        // Between is inclusive, so the range ends one millisecond before the next day's start;
        // plusDays is calendar-based, so a 23- or 25-hour day still ends just before the next
        // midnight.
        query.bindLong(4, day.plusDays(1).getMillis() - 1);
        for (int i = 0; i < idCount; i++) {
            query.bindLong(5 + i, billIds.get(i));
        }
        return dao.__db.getInvalidationTracker().createLiveData(new String[] {"bill_info"}, false,
                new DisplayBillInfoQuery(dao, query, 17));
    }
}
