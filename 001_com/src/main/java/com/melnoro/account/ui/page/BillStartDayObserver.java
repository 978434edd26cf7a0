/*
 * When the bill start day value changes and the settings fragment is visible, asks the user to
 * confirm in a dialog. Confirming hands the new day to a click listener built around the fragment,
 * and cancelling uses a separate listener.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.core.AppUtils;

public final class BillStartDayObserver implements Observer {
    public final OperateSettingFragment fragment;

    public BillStartDayObserver(OperateSettingFragment operateSettingFragment) {
        this.fragment = operateSettingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DayEnums dayEnums = (DayEnums) obj;
        OperateSettingFragment operateSettingFragment = this.fragment;
        // Changes that arrive while the fragment is hidden show no dialog and are not confirmed
        // here.
        if (!operateSettingFragment.isHidden()) {
            new CustomAlertDialogBuilder(operateSettingFragment.getContext()).setTitle(operateSettingFragment.getString(R.string.tip)).setMessage(AppUtils.getApp().getString(R.string.ui_changing_the_bill_start_date_cle_a25dcd5)).setPositiveButton(operateSettingFragment.getString(R.string.sure), new BillDialogClickListener(new OperateSettingObserver(operateSettingFragment, 4), dayEnums, 6)).setNegativeButton(operateSettingFragment.getString(R.string.cancel), new DialogButtonClickListener(3)).show();
        }
    }
}
