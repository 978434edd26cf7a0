/*
 * Holds the tag picker's state: category rows bound to item_tags_select, the chosen tags,
 * all-selected and multi-select flags, a search condition, the saved theme and the add-tag tip.
 * One header row is built from head_layout_add_tag_tip and receives this view model itself.
 * onAddTagEvent is a one-shot event for adding a tag.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.theme.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import market.AppStoreNavigator;

public class TagsSelectViewModel extends BaseBindingViewModel<TagCategoryVo> {
    public final AppStoreNavigator adapter = new AppStoreNavigator(13);
    /**
     * Starts as an empty ArrayList, so reading it before any pick gives an empty list, not null.
     */
    public final MutableLiveData selectedTags = new MutableLiveData<>(new ArrayList());

    public final MutableLiveData isAllSelected = new MutableLiveData<>(false);
    public final MutableLiveData isMultiSelect = new MutableLiveData<>(false);

    public final MutableLiveData searchCondition = new MutableLiveData<>("");

    /**
     * The theme comes from the MMKV THEME key, read once at construction, with the default theme's
     * name used when the key is missing.
     */
    public final ObservableField theme = new ObservableField<>(Theme.getTheme(
        MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

    public final ObservableField isSelectedFlag = new ObservableField<>(false);
    public final ObservableField addTagTip = new ObservableField<>("");

    public final UnPeekLiveData onAddTagEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_tags_select,
            new SingleArgDispatcher(this, 8)));
        return map;
    }

    @Override
    public final ArrayList<ItemBinding> getHeadBinding() {
        ArrayList itemBindings = new ArrayList<>();
        itemBindings.add(
            new ItemBinding(17, R.layout.head_layout_add_tag_tip, this));
        return itemBindings;
    }
}
