/*
 * ViewPager whose background follows the skin via a SkinBackgroundHelper, which the two-argument
 * constructor creates and loads. applySkin and setBackgroundResource both finish with the helper's
 * applyBackground.
 */
package com.kunminx.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import theme.skin.widget.SkinBackgroundHelper;
import theme.skin.widget.SkinSupportable;

public class SkinViewPager extends ViewPager implements SkinSupportable {
    public SkinBackgroundHelper skinHelper;

    public SkinViewPager(@NonNull Context context) {
        this(context, null);

    }

    public SkinViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        skinHelper = new SkinBackgroundHelper(this);
        // ViewPager has no constructor taking a default style, so 0 is passed to the helper in its
        // place.
        skinHelper.loadBackgroundAttributes(attrs, 0);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applyBackground();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        if (skinHelper != null) {
            // The id replaces the helper's stored one so it matches what the superclass just set.
            skinHelper.backgroundResId = resid;
            skinHelper.applyBackground();
        }
    }
}
