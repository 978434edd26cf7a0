/*
 * Pages through a remote icon search. reload and onLoadMore both go through search, which builds a
 * JSON POST holding the keyword, the selected tab and a 1-based page number. It sends the request
 * asynchronously on one shared OkHttpClient and hands the reply to a SvgIconSearchCallback that
 * holds this view model. loadData takes a Flowable of icon lists, delivers each list on the main
 * thread to the base class's onDataLoaded, and sets loadMoreFail on any error.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.LoadMoreBindingViewModel;
import com.melnoro.account.domain.request.dto.SvgIconDTO;
import com.melnoro.account.data.entity.dto.SvgIconEntity;
import com.melnoro.account.enums.SvgIconTab;
import com.melnoro.account.net.api.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import binding.ItemBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Searches the icon library by keyword and style tab, a page at a time; a tapped icon is posted on
 * searchEvent.
 */
public class SvgIconSearchViewModel extends LoadMoreBindingViewModel<SvgIconEntity> {
    /**
     * This size is sent as pageSize on every request, first page or later.
     */
    public static final int PAGE_SIZE = 54;
    public final ObservableField<String> keyword = new ObservableField<>("");
    /** The keyword, under the name the page uses. */
    public final ObservableField<String> query = keyword;
    /** The label of the selected style tab (SvgIconTab.name). */
    public final MutableLiveData<String> tabName = new MutableLiveData<>();
    /**
     * Alias of tabName, not a copy: both names hold the same LiveData.
     */
    public final MutableLiveData<String> iconTab = tabName;
    public final MutableLiveData<SvgIconEntity> searchEvent = new MutableLiveData<>();
    public int spanCount;
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_svg_icon, new SingleArgDispatcher(this, 5)));
        return map;
    }

    /** Searches again from the first page. */
    public final void reload() {
        // The page counter is reset and the refresh flag raised before asking for page 1 (loaded 0
        // plus 1).
        page = 0;
        isRefreshing.set(true);
        search(0);
    }

    @Override
    public final void onLoadMore(int loaded) {
        // loaded is passed straight through and search adds one, so loaded 2 asks the server for
        // page 3.
        search(loaded);
    }

    /** Asks the icon search of the app's server for the page after the given count of pages loaded. */
    private void search(int loaded) {
        SvgIconDTO dto = new SvgIconDTO();
        // A null keyword is sent as an empty string, so the q field is never missing from the
        // JSON.
        dto.setQ(keyword.get() == null ? "" : keyword.get());
        // The tab label is mapped back to its SvgIconTab, and the enum constant's name is sent,
        // not the label itself.
        dto.setIconType(SvgIconTab.getSvgIconTab(tabName.getValue()).name());
        dto.setPage(loaded + 1);
        dto.setPageSize(PAGE_SIZE);
        // The current time in milliseconds goes into every request body, so two requests that are
        // otherwise equal still differ.
        dto.setT(System.currentTimeMillis());
        // The base URL comes from the system property named by ApiClient.BASE_URL_PROPERTY, with a
        // fixed default when that property is unset; the search path is appended to it.
        Request request = new Request.Builder()
                .url(System.getProperty(ApiClient.BASE_URL_PROPERTY, "https://api.ledger.example") + "/api/v1/icon/search")
                .post(RequestBody.create(GsonUtils.toJson(dto), MediaType.parse("application/json; charset=utf-8")))
                .build();
        // enqueue returns at once and runs the call on OkHttp's own threads. The callback holds
        // this view model so it can report back.
        client.newCall(request).enqueue(new SvgIconSearchCallback(this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void loadData(Flowable source) {
        // The raw Flowable is cast to lists of icons, and its emissions are moved to the main
        // thread before onDataLoaded touches the bound list.
        disposable = ((Flowable<List<SvgIconEntity>>) source)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, e -> loadMoreFail.set(true));
    }
}
