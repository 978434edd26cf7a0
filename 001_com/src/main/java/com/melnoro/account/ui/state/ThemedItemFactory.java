/*
 * Wraps an enum constant into a list item that carries the theme. Kind 0 turns a VipFeaturesEnums
 * into a VipFeaturesVo, and any other kind turns a CategoryEnums into a CategoryMultiData. Each
 * call builds a new object, and all of them share the one Theme given at construction.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.VipFeaturesVo;
import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.enums.VipFeaturesEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.CategoryMultiData;

import java.util.function.Function;

public final class ThemedItemFactory implements Function {
    /**
     * Chooses the branch in apply; the input must be the enum type that branch casts to, or
     * ClassCastException follows.
     */
    public final int kind;

    public final Theme theme;

    public ThemedItemFactory(Theme theme, final int n) {
        this.kind = n;
        this.theme = theme;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                VipFeaturesEnums vipFeaturesEnums = (VipFeaturesEnums) object;
                VipFeaturesVo vipFeaturesVo = new VipFeaturesVo();
                vipFeaturesVo.setVipFeaturesEnums(vipFeaturesEnums);
                vipFeaturesVo.setTheme(this.theme);
                return vipFeaturesVo;
            }
            default: {
                CategoryEnums categoryEnums = (CategoryEnums) object;
                CategoryMultiData categoryMultiData = new CategoryMultiData(categoryEnums);
                categoryMultiData.setTheme(this.theme);
                return categoryMultiData;
            }
        }
    }
}
