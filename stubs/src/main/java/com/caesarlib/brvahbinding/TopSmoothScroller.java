// Stand-in for the BRVAH data-binding helper's scroller (caesarlib CSBRVAHBinding, not served),
// not its code: smooth scrolls until the target item is at the top (or start) of the list.
package com.caesarlib.brvahbinding;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
