/*
 * Serves as one LiveData observer for the bill category statistics page, with the int given to the
 * constructor choosing which payload onChanged expects and how it reacts. A date selection and a
 * user-details change both build a period and then call loadBills followed by loadStatistics on
 * the fragment. A bill payload opens the bill details dialog, and a theme payload recolors the
 * page and stores the theme. Types 1 and 3 rebuild the period from the creation time kept in the
 * view model's overview value, so that value must be non-null before they fire.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.HashMap;

import org.joda.time.DateTime;

import app.accountbook.util.BillUtils;

public final class BillCategoryStatisticsObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed at construction, so each observed stream needs
     * its own instance.
     */
    public final int type;
    public final BillCategoryStatisticsFragment fragment;

    public BillCategoryStatisticsObserver(
            BillCategoryStatisticsFragment billCategoryStatisticsFragment, int n) {
        this.type = n;
        this.fragment = billCategoryStatisticsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Type 0 matches nothing inside the switch and drops through to the theme code after it;
        // any type other than 0 to 3 takes default and is read as a date selection.
        switch (this.type) {
            default: {
                DateSelectEvent event = (DateSelectEvent)object;
                // The event stream can carry selections for other pages, so only events whose
                // target is this page are handled.
                if (!event.getTarget().equals("BillCategoryStatisticsFragment")) return;
                Log.e("BillInfoReportTabFragment", "\u9009\u62e9\u65f6\u95f4=" + event.toString());
                // The chosen date is written into the overview first, so later type 1 and type 3
                // refreshes rebuild the same period from it.
                this.fragment.viewModel.overviewLiveData.getValue().setCreateAt(event.currentDate.getMillis());
                this.fragment.viewModel.dateTime.setValue(event.currentDate);
                // Without user details nothing is fetched, but the date has already been stored
                // above, so a later user-details change (type 1) loads that period.
                if (this.fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) return;
                this.fragment.loadBills(this.fragment.sharedViewModel.getUserDetailsLiveData().getValue(), event);
                this.fragment.loadStatistics(this.fragment.sharedViewModel.getUserDetailsLiveData().getValue(), event);
                return;
            }
            case 3: {
                if (this.fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) return;
                // Builds the period from the stored creation time rather than from a new event, so
                // it reloads whichever period was last selected.
                DateSelectEvent event = BillUtils.createBillPeriodForDate(new DateTime(this.fragment.viewModel.overviewLiveData.getValue().getCreateAt()));
                this.fragment.loadBills(this.fragment.sharedViewModel.getUserDetailsLiveData().getValue(), event);
                this.fragment.loadStatistics(this.fragment.sharedViewModel.getUserDetailsLiveData().getValue(), event);
                return;
            }
            case 2: {
                BillInfo billInfo = (BillInfo)object;
                // A click while the page is hidden does not navigate.
                if (this.fragment.isHidden()) return;
                HashMap map = new HashMap<>();
                // A null bill throws IllegalArgumentException here, before any arguments are built
                // or navigation starts.
                if (billInfo == null) {
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                map.put("billInfo", billInfo);
                Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
                this.fragment.navigate(R.id.action_billCategoryStatisticsFragment_to_billInfoDetailsDialogFragment, this.fragment.getPageName(), bundle);
                return;
            }
            case 1: {
                // Takes the user details from the payload itself rather than reading them from the
                // shared view model.
                UserDetailsVo userDetailsVo = (UserDetailsVo)object;
                DateSelectEvent event = BillUtils.createBillPeriodForDate(new DateTime(this.fragment.viewModel.overviewLiveData.getValue().getCreateAt()));
                this.fragment.loadBills(userDetailsVo, event);
                this.fragment.loadStatistics(userDetailsVo, event);
                return;
            }
            case 0: 
        }
        // Resolves the primary and reverse colors from the theme, each passed along with its color
        // resource, and applies them before the theme is stored in the view model.
        Theme theme = (Theme)object;
        int primaryColor = (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
        int primaryReverseColor = (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        this.fragment.applyThemeColors(primaryColor, primaryReverseColor);
        this.fragment.viewModel.theme.set(theme);
    }
}
