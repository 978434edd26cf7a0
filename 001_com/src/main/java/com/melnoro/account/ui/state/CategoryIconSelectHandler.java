/*
 * Handles a click on an icon class by finding that object in the view model's secondItems list and
 * storing the index in backgroundField.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;

import com.melnoro.account.data.entity.IconCls;

import handlers.ItemClickHandler;

/**
 * Turns a clicked icon class into the position of its header in the icon list.
 */
public final class CategoryIconSelectHandler implements ItemClickHandler {
    public final CategoryIconListDialogViewModel viewModel;

    public CategoryIconSelectHandler(CategoryIconListDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(Object obj) {
        // The cast throws ClassCastException if the click delivers anything other than an IconCls.
        selectIconPosition((IconCls) obj);
    }

    public final void selectIconPosition(IconCls iconCls) {
        ObservableArrayList icons = viewModel.secondItems;
        // Stays 0 when no element equals the clicked item, so an unmatched click or an empty list
        // selects the first position; with duplicates the first match wins.
        int position = 0;
        for (int i = 0; i < icons.size(); i++) {
            if (iconCls.equals(icons.get(i))) {
                position = i;
                break;
            }
        }
        viewModel.backgroundField.set(position);
    }
}
