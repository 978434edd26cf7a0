package app.data.query;

/**
 * The bill DAO as callers hold it. BillAccountLedger carries the bill rules and the queries the
 * rules need; BillInfoDaoImpl is the Room implementation the database hands out.
 */
public interface BillInfoDao {
}
