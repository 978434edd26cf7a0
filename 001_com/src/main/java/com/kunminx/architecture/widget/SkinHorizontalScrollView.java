/*
 * Horizontal scroll view whose background is driven by a SkinBackgroundHelper. Both shorter
 * constructors delegate to the three-argument one, which builds the helper and passes it the XML
 * attributes and default style. applySkin and setBackgroundResource each end in the helper's
 * applyBackground.
 */
package com.kunminx.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import theme.skin.widget.SkinBackgroundHelper;
import theme.skin.widget.SkinSupportable;

public class SkinHorizontalScrollView extends HorizontalScrollView implements SkinSupportable {
    public SkinBackgroundHelper skinHelper;

    public SkinHorizontalScrollView(@NonNull Context context) {
        this(context, null);

    }

    public SkinHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinBackgroundHelper(this);
        skinHelper.loadBackgroundAttributes(attrs, defStyleAttr);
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
        // skinHelper is still null if this override runs inside the superclass constructor, before
        // the field is assigned; in that case the super call alone sets the background.
        if (skinHelper != null) {
            skinHelper.backgroundResId = resid;
            skinHelper.applyBackground();
        }
    }
}
