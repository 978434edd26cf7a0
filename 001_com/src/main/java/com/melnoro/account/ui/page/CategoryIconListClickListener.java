/*
 * Reacts to picks in the category icon list dialog by updating its view model. onIconClsClick
 * selects an icon class when the clicked display row is one. onColorSelected turns a picked color
 * into hex text and recolors the selected icon item in place. It then sets up the reset label and
 * gives it white text.
 */
package com.melnoro.account.ui.page;

import com.flask.colorpicker.OnColorSelectedListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.IconCls;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import app.core.AppUtils;
import app.data.query.ColorResolver;

public final class CategoryIconListClickListener implements OnColorSelectedListener {
    public final CategoryIconListFragment fragment;

    public CategoryIconListClickListener(CategoryIconListFragment categoryIconListFragment) {
        this.fragment = categoryIconListFragment;
    }

    /**
     * i is a position in displayItems; a row that is not an IconCls is ignored.
     */
    public void onIconClsClick(int i) {
        MultiItemEntity multiItemEntity = this.fragment.viewModel.displayItems.get(i);
        if (multiItemEntity instanceof IconCls) {
            IconCls iconCls = (IconCls) multiItemEntity;
            // select is called once for every entry in iconClsList whose name equals the clicked
            // one, and always with the clicked instance, so duplicate names lead to repeated
            // calls.
            for (int i2 = 0; i2 < this.fragment.viewModel.iconClsList.size(); i2++) {
                IconCls iconCls2 = this.fragment.viewModel.iconClsList.get(i2);
                if (iconCls.getName().equals(iconCls2.getName())) {
                    this.fragment.viewModel.select(iconCls);
                }
            }
        }
    }

    @Override
    public void onColorSelected(int i) {
        CategoryIconListFragment categoryIconListFragment = this.fragment;
        CategoryIconListDialogViewModel categoryIconListDialogViewModel = categoryIconListFragment.viewModel;
        // toHexString drops leading zeros, so the text has eight digits only when the alpha byte
        // is at least 0x10. Opaque red 0xFFFF0000 becomes #ffff0000, but a fully transparent
        // 0x00FF0000 becomes #ff0000.
        categoryIconListDialogViewModel.colorHex = "#" + Integer.toHexString(i);
        CategoryIconListDialogViewModel categoryIconListDialogViewModel2 = categoryIconListFragment.viewModel;
        categoryIconListDialogViewModel2.colorText.set(categoryIconListDialogViewModel2.colorHex);
        CategoryIconListDialogViewModel categoryIconListDialogViewModel3 = categoryIconListFragment.viewModel;
        if (categoryIconListDialogViewModel3.selectedIconItem.get() != null) {
            // The color is written onto the item, and then set puts it back at its own index, so
            // the list records a replacement for that row; an index of -1 means the item is not in
            // iconItems and is skipped.
            categoryIconListDialogViewModel3.selectedIconItem.get().setColor(categoryIconListDialogViewModel3.colorText.get());
            int indexOf = categoryIconListFragment.viewModel.iconItems.indexOf(categoryIconListDialogViewModel3.selectedIconItem.get());
            if (indexOf > -1) {
                categoryIconListFragment.viewModel.iconItems.set(indexOf, categoryIconListDialogViewModel3.selectedIconItem.get());
            }
        }
        CategoryIconListDialogViewModel categoryIconListDialogViewModel4 = categoryIconListFragment.viewModel;
        // After any color pick, the reset control gets white text and the reset label from
        // resources.
        categoryIconListDialogViewModel4.resetTextColor.set(ColorResolver.getColor(AppUtils.getApplication(), R.color.white));
        categoryIconListFragment.viewModel.resetText = AppUtils.getApplication().getString(R.string.str_reset);
    }
}
