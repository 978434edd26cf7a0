/*
 * Resolves one imported child-category row to a BillCategory. It finds the parent among the given
 * roots, then reuses a stored child with matching name, type and parent, or builds, inserts and
 * records a new one. The lists passed in grow as categories are created, so later rows see the
 * earlier ones. Creating a category needs the signed-in user to be loaded in the SharedViewModel
 * already.
 */
package util;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.XlsChildBillCategoryVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillCategoryMatchPredicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import account.points.BillCategoryRepository;
import app.main.callbacks.BillCategoryColors;

/**
 * Maps an imported child category to the book's stored child of the same name under the same
 * parent, creating and inserting it under its mapped root category when the book has none.
 */
public final class ChildCategoryMapper implements Function {
    public final AccountBook accountBook;
    public final List<BillCategory> rootCategories;
    public final SharedViewModel sharedViewModel;
    public final ArrayList<BillCategory> billCategories;
    public final List<BillCategory> childCategories;
    public final BillCategoryRepository billCategoryRepository;

    public ChildCategoryMapper(AccountBook accountBook, List<BillCategory> rootCategories, SharedViewModel sharedViewModel,
            ArrayList<BillCategory> billCategories, List<BillCategory> childCategories, BillCategoryRepository billCategoryRepository) {
        this.accountBook = accountBook;
        this.rootCategories = rootCategories;
        this.sharedViewModel = sharedViewModel;
        this.billCategories = billCategories;
        this.childCategories = childCategories;
        this.billCategoryRepository = billCategoryRepository;
    }

    @Override
    public final Object apply(Object obj) {
        XlsChildBillCategoryVo vo = (XlsChildBillCategoryVo) obj;
        BillCategory parent = null;
        // The parent is the first root whose name equals the row's parent name and whose
        // categoryName equals the row's; if none matches, parent stays null.
        for (BillCategory root : rootCategories) {
            if (Objects.equals(root.getName(), vo.getParentName()) && Objects.equals(root.getCategoryName(), vo.getCategoryName())) {
                parent = root;
                break;
            }
        }
        // When no parent was found, any child with matching name and categoryName is taken,
        // whatever its parentId.
        for (BillCategory child : childCategories) {
            if (Objects.equals(child.getName(), vo.getName()) && Objects.equals(child.getCategoryName(), vo.getCategoryName())
                    && (parent == null || child.getParentId() == parent.getId())) {
                return child;
            }
        }
        BillCategory billCategory = new BillCategory();
        billCategory.setName(vo.getName());
        billCategory.setCategoryName(vo.getCategoryName());
        billCategory.setAccountBookId(accountBook.getId());
        // Reads the current user from the live data; if it holds no value yet, this throws
        // NullPointerException.
        billCategory.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
        billCategory.setParentId(parent == null ? -1L : parent.getId());
        billCategory.setParentBillCategory(parent);
        // The new child goes after the existing ones: with 5 children it gets orderNum 5.
        billCategory.setOrderNum(childCategories.size());
        // Math.random() * 17 lies in [0, 17), so the index runs from 0 to 16.
        billCategory.setColor(BillCategoryColors.colors[(int) (Math.random() * 17)]);
        // Uses the first CustomIcons value the predicate accepts, or icon_qita, and writes its key
        // in braces.
        billCategory.setIcon("{" + ((CustomIcons) Arrays.stream(CustomIcons.values()).filter(new BillCategoryMatchPredicate(billCategory, 4)).findFirst().orElse(CustomIcons.icon_qita)).key() + "}");
        billCategory.setId(billCategoryRepository.insertBillCategory(billCategory));
        // Adding it here makes a later row with the same name, type and parent reuse it instead of
        // inserting a duplicate.
        childCategories.add(billCategory);
        billCategories.add(billCategory);
        return billCategory;
    }
}
