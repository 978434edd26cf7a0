/*
 * Holds one category-type tab and whether it is selected; textColor gives a selected tab the theme
 * accent, or the app accent when theme is null, and an unselected tab the primary text color.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.R;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.theme.Theme;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CategoryTypeVo implements Serializable {

    private boolean isSelect;

    public CategoryTypeTab categoryTypeTab;

    private Theme theme = Theme.DEFAULT;

    public int textColor() {
        return isSelect ? theme != null ? theme.colorAccent : ColorResolver.getColor(AppUtils.getApplication(),R.color.colorAccent) : ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary);
    }
}
