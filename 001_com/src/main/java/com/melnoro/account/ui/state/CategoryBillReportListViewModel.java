/*
 * Holds the arguments and list state of a category bill report: the date range and the date field
 * it applies to, bill type, category name, account books, monetary unit and keyword, plus a page
 * index that starts at 0. Rows come from the inherited items list as BillInfoItem values, all
 * under view type 0 with a CallbackDispatcher on this model. refreshEvent carries a BillInfo out
 * to the page.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import com.melnoro.account.data.entity.MonetaryUnit;

import java.util.Date;
import java.util.List;

import account.points.BillRoomQueries;
import app.account.adapter.BillInfoItem;
import binding.ItemBinding;

public class CategoryBillReportListViewModel
    extends BaseBindingViewModel<BillInfoItem> {

    /**
     * Starts as updateDate, while every other argument below starts null until it is set.
     */
    public final MutableLiveData<String> dateType =
        new MutableLiveData<>("updateDate");
    public final MutableLiveData<Date> startDate =
        new MutableLiveData<>();
    public final MutableLiveData<Date> endDate =
        new MutableLiveData<>();
    /** The bill category (expense or income), shown with the count as the title. */
    public final MutableLiveData<String> billType =
        new MutableLiveData<>();
    public final MutableLiveData<String> categoryName =
        new MutableLiveData<>();
    /**
     * A raw List, so the element type of the book ids is not checked here.
     */
    public final MutableLiveData<List> accountBookIds =
        new MutableLiveData<>();
    public final MutableLiveData<MonetaryUnit> currentMonetaryUnit =
        new MutableLiveData<>();
    public final MutableLiveData<String> keyword =
        new MutableLiveData<>();
    public final ObservableInt pageIndex =
        new ObservableInt(0);
    public final BillRoomQueries itemState =
        new BillRoomQueries();
    public final UnPeekLiveData<BillInfo> refreshEvent =
        new UnPeekLiveData<>();

    @Override public final Map<Integer, ItemBinding>
        getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding =
            new HashMap<>();
        // Only view type 0 is mapped, so every row uses item_category_bill_report.
        itemBinding.put(
            0,
            new ItemBinding(
                R.layout.item_category_bill_report,
                new CallbackDispatcher(this, 27)
            )
        );
        return itemBinding;
    }
}
