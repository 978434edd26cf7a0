/*
 * Holds the state of the list of past bill imports: a load-state holder, a record LiveData and
 * one-shot delete and click events. Each row of type 0 uses the import-record layout, and rows are
 * separated by a line decoration.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillImportRecord;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import com.blankj.utilcode.util.SizeUtils;
import account.points.BillRoomQueries;

public class BillImportRecordListViewModel extends BaseBindingViewModel<BillImportRecord> {

    public final BillRoomQueries recordLoadState = new BillRoomQueries();
    public final MutableLiveData recordLiveData = new MutableLiveData();
    public final UnPeekLiveData deleteEvent = new UnPeekLiveData();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData();

    @Override
    public final Map getItemBinding() {
        // A new map per call with a single entry, so only type 0 rows are bound.
        Map map = new HashMap();
        map.put(
                0,
                new ItemBinding(R.layout.item_bill_import_record, new EventDispatcher(this, 4))
        );
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // 10dp is converted to pixels before it reaches the decoration.
        return new NormalLineDecoration(SizeUtils.dp2px(10.0F));
    }
}
