/*
 * Holds the Room database and the two objects that write bill category tag links. It has no
 * constructor or methods, so whoever creates it must set all three public fields before use,
 * because they are null until then.
 */
package app.data.query;

import androidx.room.RoomDatabase;

/**
 * The Room implementation of the category-tag link DAO (bill_category_tag). The database wires
 * its adapters field by field: the link insertion adapter and the statement that removes a tag's
 * links.
 */
public final class BillTagsDao {
    public RoomDatabase database;
    public MultiEntityInsertAdapter insertAdapter;
    public BillCategoryDao2 deleteByTagIdStatement;
}
