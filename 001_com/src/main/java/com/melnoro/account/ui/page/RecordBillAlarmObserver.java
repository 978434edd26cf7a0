/*
 * Reacts to two kinds of LiveData update for the record bill alarm fragment, chosen by the type
 * given at construction. Type 0 takes a Theme and applies its primary and reverse primary colours
 * to the fragment. Any other type takes a StringPair and copies its second string into the
 * reminder when the pair is addressed to this page.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.StringPair;

public final class RecordBillAlarmObserver implements Observer {
    public final int type;
    public final RecordBillAlarmFragment fragment;

    public RecordBillAlarmObserver(RecordBillAlarmFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                Theme theme = (Theme) t;
                int colorPrimary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int colorPrimaryReverse = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                fragment.applyThemeColors(colorPrimary, colorPrimaryReverse);
                return;
            default:
                StringPair stringPair = (StringPair) t;
                // The update is ignored while the fragment is hidden or when the first string
                // names another page, so one shared event changes only its target page's reminder.
                if (!fragment.isHidden() && stringPair.first.equals(fragment.getPageName())) {
                    fragment.recordBillAlarmViewModel.reminder.set(stringPair.second);
                }
        }

    }
}
