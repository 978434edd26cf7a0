/*
 * Picks the corner radii for one child of a SegmentedGroup by its position. A lone child is
 * rounded all round, the first and last children are rounded on their outer side, and middle
 * children are nearly square. The arrays are built once in the constructor, and getRadiiFor
 * returns one of them, caching the choice by child count and index.
 */
package com.melnoro.account.ui.widget;

import android.util.TypedValue;
import android.view.View;

public final class SegmentedCornerHelper {
    public float[] currentRadii;
    public final float[] firstRadii;
    public final float[] firstVerticalRadii;
    public final SegmentedGroup group;
    public int lastChildCount;
    public int lastIndex;
    public final float[] lastRadii;
    public final float[] lastVerticalRadii;
    public final float[] middleRadii;
    public final float[] singleRadii;

    public SegmentedCornerHelper(SegmentedGroup segmentedGroup, float radius) {
        this.group = segmentedGroup;
        // 0.1 dp converted to pixels is the radius used for the inner, nearly square corners.
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.1f, segmentedGroup.getResources().getDisplayMetrics());
        // -1 never matches a real count and index, so the first call always computes.
        this.lastChildCount = -1;
        this.lastIndex = -1;
        this.firstRadii = new float[]{radius, radius, applyDimension, applyDimension, applyDimension, applyDimension, radius, radius};
        this.lastRadii = new float[]{applyDimension, applyDimension, radius, radius, radius, radius, applyDimension, applyDimension};
        this.middleRadii = new float[]{applyDimension, applyDimension, applyDimension, applyDimension, applyDimension, applyDimension, applyDimension, applyDimension};
        this.singleRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        this.firstVerticalRadii = new float[]{radius, radius, radius, radius, applyDimension, applyDimension, applyDimension, applyDimension};
        this.lastVerticalRadii = new float[]{applyDimension, applyDimension, applyDimension, applyDimension, radius, radius, radius, radius};
    }

    public final float[] getRadiiFor(View view) {
        SegmentedGroup segmentedGroup = this.group;
        int childCount = segmentedGroup.getChildCount();
        // A view that is not a child gives -1: with several children it gets middleRadii, and with
        // no children it equals childCount - 1 and gets lastRadii.
        int indexOfChild = segmentedGroup.indexOfChild(view);
        // The cache remembers only the last view asked about, so alternating between children
        // recomputes each time.
        if (!(this.lastChildCount == childCount && this.lastIndex == indexOfChild)) {
            this.lastChildCount = childCount;
            this.lastIndex = indexOfChild;
            if (childCount == 1) {
                this.currentRadii = this.singleRadii;
            } else if (indexOfChild == 0) {
                this.currentRadii = segmentedGroup.getOrientation() == 0 ? this.firstRadii : this.firstVerticalRadii;
            } else if (indexOfChild == childCount - 1) {
                this.currentRadii = segmentedGroup.getOrientation() == 0 ? this.lastRadii : this.lastVerticalRadii;
            } else {
                this.currentRadii = this.middleRadii;
            }
        }
        return this.currentRadii;
    }
}
