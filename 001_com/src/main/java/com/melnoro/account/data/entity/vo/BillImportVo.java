/*
 * Groups the data for importing bills into one account book: the book's name and entity, the
 * spreadsheet's root and child categories, and lists of BillCategory entities. Equality and
 * hashing rest on the account book name alone.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class BillImportVo implements Serializable {

    private String accountBookName;
    private AccountBook mAccountBook;
    /**
     * Sets hold categories that their element types consider equal only once; this depends on the
     * equals and hashCode of XlsBillCategoryVo and XlsChildBillCategoryVo.
     */
    private Set<XlsBillCategoryVo> categoryList = new HashSet<>();

    private Set<XlsChildBillCategoryVo> childCategoryList= new HashSet<>();

    /**
     * Both lists start empty, but the setters store whatever they are given, null included.
     */
    private List<BillCategory> rootBillCategoryList = new ArrayList<>();
    private List<BillCategory> childBillCategoryList = new ArrayList<>();

    /**
     * Two imports are equal when their account book names are equal, including when both are null.
     * Categories and the AccountBook are ignored, so a HashSet of imports keeps one per name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BillImportVo that = (BillImportVo) o;
        return Objects.equals(accountBookName, that.accountBookName);
    }

    public AccountBook getAccountBook() {
        return mAccountBook;
    }

    public String getAccountBookName() {
        return accountBookName;
    }

    public Set<XlsBillCategoryVo> getCategoryList() {
        return categoryList;
    }

    public List<BillCategory> getChildBillCategoryList() {
        return childBillCategoryList;
    }

    public Set<XlsChildBillCategoryVo> getChildCategoryList() {
        return childCategoryList;
    }

    public List<BillCategory> getRootBillCategoryList() {
        return rootBillCategoryList;
    }

    /**
     * Hashes only accountBookName to stay consistent with equals. Changing the name of an instance
     * already in a hash-based collection makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(accountBookName);
    }

    public void setAccountBook(AccountBook accountBook) {
        mAccountBook = accountBook;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public void setCategoryList(
        Set<XlsBillCategoryVo> categoryList) {
        this.categoryList = categoryList;
    }

    public void setChildBillCategoryList(
        List<BillCategory> childBillCategoryList) {
        this.childBillCategoryList = childBillCategoryList;
    }

    public void setChildCategoryList(
        Set<XlsChildBillCategoryVo> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }

    public void setRootBillCategoryList(List<BillCategory> rootBillCategoryList) {
        this.rootBillCategoryList = rootBillCategoryList;
    }
}
