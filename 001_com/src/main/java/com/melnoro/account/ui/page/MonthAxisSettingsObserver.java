/*
 * Shows a dialog for editing the month chart's axis maximum when a true value is observed and the
 * MainFragment is visible. The number field starts with axisMaxValue, or "1000" when that is
 * unset, and its text is selected so typing replaces it. OK hands the observer and field to
 * BillDialogClickListener (code 5); cancel just closes.
 */
package com.melnoro.account.ui.page;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;

public final class MonthAxisSettingsObserver implements Observer {
    public final MainFragment fragment;

    public MonthAxisSettingsObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // False and null are ignored, so only a true emission opens the dialog.
        if (Boolean.TRUE.equals(bool)) {
            MainFragment mainFragment = this.fragment;
            // A hidden fragment gets no dialog, so a request made then is dropped.
            if (!mainFragment.isHidden()) {
                Integer num = mainFragment.viewModel.axisMaxValue.get();
                EditText editText = new EditText(mainFragment.requireContext());
                // Digits only.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setText(num != null ? String.valueOf(num) : "1000");
                editText.selectAll();
                // Converts 24 dp to pixels for the padding; a density of 2.0 gives 48 px on every
                // side.
                int i = (int) (mainFragment.getResources().getDisplayMetrics().density * 24.0f);
                editText.setPadding(i, i, i, i);
                new AlertDialog.Builder(mainFragment.requireContext()).setTitle(R.string.month_bill_collect_axis_settings_title).setMessage(R.string.month_bill_collect_axis_settings_message).setView(editText).setPositiveButton(android.R.string.ok, new BillDialogClickListener(this, editText, 5)).setNegativeButton(android.R.string.cancel, null).show();
            }
        }
    }
}
