/*
 * Room entity for the bill_category table that also serves as a row in lists. Stored columns have
 * plain getters and setters, while the @Ignore fields only hold what screens build around a loaded
 * row, such as its parent, children, tags and theme. The colour methods derive everything from
 * isSelect and the theme and fall back to app resources when no theme is set, so toggling isSelect
 * and rebinding restyles a row. Equality is by id alone, and toBillCategory makes an unsaved copy
 * for another book.
 */
package com.melnoro.account.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A bill category of one account book. A first-level category has parentId 0; a second-level one
 * names its parent. categoryName is the bill type it belongs to (expense, income, ...). The
 * selection, theme, parent, children and tags are screen state that is never stored.
 */
@Entity(tableName = "bill_category")
public class BillCategory implements Serializable, MultiItemEntity {

    /**
     * A new object has id 0, which Room treats as unset and replaces with a generated id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "bill_category_id")
    private long id;

    @ColumnInfo(name = "user_id", index = true)
    private long userId;

    @ColumnInfo(name = "account_book_id")
    private long accountBookId;

    @ColumnInfo(name = "bill_category_parent_id")
    private long parentId;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "icon")
    private String icon;

    @ColumnInfo(name = "color")
    private String color;

    @ColumnInfo(name = "category_name")
    private String categoryName;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "order_num")
    private int orderNum;

    @ColumnInfo(name = "path")
    private String path;

    @ColumnInfo(name = "last_assets_account_id")
    private long lastAssetsAccountId;

    @ColumnInfo(name = "last_assets_account_name")
    private String lastAssetsAccountName;

    @Ignore
    private BillCategory parentBillCategory;

    /**
     * Null until set; unlike the child list, it has no initial value.
     */
    @Ignore
    private List<Tag> tags;

    /** Whether the category is checked in a list; not a column. */
    @Ignore
    public boolean isSelect;

    /** Whether the category is shown as a child of another; not a column. */
    @Ignore
    private boolean childCategory;

    @Ignore
    private Theme theme;

    @Ignore
    private int lastIndex;

    /**
     * Starts empty rather than null, so callers can add children directly, though the setter may
     * still put null here.
     */
    @Ignore
    private List<BillCategory> childBillBillCategoryList = new ArrayList<>();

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

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLastAssetsAccountId() {
        return lastAssetsAccountId;
    }

    public void setLastAssetsAccountId(long lastAssetsAccountId) {
        this.lastAssetsAccountId = lastAssetsAccountId;
    }

    public String getLastAssetsAccountName() {
        return lastAssetsAccountName;
    }

    public void setLastAssetsAccountName(String lastAssetsAccountName) {
        this.lastAssetsAccountName = lastAssetsAccountName;
    }

    public BillCategory getParentBillCategory() {
        return parentBillCategory;
    }

    public void setParentBillCategory(BillCategory parentBillCategory) {
        this.parentBillCategory = parentBillCategory;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the public isSelect field that every colour method reads; nothing is notified, so the
     * row has to be rebound to show the change.
     */
    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public List<BillCategory> getChildBillBillCategoryList() {
        return childBillBillCategoryList;
    }

    public void setChildBillBillCategoryList(List<BillCategory> childBillBillCategoryList) {
        this.childBillBillCategoryList = childBillBillCategoryList;
    }

    /**
     * Only the id is compared, as for the other entities.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two unsaved categories, both with id 0, are equal, so a HashSet or a list lookup treats
        // them as one row; name and parent play no part.
        return id == ((BillCategory) o).id;
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, which keeps the two consistent for hash-based
        // collections.
        return Objects.hash(id);
    }

    /**
     * Falls back to the app's colorAccent resource when no theme was attached to this row.
     */
    private int accentColor() {
        if (theme != null) {
            return theme.getColorAccent();
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
    }

    /**
     * The icon background: the theme accent when selected, else the plain item background.
     */
    public int getItemBg() {
        if (isSelect) {
            return accentColor();
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect);
    }

    /**
     * The icon colour: white on the accent background when selected, else the primary text colour.
     */
    public int iconTextColor() {
        if (isSelect) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.white);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    /**
     * Selected names take the accent colour, like the icon background, so name and icon stay
     * matched.
     */
    public int nameTextColor() {
        if (isSelect) {
            return accentColor();
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    /**
     * Gives the same value as nameTextColor, for layouts that bind this name.
     */
    public int itemNameTextColor() {
        return nameTextColor();
    }

    /**
     * Returns a style resource id, not a colour value.
     */
    public int itemIconTextColor() {
        if (isSelect) {
            return R.style.WhiteAppearance;
        }
        return R.style.TextPrimaryAppearance;
    }

    /**
     * A custom icon is stored as SVG markup; the built-in ones are icon-font keys.
     */
    public boolean svg() {
        // Only an exact "<svg" prefix counts, so null, leading whitespace or an XML header all
        // make it an icon-font key.
        return icon != null && icon.startsWith("<svg");
    }

    public boolean isChildCategory() {
        return childCategory;
    }

    public void setChildCategory(boolean childCategory) {
        this.childCategory = childCategory;
    }

    /**
     * A new category (id 0, no path) with the fields of the given one, to be saved in another
     * account book; callers set the book and the user.
     */
    public static BillCategory toBillCategory(BillCategory source) {
        // Copies none of the @Ignore state, so the copy is unselected and has no theme, tags or
        // parent object, and it gets its own empty child list.
        BillCategory copy = new BillCategory();
        copy.setUserId(source.getUserId());
        // accountBookId is copied too, so a caller that does not replace it inserts the copy into
        // the source book.
        copy.setAccountBookId(source.getAccountBookId());
        // parentId is kept as it is, so a copied second-level category still names its source
        // parent's id until the caller points it at the new parent.
        copy.setParentId(source.getParentId());
        copy.setName(source.getName());
        copy.setIcon(source.getIcon());
        copy.setColor(source.getColor());
        copy.setCategoryName(source.getCategoryName());
        copy.setStatus(source.getStatus());
        copy.setOrderNum(source.getOrderNum());
        copy.setLastAssetsAccountId(source.getLastAssetsAccountId());
        copy.setLastAssetsAccountName(source.getLastAssetsAccountName());
        return copy;
    }

    /** In the float view's category list a category is a top-level row (view type 0). */
    @Override
    public int getItemType() {
        // Returns 0 whatever childCategory or parentId hold.
        return 0;
    }
}
