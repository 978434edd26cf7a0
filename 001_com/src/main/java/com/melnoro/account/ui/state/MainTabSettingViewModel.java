/*
 * Reads the saved tab list from MMKV into the bound list, or falls back to one entry per
 * MainTabSettingEnums value, and supplies the row layout, adapter and divider for showing it.
 * Within this class only reload() fills items, so it has to run before the rows show anything.
 * getBindingAdapter links the adapter to that same items list, which is how a later reload
 * refreshes the rows.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.enums.MainTabSettingEnums;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.tencent.mmkv.MMKV;

import binding.ItemBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The middle tabs of the bottom navigation and whether each is shown, as saved under
 * "MAIN_TAB_SETTING" (every tab, shown, until something is saved).
 */
public class MainTabSettingViewModel extends BaseBindingViewModel<MainTabSettingVo> {

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // The map has one row type, 0, so every tab row uses item_main_tab_setting with an
        // ItemClickHandler that holds this model.
        map.put(0, new ItemBinding(R.layout.item_main_tab_setting, new ItemClickHandler(this, 21)));
        return map;
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSBindingAdapter adapter = new CSBindingAdapter<>(this.items, this.itemBinding);
        // The adapter's own list-change callback is removed and a BindingListChangedCallback
        // wrapping the adapter is added in its place, so changes to items reach the adapter
        // through that one callback.
        this.items.removeOnListChangedCallback(adapter.listChangedCallback);
        this.items.addOnListChangedCallback(new BindingListChangedCallback(this, adapter, 8));
        return adapter;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(2);
    }

    @Override
    public final void reload() {
        // An empty string is returned when the key was never written, so the first launch takes
        // the fallback below.
        String saved = MMKV.defaultMMKV().getString("MAIN_TAB_SETTING", "");
        List<MainTabSettingVo> list = null;
        if (saved != null && !saved.isEmpty()) {
            list = GsonUtils.fromJson(saved, GsonUtils.getListType(MainTabSettingVo.class));
        }
        // A blank value, JSON that parses to null, or an empty saved list all lead to the default
        // list.
        if (list == null || list.isEmpty()) {
            list = (List<MainTabSettingVo>) Arrays.stream(MainTabSettingEnums.values())
                    .map(new EntityMapperFunction(11))
                    .collect(Collectors.toList());
        }
        // The list is refilled in place rather than replaced, because the adapter is bound to this
        // items object.
        items.clear();
        items.addAll(list);
    }
}
