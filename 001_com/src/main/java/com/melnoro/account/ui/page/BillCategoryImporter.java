/*
 * Turns one BillInfo into a BillCategory for the batch-edit fragment and adds it to the fragment's
 * billCategories list when no equivalent entry is already there. The new category takes the bill's
 * name, category and icon. It is replaced by the first allCategories match if that match has a
 * non-zero id. It then gets the account book, the user and a parent found among the fragment's
 * selected bills, and is itself superseded by any storedCategories match. A result with id 0 is
 * inserted through BillCategoryRepository, and its returned id is stored before the category is
 * added.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.main.callbacks.BillCategoryColors;
import account.points.BillCategoryRepository;

public final class BillCategoryImporter implements Consumer {
    public final BillBatchEditFragment fragment;

    /**
     * Read only for its size, which becomes the order number of a newly built category.
     */
    public final ArrayList categoryList;

    public final List allCategories;

    public final AccountBook accountBook;

    /**
     * Checked last; a match here wins over the category built from the bill.
     */
    public final List storedCategories;

    public BillCategoryImporter(BillBatchEditFragment fragment, ArrayList categoryList, List allCategories, AccountBook accountBook, List storedCategories) {
        this.fragment = fragment;
        this.categoryList = categoryList;
        this.allCategories = allCategories;
        this.accountBook = accountBook;
        this.storedCategories = storedCategories;
    }

    @Override  // java.util.function.Consumer
    public final void accept(Object object) {
        BillInfo billInfo = (BillInfo)object;
        BillCategory billCategory = new BillCategory();
        billCategory.setName(billInfo.getName());
        billCategory.setCategoryName(billInfo.getCategory());
        billCategory.setIcon(billInfo.getIcon());
        ArrayList categoryList = this.categoryList;
        // A list of 3 categories gives order number 3, appending after them; an empty list gives
        // 0.
        billCategory.setOrderNum(com.blankj.utilcode.util.ObjectUtils.isNotEmpty(categoryList) ? categoryList.size() : 0);
        // Math.random() is in [0, 1), so the index is 0 to 16; for example 0.5 gives 8.5,
        // truncated to 8.
        int colorIndex = (int)(Math.random() * 17 + 0.0);
        billCategory.setColor(BillCategoryColors.colors[colorIndex]);
        BillCategory matchedCategory = (BillCategory)org.apache.xmlbeans.impl.schema.a_2.k(this.allCategories.stream().filter(new BillInfoMatchPredicate(billInfo, 6)).findFirst());
        // An id of 0 is treated as no usable match, so the freshly built category is kept.
        if(matchedCategory.getId() != 0L) {
            billCategory = BillCategory.toBillCategory(matchedCategory);
        }
        billCategory.setAccountBookId(this.accountBook.getId());
        SharedViewModel sharedViewModel = this.fragment.sharedViewModel;
        ArrayList billCategories = this.fragment.billCategories;
        // The cast result must be non-null; only a missing user skips setting the user id.
        if(((UserDetailsVo)sharedViewModel.getUserDetailsLiveData().getValue()).getUser() != null) {
            billCategory.setUserId(((UserDetailsVo)this.fragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().getId());
        }
        BillCategory parentCategory = (BillCategory)org.apache.xmlbeans.impl.schema.a_2.k(this.fragment.selectedBills.stream().filter(new BillInfoMatchPredicate2(billInfo, 0)).findFirst());
        // With no matching selected bill, the parent is marked as -1 instead of left unset.
        if(parentCategory.getId() == 0L) {
            billCategory.setParentId(-1L);
        }
        else {
            billCategory.setParentId(parentCategory.getId());
            billCategory.setParentBillCategory(parentCategory);
        }
        // When a stored category matches, the account book, user and parent set above are
        // discarded with the built category.
        BillCategory resultCategory = (BillCategory)this.storedCategories.stream().filter(new BillInfoMatchPredicate(billInfo, 7)).findFirst().orElse(billCategory);
        // Adds the category only if no existing list entry matches it under mode 2, which keeps
        // repeated bills from adding duplicates.
        if(billCategories.stream().noneMatch(new BillCategoryMatchPredicate(resultCategory, 2))) {
            // An id of 0 marks a category not yet stored, so it is inserted and given the id the
            // repository returns.
            if(resultCategory.getId() == 0L) {
                this.fragment.billBatchEditViewModel.accountState.getClass();
                resultCategory.setId(BillCategoryRepository.insertBillCategory(resultCategory));
            }
            billCategories.add(resultCategory);
        }
    }
}
