/*
 * When palette generation for an image finishes, picks a swatch and turns its colours into ARGB
 * strings. It puts them into the colorPrimary and colorPrimaryReverse arguments and navigates from
 * the cover setting page to the custom theme page. The swatch's rgb becomes the primary colour and
 * its title text colour becomes the reverse colour. The fragment to navigate from is reached
 * through holder.owner.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.palette.graphics.Palette;

import com.melnoro.account.R;

import java.util.HashMap;

public final class CustomThemePaletteListener implements Palette.PaletteAsyncListener {
    public final PaletteLoadCallback holder;

    public CustomThemePaletteListener(PaletteLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onGenerated(Palette palette) {
        // prefer the vibrant swatch, fall back to the dominant one
        Palette.Swatch vibrantSwatch;
        // If the palette has neither a vibrant nor a dominant swatch, the swatch is null and both
        // colours are passed as empty strings.
        if (palette.getVibrantSwatch() != null) {
            vibrantSwatch = palette.getVibrantSwatch();
        } else if (palette.getDominantSwatch() != null) {
            vibrantSwatch = palette.getDominantSwatch();
        } else {
            vibrantSwatch = null;
        }

        String titleColor = vibrantSwatch != null
                ? com.blankj.utilcode.util.ColorUtils.int2ArgbString(vibrantSwatch.getTitleTextColor()) : "";
        String primaryColor = vibrantSwatch != null
                ? com.blankj.utilcode.util.ColorUtils.int2ArgbString(vibrantSwatch.getRgb()) : "";
        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("colorPrimary",
                primaryColor, "colorPrimaryReverse", titleColor);
        CustomThemeFragmentArgs args = new CustomThemeFragmentArgs(map);
        Bundle bundle = new Bundle();
        HashMap arguments = args.arguments;
        // Each key falls back to an empty string when absent, so the bundle always carries both
        // colorPrimary and colorPrimaryReverse.
        if (arguments.containsKey("colorPrimary")) {
            bundle.putString("colorPrimary", (String) arguments.get("colorPrimary"));
        } else {
            bundle.putString("colorPrimary", "");
        }
        if (arguments.containsKey("colorPrimaryReverse")) {
            bundle.putString("colorPrimaryReverse", (String) arguments.get("colorPrimaryReverse"));
        } else {
            bundle.putString("colorPrimaryReverse", "");
        }
        // Navigation runs on the cover setting fragment held by the holder's owner, tagged with
        // that fragment's page name.
        MainCoverSettingFragment mainCoverSettingFragment = holder.owner.fragment;
        String n = mainCoverSettingFragment.getPageName();
        mainCoverSettingFragment.navigate(
                R.id.action_mainCoverSettingFragment_customThemeFragment, n,
                bundle);
    }
}
