// Stand-in for the BRVAH data-binding helper's list spacing (caesarlib CSBRVAHBinding, not
// served), not its code: leaves a gap of the given pixels after each item.
package com.caesarlib.brvahbinding.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NormalLineDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public NormalLineDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
