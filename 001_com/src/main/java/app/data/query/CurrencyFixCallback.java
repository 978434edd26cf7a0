/*
 * Repairs currency data each time the database opens by running fixed UPDATE statements through
 * execSQL. Every statement's WHERE clause matches only rows with a missing or invalid value, so
 * rows that are already valid are left alone, and a later open finds nothing new to change. The
 * order matters: assets_account_record is normalized first, so the bill_info statements that copy
 * a record's currency code and rate read the repaired values.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Fills in missing or invalid currency data every time the database is opened
public final class CurrencyFixCallback extends RoomDatabase.Callback {
    /**
     * Runs on every open, not only after creation or migration.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Blank or NULL codes become 'CNY' and a NULL or non-positive rate becomes 1.0, so code '
        // ' with rate 0 turns into 'CNY' and 1.0. A NULL account money is filled from the matching
        // records, each adding balance-total when both are set and money otherwise. With no
        // records the sum is NULL, and the value falls back to income-consume; for the '转账'
        // category it is -handling_fee on the source side and income-consume+handling_fee on the
        // destination side, so a fee of 2 with no income or consume gives -2 and 2. Missing codes
        // and rates come from the record with the highest id.
        execAll(database,
                "UPDATE assets_account_record SET original_currency_code=COALESCE(NULLIF(TRIM(original_currency_code),''),'CNY'), base_currency_code=COALESCE(NULLIF(TRIM(base_currency_code),''),'CNY'), base_currency_rate=CASE WHEN base_currency_rate>0 THEN base_currency_rate ELSE 1.0 END WHERE original_currency_code IS NULL OR TRIM(original_currency_code)='' OR base_currency_code IS NULL OR TRIM(base_currency_code)='' OR base_currency_rate IS NULL OR base_currency_rate<=0",
                "UPDATE bill_info SET original_currency_code=COALESCE(NULLIF(TRIM(original_currency_code),''),'CNY'), base_currency_code=COALESCE(NULLIF(TRIM(base_currency_code),''),'CNY'), base_currency_rate=CASE WHEN base_currency_rate>0 THEN base_currency_rate ELSE 1.0 END WHERE original_currency_code IS NULL OR TRIM(original_currency_code)='' OR base_currency_code IS NULL OR TRIM(base_currency_code)='' OR base_currency_rate IS NULL OR base_currency_rate<=0",
                "UPDATE bill_info SET assets_account_money=COALESCE(assets_account_money,(SELECT SUM(CASE WHEN r.balance IS NOT NULL AND r.total IS NOT NULL THEN r.balance-r.total ELSE COALESCE(r.money,0) END) FROM assets_account_record r WHERE r.bill_info_id=bill_info.bill_info_id AND r.assets_account_id=bill_info.assets_account_id), CASE WHEN category='转账' THEN -COALESCE(handling_fee,0) ELSE COALESCE(income,0)-COALESCE(consume,0) END), assets_account_currency_code=COALESCE(NULLIF(TRIM(assets_account_currency_code),''),(SELECT NULLIF(TRIM(r.original_currency_code),'') FROM assets_account_record r WHERE r.bill_info_id=bill_info.bill_info_id AND r.assets_account_id=bill_info.assets_account_id ORDER BY r.assets_account_record_id DESC LIMIT 1),'CNY'), assets_account_base_currency_rate=CASE WHEN assets_account_base_currency_rate>0 THEN assets_account_base_currency_rate ELSE COALESCE((SELECT CASE WHEN r.base_currency_rate>0 THEN r.base_currency_rate END FROM assets_account_record r WHERE r.bill_info_id=bill_info.bill_info_id AND r.assets_account_id=bill_info.assets_account_id ORDER BY r.assets_account_record_id DESC LIMIT 1),1.0) END WHERE assets_account_id>0 AND (assets_account_money IS NULL OR assets_account_currency_code IS NULL OR TRIM(assets_account_currency_code)='' OR assets_account_base_currency_rate IS NULL OR assets_account_base_currency_rate<=0)",
                "UPDATE bill_info SET to_assets_account_money=COALESCE(to_assets_account_money,(SELECT SUM(CASE WHEN r.balance IS NOT NULL AND r.total IS NOT NULL THEN r.balance-r.total ELSE COALESCE(r.money,0) END) FROM assets_account_record r WHERE r.bill_info_id=bill_info.bill_info_id AND r.assets_account_id=bill_info.to_assets_account_id), CASE WHEN category='转账' THEN COALESCE(income,0)-COALESCE(consume,0)+COALESCE(handling_fee,0) ELSE COALESCE(income,0)-COALESCE(consume,0) END), to_assets_currency_code=COALESCE(NULLIF(TRIM(to_assets_currency_code),''),(SELECT NULLIF(TRIM(r.original_currency_code),'') FROM assets_account_record r WHERE r.bill_info_id=bill_info.bill_info_id AND r.assets_account_id=bill_info.to_assets_account_id ORDER BY r.assets_account_record_id DESC LIMIT 1),'CNY'), to_assets_base_currency_rate=CASE WHEN to_assets_base_currency_rate>0 THEN to_assets_base_currency_rate ELSE COALESCE((SELECT CASE WHEN r.base_currency_rate>0 THEN r.base_currency_rate END FROM assets_account_record r WHERE r.bill_info_id=bill_info.bill_info_id AND r.assets_account_id=bill_info.to_assets_account_id ORDER BY r.assets_account_record_id DESC LIMIT 1),1.0) END WHERE to_assets_account_id>0 AND (to_assets_account_money IS NULL OR to_assets_currency_code IS NULL OR TRIM(to_assets_currency_code)='' OR to_assets_base_currency_rate IS NULL OR to_assets_base_currency_rate<=0)");
        // Only the base code is filled here; this table's other currency columns are not touched.
        database.execSQL("UPDATE bill_initial_balance SET base_currency_code='CNY' WHERE base_currency_code IS NULL OR TRIM(base_currency_code)=''");
    }

    /** Runs the statements one after another, in the given order. */
    private static void execAll(SupportSQLiteDatabase database, String... statements) {
        // Statements run in the given order; if one throws, the rest do not run, and neither does
        // the bill_initial_balance update in onOpen.
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }
}
