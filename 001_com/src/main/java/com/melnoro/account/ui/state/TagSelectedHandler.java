/*
 * Dispatches tag actions by string key: ITEM reports the tag as selected, CLOSE removes it and
 * reports it as deselected, and any other key does nothing.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.Tag;

import app.callback.ActionCallback;

public final class TagSelectedHandler implements ActionCallback {
    public final TagSelectedViewModel viewModel;

    public TagSelectedHandler(TagSelectedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAction(Object action, Object obj) {
        handleAction((String)action,(Tag)obj);
    }

    public final void handleAction(String action,Tag tag) {
        // A null action throws here, because equals is called on it.
        if (action.equals("ITEM")) {
            viewModel.selectEvent.setValue(tag);
        } else if (action.equals("CLOSE")) {
            // 移除当前项, 并更新viewModel 中的 items
            int index = viewModel.items.indexOf(tag);
            // indexOf removes only the first equal tag, and deselectEvent still fires when the tag
            // was not in the list.
            if (index != -1) {
                viewModel.items.remove(index);
            }

            // 更新 deselectEvent
            viewModel.deselectEvent.setValue(tag);
        }
    }
}
