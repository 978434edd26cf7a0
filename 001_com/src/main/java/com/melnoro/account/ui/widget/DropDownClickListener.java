/*
 * Click listener for a DropDownMenu whose constructor fixes the action: the one-argument form
 * closes the menu, and the three-argument form passes the clicked view to onTabClick.
 */
package com.melnoro.account.ui.widget;

import android.view.View;
import android.widget.TextView;

public final class DropDownClickListener implements View.OnClickListener {
    public final int index;
    public final DropDownMenu menu;

    public DropDownClickListener(DropDownMenu dropDownMenu) {
        this.index = 0;
        this.menu = dropDownMenu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.menu.closeMenu();
                return;
            default:
                DropDownMenu dropDownMenu = this.menu;
                // onTabClick receives only the clicked view, which tells it which tab was hit.
                dropDownMenu.onTabClick(view);
                return;
        }
    }

    public DropDownClickListener(DropDownMenu dropDownMenu, TextView tabView, int tabIndex) {
        this.index = 1;
        this.menu = dropDownMenu;
    }
}
