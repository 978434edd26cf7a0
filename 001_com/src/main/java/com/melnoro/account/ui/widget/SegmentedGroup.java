/*
 * Gives each visible child a two-layer cross-fade background: the unchecked fill first, then the
 * tint fill. Both layers are outlined in the tint colour, with corner radii from the corner
 * helper. updateBackground rebuilds all backgrounds after inflation, whenever a child is added and
 * whenever a colour setter runs, and stores them by child id for the checked-change listener the
 * constructor installs. The group keeps that internal listener for itself and only records the
 * user's listener in a field.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashMap;

/**
 * Radio group drawn as joined segments: each button gets a rounded outline in the tint colour and
 * is filled with it while checked (a cross-fade, see {@link CheckedChangeListener}); the outer
 * segments round their outer corners ({@link SegmentedCornerHelper}).
 */
public class SegmentedGroup extends RadioGroup implements SegmentedGroupMarker {
    /** Background of each button by its id. */
    public final HashMap<Integer, TransitionDrawable> transitionDrawables = new HashMap<>();
    /** The id checked before the current one, 0 when none. */
    public int lastCheckedId;
    /** The listener the group's users set. */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;
    private final SegmentedCornerHelper cornerHelper;
    private final int strokeWidth;
    private int tintColor = 0xFF33B5E5;
    private int checkedTextColor = Color.WHITE;
    private int unCheckedTintColor = Color.TRANSPARENT;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Corner radius is 5 dp and the outline 1 dp, both converted to pixels; at density 3 that
        // is 15 px and 3 px.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
        strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
        cornerHelper = new SegmentedCornerHelper(this, radius);
        // Goes to the parent directly, because the override below never replaces this listener; it
        // only stores the user's one.
        super.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
    }

    @Override
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in the layout file exist only once inflation finishes, so this is the
        // first point their backgrounds can be built.
        updateBackground();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        transitionDrawables.remove(child.getId());
        // Children added in code after inflation get their backgrounds here.
        updateBackground();
    }

    /** The colour of the outlines, of the checked fill and of unchecked text. */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        updateBackground();
    }

    /** The text colour of the checked button. */
    public void setCheckedTintColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
        updateBackground();
    }

    public void setUnCheckedTintColor(int unCheckedTintColor) {
        this.unCheckedTintColor = unCheckedTintColor;
        updateBackground();
    }

    public void updateBackground() {
        // Rebuilt from nothing, so a child that became GONE keeps its old background but loses its
        // map entry.
        transitionDrawables.clear();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            updateBackground(child);
        }
        // After a rebuild there is no earlier selection: the remembered id becomes the checked
        // one, or 0 when nothing is checked.
        lastCheckedId = getCheckedRadioButtonId() == View.NO_ID ? 0 : getCheckedRadioButtonId();
    }

    private void updateBackground(View view) {
        float[] radii = cornerHelper.getRadiiFor(view);
        TransitionDrawable background = new TransitionDrawable(new Drawable[]{
                segment(unCheckedTintColor, radii), segment(tintColor, radii)});
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // The first matching state set wins, so a checked button uses checkedTextColor and
            // every other state falls through to the empty set and gets tintColor.
            button.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{checkedTextColor, tintColor}));
            if (button.isChecked()) {
                // A checked button shows the tint layer at once, with no fade.
                background.startTransition(0);
            }
        }
        view.setBackground(background);
        // Keyed by id, so children without an id all share View.NO_ID and only the last one's
        // background stays in the map.
        transitionDrawables.put(view.getId(), background);
    }

    private GradientDrawable segment(int fill, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadii(radii);
        // Both layers carry the tint outline, so the border stays the same while the fill fades.
        drawable.setStroke(strokeWidth, tintColor);
        return drawable;
    }
}
