/*
 * Handles a tag click in a category's child list. Tags with mode 1 are not toggled but posted as a
 * TagHolder event on LiveEventBus. Other tags flip their select flag and are added to or filtered
 * out of selectTag.
 */
package com.melnoro.account.ui.state;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.event.TagHolder;

import java.util.stream.Collectors;

import app.callback.ActionCallback;

public final class TagsCategoryChildHandler implements ActionCallback {
    public final TagsCategoryChildViewModel viewModel;

    public TagsCategoryChildHandler(TagsCategoryChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAction(Object item, Object position) {
        Tag tag = (Tag) item;
        Integer index = (Integer) position;
        onTagClick(tag);
    }

    public final void onTagClick(Tag tag) {
        if (tag.getMode() == 1) {
            Observable observable = LiveEventBus.get(TagHolder.class.getSimpleName(), TagHolder.class);
            TagHolder event = new TagHolder();
            event.tag = tag;
            observable.post(event);
            return;
        }
        // The flag flips even when the tag is not in items, but selectTag changes only when it is
        // found.
        tag.setSelect(!tag.isSelect());
        int index = viewModel.items.indexOf(tag);
        if (index != -1) {
            viewModel.items.set(index, tag);
            if (viewModel.selectTag.getValue() != null) {
                if (tag.isSelect()) {
                    // Selecting adds to the current list in place without setValue, while
                    // deselecting replaces it with a filtered copy; a null selectTag value skips
                    // both.
                    viewModel.selectTag.getValue().add(tag);
                } else {
                    viewModel.selectTag.setValue(viewModel.selectTag.getValue().stream()
                            .filter(new EntityMatchPredicate(tag, 8))
                            .collect(Collectors.toList()));
                }
            }
        }
    }
}
