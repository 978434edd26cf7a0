/*
 * IconTextView that takes part in skinning through two helpers: a SkinBackgroundHelper held in
 * textHelper and a SkinTextHelperImpl held in skinHelper. The three-argument constructor creates
 * both and loads their attributes. applySkin runs the background helper first and then the text
 * helper. Background and text-appearance changes go to the superclass first and are then forwarded
 * to the matching helper.
 */
package com.kunminx.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.joanzapata.iconify.widget.IconTextView;

import theme.skin.widget.SkinBackgroundHelper;
import theme.skin.widget.SkinSupportable;
import theme.skin.widget.SkinTextHelper;
import theme.skin.widget.SkinTextHelperImpl;

public class SkinIconTextView extends IconTextView implements SkinSupportable {

    public SkinBackgroundHelper textHelper;
    public SkinTextHelper skinHelper;

    public SkinIconTextView(Context context) {
        this(context, null);
    }

    public SkinIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textHelper = new SkinBackgroundHelper(this);
        textHelper.loadBackgroundAttributes(attrs, defStyleAttr);
        skinHelper = new SkinTextHelperImpl(this);
        skinHelper.loadTextAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (textHelper != null) {
            textHelper.applyBackground();
        }
        if (skinHelper != null) {
            skinHelper.applyTextSkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
        // Either helper field can still be null if an override runs from the superclass
        // constructor, so each use of them is guarded.
        if (textHelper != null) {
            textHelper.backgroundResId = resid;
            textHelper.applyBackground();
        }
    }

    @Override
    public void setTextAppearance(int resid) {
        // Sending the single-argument form through the two-argument override means both forms
        // reach onSetTextAppearance by the same path.
        setTextAppearance(getContext(), resid);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (skinHelper != null) {
            skinHelper.onSetTextAppearance(context, resid);
        }
    }
}
