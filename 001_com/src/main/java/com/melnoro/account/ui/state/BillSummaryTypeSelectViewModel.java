/*
 * Lists the bill summary types so the user can pick one. Each type 0 row uses the selection layout
 * with a click dispatcher built from this view model. selectAction is the one-shot event field for
 * the pick.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class BillSummaryTypeSelectViewModel extends BaseBindingViewModel<BillSummaryTypeEnums> {

    public final UnPeekLiveData selectAction = new UnPeekLiveData<>();

    @Override
    public final Map getItemBinding() {
        HashMap itemBinding = new HashMap<>();
        itemBinding.put(0, new ItemBinding(R.layout.item_bill_summary_type_select,
                new CallbackDispatcher(this, 26)));
        return itemBinding;
    }

}
