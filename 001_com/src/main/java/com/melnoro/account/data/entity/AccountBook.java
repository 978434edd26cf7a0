/*
 * Room entity for the account_book table that also acts as a list item with a fixed view type.
 * Persisted columns sit beside @Ignore fields (the monetary unit, its list, the theme and the
 * selection flag), which callers fill in after loading. textColor and iconColor read the selection
 * flag and theme to pick a color. The base currency code is normalized on both write and read:
 * null or blank becomes CNY, and anything else is trimmed and upper-cased. Equality and hash use
 * only the generated id, so two unsaved books, each with id 0, compare equal.
 */
package com.melnoro.account.data.entity;

import com.blankj.utilcode.util.ObjectUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * <p>功能描述: 账本实体</p>
 */
@Entity(tableName = "account_book")
public class AccountBook implements Serializable, MultiItemEntity {
    @Ignore
    private MonetaryUnit monetaryUnit;

    /**
     * Starts as Theme.DEFAULT, so a selected book uses that theme's accent unless a caller sets
     * the theme to null.
     */
    @Ignore
    private Theme theme = Theme.DEFAULT;

    @Ignore
    private List<MonetaryUnit> monetaryUnitList;
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "account_book_id")
    private long id;

    @ColumnInfo(name = "monetary_unit_id")
    private long monetaryUnitId;

    @ColumnInfo(index = true, name = "user_id")
    private long userId;
    @ColumnInfo(index = true, name = "order_num")
    private int orderNum;
    @ColumnInfo(name = "status")
    private int status;
    @ColumnInfo(name = "icon")
    private String icon;
    @ColumnInfo(name = "bg_res_id")
    private int bgResId;
    @ColumnInfo(name = "monetary_unit_icon")
    private String monetaryUnitIcon;
    @ColumnInfo(name = "monetary_unit_name")
    private String monetaryUnitName;
    /**
     * The SQL default 'CNY' covers rows inserted without this column; in Java code, the setter and
     * getter apply the same fallback.
     */
    @ColumnInfo(name = "base_currency_code", defaultValue = "'CNY'")
    @NonNull private String baseCurrencyCode;
    private String name;
    private String remark;
    @ColumnInfo(name = "cover_url")
    private String coverUrl;
    @ColumnInfo(name = "create_by")
    private long createBy;
    @ColumnInfo(name = "is_sys_account_book")
    private int isSysAccountBook;

    /**
     * Selection is UI state only and is never stored, so every book read from the table starts
     * unselected.
     */
    @Ignore private boolean isSelect;

    /**
     * Checks the raw field, not the normalized one, so " usd" counts as present but a blank or
     * null value does not.
     */
    public boolean hasBaseCurrencyCode() {
        return baseCurrencyCode != null && !baseCurrencyCode.trim().isEmpty();
    }

    /**
     * A selected book uses the theme accent, or the colorAccent resource when theme is null; an
     * unselected book always gets colorTextPrimary.
     */
    public int textColor() {

        if (isSelect) {
            if (theme != null) {
                return theme.colorAccent;
            }

            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), com.melnoro.account.R.color.colorTextPrimary);
    }

    /**
     * Follows exactly the same rule as textColor and returns the same color for the same state.
     */
    public int iconColor() {
        if (isSelect) {
            if (theme != null) {
                return theme.colorAccent;
            }

            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), com.melnoro.account.R.color.colorTextPrimary);
    }

    @NonNull
    public String getBaseCurrencyCode() {
        // Never returns null, even if the stored field is null; for example, " usd " gives "USD"
        // and "  " gives "CNY".
        if (baseCurrencyCode == null || baseCurrencyCode.trim().isEmpty()) {
            return "CNY";
        }
        return baseCurrencyCode.trim().toUpperCase(java.util.Locale.ROOT);
    }

    public int getBgResId() {
        return bgResId;
    }

    @Nullable
    public String getConfiguredBaseCurrencyCodeOrNull() {
        if (baseCurrencyCode == null) {
            return null;
        }
        String normalized = baseCurrencyCode.trim().toUpperCase(java.util.Locale.ROOT);
        if (normalized.matches("[A-Z]{3}")) {
            return normalized;
        }
        return null;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateBy() {
        return createBy;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * String concatenation turns a null icon or name into the text "null", for example "null
     * Travel".
     */
    public String getIconNameText() {
        return this.icon + " " + this.name;
    }

    public long getId() {
        return id;
    }

    public int getIsSysAccountBook() {
        return isSysAccountBook;
    }

    public MonetaryUnit getMonetaryUnit() {
        return monetaryUnit;
    }

    public String getMonetaryUnitIcon() {
        return monetaryUnitIcon;
    }

    public long getMonetaryUnitId() {
        return monetaryUnitId;
    }

    public List<MonetaryUnit> getMonetaryUnitList() {
        return monetaryUnitList;
    }

    public String getMonetaryUnitName() {
        return monetaryUnitName;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps at most the first two chars, so "旅行账本" becomes "旅行"; a one-char name is returned
     * whole, and "" is returned when ObjectUtils.isEmpty(name) is true.
     */
    public String getNameText() {
        if (!ObjectUtils.isEmpty(name)) {
            if (name.length() >= 2) {
                return name.substring(0, 2);
            }
            return name;
        }
        return "";
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public Theme getTheme() {
        return theme;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBaseCurrencyCode(@NonNull String baseCurrencyCode) {
        // The null check still matters because @NonNull is not enforced at runtime; for example, "
        // jpy" is stored as "JPY".
        this.baseCurrencyCode = baseCurrencyCode == null || baseCurrencyCode.trim().isEmpty()
                ? "CNY"
                : baseCurrencyCode.trim().toUpperCase(java.util.Locale.ROOT);
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public void setIsSysAccountBook(int isSysAccountBook) {
        this.isSysAccountBook = isSysAccountBook;
    }

    public void setMonetaryUnit(MonetaryUnit monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }

    public void setMonetaryUnitIcon(String monetaryUnitIcon) {
        this.monetaryUnitIcon = monetaryUnitIcon;
    }

    public void setMonetaryUnitId(long monetaryUnitId) {
        this.monetaryUnitId = monetaryUnitId;
    }

    public void setMonetaryUnitList(List<MonetaryUnit> monetaryUnitList) {
        this.monetaryUnitList = monetaryUnitList;
    }

    public void setMonetaryUnitName(String monetaryUnitName) {
        this.monetaryUnitName = monetaryUnitName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AccountBook that = (AccountBook) obj;
        // Only id is compared, so two copies of the same row with different names or themes are
        // equal.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, which keeps HashSet and HashMap lookups
        // consistent with it.
        return Objects.hash(id);
    }


    @Override
    public int getItemType() {
        // Every book reports item type 0, so an adapter that dispatches on item type treats all
        // books alike.
        return 0;
    }
}
