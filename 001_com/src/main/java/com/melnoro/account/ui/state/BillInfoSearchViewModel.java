/*
 * Holds the state of the bill search page and pages through its results. The load-more framework
 * calls onLoadMore, which asks the attached fragment to load that page. loadData subscribes to a
 * Flowable off the main thread and passes items, errors and completion to three callbacks on the
 * main thread. The fragment and the filter view models are public fields set from outside. Several
 * fields are second names for one object: totalAmount and searchCount, rvTab and resultItems,
 * searchSummary and summaryField.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BindingLoadMoreView;
import com.melnoro.account.brvahbinding.base.LoadActionDispatcher;
import com.melnoro.account.brvahbinding.base.LoadMoreBindingViewModel;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import binding.ItemBinding;
import app.handlers.MultiTypeCallback;
import app.data.query.AmountTextWatcher;
import mappers.FlowableMappers;
import account.points.BillRoomQueries;
import schedulers.SchedulerProvider;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillInfoSearchViewModel extends LoadMoreBindingViewModel<MultiItemEntity> {

    /**
     * Set by the page. While it is null, onLoadMore drops the request.
     */
    public BillInfoSearchFragment fragment;
    public AccountBookListSelectViewModel accountBookListSelectViewModel;
    public AccountDataSelectViewModel accountDataSelectViewModel;
    /** The same date selection, under the names the search page's handlers use. */
    public AccountDataSelectViewModel dateSelectViewModel;
    public AccountDataSelectViewModel dateRangeState;
    public AccountCategoryFilterViewModel accountCategoryFilterViewModel;
    public TagFilterSelectedViewModel tagFilterSelectedViewModel;
    public BillFlagSelectViewModel billFlagSelectViewModel;
    public final BillRoomQueries loadState;
    /**
     * Starts as null and is not assigned anywhere else in this class.
     */
    public LiveData listLiveData;
    public final MutableLiveData keywordLiveData;
    public final ObservableArrayList resultItems;
    public final MutableLiveData searchResult;
    public final ObservableField summaryField;
    public final MutableLiveData totalAmount;
    public final MutableLiveData<String> keyword;
    public final MutableLiveData dateRange;
    public final MutableLiveData<Boolean> filterVisible;
    public final MutableLiveData selectedTags;
    public final UnPeekLiveData openFilterAction;
    public final UnPeekLiveData closeAction;
    public final MutableLiveData flagLiveData;
    public final ObservableField<IncomeConsumeOverview> overview;
    public final ObservableField<Boolean> selectAll;
    public final ObservableField<Theme> theme;
    public final ObservableField<Long> timestamp;
    public final MutableLiveData<TemplateGetTypeEnums> templateType;
    /** The drop-down tabs (ViewTabVo) and the summary line, as the layout names them. */
    public final ObservableArrayList rvTab;
    public final ObservableField searchSummary;
    /** Posted when a search is asked (totalAmount under the layout's name); the layout closes the drop-down on it. */
    public final MutableLiveData<Boolean> searchCount = new MutableLiveData<>();
    /** Rows (bill days) per page of the search query. */
    public int pageSize = 20;
    /** Monetary unit of the searched account book. */
    public final MutableLiveData<MonetaryUnit> monetaryUnit = new MutableLiveData<>();

    /**
     * Field initializers run before this body, so searchCount already exists when totalAmount is
     * pointed at it.
     */
    public BillInfoSearchViewModel() {
        new ObservableField<>();
        loadState = new BillRoomQueries();
        listLiveData = null;
        keywordLiveData = new MutableLiveData<>();
        resultItems = new ObservableArrayList<>();
        searchResult = new MutableLiveData<>();
        summaryField = new ObservableField<>();
        totalAmount = searchCount;
        new ObservableField<>();
        new ObservableField<>();
        // Starts as an empty string rather than null. The filter panel starts hidden, and the tag
        // list starts empty.
        keyword = new MutableLiveData<>("");
        dateRange = new MutableLiveData<>();
        filterVisible = new MutableLiveData<>(Boolean.FALSE);
        selectedTags = new MutableLiveData<>(new ArrayList());
        openFilterAction = new UnPeekLiveData<>();
        closeAction = new UnPeekLiveData<>();
        flagLiveData = new MutableLiveData<>();
        overview = new ObservableField<>(new IncomeConsumeOverview());
        selectAll = new ObservableField<>(Boolean.FALSE);
        theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
        // Stamped with the construction time in milliseconds.
        timestamp = new ObservableField<>(Long.valueOf(System.currentTimeMillis()));
        // Templates start from LOCAL_DISK.
        templateType = new MutableLiveData<>(TemplateGetTypeEnums.LOCAL_DISK);
        rvTab = resultItems;
        searchSummary = summaryField;
    }

    @Override
    public final BaseLoadMoreView createLoadMoreView() {
        return new BindingLoadMoreView(1);
    }

    /**
     * Forwards the page number from the load-more framework to the fragment, which does the
     * loading.
     */
    @Override
    public final void onLoadMore(int page) {
        BillInfoSearchFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.loadBillPage(page);
        }
    }

    /**
     * Label for the select toggle: the select text while check is false, and the cancel text while
     * it is true.
     */
    public final String selectButtonText(boolean check) {
        if (!check) {
            return com.blankj.utilcode.util.Utils.getApp().getString(R.string.dia_rv_item_select);
        } else {
            return com.blankj.utilcode.util.Utils.getApp().getString(R.string.str_cancel);
        }
    }

    @Override
    public final ArrayList getHeadBinding() {
        ArrayList headBinding = new ArrayList<>();
        headBinding.add(new ItemBinding(17, R.layout.layout_head_bill_summary_info, this));
        return headBinding;
    }

    /**
     * Type 1 rows are day headers with no handler. Type 0 rows are bills, whose handler is built
     * with this view model.
     */
    @Override
    public final Map getItemBinding() {
        HashMap itemBinding = new HashMap<>();
        // 头部项
        itemBinding.put(1, new ItemBinding(R.layout.item_index_detail_header));
        // 账单项
        itemBinding.put(0, new ItemBinding(R.layout.item_index_detail_list,
                new ItemActionHandler(this, 6)));
        return itemBinding;
    }

    /**
     * The empty view is chosen before subscribing: status 3 while refreshing and 2 otherwise.
     * getEmptyViewRes maps both of these to layout_background_view, because only 0 gives
     * layout_not_data.
     */
    @Override
    public final void loadData(io.reactivex.rxjava3.core.Flowable listDataHelper) {
        // 根据刷新状态获取对应的空视图
        if (isRefreshing.get()) {
            emptyResId.set(getEmptyViewRes(3));
        } else {
            emptyResId.set(getEmptyViewRes(2));
        }

        // Work runs on FlowableMappers.BACKGROUND and results are delivered on the main thread.
        // The subscription is stored in the inherited disposable field.
        disposable = listDataHelper.observeOn(SchedulerProvider.mainThread())
                .subscribeOn(FlowableMappers.BACKGROUND)
                .subscribe(new AmountTextWatcher(this, 5), new MultiTypeCallback(this, 4), new LoadActionDispatcher(this, 2));
    }

    /**
     * Any non-zero status gives the background view; status 0 gives the no-data layout.
     */
    @Override
    public final int getEmptyViewRes(int status) {
        if (status != 0) {
            return R.layout.layout_background_view;
        }
        return R.layout.layout_not_data;
    }
}
