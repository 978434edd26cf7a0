/*
 * Receives a bitmap loaded by Glide and hands it to Palette, whose asynchronous generation reports
 * to a CustomThemePaletteListener bound to this callback; owner links back to the
 * MainCoverSettingHolder.
 */
package com.melnoro.account.ui.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PaletteLoadCallback extends CustomTarget<Bitmap> {

    public final MainCoverSettingHolder owner;

    public PaletteLoadCallback(MainCoverSettingHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Palette.from(obj)
                .generate(new CustomThemePaletteListener(this));
    }

    /**
     * Left empty because this target keeps no reference to the bitmap, so there is nothing to
     * release.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
