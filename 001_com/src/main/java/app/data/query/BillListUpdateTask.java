/*
 * Declares abstract lookups of entries by user id, optionally narrowed by name, plus single and
 * batch insertion of BillCategory rows.
 */
package app.data.query;

import com.melnoro.account.data.entity.BillCategory;

import java.util.ArrayList;
import java.util.List;

public abstract class BillListUpdateTask {

    public abstract ArrayList findByUserIdAndName(long userId, String name);

    public abstract ArrayList findByUserId(long userId);

    public abstract void insertBillCategories(List<BillCategory> billCategories);

    public abstract Long insertBillCategory(BillCategory billCategory);
}
