/*
 * Sets grid span sizes for the float view's category list: items of view type 2 take 6 spans and
 * every other item takes 1.
 */
package app.eltario.floatview;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnoro.account.auto.floats.EltaRioFloatView;

public final class FloatListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EltaRioFloatView view;

    public FloatListSpanSizeLookup(EltaRioFloatView view) {
        this.view = view;
    }

    @Override
    public final int getSpanSize(int position) {
        if (view.categoryAdapter.getItemViewType(position) == 2) {
            return 6;
        }
        return 1;
    }
}
