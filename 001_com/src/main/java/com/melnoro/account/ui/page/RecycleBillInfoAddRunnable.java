/*
 * Opens the shared name edit page for one field of the recurring bill form. The branch picks the
 * field: 0 edits the installment total, 1 the installment number, and any other value the remark.
 * Each path builds an argument map of hint, title, current value, inputType and target, converts
 * it to a Bundle and navigates from the form page.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;

import java.util.HashMap;

public final class RecycleBillInfoAddRunnable implements Runnable {
    public final int branch;
    /**
     * Holds the date picker helper, whose own fragment field is the form page that supplies every
     * string and the navigation.
     */
    public final NextDatePicker fragment;

    public RecycleBillInfoAddRunnable(NextDatePicker nextDatePicker, int n) {
        this.branch = n;
        this.fragment = nextDatePicker;
    }

    @Override
    public final void run() {
        int n = this.branch;
        NextDatePicker nextDatePicker = this.fragment;
        switch (n) {
            default: {
                String string = nextDatePicker.fragment.getString(R.string.ui_enter_a_note_57e709d);
                RecycleBillInfoAddFragment fragment = nextDatePicker.fragment;
                String string2 = fragment.getString(R.string.ui_note_e036148);
                // The form's param LiveData must already hold a value, since getValue() is
                // dereferenced directly here and in the other branches.
                String remark = fragment.recycleBillInfoAddViewModel.param.getValue().getRemark();
                // The target tags which field is being edited, for example page name P gives
                // P-remark; the counts use -installmentNum and -installmentTotalNum.
                String target = fragment.getPageName().concat("-remark");
                HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", string, "title", string2);
                map.put("name", remark);
                // The remark uses inputType 1, while both count fields use 2.
                map.put("inputType", 1);
                map.put("target", target);
                Bundle bundle = new NameEditFragmentArgs(map).toBundle();
                fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_nameEditFragment, fragment.getPageName(), bundle);
                return;
            }
            case 1: {
                String string = nextDatePicker.fragment.getString(R.string.ui_period_count_hint);
                RecycleBillInfoAddFragment fragment = nextDatePicker.fragment;
                String string2 = fragment.getString(R.string.ui_period_count_label);
                // The int count is passed as text, so 12 becomes "12".
                String string3 = String.valueOf(fragment.recycleBillInfoAddViewModel.param.getValue().getInstallmentNum());
                String target = fragment.getPageName().concat("-installmentNum");
                HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", string, "title", string2);
                map.put("name", string3);
                map.put("inputType", 2);
                map.put("target", target);
                Bundle bundle = new NameEditFragmentArgs(map).toBundle();
                fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_nameEditFragment, fragment.getPageName(), bundle);
                return;
            }
            case 0:
        }
        String string = nextDatePicker.fragment.getString(R.string.ui_period_count_hint);
        RecycleBillInfoAddFragment fragment = nextDatePicker.fragment;
        String string2 = fragment.getString(R.string.ui_period_count_label);
        String string3 = String.valueOf(fragment.recycleBillInfoAddViewModel.param.getValue().getInstallmentTotalNum());
        String target = fragment.getPageName().concat("-installmentTotalNum");
        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", string, "title", string2);
        map.put("name", string3);
        map.put("inputType", 2);
        map.put("target", target);
        Bundle bundle = new NameEditFragmentArgs(map).toBundle();
        fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_nameEditFragment, fragment.getPageName(), bundle);
    }
}
