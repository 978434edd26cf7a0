/*
 * RecyclerView whose background is skinned through a SkinBackgroundHelper. The helper is created
 * and loaded from the XML attributes in the three-argument constructor, which both other
 * constructors reach. applySkin and setBackgroundResource both call the helper's applyBackground.
 */
package com.kunminx.architecture.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import theme.skin.widget.SkinBackgroundHelper;
import theme.skin.widget.SkinSupportable;

public class SkinRecycleView extends RecyclerView implements SkinSupportable {
    public SkinBackgroundHelper skinHelper;

    public SkinRecycleView(@NonNull Context context) {
        this(context, null);

    }

    public SkinRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinRecycleView(@NonNull Context context, @Nullable AttributeSet attrs,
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
        if (skinHelper != null) {
            // After the superclass sets the background, the helper's backgroundResId is replaced
            // with the new id before applyBackground runs. This keeps the helper on the id set in
            // code rather than the one loaded at construction.
            skinHelper.backgroundResId = resid;
            skinHelper.applyBackground();
        }
    }
}
