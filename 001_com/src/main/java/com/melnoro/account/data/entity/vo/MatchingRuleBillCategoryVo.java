/*
 * Holds a matching rule's package and shop names together with a bill category, its parent, source
 * and target accounts, and tags. Two static copiers turn an instance into either a
 * CategoryMatchingRule entity or a fresh instance of this class. Helper getters turn the raw
 * fields into the text, colour and icon choices a list row shows. The three @Ignore fields are
 * kept out of Room mapping and hold list state or a tag list that callers fill in themselves.
 */
package com.melnoro.account.data.entity.vo;

import text.StringUtils;

import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AutoPageEnums;

import com.melnoro.account.data.entity.AmountStyle;
import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.List;

public class MatchingRuleBillCategoryVo implements Serializable, MultiItemEntity {
    /**
     * Public fields let Room and callers set columns directly, and the accessors read and write
     * those same fields.
     */
    public long id;
    public long userId;
    public long accountBookId;
    public String packageName;
    public String shopName;
    public long billCategoryId;
    public String categoryName;
    public String name;
    public long parentId;
    public String parentBillCategoryName;
    public int billType;
    public long createBy;
    public long assetsAccountId;
    public String assetsAccountName;
    public long toAssetsAccountId;
    public String toAssetsAccountName;
    /**
     * This is the only private column, and the constructor sets it to -1 instead of leaving it at
     * 0.
     */
    private long reimbursementDocumentId;
    public String icon;
    public String category;
    public String tags;
    public String color;
    public String path;

    @Ignore
    private boolean isShowEdit;
    @Ignore
    private boolean selected;
    /**
     * Callers fill this in. The tags column stays a raw string, and no code here converts one into
     * the other.
     */
    @Ignore
    public List<Tag> tagList;

    /**
     * The defaults give an empty book name, a reimbursement document id of -1, and account ids of
     * 0 named 无账户 for both source and target, so a new object shows these values instead of nulls.
     */
    public MatchingRuleBillCategoryVo() {
        accountBookName = "";
        reimbursementDocumentId = -1;
        assetsAccountId = 0L;
        assetsAccountName = "无账户";
        toAssetsAccountId = 0L;
        toAssetsAccountName = "无账户";
    }

    /**
     * Although it is declared after the constructor, the constructor still sets it to an empty
     * string.
     */
    public String accountBookName;

    /**
     * Copies the rule fields into a new CategoryMatchingRule. The entity's category name is taken
     * from name, not from categoryName. Icon, colour, category, tags, path and the account book
     * fields are not passed on.
     */
    public static CategoryMatchingRule toCategoryMatchingRule(MatchingRuleBillCategoryVo matchingRuleBillCategoryVo) {
        CategoryMatchingRule categoryMatchingRule = new CategoryMatchingRule();
        categoryMatchingRule.setId(matchingRuleBillCategoryVo.getId());
        categoryMatchingRule.setUserId(matchingRuleBillCategoryVo.userId);
        categoryMatchingRule.setPackageName(matchingRuleBillCategoryVo.getPackageName());
        categoryMatchingRule.setShopName(matchingRuleBillCategoryVo.shopName);
        categoryMatchingRule.setCategoryId(matchingRuleBillCategoryVo.getBillCategoryId());
        categoryMatchingRule.setCategoryName(matchingRuleBillCategoryVo.name);
        categoryMatchingRule.setParentBillCategoryId(matchingRuleBillCategoryVo.getParentId());
        categoryMatchingRule.setParentBillCategoryName(matchingRuleBillCategoryVo.getParentBillCategoryName());
        categoryMatchingRule.setBillType(matchingRuleBillCategoryVo.billType);
        categoryMatchingRule.setAssetsAccountId(matchingRuleBillCategoryVo.assetsAccountId);
        categoryMatchingRule.setAssetsAccountName(matchingRuleBillCategoryVo.assetsAccountName);
        categoryMatchingRule.setToAssetsAccountId(matchingRuleBillCategoryVo.toAssetsAccountId);
        categoryMatchingRule.setToAssetsAccountName(matchingRuleBillCategoryVo.toAssetsAccountName);
        categoryMatchingRule.setTagList(matchingRuleBillCategoryVo.getTagList());
        categoryMatchingRule.setCreateBy(matchingRuleBillCategoryVo.createBy);
        return categoryMatchingRule;
    }

