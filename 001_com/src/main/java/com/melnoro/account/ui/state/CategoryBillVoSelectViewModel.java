/*
 * Holds the state of a grid for picking a bill category. Rows come from the inherited items list:
 * type 0 category cells are handled by a CallbackDispatcher on this model, and type 2 second-level
 * lists use an EventDispatcher2. selectEvent, expandEvent and collapseEvent are raw events, while
 * the LiveData fields hold the current id, category id, title, book and checked state.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import java.util.HashMap;
import java.util.Map;


import account.points.BillCategoryRepository;
import binding.ItemBinding;

public class CategoryBillVoSelectViewModel
    extends BaseBindingViewModel<MultiItemEntity> {

    /**
     * Not set in this class, so it starts null.
     */
    public LiveData timeLiveData;
    public final BillCategoryRepository itemState =
        new BillCategoryRepository();
    public final UnPeekLiveData selectEvent =
        new UnPeekLiveData<>();
    public final UnPeekLiveData expandEvent =
        new UnPeekLiveData<>();
    public final UnPeekLiveData collapseEvent =
        new UnPeekLiveData<>();
    /**
     * Starts null until a second-level list is assigned.
     */
    public SecondBillInfoCategoryListMultiData multiData =
        null;
    public final MutableLiveData<Boolean> checkedLiveData =
        new MutableLiveData<>(false);
    /**
     * Id 0 and category id 0 are the starting values before a category is chosen.
     */
    public final MutableLiveData<Long> idLiveData =
        new MutableLiveData<>(0L);
    /**
     * The title starts with a fixed label, while accountBookId below starts null.
     */
    public final MutableLiveData<String> titleLiveData =
        new MutableLiveData<>("支出");
    public final MutableLiveData<Long> billCategoryId =
        new MutableLiveData<>(0L);

    public final MutableLiveData<Long> accountBookId =
        new MutableLiveData<>();

    public CategoryBillVoSelectViewModel() {
        // Created but not kept
        new UnPeekLiveData<>();
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding = new HashMap<>();
        itemBinding.put(
            0, new ItemBinding(
                R.layout.item_bill_category,
                new CallbackDispatcher(
                    this,
                    29
                )
            )
        );
        // No type 1 is mapped, so only items that report type 0 or 2 have a layout here.
        itemBinding.put(
            2, new ItemBinding(
                R.layout.item_second_bill_vo_select_category_list,
                new EventDispatcher2(6)
            )
        );
        return itemBinding;
    }

    @Override public final RecyclerView.ItemDecoration
        onitemDecoration() {
        // A two-column grid spacing decoration is built, with 5 passed as the spacing.
        return new GridSpacingItemDecoration(2, 5, true);
    }
}
