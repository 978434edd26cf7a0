/*
 * While a list of CategoryMultiData is mapped, marks the item whose category matches the filter
 * view model's current category. Each item is cleared first. If its category equals the chosen
 * one, it is marked selected and also sent to clickEvent, so observers learn which row holds the
 * selection.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.ui.multidata.CategoryMultiData;

import java.util.function.Function;

public final class CategorySelectFunction implements Function {
    public final int mode;
    public final AccountCategoryFilterViewModel viewModel;

    public CategorySelectFunction(AccountCategoryFilterViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        switch (mode) {
            case 0:
                CategoryMultiData data = (CategoryMultiData) input;
                data.setSelected(false);
                AccountCategoryFilterViewModel model = this.viewModel;
                // category must hold a value, because equals is called on it. Items with no match
                // stay cleared, and the object passed in is changed and returned rather than
                // copied.
                if (((CategoryEnums) model.category.get()).equals(data.category)) {
                    data.setSelected(true);
                    model.clickEvent.setValue(data);
                }
                return data;
            default:
                CategoryMultiData item = (CategoryMultiData) input;
                item.setSelected(false);
                AccountCategoryFilterViewModel filterModel = this.viewModel;
                // Any mode other than 0 runs the same steps as mode 0.
                if (((CategoryEnums) filterModel.category.get()).equals(item.category)) {
                    item.setSelected(true);
                    filterModel.clickEvent.setValue(item);
                }
                return item;
        }
    }
}
