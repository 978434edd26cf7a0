package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.theme.Theme;

import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;

/**
 * Variant 0 pushes the theme into the view model; any other variant rebuilds the tag list.
 */
public final class TagsSelectObserver2 implements Observer {
    public final int variant;
    public final TagsSelectFragment fragment;

    public TagsSelectObserver2(TagsSelectFragment tagsSelectFragment, int i) {
        this.variant = i;
        this.fragment = tagsSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.fragment.viewModel.theme.set((Theme) obj);
                return;
            default:
                // Each tag category first keeps the tags matching the search (marked selected and
                // themed), then takes its own selected flag; categories left empty are dropped.
                this.fragment.viewModel.reloadData(ListDataHelper.wrap((List) ((List) obj).stream().peek(new TagCategorySelectionConsumer(this, 0)).peek(new TagCategorySelectionConsumer(this, 1)).filter(new FilterPredicate2(11)).collect(Collectors.toList())));
                return;
        }
    }
}
