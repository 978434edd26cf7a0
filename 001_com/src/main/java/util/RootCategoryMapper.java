/*
 * Resolves one imported root-category row to a BillCategory. The first stored root that
 * EntityMatchPredicate accepts for the row is returned as is. Otherwise a new root is built,
 * inserted through the repository and appended to both lists, so later rows find it.
 */
package util;

import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.XlsBillCategoryVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillCategoryMatchPredicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import account.points.BillCategoryRepository;
import app.main.callbacks.BillCategoryColors;

/**
 * Maps an imported root category to the book's stored one of the same name and type, creating and
 * inserting it when the book has none.
 */
public final class RootCategoryMapper implements Function {
    public final AccountBook accountBook;
    public final SharedViewModel sharedViewModel;
    public final ArrayList<BillCategory> billCategories;
    public final List<BillCategory> rootCategories;
    public final BillCategoryRepository billCategoryRepository;

    public RootCategoryMapper(AccountBook accountBook, SharedViewModel sharedViewModel, ArrayList<BillCategory> billCategories,
            List<BillCategory> rootCategories, BillCategoryRepository billCategoryRepository) {
        this.accountBook = accountBook;
        this.sharedViewModel = sharedViewModel;
        this.billCategories = billCategories;
        this.rootCategories = rootCategories;
        this.billCategoryRepository = billCategoryRepository;
    }

    @Override
    public final Object apply(Object obj) {
        XlsBillCategoryVo vo = (XlsBillCategoryVo) obj;
        // Unlike the child mapper, the matching rule lives in the predicate, and the lookup stops
        // at the first hit.
        BillCategory found = rootCategories.stream().filter(new EntityMatchPredicate(vo, 15)).findFirst().orElse(null);
        if (found != null) {
            return found;
        }
        BillCategory billCategory = new BillCategory();
        billCategory.setName(vo.getName());
        billCategory.setCategoryName(vo.getCategoryName());
        billCategory.setAccountBookId(accountBook.getId());
        // Throws NullPointerException while the live data holds no user details.
        billCategory.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
        // -1 marks a root; ChildCategoryMapper uses the same value for a child whose parent wasn't
        // found.
        billCategory.setParentId(-1L);
        // New roots go last: with 3 roots the new one gets orderNum 3.
        billCategory.setOrderNum(rootCategories.size());
        // The index runs from 0 to 16, since Math.random() * 17 stays below 17.
        billCategory.setColor(BillCategoryColors.colors[(int) (Math.random() * 17)]);
        billCategory.setIcon("{" + ((CustomIcons) Arrays.stream(CustomIcons.values()).filter(new BillCategoryMatchPredicate(billCategory, 4)).findFirst().orElse(CustomIcons.icon_qita)).key() + "}");
        // The id the repository returns is stored on the object before it is added to the lists.
        billCategory.setId(billCategoryRepository.insertBillCategory(billCategory));
        rootCategories.add(billCategory);
        billCategories.add(billCategory);
        return billCategory;
    }
}
