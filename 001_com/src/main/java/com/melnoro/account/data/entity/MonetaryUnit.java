/*
 * Room entity for a currency with Chinese and English names and a symbol, plus list state that
 * exists only at runtime. The @Ignore fields (add-entry flag, disable, selection and theme) are
 * not columns, so they reset after a database load and must be set by whoever shows the list.
 * Because they are not transient, they do travel with Java serialization. Identity for equals and
 * hashCode is id plus enName. textColor combines the runtime flags with the theme to color a row.
 */
package com.melnoro.account.data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.Objects;

import app.core.AppUtils;

@Entity(tableName = "monetary_unit")
public class MonetaryUnit implements Serializable, MultiItemEntity {

    /**
     * 主键
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "monetary_unit_id")
    private long id;

    /**
     * 中文名字
     */
    @ColumnInfo(name = "zh_name")
    private String zhName;

    /**
     * 英文名字
     */
    @ColumnInfo(name = "en_name")
    private String enName;

    /**
     * 图标
     */
    private String icon;

    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    /**
     * Not persisted; in this class it is only read and written through its accessors.
     */
    @Ignore
    private boolean isNeedAddMonetaryUnit;

    @Ignore
    private boolean disable;

    @Ignore
    private boolean isSelect; //该类型是否已选中，运行时有效

    @Ignore
    private Theme theme = Theme.DEFAULT;

    /**
     * Equality ignores zhName, icon, status and all runtime state, so a selected copy and an
     * unselected copy of the same currency compare equal, for example in list lookups or contains
     * checks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MonetaryUnit that = (MonetaryUnit) o;
        return id == that.id && Objects.equals(enName, that.enName);
    }

    public String getEnName() {
        return enName;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public Theme getTheme() {
        return theme;
    }

    public String getZhName() {
        return zhName;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal units always share a hash code.
        return Objects.hash(id, enName);
    }

    public boolean isDisable() {
        return disable;
    }

    public boolean isNeedAddMonetaryUnit() {
        return isNeedAddMonetaryUnit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String monetaryText() {
        // Puts two spaces between symbol and name; a null part appears as "null" through string
        // concatenation.
        return icon + "  " + zhName;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNeedAddMonetaryUnit(boolean needAddMonetaryUnit) {
        isNeedAddMonetaryUnit = needAddMonetaryUnit;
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

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public int textColor() {
        // Disable wins over selection, so a disabled unit is secondary even when selected. A
        // selected unit uses the theme's accent and falls back to the colorAccent resource only
        // when theme was set to null. Enabled, unselected units are primary.
        if (!disable) {
            if (isSelect) {
                if (theme != null) {
                    return theme.colorAccent;
                }
                return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorAccent);
            }
            return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
        return ColorResolver.resolve(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text leaves out status and the runtime flags.
        return "MonetaryUnit{" +
            "id=" + id +
            ", enName='" + enName + '\'' +
            ", zhName='" + zhName + '\'' +
            ", icon='" + icon + '\'' +
            '}';
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
