/*
 * Holds the query state of a bill list filtered by budget, shopping list, category, date range,
 * account books and keyword, plus a page index that starts at 0. Its rows come from the inherited
 * items list in two view types: type 0 bill rows handled by an ItemActionHandler on this model,
 * and type 1 header rows whose EventDispatcher2 is not given the model. refreshEvent carries a
 * BillInfo out to the page.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.List;

import account.points.BillRoomQueries;
import binding.ItemBinding;

public class CategoryBillListViewModel
    extends BaseBindingViewModel<MultiItemEntity> {

    /**
     * Starts as the string updateDate, while the id, date and book arguments below start null.
     */
    public final MutableLiveData<String> dateType =
        new MutableLiveData<>("updateDate");
    /** The list's arguments: budget, shopping list, category, date range and account books. */
    public final MutableLiveData<Long> budgetId =
        new MutableLiveData<>();
    public final MutableLiveData<Long> shoppingListId =
        new MutableLiveData<>();
    public final MutableLiveData<Long> billCategoryId =
        new MutableLiveData<>();
    public final MutableLiveData<DateSelectEvent> dateSelectEvent =
        new MutableLiveData<>();
    public final MutableLiveData<List<Long>> accountBookIds =
        new MutableLiveData<>();
    /**
     * Starts as an empty string rather than null, unlike the list arguments above.
     */
    public final MutableLiveData<String> keyword =
        new MutableLiveData<>("");
    public final ObservableInt pageIndex =
        new ObservableInt(0);
    public final BillRoomQueries itemState =
        new BillRoomQueries();
    public final UnPeekLiveData<BillInfo> refreshEvent =
        new UnPeekLiveData<>();
    /**
     * The sort type starts at 0, and the total is shown by default.
     */
    public final MutableLiveData<Integer> sortType =
        new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> showTotal =
        new MutableLiveData<>(true);

    @Override public final Map<Integer, ItemBinding>
        getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding =
            new HashMap<>();
        // Each item's view type picks its layout: 0 gives a bill row and 1 gives a header.
        itemBinding.put(
            0, new ItemBinding(
                R.layout.item_index_detail_list,
                new ItemActionHandler(
                    this,
                    7
                )
            )
        );
        // The header binding gets no reference to this model, only the number 5.
        itemBinding.put(
            1,
            new ItemBinding(
                R.layout.item_index_detail_header,
                new EventDispatcher2(5)
            )
        );
        return itemBinding;
    }
}