    /**
     * Builds a new instance with the same rule fields. The copy's name and categoryName both come
     * from the source's name, and the tag list reference is shared, not cloned. Fields that are
     * not copied keep the constructor defaults or Java defaults: icon and category stay null,
     * accountBookName stays empty and reimbursementDocumentId stays -1.
     */
    public static MatchingRuleBillCategoryVo toCategoryMatchingRuleVo(MatchingRuleBillCategoryVo matchingRuleBillCategoryVo) {
        MatchingRuleBillCategoryVo categoryMatchingRule = new MatchingRuleBillCategoryVo();
        categoryMatchingRule.setId(matchingRuleBillCategoryVo.getId());
        categoryMatchingRule.setUserId(matchingRuleBillCategoryVo.userId);
        categoryMatchingRule.setPackageName(matchingRuleBillCategoryVo.getPackageName());
        categoryMatchingRule.setShopName(matchingRuleBillCategoryVo.shopName);
        categoryMatchingRule.setBillCategoryId(matchingRuleBillCategoryVo.getBillCategoryId());
        categoryMatchingRule.setCategoryName(matchingRuleBillCategoryVo.name);
        categoryMatchingRule.setName(matchingRuleBillCategoryVo.name);
        categoryMatchingRule.setParentId(matchingRuleBillCategoryVo.getParentId());
        categoryMatchingRule.setParentBillCategoryName(matchingRuleBillCategoryVo.getParentBillCategoryName());
        categoryMatchingRule.setBillType(matchingRuleBillCategoryVo.billType);
        categoryMatchingRule.setAssetsAccountId(matchingRuleBillCategoryVo.assetsAccountId);
        categoryMatchingRule.setAssetsAccountName(matchingRuleBillCategoryVo.assetsAccountName);
        categoryMatchingRule.setToAssetsAccountId(matchingRuleBillCategoryVo.toAssetsAccountId);
        categoryMatchingRule.setToAssetsAccountName(matchingRuleBillCategoryVo.toAssetsAccountName);
        categoryMatchingRule.setTagList(matchingRuleBillCategoryVo.getTagList());
        categoryMatchingRule.setCreateBy(matchingRuleBillCategoryVo.createBy);
        return categoryMatchingRule;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    /**
     * A null or empty book name, for example one set through the setter, is returned as an empty
     * string.
     */
    public String getAccountBookName() {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(accountBookName)) {
            return "";
        }
        return accountBookName;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    /**
     * Looks up the key in AutoPageEnums without using any of this object's fields.
     */
    public AutoPageEnums getAutoPageEnums(String key) {
        return AutoPageEnums.getAutoPageEnums(key);
    }

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public int getBillType() {
        return billType;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Expense and income take the fade colours from AmountStyle. The emptiness check runs before
     * equals, so a null category is handled and falls through to the primary text colour along
     * with any other value.
     */
    public int getCategoryColor() {
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(category) &&
                category.equals("支出")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
        } else if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(category) &&
                category.equals("收入")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
        }

        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * A null or empty category reads as 支出.
     */
    public String getCategoryText() {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(category)) {
            return "支出";
        }

        return category;
    }

    public String getColor() {
        return color;
    }

    public long getCreateBy() {
        return createBy;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds the parent prefix only when parentId is positive and the parent name is not empty. For
     * example, parentId 3, parent "Food" and name "Lunch" give "Food-Lunch". Otherwise the method
     * returns name alone.
     */
    public String getNameText() {
        if (parentId > 0 && !com.blankj.utilcode.util.ObjectUtils.isEmpty(parentBillCategoryName)) {
            return StringUtils.concat(parentBillCategoryName, "-", name);
        }
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getParentBillCategoryName() {
        return parentBillCategoryName;
    }

    public long getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public String getShopName() {
        return shopName;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public String getTags() {
        return tags;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * When billCategoryId is 0, the method returns the icon_forward_account key wrapped in braces
     * in place of the stored icon. Otherwise it returns icon unchanged.
     */
    public String iconText() {
        if (billCategoryId == 0L) {
            return StringUtils.concat("{", CustomIcons.icon_forward_account.key(), "}");
        }
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    /**
     * True only for the exact 支出 category. The literal is on the left of equals, so a null
     * category returns false.
     */
    public boolean isShowReimbursement() {
        if ("支出".equals(category)) {
            return true;
        }
        return false;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setParentBillCategoryName(String parentBillCategoryName) {
        this.parentBillCategoryName = parentBillCategoryName;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public void setToAssetsAccountName(String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * True when the icon text starts with "<svg" or "http", which lets callers tell inline SVG
     * markup or a URL from other icon text. A null icon gives false.
     */
    public boolean svg() {
        return
                icon != null &&
                        (
                                icon.startsWith("<svg") ||
                                        icon.startsWith("http")
                        );
    }

    /**
     * Item type 0 sets these rows apart from MatchingRuleBillCategoryVoGroup rows, which use type
     * 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
