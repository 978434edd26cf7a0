/*
 * Stores, as a Room row in category_matching_rule, the values a rule fills into a bill for one
 * user and app package: the category and its parent, bill type, source and target asset accounts,
 * shop name, budget exclusion flag, reimbursement document and tags. Tags are held twice, as the
 * tags text column and as tagList, which Room skips and callers fill themselves.
 * CategoryMatchingRuleTag rows link this rule's id to tag ids. icon() turns a zero categoryId into
 * a braced icon key for display.
 */
package com.melnoro.account.data.entity;

import text.StringUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AutoPageEnums;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "category_matching_rule")
public class CategoryMatchingRule implements Serializable {

    /**
     * Left at 0 before insert so Room assigns the key; CategoryMatchingRuleTag uses this same
     * column name to point back at the rule.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "category_matching_rule_id")
    private long id;

    /**
     * Indexed, like package_name, so queries filtering by user or by app package can use an index
     * instead of scanning the table.
     */
    @ColumnInfo(name = "user_id", index = true)
    private long userId;

    @ColumnInfo(name = "package_name", index = true)
    private String packageName;

    @ColumnInfo(name = "category_id")
    private long categoryId;

    @ColumnInfo(name = "create_by")
    private long createBy;

    @ColumnInfo(name = "bill_type")
    private int billType;

    @ColumnInfo(name = "parent_bill_category_id")
    private long parentBillCategoryId;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    @ColumnInfo(name = "parent_bill_category_name")
    private String parentBillCategoryName;

    /**
     * Starts at 0 together with a fixed default account name, so a rule saved without choosing an
     * account still has both values; the target account id also starts at 0, but its name starts
     * null.
     */
    @ColumnInfo(name = "assets_account_id")
    private long assetsAccountId = 0;

    @ColumnInfo(name = "assets_account_name")
    private String assetsAccountName = "无账户";

    @ColumnInfo(name = "to_assets_account_id")
    private long toAssetsAccountId = 0;

    @ColumnInfo(name = "to_assets_account_name")
    private String toAssetsAccountName;

    @ColumnInfo(name = "shop_name")
    private String shopName;

    /**
     * 排除预算标记
     */
    @ColumnInfo(name = "no_include_budget_flag", defaultValue = "0")
    private int noIncludeBudgetFlag = 0;

    @ColumnInfo(name = "reimbursement_document_id")
    private long reimbursementDocumentId;

    /**
     * Kept as one text column; nothing in this class derives tagList from it or writes tagList
     * back into it, so setting one leaves the other unchanged.
     */
    @ColumnInfo(name = "tags")
    private String tags;

    @Ignore
    private List<Tag> tagList;

    /**
     * Returns "{" + the forward-account icon key + "}" when categoryId is 0 and "" for any other
     * id; IconItem.getIconValue builds the same braced form from an icon key.
     */
    public String icon() {
        if (categoryId == 0) {
            return StringUtils.concat("{", CustomIcons.icon_forward_account.key(),
                "}");
        } else {
            return "";
        }
    }

    /**
     * Looks up by the argument, not by this rule's packageName field, so the result does not
     * depend on the instance.
     */
    public AutoPageEnums getAutoPageEnums(String packageName) {
        return AutoPageEnums.getAutoPageEnums(packageName);
    }

    /**
     * Room builds rows through this empty constructor and then fills each column through the
     * setters.
     */
    public CategoryMatchingRule() {

    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public long getParentBillCategoryId() {
        return parentBillCategoryId;
    }

    public void setParentBillCategoryId(long parentBillCategoryId) {
        this.parentBillCategoryId = parentBillCategoryId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentBillCategoryName() {
        return parentBillCategoryName;
    }

    public void setParentBillCategoryName(String parentBillCategoryName) {
        this.parentBillCategoryName = parentBillCategoryName;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public void setToAssetsAccountName(String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getNoIncludeBudgetFlag() {
        return noIncludeBudgetFlag;
    }

    public void setNoIncludeBudgetFlag(int noIncludeBudgetFlag) {
        this.noIncludeBudgetFlag = noIncludeBudgetFlag;
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
