/*
 * LiveData observer for the icon selection screen, with its behaviour fixed by a type at
 * construction. Type 0 copies each emitted theme into the screen's view model. Any other type
 * treats the value as the picked icon, publishes it to the shared view model and closes the
 * screen.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.IconItemEvent;

public final class CategoryIconSelectObserver implements Observer {
    public final int type;
    public final CategoryIconSelectFragment fragment;

    public CategoryIconSelectObserver(CategoryIconSelectFragment categoryIconSelectFragment, int i) {
        this.type = i;
        this.fragment = categoryIconSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                this.fragment.viewModel.themeLiveData.setValue(theme);
                return;
            default:
                IconItem iconItem = (IconItem) obj;
                CategoryIconSelectFragment categoryIconSelectFragment = this.fragment;
                // The event pairs the picked icon with the current iconsData value cast to String,
                // and it is set before navigateUp so it is already published when the screen is
                // left.
                categoryIconSelectFragment.sharedViewModel.iconItemEvent.setValue(new IconItemEvent(iconItem, (String) categoryIconSelectFragment.viewModel.iconsData.getValue()));
                NavHostFragment.findNavController(categoryIconSelectFragment).navigateUp();
                return;
        }
    }
}
