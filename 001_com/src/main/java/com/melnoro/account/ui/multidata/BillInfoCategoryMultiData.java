/*
 * Holds one bill category as an entry in a multi-type list, with item type 0. It carries the
 * category record's fields plus selection state, a theme, a user and a list of child categories.
 * The display methods use these to pick colours, drawables, text appearances and icon text. Most
 * branches turn on isSelect. A non-null theme replaces the default colour resources. A user whose
 * bill config has the COLOUR_ICON field turns on colour-icon mode, where the category's own colour
 * is used. Whether a second-level list shows is taken from billCategories.
 */
package com.melnoro.account.ui.multidata;

import com.blankj.utilcode.util.ObjectUtils;
import android.graphics.drawable.Drawable;

import androidx.room.ColumnInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.xmlbeans.impl.schema.a_2;

import app.core.AppUtils;

import com.blankj.utilcode.util.SizeUtils;

public class BillInfoCategoryMultiData implements MultiItemEntity, Serializable {

    public long id;
    public long createDate;
    public long updateDate;
    /**
     * Boxed, so unlike the other numeric fields it can be null.
     */
    public Integer index;
    public long accountBookId;
    public String categoryName;
    public long parentId;
    public String sameDate;
    /**
     * 名称
     */
    public String name = "";
    /**
     * icon
     */
    public String icon = "";
    public String color;
    /**
     * Boxed Boolean; every method that reads it checks for null first, so null behaves exactly
     * like false.
     */
    public Boolean isSelect = false;
    /**
     * Starts as an empty list, so isShowSecondCategory returns false until children are set.
     */
    public List<BillCategory> billCategories = new ArrayList<>();
    public BillCategory parentBillCategory;
    public SecondBillInfoCategorySettingListMultiData secondBillInfoCategorySettingVM;
    public List<Tag> tags = new ArrayList<>();
    /**
     * Default built by wrapping the custom icon key in braces, e.g. key "x" gives "{x}".
     */
    public String secondIcon = "{" + CustomIcons.icon_left_arrow.key() + "}";
    public Techniques techniques;

    /**
     * 记录上一个类目下的上一个选择的账户
     */
    @ColumnInfo(name = "last_assets_account_id")
    private long lastAssetsAccountId = 0;

    /**
     * 记录上一个类目下的上一个选择的账户名称
     */
    @ColumnInfo(name = "last_assets_account_name")
    private String lastAssetsAccountName = "无账户";

    public String key;
    private int lastIndex;
    private boolean isShowSecond;
    /**
     * Read only by getItemBgColor and getIconTextColor; while it is null both of them take the
     * non-colour-icon branch.
     */
    private User user;
    public Theme theme;

    /**
     * True when icon holds SVG markup or a URL rather than the plain text that getIcon can return;
     * iconStrokeWidth adds a stroke only in this case.
     */
    public boolean svg() {
        return this.icon != null && (this.icon.startsWith("<svg") || this.icon.startsWith("http"));
    }

    /**
     * With a theme it passes the resource id and the theme's colour, wrapped as an Optional that
     * may be empty, to a_2.colorOrResource. Without a theme it resolves the resource through the
     * application context.
     */
    public int colorPrimary() {
        if (this.theme != null) {
            return (Integer) a_2.colorOrResource(R.color.colorPrimary, Optional.ofNullable(this.theme.colorPrimary));
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimary);
    }

