/*
 * Carries one selectable bill-field entry for a list: its field type, a selected flag and a theme
 * that starts as Theme.DEFAULT, all with Lombok accessors.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BillInfoItemFieldsVo implements Serializable,MultiItemEntity {

    /**
     * 类型
     */
    public BillInfoItemFieldsEnums billInfoItemFieldsEnums;
    /**
     * 是否被选中
     */
    public boolean selected;

    /**
     * 主题
     */
    private Theme theme = Theme.DEFAULT;

    /**
     * Fixed at 0, so a multi-item adapter gives every instance the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
