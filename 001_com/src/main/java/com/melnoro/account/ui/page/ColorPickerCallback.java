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
                holder.fragment.customThemeViewModel.primaryColor.set("#" + Integer.toHexString(color));
                break;
            default:
                holder.fragment.customThemeViewModel.secondaryColor.set("#" + Integer.toHexString(color));
                // colorText is cleared on every secondary-colour pick, and the flag is then
                // recomputed from the new colour.
                holder.fragment.customThemeViewModel.colorText.set("");
                if (com.blankj.utilcode.util.ColorUtils.isLightColor(Color.parseColor((String) holder.fragment.customThemeViewModel.secondaryColor.get()))) {
                    holder.fragment.customThemeViewModel.secondaryColorFlag.set(Boolean.TRUE);
                } else {
                    holder.fragment.customThemeViewModel.secondaryColorFlag.set(Boolean.FALSE);
                }
        }
    }
}
