/*
 * TitleBar that applies skinned backgrounds through a SkinBackgroundHelper. The constructors chain
 * to the three-argument one, which loads the background attributes into the helper, and applySkin
 * asks the helper to apply them.
 */
package com.kunminx.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.bar.TitleBar;

import theme.skin.widget.SkinBackgroundHelper;
import theme.skin.widget.SkinSupportable;

/**
 * 换肤 TitleBar
 */
public class SkinTitleBar extends TitleBar implements SkinSupportable {
    /**
     * Field initializers run once the TitleBar constructor returns, so the helper exists before
     * attributes are loaded into it.
     */
    public final SkinBackgroundHelper skinHelper = new SkinBackgroundHelper(this);

    public SkinTitleBar(Context context) {
        this(context, null);
    }

    public SkinTitleBar(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public SkinTitleBar(Context context, AttributeSet attrs, int defStyleAttrs){
        super(context,attrs,defStyleAttrs);
        skinHelper.loadBackgroundAttributes(attrs,defStyleAttrs);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applyBackground();
        }
    }
}
