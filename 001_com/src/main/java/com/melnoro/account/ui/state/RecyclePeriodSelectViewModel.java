/*
 * Backs the period picker for recurring bills. PeriodItem rows use one layout whose clicks go to
 * an ItemClickHandler holding this view model. The chosen period, start date and date are kept as
 * live data.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.PeriodEnums;

import app.account.adapter.PeriodItem;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class RecyclePeriodSelectViewModel extends BaseBindingViewModel<PeriodItem> {

    public final UnPeekLiveData<PeriodItem> clickEvent = new UnPeekLiveData<>();
    /** The click under the row handler's name, and the period row now marked. */
    public final UnPeekLiveData<PeriodItem> periodClickEvent = clickEvent;
    public final UnPeekLiveData selectedPeriodItem = new UnPeekLiveData<>();
    public final UnPeekLiveData<PeriodItem> confirmEvent = new UnPeekLiveData<>();
    /**
     * Defaults to the everyDay period's name until a choice is set.
     */
    public final MutableLiveData<String> periodLiveData = new MutableLiveData<>(PeriodEnums.everyDay.getName());
    /** Name of the period the caller has chosen, from the page argument recyclePeriod. */
    public final MutableLiveData<String> selectedPeriod = new MutableLiveData<>();
    public final MutableLiveData<DateTime> startDateLiveData = new MutableLiveData<>();
    /**
     * Defaults to the moment the view model is built.
     */
    public final MutableLiveData<DateTime> dateLiveData = new MutableLiveData<>(DateTime.now());

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();

        map.put(0, new ItemBinding(R.layout.item_recycle_period, new ItemClickHandler(this, 25)));

        return map;
    }

}
