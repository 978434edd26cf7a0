/*
 * Lists BillFlagSelectVo rows with item_bill_flag and a CallbackDispatcher tied to this view
 * model, with flagClickEvent for the page to observe.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.BillFlagSelectVo;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class BillFlagSelectViewModel extends BaseBindingViewModel<BillFlagSelectVo> {

    public final UnPeekLiveData<BillFlagSelectVo> flagClickEvent = new UnPeekLiveData<>();

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_bill_flag, new CallbackDispatcher(this, 14)));
        return map;
    }

    @Override
    public final int getEmptyViewRes(int code) {
        // Code 0 gives layout_not_data; any other code, such as 1, gives layout_background_view.
        switch (code) {
            case 0:
                return R.layout.layout_not_data;
            default:
                return R.layout.layout_background_view;
        }
    }
}
