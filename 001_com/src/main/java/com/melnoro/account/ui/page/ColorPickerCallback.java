package com.melnoro.account.ui.page;

import android.graphics.Color;


// 颜色拾起器
public final class ColorPickerCallback implements com.flask.colorpicker.OnColorSelectedListener {
    public final int type;
    public final CustomThemeClickProxy holder;

    public ColorPickerCallback(CustomThemeClickProxy holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onColorSelected(int color) {
        switch (type) {
            case 0:
                // Integer.toHexString includes the alpha byte and drops leading zeros, so opaque
                // colours give "#ff…" with 8 digits.
                holder.fragment.customThemeViewModel.backgroundColor.set("#" + Integer.toHexString(color));
                break;
            default:
                holder.fragment.customThemeViewModel.primaryColor.set("#" + Integer.toHexString(color));
                // Case 0 is the background picker, the other the theme colour picker. The reverse
                // (text) colour, held in themeName, is cleared on every theme-colour pick, and the
                // light-colour flag is then recomputed from the new colour.
                holder.fragment.customThemeViewModel.themeName.set("");
                if (com.blankj.utilcode.util.ColorUtils.isLightColor(Color.parseColor(holder.fragment.customThemeViewModel.primaryColor.get()))) {
                    holder.fragment.customThemeViewModel.isCustomTheme.set(Boolean.TRUE);
                } else {
                    holder.fragment.customThemeViewModel.isCustomTheme.set(Boolean.FALSE);
                }
        }
    }
}
