package com.melnoro.account.ui.page;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import image.ImageLoadTarget;

/**
 * Once the cover image loads, a palette is built from the bitmap to derive theme colours.
 */
public final class PaletteLoadCallback extends ImageLoadTarget {

    public final MainCoverSettingHolder owner;

    public PaletteLoadCallback(MainCoverSettingHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Palette.from((Bitmap) obj)
                .generate(new CustomThemePaletteListener(this));
    }
}
