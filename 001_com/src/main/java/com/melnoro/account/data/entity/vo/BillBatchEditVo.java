/*
 * Gathers what a batch edit applies to bills: the account book, source and target assets accounts
 * (each as an entity and as id and name fields), a category with its parent, bill type, colour,
 * icon, creator, reimbursement document, remark and tags. Helpers turn these into display values:
 * the category text, the icon text, the full category name and whether reimbursement applies.
 * Entity fields and their id and name copies are set independently, so nothing here keeps
 * assetsAccount and assetsAccountId in agreement.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Ignore;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AutoPageEnums;

import java.io.Serializable;
import java.util.List;

import text.StringUtils;

public class BillBatchEditVo implements Serializable {

    private AccountBook accountBook;
    private AssetsAccount assetsAccount;
    public long billCategoryId;
    public long parentId;
    public String categoryName;
    public String name;
    public String parentBillCategoryName;
    public String category;
    /**
     * Boxed, so it may be null when never set, and the getter returns it unchanged.
     */
    public Integer billType;
    public String color;
    public String icon;
    public long createBy;
    /**
     * Starts at -1, while the account ids below start at 0 and their names at "".
     */
    public long reimbursementDocumentId = -1L;

    private String remark;

    @Ignore
    public List<Tag> tagList;

    public long assetsAccountId = 0;
    public String assetsAccountName = "";
    private AssetsAccount toAssetsAccount;
    public long toAssetsAccountId = 0;
    public String toAssetsAccountName = "";

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public void setToAssetsAccountName(
            String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    public AssetsAccount getAssetsAccount() {
        return assetsAccount;
    }

    public void setAssetsAccount(AssetsAccount assetsAccount) {
        this.assetsAccount = assetsAccount;
    }

    public AccountBook getAccountBook() {
        return accountBook;
    }

    public void setAccountBook(AccountBook accountBook) {
        this.accountBook = accountBook;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    public String getParentBillCategoryName() {
        return parentBillCategoryName;
    }

    public void setParentBillCategoryName(
            String parentBillCategoryName) {
        this.parentBillCategoryName = parentBillCategoryName;
    }

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public String getCategoryText() {
        // ObjectUtils.isEmpty treats null and "" as empty, and such a bill is labelled "转账"
        // (transfer); otherwise the stored category is returned.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(category)) {
            return "转账";
        }
        return category;
    }

    public String iconText() {
        // A category id of 0 selects the forward-account icon, built from "{", its key and "}".
        // Any other id returns the stored icon as is, which may be null.
        if (billCategoryId == 0) {
            return StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}");
        }
        return icon;
    }

    public AutoPageEnums getAutoPageEnums(String autoPageRouting) {
        // Ignores this object's fields and only looks up the enum for the given routing string.
        return AutoPageEnums.getAutoPageEnums(autoPageRouting);
    }

    public boolean isShowReimbursement() {
        // True only for the exact category "支出" (expense); null or any other value gives false.
        if ("支出".equals(category)) {
            return true;
        }
        return false;
    }

    public String getNameText() {
        // Prefixes the parent name and "-" only when parentId is positive and the parent name is
        // non-empty. A top-level category, or one lacking its parent name, shows the name alone.
        if (parentId > 0 && !com.blankj.utilcode.util.ObjectUtils.isEmpty(parentBillCategoryName)) {
            return StringUtils.join(parentBillCategoryName, "-", name);
        }
        return name;
    }

    public AssetsAccount getToAssetsAccount() {
        return toAssetsAccount;
    }

    public void setToAssetsAccount(AssetsAccount toAssetsAccount) {
        this.toAssetsAccount = toAssetsAccount;
    }
}
