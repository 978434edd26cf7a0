/*
 * Feeds tag category and tag list LiveData into TagsEditFragment's view model. Type 0 unwraps a
 * TagCategoryVo, type 1 takes a TagCategory directly, and any other type rebuilds dataList from an
 * incoming list according to the fragment's current billType.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class TagsEditObserver implements Observer {
    public final int type;
    public final TagsEditFragment fragment;

    public TagsEditObserver(TagsEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.fragment.tagsEditViewModel.tagCategory.setValue(((TagCategoryVo) obj).getTagCategory());
                return;
            case 1:
                this.fragment.tagsEditViewModel.tagCategory.setValue((TagCategory) obj);
                return;
            default:
                Collection list = (List) obj;
                TagsEditFragment tagsEditFragment = this.fragment;
                // Replace the entries of the current type (expense or income), keeping the rest
                if ("支出".equals(tagsEditFragment.billType)) {
                    // The kept entries are collected into a new list before clear, because
                    // clearing empties the source list; the incoming items, mapped by
                    // EntityMapperFunction, go in first and the kept ones after. For example,
                    // dataList a, b, c, where FilterPredicate2 selector 9 keeps only c, plus
                    // incoming x, y becomes mapped x, mapped y, c.
                    List list2 = (List) tagsEditFragment.tagsEditViewModel.dataList.stream().filter(new FilterPredicate2(9)).collect(Collectors.toList());
                    tagsEditFragment.tagsEditViewModel.dataList.clear();
                    tagsEditFragment.tagsEditViewModel.dataList.addAll((Collection) list.stream().map(new EntityMapperFunction(16)).collect(Collectors.toList()));
                    tagsEditFragment.tagsEditViewModel.dataList.addAll(list2);
                    return;
                } else if ("收入".equals(tagsEditFragment.billType)) {
                    List list3 = (List) tagsEditFragment.tagsEditViewModel.dataList.stream().filter(new FilterPredicate2(10)).collect(Collectors.toList());
                    tagsEditFragment.tagsEditViewModel.dataList.clear();
                    tagsEditFragment.tagsEditViewModel.dataList.addAll((Collection) list.stream().map(new EntityMapperFunction(17)).collect(Collectors.toList()));
                    tagsEditFragment.tagsEditViewModel.dataList.addAll(list3);
                    return;
                } else {
                    return;
                }
        }
    }
}
