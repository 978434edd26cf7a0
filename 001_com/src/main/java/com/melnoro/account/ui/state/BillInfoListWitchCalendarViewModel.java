/*
 * Holds the state of the bill list shown with a calendar: type 2 rows use the calendar tab header
 * layout with a CallbackDispatcher, type 1 rows the detail header, type 0 rows the detail layout
 * with an ItemActionHandler, plus one footer. The calendar header binds through fields named as
 * its layout expects (date, startDayOfMonth, schemeDate, theme, amount, clickListener), most of
 * them aliases of fields above, and month clicks arrive as DateTime values in monthClickLiveData.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.haibin.calendarview.CalendarView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import java.util.List;

import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;
import app.core.AppUtils;
import account.points.BillRoomQueries;
import app.data.query.ColorResolver;
import app.data.query.AmountTextWatcher;

public class BillInfoListWitchCalendarViewModel
		extends BaseBindingViewModel<MultiItemEntity> {

	/**
	 * listState is assigned from this field, so this must stay declared first; reordered,
	 * listState would be null.
	 */
	public final BillRoomQueries calendarState = new BillRoomQueries();
	/** The queries of the list, under the name the page uses (the period's budget total). */
	public final BillRoomQueries listState = calendarState;
	/** The period's budget total, re-queried when the period changes. */
	public LiveData budgetTotalLiveData;

	public final UnPeekLiveData refreshLiveData = new UnPeekLiveData<>();
	public final ObservableArrayMap summaryMap = new ObservableArrayMap<>();
	/**
	 * The field date below is this same object, so setting either changes the date the header
	 * binds to.
	 */
	public final ObservableField<DateTime> currentDateField = new ObservableField<>(DateTime.now());
	public LiveData tagViewModel;
	public final UnPeekLiveData<DateTime> monthClickLiveData = new UnPeekLiveData<>();
	public final MutableLiveData<DateTime> dateLiveData = new MutableLiveData<>(DateTime.now());
	public final MutableLiveData<Integer> positionLiveData = new MutableLiveData<>(0);
	public final ObservableField<DateTime> startDateField = new ObservableField<>(DateTime.now());
	/**
	 * Starts empty, so readers see null until the page sets an end date.
	 */
	public final ObservableField<DateTime> endDateField = new ObservableField<>();

	public DateTime currentDate = DateTime.now();

	public final MutableLiveData<DateTime> incomeLiveData = new MutableLiveData<>();
	public final MutableLiveData<DateTime> consumeLiveData = new MutableLiveData<>();
	public final MutableLiveData<Integer> balanceLiveData = new MutableLiveData<>();
	public final ObservableField<BigDecimal> incomeField = new ObservableField<>(BigDecimal.ZERO);
	public final ObservableField<BigDecimal> consumeField = new ObservableField<>(BigDecimal.ZERO);
	/** The day totals of the period (one BillCollect a day) and the same by date key. */
	public final MutableLiveData collectLiveData = new MutableLiveData<>();
	/**
	 * A plain HashMap, not observable: filling it notifies no binding, unlike summaryMap.
	 */
	public final HashMap collectMap = new HashMap<>();
	public final ObservableField<Boolean> loadedFlag = new ObservableField<>(Boolean.FALSE);
	public final ObservableField<Long> lastRefreshTime = new ObservableField<>(0L);
	public final BillRoomQueries tabState = new BillRoomQueries();

	@Override
	public final ArrayList<ItemBinding> getFootBinding() {
		// Builds a new footer list and ObservableFieldHolder on every call.
		return new ArrayList<ItemBinding>() {{
			add(new ItemBinding(
					7,
					R.layout.layout_foot_bill_calender_info,
					new ObservableFieldHolder()
			));
		}};
	}

	public BillInfoListWitchCalendarViewModel() {
		new UnPeekLiveData<>();
	}

	@Override
	public final Map<Integer, ItemBinding> getItemBinding() {
		return new HashMap<Integer, ItemBinding>() {{
			put(1,
					new ItemBinding(R.layout.item_index_detail_header));
			put(0, new ItemBinding(
					R.layout.item_index_detail_list,
					new ItemActionHandler(BillInfoListWitchCalendarViewModel.this, 5)));
			put(2, new ItemBinding(
					R.layout.layout_header_calender_tab_bill_info,
					new CallbackDispatcher(BillInfoListWitchCalendarViewModel.this, 23)));
		}};
	}

	@Override
	public final int getEmptyViewRes(int position) {
		// Position 0 gets the no-data layout; any other position gets the background layout.
		return position != 0 ? R.layout.layout_background_view
				: R.layout.layout_not_data;
	}

	public final MutableLiveData<List> budgetLiveData = new MutableLiveData<>();
	public final ObservableField<Boolean> showAmountField = new ObservableField<>(false);
	/**
	 * Read once from MMKV key START_BILL_DAY at construction, defaulting to 1; startDayOfMonth
	 * aliases it, so the header sees the same value.
	 */
	public final ObservableField<Integer> startBillDayField = new ObservableField<>(MMKV.defaultMMKV()
			.getInt("START_BILL_DAY", 1));
	public final UnPeekLiveData clickLiveData = new UnPeekLiveData<>();
	// The calendar header's fields under the names its layout uses.
	public final ObservableField<DateTime> date = currentDateField;
	/**
	 * These aliases hold real objects only because startBillDayField and summaryMap are
	 * initialised above; field initializers run top to bottom, so moving either below would leave
	 * them null.
	 */
	public final ObservableField<Integer> startDayOfMonth = startBillDayField;
	public final ObservableArrayMap schemeDate = summaryMap;
	/**
	 * Reads the THEME key from MMKV once, falling back to Theme.DEFAULT's name, and maps it with
	 * Theme.getTheme.
	 */
	public final ObservableField<Theme> theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
	/** Amount shown in the header. */
	public final ObservableField<BigDecimal> amount = new ObservableField<>(BigDecimal.ZERO);
	/** Set by the page; handles a day picked in the calendar. */
	public CalendarView.OnCalendarSelectListener clickListener;
	/** Time of the last tap on "today". */
	public final MutableLiveData<Long> todayClickTime = new MutableLiveData<>();
	public LiveData selectedDateLiveData;
	public final ObservableField<Long> timeMillisField = new ObservableField<>(System.currentTimeMillis());
	/**
	 * Resolved once from the application context at construction.
	 */
	public final MutableLiveData<Integer> overBudgetColorLiveData = new MutableLiveData<>(ColorResolver.getColor(
			AppUtils.getApplication(),
			R.color.color_over_budget
	));

	/**
	 * Declared last, so the AmountTextWatcher gets this after all other fields are set.
	 */
	public final AmountTextWatcher headerBinder = new AmountTextWatcher(this, 4);
}
