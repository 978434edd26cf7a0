/*
 * Removes category matching rules and their tag links, and holds the adapters that insert, update
 * and delete rules. Each bulk delete uses a shared statement that is acquired, optionally bound to
 * one id, run and then released by execute. The static methods combine a rule delete with the
 * removal of its tag links, deleting links for each rule or all links before all rules. The counts
 * they return cover rules only, not links.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.CategoryMatchingRule;

import java.util.List;

/**
 * The Room implementation of the category matching rule DAO: the rules that let an automatically
 * read bill pick its category, and their tag links.
 */
public final class CategoryMatchingRuleDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final EntityDeletionOrUpdateBinder deleteRuleAdapter;
    public final EntityDeletionOrUpdateBinder updateRuleAdapter;
    /**
     * These three shared statements are built from BillCategoryDao2, and each deletes one kind of
     * row: all rules, all rule-tag links, or the links of one rule.
     */
    private final SharedSQLiteStatement deleteAllRulesStatement;
    private final SharedSQLiteStatement deleteAllRuleTagsStatement;
    private final SharedSQLiteStatement deleteRuleTagsStatement;

    public CategoryMatchingRuleDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(database, 17);
        this.deleteRuleAdapter = new EntityDeletionOrUpdateBinder(database, 24);
        this.updateRuleAdapter = new EntityDeletionOrUpdateBinder(database, 25);
        this.deleteAllRulesStatement = new BillCategoryDao2(database, 19);
        this.deleteAllRuleTagsStatement = new BillCategoryDao2(database, 20);
        this.deleteRuleTagsStatement = new BillCategoryDao2(database, 21);
    }

    /**
     * A null id leaves the statement unbound, which the delete-all statements rely on. The
     * statement is released in finally, so it returns to the shared pool even when the delete
     * throws.
     */
    private static int execute(SharedSQLiteStatement shared, Long id) {
        SupportSQLiteStatement statement = shared.acquire();
        if (id != null) {
            statement.bindLong(1, id);
        }
        try {
            return statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }

    /** Deletes the tag links of one rule. */
    public int deleteByRuleId(long ruleId) {
        database.assertNotSuspendingTransaction();
        return execute(deleteRuleTagsStatement, ruleId);
    }

    /** Deletes the rules with the given ids and their tag links; returns how many rules went. */
    public static int deleteRules(CategoryMatchingRuleDao dao, List ruleIds) {
        int count = 0;
        for (Object id : ruleIds) {
            CategoryMatchingRule rule = new CategoryMatchingRule();
            // Each id must be a Number, or the cast throws ClassCastException. The rule passed to
            // the deletion adapter has only its id set.
            rule.setId(((Number) id).longValue());
            // Only the rule rows deleted by the adapter are counted. The tag links removed on the
            // next line add nothing to the count.
            count += dao.deleteRuleAdapter.handle(rule);
            dao.deleteByRuleId(rule.getId());
        }
        return count;
    }

    /** Deletes every rule and every tag link; returns how many rules went. */
    public static int deleteAllRules(CategoryMatchingRuleDao dao) {
        dao.database.assertNotSuspendingTransaction();
        // Tag links are removed first, then the rules. The return value is the number of rules
        // deleted, and the link count is discarded.
        execute(dao.deleteAllRuleTagsStatement, null);
        return execute(dao.deleteAllRulesStatement, null);
    }
}
