/*
 * Maps each BillInfoItemFieldsEnums value to a new BillInfoItemFieldsVo for a field picker. The
 * item is marked selected when the view model's selectedField list already holds that value. Mode
 * 0 and every other mode build the item the same way.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.BillInfoItemFieldsVo;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;

import java.util.List;
import java.util.function.Function;

public final class BillInfoItemFieldsMapper implements Function {
    public final int mode;
    public final BillInfoItemFieldsViewModel viewModel;

    public BillInfoItemFieldsMapper(BillInfoItemFieldsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        switch (mode) {
            case 0:
                BillInfoItemFieldsEnums enums = (BillInfoItemFieldsEnums) input;
                BillInfoItemFieldsVo filteredItem = new BillInfoItemFieldsVo();
                filteredItem.setBillInfoItemFieldsEnums(enums);
                filteredItem.setSelected(false);
                BillInfoItemFieldsViewModel fieldsModel = this.viewModel;
                // A null selectedField means nothing has been chosen yet, so every item stays
                // unselected. contains uses equals, so a list holding [A, C] marks only the items
                // for A and C.
                if (fieldsModel.selectedField.get() != null && ((List) fieldsModel.selectedField.get()).contains(enums)) {
                    filteredItem.setSelected(true);
                }
                return filteredItem;
            default:
                // Same steps as mode 0: a new item for each value, unselected unless selectedField
                // contains the value.
                BillInfoItemFieldsEnums billInfoItemFieldsEnums = (BillInfoItemFieldsEnums) input;
                BillInfoItemFieldsVo billInfoItemFieldsVo = new BillInfoItemFieldsVo();
                billInfoItemFieldsVo.setBillInfoItemFieldsEnums(billInfoItemFieldsEnums);
                billInfoItemFieldsVo.setSelected(false);
                BillInfoItemFieldsViewModel billInfoItemFieldsViewModel = this.viewModel;
                if (billInfoItemFieldsViewModel.selectedField.get() != null && ((List) billInfoItemFieldsViewModel.selectedField.get()).contains(billInfoItemFieldsEnums)) {
                    billInfoItemFieldsVo.setSelected(true);
                }
                return billInfoItemFieldsVo;
        }
    }
}
