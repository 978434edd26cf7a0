/*
 * Builds the list of bill-add chip settings by combining the JSON saved in MMKV under
 * BILL_ADD_CHIP_SETTING with every BillAddChipEnums constant, then sorting. reload parses the
 * saved list and finds its largest sort key. It then maps each enum constant through BillMapper
 * with both, and hands the sorted result to reloadData. getBindingAdapter connects the shared
 * items list to a CSBindingAdapter, and drags go to BillAddChipSettingDragListener.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.enums.BillAddChipEnums;
import com.melnoro.account.ui.page.BillMapper;
import com.melnoro.account.ui.page.BillCollectComparator;
import com.melnoro.account.ui.page.SortKeyFunction;

import binding.ItemBinding;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class BillAddChipSettingViewModel extends BaseBindingViewModel<BillAddChipSettingVo> {

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSItemBindingAdapter itemBindingAdapter = new CSBindingAdapter<>(items, itemBinding);
        // Removes the adapter's default listChangedCallback and adds a
        // BindingListChangedCallback2, so list changes reach the adapter through it; each call
        // adds one more callback.
        items.removeOnListChangedCallback(itemBindingAdapter.listChangedCallback);
        items.addOnListChangedCallback(new BindingListChangedCallback2(itemBindingAdapter));
        return itemBindingAdapter;
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_bill_add_chip_setting,
            new CallbackDispatcher(this, 10)));
        return map;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        return new BillAddChipSettingDragListener(this);
    }

    @Override
    public final void reload() {
        String setting = MMKV.defaultMMKV().getString("BILL_ADD_CHIP_SETTING", "");

        List<BillAddChipSettingVo> billAddChipSettingVos;
        // Nothing saved gives an empty list without parsing any JSON. In the other branch,
        // Optional.ofNullable accepts a null parse result without throwing here.
        if (setting.isEmpty()) {
           billAddChipSettingVos = new ArrayList<>();
        }else {
            billAddChipSettingVos = (List) org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(
                (List) GsonUtils.fromJson(setting, new TypeToken<List<BillAddChipSettingVo>>() {
                }.getType())));
        }
        // Largest value SortKeyFunction gives over the saved entries, or -1 when there are none;
        // saved keys 0, 2 and 5, for example, give 5. It sits in a one-element array, so every
        // BillMapper call sees the same slot and can change the value between constants.
        int[] max = {billAddChipSettingVos.stream()
            .mapToInt(new SortKeyFunction(3))
            .max()
            .orElse(-1)};

        reloadData(ListDataHelper.wrap((List) Arrays.stream(BillAddChipEnums.values())
            .map(new BillMapper(billAddChipSettingVos, max, 6))
            .sorted(new BillCollectComparator(23))
            .collect(Collectors.toList())));
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(2);
    }

}
