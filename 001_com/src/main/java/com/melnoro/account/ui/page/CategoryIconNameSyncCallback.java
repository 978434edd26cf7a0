/*
 * Keeps the selected icon's name in step with the dialog's name field. On each property change it
 * copies the field's text into the selected item and then sets that item back into the selected
 * list at its own position.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.Observable;

public final class CategoryIconNameSyncCallback extends Observable.OnPropertyChangedCallback {

    public final CategoryIconListFragment fragment;

    public CategoryIconNameSyncCallback(CategoryIconListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        CategoryIconListFragment fragment = this.fragment;
        // Nothing happens while no icon is selected. An item missing from the list (index -1) is
        // renamed but not written back.
        if (fragment.dialogViewModel.selectedIconItem.get() != null) {
            fragment.dialogViewModel.selectedIconItem
                    .get()
                    .setIconName(fragment.dialogViewModel.nameField.get());
            int indexOf =
                    fragment.selectedListViewModel.items.indexOf(
                            fragment.dialogViewModel.selectedIconItem.get());
            if (indexOf != -1) {
                fragment.selectedListViewModel.items.set(
                        indexOf, fragment.dialogViewModel.selectedIconItem.get());
            }
        }
    }
}
