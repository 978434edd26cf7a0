/*
 * Builds the delete and update SQL of several tables from their insertion adapters' SQL, instead
 * of repeating column lists. The kind picks the insertion adapter. `createQuery` takes the
 * backquoted table name and the column list from that adapter's INSERT. `bind` either binds the
 * key alone or lets the insertion adapter bind every column and appends the key. A change to an
 * insertion adapter's columns changes the matching update here too.
 */
package app.data.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.RecycleTag;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.UserCurrenciesEntity;

/**
 * Delete and update adapters of the tables after game_records, continuing the numbering of
 * EntityDeletionOrUpdateBinder: an even kind deletes by primary key and the odd kind after it
 * updates every column (installment_bill 0/1 … user_currencies 29/30; 14 deletes a recycle_tags
 * link). An update binds the columns exactly as the table's insertion adapter binds them, so its
 * SQL is built from that adapter's column list, and then binds the key once more for the WHERE.
 */
public final class MultiEntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * 0 to 13 pair with the first insertion family through INSERT_KINDS; 14 and above pair with the
   * second family.
   */
  public final int kind;

  /** Per table, from kind / 2: the insertion adapter family and kind that write its columns. */
  private static final int[][] INSERT_KINDS = {
      {0, 21}, // installment_bill
      {0, 22}, // monetary_unit
      {0, 23}, // points_activity
      {0, 24}, // points_member
      {0, 25}, // points_record
      {0, 26}, // points_task
      {0, 28}, // recycle_info
  };

  /** The insertion adapter of the table: the first family below kind 14, the second from it. */
  private final MultiEntityInsertAdapter firstFamily;
  private final MultiEntityInsertionAdapter secondFamily;

  public MultiEntityDeleteOrUpdateAdapter(RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
    // For kinds below 14, kind / 2 picks the table: kinds 10 and 11 both map to row 5 and
    // insertion kind 26. Kinds 14 and above use the second family, where kinds 15 and 16 both give
    // (kind - 15) / 2 + 1 = 1, and 29 and 30 both give 8.
    if (kind < 14) {
      firstFamily = new MultiEntityInsertAdapter(database, INSERT_KINDS[kind / 2][1]);
      secondFamily = null;
    } else {
      firstFamily = null;
      // recycle_tags is 0; reimbursement_document 15/16 … user_currencies 29/30 follow it.
      secondFamily = new MultiEntityInsertionAdapter(database, kind == 14 ? 0 : (kind - 15) / 2 + 1);
    }
  }

  private String insertQuery() {
    return firstFamily != null ? firstFamily.createQuery() : secondFamily.createQuery();
  }

  private String[] columns() {
    String insert = insertQuery();
    // Takes the text between the first pair of parentheses of the INSERT, so "INSERT … `t`
    // (`a`,`b`) VALUES" yields `a` and `b`; the first column is taken to be the primary key.
    return insert.substring(insert.indexOf('(') + 1, insert.indexOf(')')).split(",");
  }

  private boolean isDelete() {
    // The parity flips at 14: below it, even kinds delete (10 deletes, 11 updates); from 15 on,
    // odd kinds delete (15 deletes, 16 updates), and 14 always deletes.
    return kind < 14 ? kind % 2 == 0 : kind == 14 || kind % 2 == 1;
  }

  @Override
  public final String createQuery() {
    String insert = insertQuery();
    // The first backquoted name in the INSERT is the table; the backquotes are kept in the
    // extracted name.
    int tableStart = insert.indexOf('`');
    int tableEnd = insert.indexOf('`', tableStart + 1);
    String table = insert.substring(tableStart, tableEnd + 1);
    String[] columns = columns();
    // recycle_tags has a two-column key, so its delete matches both of its first columns.
    if (kind == 14) {
      return "DELETE FROM " + table + " WHERE " + columns[0] + " = ? AND " + columns[1] + " = ?";
    }
    if (isDelete()) {
      return "DELETE FROM " + table + " WHERE " + columns[0] + " = ?";
    }
    // With columns `a`,`b`, this gives "UPDATE OR ABORT `t` SET `a` = ?,`b` = ? WHERE `a` = ?", so
    // the WHERE placeholder is always the column count plus one.
    StringBuilder sql = new StringBuilder("UPDATE OR ABORT ").append(table).append(" SET ");
    for (int i = 0; i < columns.length; i++) {
      sql.append(i == 0 ? "" : ",").append(columns[i]).append(" = ?");
    }
    return sql.append(" WHERE ").append(columns[0]).append(" = ?").toString();
  }

  private static long primaryKey(Object entity) {
    if (entity instanceof InstallmentBill) return ((InstallmentBill) entity).getId();
    if (entity instanceof MonetaryUnit) return ((MonetaryUnit) entity).getId();
    if (entity instanceof PointsActivityEntity) return ((PointsActivityEntity) entity).getPointsActivityId();
    if (entity instanceof PointsMemberEntity) return ((PointsMemberEntity) entity).getPointsMemberId();
    if (entity instanceof PointsRecordEntity) return ((PointsRecordEntity) entity).getPointsRecordId();
    if (entity instanceof PointsTaskEntity) return ((PointsTaskEntity) entity).getPointsTaskId();
    if (entity instanceof RecycleInfo) return ((RecycleInfo) entity).getId();
    if (entity instanceof ReimbursementDocument) return ((ReimbursementDocument) entity).getReimbursementDocumentId();
    if (entity instanceof SavingPlan) return ((SavingPlan) entity).getId();
    if (entity instanceof SavingPlanItem) return ((SavingPlanItem) entity).getId();
    if (entity instanceof ShoppingItemEntity) return ((ShoppingItemEntity) entity).getShoppingItemId();
    if (entity instanceof ShoppingListEntity) return ((ShoppingListEntity) entity).getShoppingListId();
    if (entity instanceof TagCategory) return ((TagCategory) entity).getId();
    if (entity instanceof Tag) return ((Tag) entity).getId();
    // Any entity of another type fails this cast with a ClassCastException.
    return ((UserCurrenciesEntity) entity).getId();
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // These two bindings follow the two placeholders that createQuery builds for kind 14.
    if (kind == 14) {
      statement.bindLong(1, ((RecycleTag) entity).getRecycleId());
      statement.bindLong(2, ((RecycleTag) entity).getTagId());
      return;
    }
    if (isDelete()) {
      statement.bindLong(1, primaryKey(entity));
      return;
    }
    // The insertion adapter fills placeholders 1 to n in its own column order, which is the order
    // of the SET list.
    if (firstFamily != null) {
      firstFamily.bind(statement, entity);
    } else {
      secondFamily.bind(statement, entity);
    }
    // The key goes into the last placeholder, the one after the n columns; columns() parses the
    // INSERT again on each call.
    statement.bindLong(columns().length + 1, primaryKey(entity));
  }
}
