/*
 * Resolves, bill by bill, the first-level category each bill of a batch move will belong to in the
 * target account book. accept takes the bill's parent category when it has one and otherwise the
 * bill's own category. It looks that category up in the fragment's categoryList, then in the
 * target book's first-level categories, and inserts a copy only when both miss. find and findById
 * are shared with BillCategoryCreateConsumer, which relies on categoryList having been filled here
 * first.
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
 * Batch edit into another account book: finds, for one bill, the first-level category of the
 * target book with the same name and bill type as the bill's own first-level category (its parent
 * when it has one), creating it there as a copy when the book has none, and keeps it in the
 * fragment's categoryList, where the edit looks the bills' new categories up.
 */
public final class BillCategoryMatchConsumer implements Consumer<BillInfo> {
    public final BillBatchEditFragment fragment;
    /** The categories of the current account book. */
    public final List<BillCategory> sourceCategories;
    public final AccountBook accountBook;
    /** The first-level categories of the target account book. */
    public final List<BillCategory> parentCategories;

    public BillCategoryMatchConsumer(BillBatchEditFragment fragment, List<BillCategory> sourceCategories,
                                     AccountBook accountBook, List<BillCategory> parentCategories) {
        this.fragment = fragment;
        this.sourceCategories = sourceCategories;
        this.accountBook = accountBook;
        this.parentCategories = parentCategories;
    }

    @Override
    public void accept(BillInfo billInfo) {
        // A parent id of 0 or below means the bill sits on a first-level category; a parent id of
        // 12, for example, makes the lookup use the parent's name and id 12 instead of the bill's
        // own.
        boolean child = billInfo.getParentBillCategoryId() > 0;
        String name = child ? billInfo.getParentBillCategoryName() : billInfo.getName();
        long sourceId = child ? billInfo.getParentBillCategoryId() : billInfo.getBillCategoryId();
        List<BillCategory> kept = fragment.categoryList;
        if (find(kept, name, billInfo.getCategory()) != null) {
            return;
        }
        BillCategory target = find(parentCategories, name, billInfo.getCategory());
        if (target == null) {
            target = copy(findById(sourceCategories, sourceId), name, billInfo);
            // Adding the new category to parentCategories keeps a later bill with the same name
            // and type from inserting it again.
            parentCategories.add(target);
        }
        kept.add(target);
    }

    /**
     * Matches on name and bill type only, with null equal to null; returns the first match in list
     * order, or null.
     */
    public static BillCategory find(List<BillCategory> categories, String name, String categoryName) {
        for (BillCategory category : categories) {
            if (Objects.equals(category.getName(), name) && Objects.equals(category.getCategoryName(), categoryName)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Linear search by id; it returns null when no category has the id, a case copy handles.
     */
    public static BillCategory findById(List<BillCategory> categories, long id) {
        for (BillCategory category : categories) {
            if (category.getId() == id) {
                return category;
            }
        }
        return null;
    }

    /** A first-level copy of source (or of the bill's names) in the target book, stored. */
    public BillCategory copy(BillCategory source, String name, BillInfo billInfo) {
        BillCategory category = new BillCategory();
        category.setUserId(accountBook.getUserId());
        category.setAccountBookId(accountBook.getId());
        category.setName(name);
        category.setCategoryName(billInfo.getCategory());
        // The parent id is taken from the source category; with no source it is -1.
        category.setParentId(source != null ? source.getParentId() : -1L);
        category.setIcon(source != null ? source.getIcon() : billInfo.getIcon());
        if (source != null) {
            category.setColor(source.getColor());
            category.setStatus(source.getStatus());
            category.setOrderNum(source.getOrderNum());
        }
        // The value insertBillCategory returns becomes the id of the returned object.
        category.setId(BillCategoryRepository.insertBillCategory(category));
        return category;
    }
}
