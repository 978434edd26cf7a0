/*
 * Handles taps in a monetary-unit bottom-sheet list so that selectedUnitLiveData holds a single
 * selected unit, then closes the sheet. onItemClick casts the item and delegates to select. select
 * clears the old unit's flag, marks the new unit, writes both back into items, and then emits
 * dismissEvent.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import handlers.ItemClickHandler;

import com.melnoro.account.data.entity.MonetaryUnit;

public final class MonetaryUnitSelectListener implements ItemClickHandler {
    public final MonetaryUnitSelectListBottomSheetDialogViewModel viewModel;

    public MonetaryUnitSelectListener(MonetaryUnitSelectListBottomSheetDialogViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void onItemClick(Object data) {
        select((MonetaryUnit) data);
    }

    public final void select(MonetaryUnit monetaryUnit) {
        // Disabled units are ignored completely: the selection does not change and the sheet is
        // not dismissed.
        if (!monetaryUnit.isDisable()) {
            MutableLiveData<MonetaryUnit> events = viewModel.selectedUnitLiveData;
            if (events.getValue() != null) {
                events.getValue().setSelect(false);
                // Any exception while writing the old unit back is printed and swallowed, so the
                // new selection still goes ahead.
                try {
                    int index = viewModel.items.indexOf(events.getValue());
                    if (index != -1) {
                        viewModel.items.set(index, events.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            int newSelectedIndex = viewModel.items.indexOf(monetaryUnit);
            // selectedUnitLiveData changes only when the tapped unit is in items. Otherwise it
            // keeps the old unit, now unflagged, and dismissEvent still fires.
            if (newSelectedIndex != -1) {
                monetaryUnit.setSelect(true);
                viewModel.items.set(newSelectedIndex, monetaryUnit);
                events.setValue(monetaryUnit);
            }

            viewModel.dismissEvent.setValue(monetaryUnit);
        }
    }
}
