/*
 * Resolves, bill by bill, the second-level category a batch-moved bill will take in the target
 * account book. accept looks in the fragment's childCategoryList first, then in the target book's
 * children, and inserts a new category only when both miss. BillCategoryMatchConsumer must already
 * have run over the same bills, because the new child's parent is looked up in the fragment's
 * categoryList. A newly inserted category is also added to childCategories and bookCategories, so
 * a later bill with the same names finds it instead of inserting it again.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import account.points.BillCategoryRepository;

/**
 * Batch edit into another account book, for a bill with a second-level category: finds the target
 * book's second-level category with the same name and bill type under the parent of the same name
 * (which BillCategoryMatchConsumer put in the fragment's categoryList), creating it there as a
 * copy when the book has none, and keeps it in the fragment's childCategoryList.
 */
public final class BillCategoryCreateConsumer implements Consumer<BillInfo> {
    /**
     * The batch edit page whose categoryList is read here and whose childCategoryList is grown
     * here.
     */
    public final BillBatchEditFragment fragment;
    /** All categories of the target account book. */
    public final List<BillCategory> bookCategories;
    /** The categories of the current account book. */
    public final List<BillCategory> sourceCategories;
    /**
     * The target account book; its user id and id go into every inserted category.
     */
    public final AccountBook accountBook;
    /** The second-level categories of the target account book, their parents linked. */
    public final List<BillCategory> childCategories;

    public BillCategoryCreateConsumer(BillBatchEditFragment fragment, List<BillCategory> bookCategories,
                                      List<BillCategory> sourceCategories, AccountBook accountBook,
                                      List<BillCategory> childCategories) {
        this.fragment = fragment;
        this.bookCategories = bookCategories;
        this.sourceCategories = sourceCategories;
        this.accountBook = accountBook;
        this.childCategories = childCategories;
    }

    @Override
    public void accept(BillInfo billInfo) {
        // The fragment's list is checked first, so a bill whose category an earlier bill already
        // resolved returns at once, with no further lookup.
        List<BillCategory> kept = fragment.childCategoryList;
        if (find(kept, billInfo) != null) {
            return;
        }
        BillCategory target = find(childCategories, billInfo);
        if (target == null) {
            BillCategory parent = BillCategoryMatchConsumer.find(fragment.categoryList,
                    billInfo.getParentBillCategoryName(), billInfo.getCategory());
            // Without a parent of the bill's parent name and bill type in categoryList, the bill
            // is skipped and nothing is kept for it.
            if (parent == null) {
                return;
            }
            // The bill's own category in the current book, when found, lends its icon, color,
            // status and order; otherwise only the bill's icon is copied.
            BillCategory source = BillCategoryMatchConsumer.findById(sourceCategories, billInfo.getBillCategoryId());
            target = new BillCategory();
            target.setUserId(accountBook.getUserId());
            target.setAccountBookId(accountBook.getId());
            target.setName(billInfo.getName());
            target.setCategoryName(billInfo.getCategory());
            target.setParentId(parent.getId());
            target.setIcon(source != null ? source.getIcon() : billInfo.getIcon());
            if (source != null) {
                target.setColor(source.getColor());
                target.setStatus(source.getStatus());
                target.setOrderNum(source.getOrderNum());
            }
            // The value insertBillCategory returns becomes the category's id, so bills and later
            // lookups refer to the stored row.
            target.setId(BillCategoryRepository.insertBillCategory(target));
            // Linking the parent object lets find match this category by its parent's name on
            // later bills.
            target.setParentBillCategory(parent);
            childCategories.add(target);
            bookCategories.add(target);
        }
        kept.add(target);
    }

    /** The second-level category with the bill's name, bill type and parent name. */
    public static BillCategory find(List<BillCategory> categories, BillInfo billInfo) {
        // Categories with no linked parent object never match, so first-level ones are passed
        // over; the first match in list order wins, and null means none.
        for (BillCategory category : categories) {
            if (category.getParentBillCategory() != null
                    && Objects.equals(category.getName(), billInfo.getName())
                    && Objects.equals(category.getCategoryName(), billInfo.getCategory())
                    && Objects.equals(category.getParentBillCategory().getName(), billInfo.getParentBillCategoryName())) {
                return category;
            }
        }
        return null;
    }
}