    public int colorAccent() {
        if (this.theme != null) {
            return (Integer) a_2.colorOrResource(R.color.colorAccent, Optional.ofNullable(this.theme.getColorAccent()));
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
    }

    /**
     * A selected item with no theme still gets the primary text colour, the same as an unselected
     * one.
     */
    public int nameTextColor() {
        if (this.theme != null && this.isSelect != null && this.isSelect) {
            return this.theme.getColorAccent();
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    /**
     * When the theme is null the normal drawable is used even if the item is selected.
     */
    public Drawable moreIconSrc() {
        if (this.theme != null && this.isSelect != null && this.isSelect) {
            return ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_bill_category_more_selected);
        } else {
            return ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_bill_category_more_normal);
        }
    }

    /**
     * Fixed at 0; the other multi-item models here return 1 and 2.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * When icon is empty it falls back to the first character of name, e.g. name "Food" gives "F".
     * It returns "" when both are empty.
     */
    public String getIcon() {
        if (ObjectUtils.isEmpty(icon)) {
            if (ObjectUtils.isEmpty(name)) {
                return "";
            } else {
                return name.substring(0, 1);
            }
        }
        return icon;
    }

    /**
     * Colour-icon mode is on only when a user is set and the COLOUR_ICON field is not reported
     * missing from their config. In that mode the unselected colour is the category's own color
     * string, which can be null. Otherwise it is the item background resource. A selected item
     * gets the accent resource as "#" plus Integer.toHexString of the ARGB int, e.g. 0xFF3F51B5
     * gives "#ff3f51b5". The theme is never consulted here, unlike getItemBg.
     */
    public String getItemBgColor() {
        if (user != null && !BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(), BillInfoItemFieldsEnums.COLOUR_ICON)) {
            if (this.isSelect != null && this.isSelect) {
                return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
            }
            return color;
        } else {
            if (this.isSelect != null && this.isSelect) {
                return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
            } else {
                return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground));
            }
        }
    }

    /**
     * Selection uses the theme accent, or the accent resource when there is no theme. Unselected
     * items choose the night or day select-background resource based on
     * ColorResolver.isNightMode().
     */
    public int getItemBg() {
        if (this.isSelect != null && this.isSelect) {
            if (theme != null) {
                return theme.getColorAccent();
            }
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), ColorResolver.isNightMode() ? R.color.itemColorBackgroundSelectNight : R.color.itemColorBackgroundSelect);
        }
    }

    /**
     * In colour-icon mode it returns the item background colour whether or not the item is
     * selected. Otherwise it returns white when selected and primary text colour when not.
     */
    public int getIconTextColor() {
        if (user != null && !BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(), BillInfoItemFieldsEnums.COLOUR_ICON)) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
        } else {
            if (this.isSelect != null && this.isSelect) {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.white);
            } else {
                return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
            }
        }
    }

    public int iconTextColor() {
        if (this.isSelect != null && this.isSelect) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.white);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
    }

    /**
     * Returns a text appearance style resource id, not a colour int.
     */
    public int itemIconTextColor() {
        if (this.isSelect != null && this.isSelect) {
            return R.style.WhiteAppearance;
        } else {
            return R.style.TextPrimaryAppearance;
        }
    }

    public int itemNameTextColor() {
        if (this.isSelect != null && this.isSelect) {
            return R.style.ColorAccentAppearance;
        } else {
            return R.style.TextPrimaryAppearance;
        }
    }

    /**
     * Returns null instead of a colour when unselected.
     */
    public Integer getIconTintColor() {
        if (this.isSelect != null && this.isSelect) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.white);
        } else {
            return null;
        }
    }

    /**
     * A 1dp stroke converted to pixels, only for a selected icon that svg() accepts; every other
     * case gets 0.
     */
    public int iconStrokeWidth() {
        if (this.isSelect != null && this.isSelect && svg()) {
            return SizeUtils.dp2px(1.0f);
        }
        return 0;
    }

    /**
     * True only when there is at least one child category.
     */
    public boolean isShowSecondCategory() {
        return billCategories != null && !billCategories.isEmpty();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getSameDate() {
        return sameDate;
    }

    public void setSameDate(String sameDate) {
        this.sameDate = sameDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public List<BillCategory> getBillCategories() {
        return billCategories;
    }

    public void setBillCategories(List<BillCategory> billCategories) {
        this.billCategories = billCategories;
    }

    public BillCategory getParentBillCategory() {
        return parentBillCategory;
    }

    public void setParentBillCategory(BillCategory parentBillCategory) {
        this.parentBillCategory = parentBillCategory;
    }

    public SecondBillInfoCategorySettingListMultiData getSecondBillInfoCategorySettingVM() {
        return secondBillInfoCategorySettingVM;
    }

    public void setSecondBillInfoCategorySettingVM(SecondBillInfoCategorySettingListMultiData secondBillInfoCategorySettingVM) {
        this.secondBillInfoCategorySettingVM = secondBillInfoCategorySettingVM;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getSecondIcon() {
        return secondIcon;
    }

    public void setSecondIcon(String secondIcon) {
        this.secondIcon = secondIcon;
    }

    public Techniques getTechniques() {
        return techniques;
    }

    public void setTechniques(Techniques techniques) {
        this.techniques = techniques;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    /**
     * A stored flag set through its setter, separate from isShowSecondCategory, which is computed
     * from billCategories.
     */
    public boolean isShowSecond() {
        return isShowSecond;
    }

    public void setShowSecond(boolean isShowSecond) {
        this.isShowSecond = isShowSecond;
    }
}
