/*
 * Backs one child page of the tag category screen. It holds a bound list of Tag rows, the tags
 * picked so far, a text condition, the saved theme and the state of the add-tag tip. Each row uses
 * item_child_tag_category with a TagsCategoryChildHandler that receives this view model.
 * onClickAddTag forwards the current condition through onAddTagEvent.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.LogUtils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.points.TagPersistenceHelper;

public class TagsCategoryChildViewModel extends BaseBindingViewModel<Tag> implements
    Serializable {
    public final TagPersistenceHelper tagsRequest = new TagPersistenceHelper();
    /**
     * Starts as an empty list, so getValue returns a list rather than null until something sets
     * null.
     */
    public MutableLiveData<List<Tag>> selectTag = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<String> condition = new MutableLiveData<>("");

    /**
     * Read from MMKV once, when the view model is built, with the default theme's name used if no
     * THEME key is saved; a later change to the key is not picked up here.
     */
    public ObservableField<Theme> theme = new ObservableField<>(
        Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));

    public ObservableField<Boolean> isAddTag = new ObservableField<>(false);
    public ObservableField<String> addTagTip = new ObservableField<>("");

    public UnPeekLiveData<String> onAddTagEvent = new UnPeekLiveData<>();

    @Override
    public Map<Integer, ItemBinding> getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_child_tag_category, new TagsCategoryChildHandler(this)));
        return map;
    }

    public void onClickAddTag() {
        LogUtils.d("TagsSelectViewModel", "添加标签");
        // Sends condition's value as it stands, so an untouched condition arrives as the empty
        // string it starts with.
        onAddTagEvent.setValue(condition.getValue());
    }
}
