/*
 * Backs the report tab's list: five header sections (income/consume overview, income/consume
 * chart, monthly chart, tags chart, category chart) and one footer, each bound to this view model
 * itself, followed by category rows, collect-total table rows and daily report rows. It exposes
 * two UnPeekLiveData fields, reportClickLiveData and chartClickLiveData, both set in the
 * constructor.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.theme.Theme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.core.AppUtils;
import app.data.query.ColorResolver;

public class BillInfoReportTabViewModel extends
		BaseBindingViewModel<MultiItemEntity> {

	public final UnPeekLiveData reportClickLiveData;
	public final UnPeekLiveData chartClickLiveData;

	/**
	 * Takes a SavedStateHandle, so it has to be created through a factory that supplies one, such
	 * as AndroidX's SavedStateViewModelFactory; the handle itself is not read here.
	 */
	public BillInfoReportTabViewModel(SavedStateHandle handle) {
		new ObservableField<>(new IncomeConsumeOverview());
		new MutableLiveData<>();
		new ObservableField<>();
		new ObservableBoolean(true);
		new ObservableBoolean(true);
		new ObservableField<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		new ObservableField<>();
		new ObservableField<>();
		new ObservableField<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		new ObservableBoolean(false);
		new ObservableBoolean(false);
		new ObservableArrayList<>();
		new UnPeekLiveData<>();
		new UnPeekLiveData<>();
		reportClickLiveData = new UnPeekLiveData<>();
		chartClickLiveData = new UnPeekLiveData<>();
		new ObservableField<>(ColorResolver.getColor(
				AppUtils.getApplication(),
				R.color.itemColorBackground
		));
		new ObservableArrayList<>();
		new UnPeekLiveData<>();
		new BillTagReportBinding();
		new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV()
				.getString("THEME",
						Theme.DEFAULT.name)));
	}

	@Override
	public final ArrayList<ItemBinding> getFootBinding() {
		// The footer, like every header, passes 17 and this view model, so the layout receives
		// this object.
		return new ArrayList<ItemBinding>() {{
			add(new ItemBinding(17, R.layout.layout_foot_report_info,
					BillInfoReportTabViewModel.this));
		}};
	}

	@Override
	public final ArrayList<ItemBinding> getHeadBinding() {
		// Headers are added in this order: overview, income/consume chart, monthly chart, tags
		// chart, category chart; a new list is built on each call.
		return new ArrayList<ItemBinding>() {{
			add(new ItemBinding(17, R.layout.layout_income_consume_overview,
					BillInfoReportTabViewModel.this));
			add(new ItemBinding(17, R.layout.layout_income_consume_report_chart,
					BillInfoReportTabViewModel.this));
			add(new ItemBinding(17, R.layout.layout_month_income_consume_report_chart,
					BillInfoReportTabViewModel.this));
			add(new ItemBinding(17, R.layout.layout_tags_report_chart,
					BillInfoReportTabViewModel.this));
			add(new ItemBinding(17, R.layout.layout_category_report_chart,
					BillInfoReportTabViewModel.this));
		}};
	}

	@Override
	public final Map<Integer, ItemBinding> getItemBinding() {
		// Types 2 and 4 share the BillInfoReportConsumer class with different numbers; type 3 has
		// a layout only and no handler.
		return new HashMap<Integer, ItemBinding>() {{
			put(2,
					new ItemBinding(R.layout.item_bill_category_report,
							new BillInfoReportConsumer(BillInfoReportTabViewModel.this, 0)));
			put(3,
					new ItemBinding(R.layout.item_bill_collect_total_table));
			put(4,
					new ItemBinding(R.layout.item_daily_report,
							new BillInfoReportConsumer(BillInfoReportTabViewModel.this, 1)));
		}};
	}
}
