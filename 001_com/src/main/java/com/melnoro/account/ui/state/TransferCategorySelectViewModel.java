/*
 * Lists the fixed transfer categories for picking, one row per category, each bound to
 * item_transfer_category_select. reload builds the rows from TransferCategoryEnums rather than
 * from a query. The picked category and the click, category and confirm events are left for
 * observers.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.TransferCategoryVo;
import com.melnoro.account.enums.TransferCategoryEnums;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import helper.ListDataHelper;

public class TransferCategorySelectViewModel extends
    BaseBindingViewModel<TransferCategoryVo> {
    public final MutableLiveData selectedCategory = new MutableLiveData<>();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();

    public final UnPeekLiveData categoryEvent = new UnPeekLiveData<>();
    /** The picked transfer category, confirmed by a tap on its row. */
    public final UnPeekLiveData confirmEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_transfer_category_select,
            new SingleArgDispatcher(this, 10)));
        return map;
    }

    @Override
    public final void reload() {
        // Gives one row per enum constant, in declaration order, because values() and the ordered
        // collect keep that order; three constants would give three rows.
        List list = (List) Arrays.stream(TransferCategoryEnums.values())
            .map(new ItemMapper(this, 5))
            .collect(Collectors.toList());
        // The mapped list goes through ListDataHelper.wrap before it reaches reloadData.
        reloadData(ListDataHelper.wrap(list));
    }
}
