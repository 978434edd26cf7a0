package app.data.query;

import com.melnoro.account.data.entity.BillCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for category storage: insert categories and find an account book's categories.
 */
public abstract class BillCategoryDao {
    public abstract Long insertBillCategory(BillCategory billCategory);

    public abstract void insertBillCategories(List<BillCategory> billCategoryList);

    public abstract ArrayList<BillCategory> findByUserId(long accountBookId);

    public abstract ArrayList<BillCategory> findByUserIdAndName(long accountBookId, String name);
}
