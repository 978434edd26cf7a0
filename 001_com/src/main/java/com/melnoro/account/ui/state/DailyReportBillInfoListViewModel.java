/*
 * Holds the observable filter state for a daily bill report list (date type, monetary unit, date,
 * bill ids and selected tab) and gives the base class a one-entry item binding map. That entry's
 * click handler forwards the clicked row to billClickEvent, where observers receive the bill.
 * Nothing in this class reads the filter fields itself.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;

import app.account.adapter.BillInfoItem;
import app.account.core.data.repository.ReportRepository;
import binding.ItemBinding;
import handlers.ItemClickHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backs the daily report bill list; rows are BillInfoItem and a row click is re-published as a
 * BillInfo through billClickEvent.
 */
public class DailyReportBillInfoListViewModel extends BaseBindingViewModel<BillInfoItem>  {

    /**
     * Starts as "updateDate"; the next three LiveData fields hold null until something sets them.
     */
    public MutableLiveData<String> dateType = new MutableLiveData<>("updateDate");
    public MutableLiveData<MonetaryUnit> monetaryUnit = new MutableLiveData<>();
    public MutableLiveData<Date> date = new MutableLiveData<>();
    public MutableLiveData<List<Long>> billIds =  new MutableLiveData<>();
    public ObservableInt tabIndex = new ObservableInt(0);
    /** The list adapter and item animation of the base class, as the layout names them. */
    public final CSItemBindingAdapter adapter = bindingAdapter;
    public final BaseAnimation itemAnimation = customAnimation;

    /**
     * Each view model instance builds its own repository.
     */
    public final ReportRepository reportModel = new ReportRepository();
    public final UnPeekLiveData<BillInfo> billClickEvent = new UnPeekLiveData<>();


    @Override
    public Map<Integer, ItemBinding> getItemBinding() {
        // Each call builds a fresh map, so each call also creates a new click listener.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(
            4,
            R.layout.item_category_bill_report,
            1,
            new BillItemClickListener()
        ));
        return map;
    }

    // Publishes the clicked bill through billClickEvent.
    public class BillItemClickListener implements ItemClickHandler {
        @Override
        public void onItemClick(Object object) {
            // The cast throws ClassCastException unless the bound row object is a BillInfo or a
            // subtype of it.
            BillInfo billInfo = (BillInfo) object;
            billClickEvent.setValue(billInfo);
        }
    }
}
