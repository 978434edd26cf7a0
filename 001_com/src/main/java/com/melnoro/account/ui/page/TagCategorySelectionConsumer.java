/*
 * Step applied to each TagCategoryVo, with type choosing the action. Type 0 filters and marks the
 * category's tags and reloads its list in sorted order. Any other type sets the category's
 * selected flag from the state of its tags.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.TagCategoryVo;

import helper.ListDataHelper;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class TagCategorySelectionConsumer implements Consumer {
    // Selects whether accept() refreshes the tags or the selection state
    public final int type;
    public final TagsSelectObserver2 observer;

    public TagCategorySelectionConsumer(TagsSelectObserver2 tagLiveDataObserver, int i) {
        this.type = i;
        this.observer = tagLiveDataObserver;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        TagCategoryVo tagCategoryVo = (TagCategoryVo) obj;
        switch (i) {
            case 0:
                TagsSelectObserver2 tagLiveDataObserver = this.observer;
                // Tags are first filtered by FilterPredicate kind 8 and marked by
                // SelectionStateConsumer kind 1, and the result replaces the category's tag list.
                // Only after that is a sorted copy sent to the category's own view model.
                tagCategoryVo.setTags((List) tagCategoryVo.getTags().stream().filter(new FilterPredicate(tagLiveDataObserver, 8)).peek(new SelectionStateConsumer(tagLiveDataObserver, 1)).collect(Collectors.toList()));
                tagCategoryVo.vm.reloadData(ListDataHelper.wrap((List) tagCategoryVo.getTags().stream().sorted(new MultiSortComparator(11)).collect(Collectors.toList())));
                return;
            default:
                // A category counts as selected only when it has at least one tag and every tag
                // passes AllTagsSelectedPredicate(12). The isEmpty check makes an empty list give
                // false, even though allMatch on an empty stream returns true.
                if (tagCategoryVo.getTags().isEmpty() || !tagCategoryVo.getTags().stream().allMatch(new AllTagsSelectedPredicate(12))) {
                    tagCategoryVo.setSelected(false);
                    return;
                } else {
                    tagCategoryVo.setSelected(true);
                    return;
                }
        }
    }
}
