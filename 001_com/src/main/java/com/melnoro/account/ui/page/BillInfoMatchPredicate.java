/*
 * Tests whether one element matches the held BillInfo, with caseId choosing both the element's
 * type and the rule. Most cases compare one id: a BillCategory id against the bill's category or
 * parent category id, or an AccountBook, AssetsAccount or ReimbursementDocument id against the
 * bill's matching id. Cases 1, 2 and 7 instead match a BillCategory by its name and category name,
 * and for 2 and 7 also its parent's name; they differ in how nulls count. An element of a type
 * other than the one the case casts to fails with ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;

import java.util.Optional;
import java.util.function.Predicate;

public final class BillInfoMatchPredicate implements Predicate<Object> {

    /**
     * Fixed per instance. Values outside 0 to 13 fall to the default branch, which treats the
     * element as an AccountBook.
     */
    public final int caseId;

    public final BillInfo billInfo;

    public BillInfoMatchPredicate(BillInfo billInfo, int caseId) {
        this.caseId = caseId;
        this.billInfo = billInfo;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                return ((BillCategory) obj).getId() == this.billInfo.getBillCategoryId();
            case 1:
                BillCategory billCategory = (BillCategory) obj;
                // A null category name becomes "", but the bill's name is not wrapped, so a null
                // bill name never matches. For example, a category name of null matches a bill
                // name of "" but not a bill name of null.
                String str = Optional.ofNullable(billCategory.getName()).orElse("");
                BillInfo billInfo = this.billInfo;
                return str.equals(billInfo.getName()) && Optional.ofNullable(billCategory.getCategoryName()).orElse("").equals(billInfo.getCategory());
            case 2:
                BillCategory billCategory2 = (BillCategory) obj;
                // An element without a parent category never matches. Nulls on both sides become
                // "" before comparing, so a category name of null and a bill category of null
                // count as equal.
                if (billCategory2.getParentBillCategory() != null) {
                    String str2 = Optional.ofNullable(billCategory2.getCategoryName()).orElse("");
                    BillInfo billInfo2 = this.billInfo;
                    if (str2.equals(Optional.ofNullable(billInfo2.getCategory()).orElse("")) && Optional.ofNullable(billCategory2.getParentBillCategory().getName()).orElse("").equals(Optional.ofNullable(billInfo2.getParentBillCategoryName()).orElse("")) && Optional.ofNullable(billCategory2.getName()).orElse("").equals(Optional.ofNullable(billInfo2.getName()).orElse(""))) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 3:
                // Here the element is another BillInfo, and two bills match when they share a
                // category id.
                return ((BillInfo) obj).getBillCategoryId() == this.billInfo.getBillCategoryId();
            case 4:
                return ((BillCategory) obj).getId() == this.billInfo.getParentBillCategoryId();
            case 5:
                return ((BillCategory) obj).getId() == this.billInfo.getBillCategoryId();
            case 6:
                return ((BillCategory) obj).getId() == this.billInfo.getBillCategoryId();
            case 7:
                BillCategory billCategory3 = (BillCategory) obj;
                // Any null name, category name or parent on the category side fails at once, while
                // a null on the bill side still becomes "". For example, a bill with a null name
                // matches only a category whose name is "".
                if (billCategory3.getCategoryName() != null && billCategory3.getName() != null && billCategory3.getParentBillCategory() != null) {
                    String name = billCategory3.getParentBillCategory().getName();
                    BillInfo billInfo3 = this.billInfo;
                    // A null parent name also fails the match, like the other nulls on the
                    // category side.
                    return name != null && name.equals(Optional.ofNullable(billInfo3.getParentBillCategoryName()).orElse("")) && billCategory3.getName().equals(Optional.ofNullable(billInfo3.getName()).orElse("")) && billCategory3.getCategoryName().equals(Optional.ofNullable(billInfo3.getCategory()).orElse(""));
                }
                return false;
            case 8:
                return ((AccountBook) obj).getId() == this.billInfo.getAccountBookId();
            case 9:
                return ((ReimbursementDocument) obj).getReimbursementDocumentId() == this.billInfo.getReimbursementDocumentId();
            case 10:
                return ((AccountBook) obj).getId() == this.billInfo.getAccountBookId();
            case 11:
                return ((BillCategory) obj).getId() == this.billInfo.getBillCategoryId();
            case 12:
                return ((AssetsAccount) obj).getId() == this.billInfo.getAssetsAccountId();
            case 13:
                return ((BillCategory) obj).getId() == this.billInfo.getBillCategoryId();
            default:
                return ((AccountBook) obj).getId() == this.billInfo.getAccountBookId();
        }
    }
}
