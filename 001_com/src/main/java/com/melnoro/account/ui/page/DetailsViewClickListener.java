/*
 * Click listener with two behaviors chosen by mode. Mode 0 shows a popup menu of the bill details
 * dialog's overflow actions. Any other mode toggles a SwitchCompat.
 */
package com.melnoro.account.ui.page;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;

public final class DetailsViewClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public DetailsViewClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                BillInfoDetailsDialogFragment target0 = (BillInfoDetailsDialogFragment) this.target;
                // When there are no overflow actions, the click does nothing.
                if (!target0.overflowActions.isEmpty()) {
                    PopupMenu popupMenu = new PopupMenu(target0.requireContext(), view);
                    for (int i = 0; i < target0.overflowActions.size(); i++) {
                        PendingRunnable action = target0.overflowActions.get(i);
                        // Each action's requestCode becomes the menu item id, and its list
                        // position becomes the item's order. resultCode is read as a string
                        // resource id for the item's title.
                        popupMenu.getMenu().add(0, action.requestCode, i, target0.getString(action.resultCode));
                    }
                    popupMenu.setOnMenuItemClickListener(new MultiActionListener(target0, 1));
                    popupMenu.show();
                }
                break;

            default:
                SwitchCompat target1 = (SwitchCompat) this.target;
                int[] actionViewIds = BillInfoDetailsDialogFragment.actionViewIds;
                // The switch is set to the opposite of its current state, so each click toggles it
                // exactly once.
                target1.setChecked(!target1.isChecked());
                break;
        }

    }
}
