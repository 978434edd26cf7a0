// Stand-in for the BRVAH data-binding helper's list callback (caesarlib CSBRVAHBinding, not
// served), not its code: tells a BRVAH adapter about changes of the observable list it shows.
package com.caesarlib.brvahbinding;

import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CSBindingListChangedCallBack extends ObservableList.OnListChangedCallback<ObservableList> {

    protected final BaseQuickAdapter adapter;

    public CSBindingListChangedCallBack(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart + adapter.getHeaderLayoutCount(), itemCount);
    }

    // Inserts, moves and removals redraw the whole list, so the empty view and the headers stay right.

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }
}
