/*
 * Holds the state of a category selection list: the selected ids, the expand and checked flags,
 * and the title and subtitle, with rows taken from the inherited items list. Every row uses view
 * type 0 with a CallbackDispatcher on this model, and selectEvent carries the chosen
 * CategoryBillSelectVo out.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.points.BillRoomQueries;
import binding.ItemBinding;

public class CategoryBillSelectViewModel
    extends BaseBindingViewModel<CategoryBillSelectVo> {

    public final BillRoomQueries itemState = new BillRoomQueries();
    /**
     * Starts null rather than an empty list, until the selected ids are set.
     */
    public final MutableLiveData<List<Long>> selectedField =
        new MutableLiveData<>();
    /**
     * The list starts expanded, and checkedField below starts false.
     */
    public final MutableLiveData<Boolean> expandField =
        new MutableLiveData<>(true);
    public final MutableLiveData<String> titleField =
        new MutableLiveData<>();
    public final MutableLiveData<String> subTitleField =
        new MutableLiveData<>();

    public final UnPeekLiveData<CategoryBillSelectVo> selectEvent =
        new UnPeekLiveData<>();

    public final MutableLiveData<Boolean> checkedField =
        new MutableLiveData<>(false);

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding = new HashMap<>();
        // View type 0 is the only type mapped, so each row uses item_category_bill_select.
        itemBinding.put(
            0, new ItemBinding(
                R.layout.item_category_bill_select,
                new CallbackDispatcher(
                    this,
                    28
                )
            )
        );
        return itemBinding;
    }
}
