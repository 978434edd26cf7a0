/*
 * Applies a loaded category list to the float view's category picker and preselects the category
 * matched for the current bill. The task carries the category string it was built for and does
 * nothing if billInfo's category has changed since. For a child match it expands the
 * sub-categories and updates the selection state. When updateBill is set, it also writes the
 * category into billInfo.
 */
package app.eltario.floatview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.BillCategory;

import app.binding2.ItemMapper;

import java.util.List;
import java.util.Optional;

public final class CategorySelectTask implements Runnable {
    public final EltaRioFloatView floatView;
    public final String category;
    public final List allCategories;
    public final boolean updateBill;
    public final List subCategories;

    public CategorySelectTask(EltaRioFloatView floatView, String category, List subCategories, List allCategories, boolean updateBill) {
        this.floatView = floatView;
        this.category = category;
        this.subCategories = subCategories;
        this.allCategories = allCategories;
        this.updateBill = updateBill;
    }

    @Override
    public void run() {
        EltaRioFloatView f = this.floatView;


        String s = f.billInfo.getCategory();
        // If the bill's category string no longer equals the captured one, these lists are
        // ignored, so stale results never replace the adapter's data.
        if (category.equals(s)) {

            BaseQuickAdapter categoryAdapter = f.categoryAdapter;

            categoryAdapter.setNewInstance(subCategories);
            f.categoryRecyclerView.setAdapter(f.categoryAdapter);

            // 获取自动记账的分类，默认选中
            BillCategory category =
                    (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(allCategories.stream()
                            .filter(new BillCategoryMatcher(f, 0)).findFirst());

            // A parentId of -1 marks a top-level category. In that case only the selection moves,
            // and billInfo is not written even when updateBill is set; an id of 0 leaves the
            // selection unchanged.
            if (category.getParentId() == -1) {
                if (category.getId() != 0) {
                    f.categoryAdapter.updateSelection(f.selectedParentCategory, category);
                    f.selectedParentCategory = category;
                }
            } else {

                // 获取子级分类,用于更新布局需要
                Optional thirdCategory =
                        subCategories.stream().map(new ItemMapper(7))
                                .filter(new CategoryFilter(category, 0)).findFirst();
                // The sub-category that passes CategoryFilter for the match becomes the
                // highlighted parent entry, but only if its id is above 0.
                BillCategory billCategory =
                        (BillCategory) org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(thirdCategory);
                f.secondCategoryExpanded = true;
                // 插入第三级分类
                f.insertSubCategories(f.categoryAdapter, billCategory, category);

                if (billCategory.getId() > 0) {
                    f.categoryAdapter.updateSelection(f.selectedParentCategory, billCategory);
                    f.selectedParentCategory = billCategory;
                }

                // Both the adapter and the view keep the matched category as the current
                // selection.
                f.categoryAdapter.selectedBillCategory = category;
                f.selectedCategory = category;

                if (updateBill) {
                    f.billInfo.setBillCategoryId(category.getId());
                    f.billInfo.setName(f.selectedCategory.getName());
                    // When there is no parent category, the bill gets parent id -1 and an empty
                    // parent name.
                    if (f.selectedCategory.getParentBillCategory() != null) {
                        f.billInfo.setParentBillCategoryId(f.selectedCategory.getParentBillCategory().getId());
                        f.billInfo.setParentBillCategoryName(f.selectedCategory.getParentBillCategory().getName());
                    } else {
                        f.billInfo.setParentBillCategoryId(-1L);
                        f.billInfo.setParentBillCategoryName("");
                    }
                    f.categoryText.setText(f.billInfo.getNameText());
                    f.billInfo.setIcon(f.selectedCategory.getIcon());
                }
            }

        }
    }
}
