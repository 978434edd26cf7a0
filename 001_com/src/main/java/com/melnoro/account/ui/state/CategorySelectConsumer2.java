/*
 * As a Consumer it runs once per category-type item it is given, marking the item selected and
 * posting it through itemClickEvent when its tab name equals the view model's current
 * categoriesData value.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.CategoryTypeVo;

import java.util.function.Consumer;

public final class CategorySelectConsumer2 implements Consumer {
    public final int mode;
    public final CategorySelectViewModel viewModel;

    public CategorySelectConsumer2(CategorySelectViewModel viewModel,int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        CategoryTypeVo categoryTypeVo = (CategoryTypeVo) t;
        // Mode 0 and every other mode run the same comparison, so the mode value does not change
        // the outcome.
        switch (mode) {
            case 0:
                // equals is called on the tab name, so a null name throws while a null
                // categoriesData value only fails the match; several matching items are each
                // selected and posted, and the last one stays as itemClickEvent's value.
                if (categoryTypeVo.categoryTypeTab.getName().equals(viewModel.categoriesData.getValue())) {
                    categoryTypeVo.setSelect(true);
                    viewModel.itemClickEvent.setValue(categoryTypeVo);
                }
                return;
            default:
                if (categoryTypeVo.categoryTypeTab.getName().equals(viewModel.categoriesData.getValue())) {
                    categoryTypeVo.setSelect(true);
                    viewModel.itemClickEvent.setValue(categoryTypeVo);
                }
                return;
        }
    }
}
