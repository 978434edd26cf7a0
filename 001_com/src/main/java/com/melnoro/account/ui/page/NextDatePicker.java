/*
 * Opens the date-time picker for a recurring bill's next date, starting from the date stored in
 * the page's parameters. With no context or no parameters it does nothing. A next date of 0 is
 * first replaced with the current time, so the picker starts at now and the parameter keeps that
 * value even if nothing is picked. The picker reports back under the page name plus
 * "-onNextDateSelect".
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;

import java.util.HashMap;

import org.joda.time.DateTime;

public final class NextDatePicker {
    public final RecycleBillInfoAddFragment fragment;

    public NextDatePicker(RecycleBillInfoAddFragment fragment) {
        this.fragment = fragment;
    }

    public final void selectNextDate() {
        RecycleBillInfoAddFragment fragment = this.fragment;
        if (fragment.getContext() == null || fragment.recycleBillInfoAddViewModel.paramLiveData.getValue() == null) {
            return;
        }
        if (fragment.recycleBillInfoAddViewModel.paramLiveData.getValue().getNextDate() == 0) {
            fragment.recycleBillInfoAddViewModel.paramLiveData.getValue().setNextDate(System.currentTimeMillis());
        }
        String target = fragment.getPageName() + "-onNextDateSelect";
        DateTime currentDate = new DateTime(fragment.recycleBillInfoAddViewModel.paramLiveData.getValue().getNextDate());
        HashMap hashMap = new HashMap();
        hashMap.put("target", target);
        hashMap.put("currentDate", currentDate);
        Bundle bundle = new DateTimePickerFragmentArgs(hashMap).toBundle();
        fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_dateTimePickerFragment, fragment.getPageName(), bundle);
    }
}
