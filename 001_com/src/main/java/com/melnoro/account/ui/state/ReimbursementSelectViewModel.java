/*
 * Lists every reimbursement type so the user can pick one. load builds the rows from the enum
 * itself rather than from storage. Several events are shared under two names each, and selected
 * holds the current pick.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;
import com.melnoro.account.enums.ReimbursementEnums;

import helper.ListDataHelper;
import binding.ItemBinding;

import com.melnoro.account.ui.page.MappingFunction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReimbursementSelectViewModel extends BaseBindingViewModel<ReimbursementTypeVo> {

    /**
     * 当前选中的报销状态
     */
    final public MutableLiveData<ReimbursementEnums> selected = new MutableLiveData<>();

    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    public final UnPeekLiveData<ReimbursementEnums> pickEvent = new UnPeekLiveData<>();
    /** The picked type row: its mark, and the pick announced to the page. */
    public final UnPeekLiveData selectedType = new UnPeekLiveData<>();
    public final UnPeekLiveData typeSelectEvent = new UnPeekLiveData<>();
    /**
     * selectEvent is typeSelectEvent, and selectedReimbursementType is selectedType; each pair is
     * one object.
     */
    public final UnPeekLiveData selectEvent = typeSelectEvent;
    public final UnPeekLiveData selectedReimbursementType = selectedType;
    /** Value of the type picked before, whose row starts marked. */
    public final MutableLiveData<String> reimbursementValue = new MutableLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();
        // Only view type 0 is mapped, and its click handler is built with this view model.
        map.put(0, new ItemBinding(R.layout.item_reimbursement_select, new ItemClickHandler(this, 29)));

        return map;
    }

    @Override
    public final void load() {
        // Produces one row per ReimbursementEnums constant, in declaration order. Each constant is
        // mapped to a row object, and peek hands every mapped row to a consumer built with this
        // view model while collect runs, before the list is complete.
        List colorRes = (List) Arrays.stream(ReimbursementEnums.values())
                .map(new MappingFunction(20))
                .peek(new DispatchConsumer(this, 1))
                .collect(Collectors.toList());
        // The collected list is wrapped by ListDataHelper and passed to reloadData.
        reloadData(ListDataHelper.wrap(colorRes));
    }
}
