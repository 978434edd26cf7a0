/*
 * Holds a bill category for a selectable grid in a multi-type list. The selected flag together
 * with the theme decides the background, icon and name colors. toBillCategory copies the stored
 * category fields back into a new BillCategory.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;

import app.core.AppUtils;

public class CategoryBillSelectVo implements Serializable, MultiItemEntity {

    private long id;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 分类父级ID
     */
    private long parentId;

    /**
     * 分类图标
     */
    private String icon;

    /**
     * 分类颜色
     */
    private String color;

    @Ignore
    private String target;

    /**
     * 所属账本
     */
    private long accountBookId;

    private String name;

    private boolean selected;

    /**
     * When it is null, the color helpers fall back to colors resolved from app resources.
     */
    private Theme theme = Theme.DEFAULT;

    public long getAccountBookId() {
        return accountBookId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public int getItemBg() {
        // A selected item uses the theme accent, or the resolved app accent when there is no
        // theme. An unselected item always uses the resolved itemColorBackgroundSelect color.
        if (selected) {
            if (theme != null) {
                return theme.colorAccent;
            }
            return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
                R.color.colorAccent);
        }
        return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
            R.color.itemColorBackgroundSelect);
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public String getTarget() {
        return target;
    }

    public Theme getTheme() {
        return theme;
    }

    public boolean isSelected() {
        return selected;
    }

    public int itemIconTextColor() {
        // Icon text turns white on the accent background when selected and otherwise uses the
        // primary text color.
        if (selected) {
            return ColorResolver.resolveColor(app.core.AppUtils.getApplication(), R.color.white);
        }
        return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
            R.color.colorTextPrimary);
    }

    public int itemNameTextColor() {
        // Same accent choice as getItemBg when selected. Unselected names use the primary text
        // color.
        if (selected) {
            if (theme != null) {
                return theme.colorAccent;
            }
            return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
                R.color.colorAccent);
        }
        return ColorResolver.resolveColor(app.core.AppUtils.getApplication(),
            R.color.colorTextPrimary);
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColor(String color) {
        this.color = color;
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

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Return true if the icon holds SVG markup
     */
    public boolean svg() {
        // Only a literal "<svg" prefix counts. Unlike BudgetVo.svg, an http link does not.
        return icon != null && icon.startsWith("<svg");
    }

    /**
     * Copies id, parent, names, color, icon and account book into a new BillCategory. selected,
     * target and theme are not carried over.
     */
    public BillCategory toBillCategory() {
        BillCategory billCategory = new BillCategory();
        billCategory.setId(this.id);
        billCategory.setParentId(this.parentId);
        billCategory.setCategoryName(this.categoryName);
        billCategory.setColor(this.color);
        billCategory.setName(this.name);
        billCategory.setIcon(this.icon);
        billCategory.setAccountBookId(this.accountBookId);
        return billCategory;
    }
}
