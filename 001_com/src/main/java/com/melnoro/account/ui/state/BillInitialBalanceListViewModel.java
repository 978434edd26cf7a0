/*
 * Holds the state of the initial balance list: an overview, a summary field, a one-shot item click
 * action and the chosen period. dateSelectLiveData and balanceLiveData are one object for that
 * period. The list shows two head layouts bound to this view model, a footer bound to a new
 * ObservableFieldHolder and type 0 rows with a click dispatcher. Status 0 shows the no-data layout
 * and any other status shows the background view.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillInitialBalanceListViewModel extends BaseBindingViewModel<BillInitialBalance> {

    public final MutableLiveData<IncomeConsumeOverview> overview = new MutableLiveData<>(new IncomeConsumeOverview());
    public final ObservableField balanceSummary = new ObservableField<>();
    public final UnPeekLiveData itemClickAction = new UnPeekLiveData<>();
    public final MutableLiveData balanceLiveData = new MutableLiveData<>();
    /** The period picked for the list. */
    public final MutableLiveData dateSelectLiveData = balanceLiveData;

    /**
     * Header, footer and load-more flags all start false.
     */
    public final ObservableField<Boolean> hasHeader = new ObservableField<>(false);
    public final ObservableField<Boolean> hasFooter = new ObservableField<>(false);
    public final ObservableField<Boolean> hasLoadMore = new ObservableField<>(false);

    @Override
    public final String getEmptyText() {
        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.bill_initial_balance_empty);
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList footBinding = new ArrayList<>();
        // Each call to getFootBinding creates a new holder for the footer instead of passing this
        // view model.
        footBinding.add(new ItemBinding(7, R.layout.layout_foot_bill_initial_balance, new ObservableFieldHolder()));
        return footBinding;
    }

    @Override
    public final ArrayList getHeadBinding() {
        ArrayList headBinding = new ArrayList<>();
        headBinding.add(new ItemBinding(17, R.layout.layout_bill_initial_balance_report_chart, this));
        headBinding.add(new ItemBinding(17, R.layout.layout_bill_initial_balance_title, this));
        return headBinding;
    }

    @Override
    public final Map getItemBinding() {
        HashMap itemBinding = new HashMap<>();
        // Each balance row's dispatcher is built from this view model.
        itemBinding.put(0, new ItemBinding(R.layout.item_bill_initial_balance,
                new CallbackDispatcher(this, 25)));
        return itemBinding;
    }

    @Override
    public final int getEmptyViewRes(int status) {
        if (status != 0) {
            return R.layout.layout_background_view;
        }
        return R.layout.layout_not_data;
    }
}
