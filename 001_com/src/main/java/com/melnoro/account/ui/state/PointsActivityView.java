/*
 * Pairs a View with the PointsActivityEntity it shows; both are fixed at construction, and nothing
 * is computed.
 */
package com.melnoro.account.ui.state;

import android.view.View;

import com.melnoro.account.data.entity.PointsActivityEntity;

public final class PointsActivityView {
    public final PointsActivityEntity entity;
    public final View view;

    public PointsActivityView(View view, PointsActivityEntity type) {
        this.view = view;
        this.entity = type;
    }
}
