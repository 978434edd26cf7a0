/*
 * Click listener whose body reads CustomTimePickerDialog's static pickerType field on every click.
 */
package com.melnoro.account.ui.widget;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int pickerType = CustomTimePickerDialog.pickerType;
        throw null;
    }
}
