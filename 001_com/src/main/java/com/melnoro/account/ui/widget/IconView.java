/*
 * Stacks an IconTextView and an ImageView in the card and shows exactly one of them. setIcon picks
 * the text view for a value that starts with "{". Otherwise it picks the image view, which gets
 * SVG markup rendered by AndroidSVG or anything else loaded by Glide. Null or empty shows an empty
 * text view.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Round card showing a category or account icon. The icon string is an icon-font key in braces
 * ("{icon_qita}"), SVG markup, or the address of an image (a file path or a URL).
 */
public class IconView extends CardView {
    private final IconTextView iconText;
    private final ImageView iconImage;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0f);
        // A 100dp radius exceeds half the side of any card up to 200dp, which clips the card to a
        // round shape.
        setRadius(getResources().getDisplayMetrics().density * 100f);
        iconText = new IconTextView(context);
        iconText.setGravity(Gravity.CENTER);
        addView(iconText, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        iconImage = new ImageView(context);
        iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconImage.setVisibility(View.GONE);
        addView(iconImage, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setIcon(String icon) {
        // Null and empty clear both views, so a reused view does not keep the previous icon.
        if (icon == null || icon.isEmpty()) {
            iconText.setText("");
            iconImage.setImageDrawable(null);
            iconImage.setVisibility(View.GONE);
            iconText.setVisibility(View.VISIBLE);
        } else if (icon.startsWith("{")) {
            iconText.setText(icon);
            iconImage.setVisibility(View.GONE);
            iconText.setVisibility(View.VISIBLE);
        } else {
            iconText.setText("");
            iconText.setVisibility(View.GONE);
            iconImage.setVisibility(View.VISIBLE);
            // Markup is recognised when its first non-blank character is "<".
            if (icon.trim().startsWith("<")) {
                // Cancels any Glide load still pending for this ImageView, so a late image result
                // cannot replace the SVG.
                Glide.with(this).clear(iconImage);
                try {
                    // A software layer is set because a PictureDrawable's Picture may not draw on
                    // a hardware-accelerated canvas on older Android versions.
                    iconImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    iconImage.setImageDrawable(new PictureDrawable(SVG.getFromString(icon).renderToPicture()));
                } catch (Exception e) {
                    iconImage.setImageDrawable(null);
                }
            } else {
                // Everything else, such as a file path or a URL, is loaded asynchronously by
                // Glide, tied to this view's lifecycle.
                Glide.with(this).load(icon).into(iconImage);
            }
        }
    }

    public void setIconTextColor(int color) {
        iconText.setTextColor(color);
    }

    /**
     * A nullable overload for data binding; null leaves the current colour unchanged.
     */
    public void setIconTextColor(Integer color) {
        if (color != null) {
            setIconTextColor(color.intValue());
        }
    }

    /** Tints an image icon; null leaves it in its own colours. */
    public void setIconTint(ColorStateList tint) {
        iconImage.setImageTintList(tint);
    }
}
