package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.AssetsAccount;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.LoadMoreBindingViewModel;
import com.melnoro.account.enums.ReportDataSelectEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.AssetsDetailsLoadConsumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import app.core.AnimationStateHolder;
import account.points.BillRoomQueries;

/**
 * Paged detail list with two header rows and two item types: totals (1) and bill entries (0).
 */
public class AssetsAccountDetailsViewModel extends LoadMoreBindingViewModel<MultiItemEntity> {
    /** The account shown. */
    public final ObservableField<AssetsAccount> assetsAccount = new ObservableField<>();
    /** Records that a group row of the list was expanded or collapsed. */
    public final ItemGroup expandState = new ItemGroup();

    public final AnimationStateHolder animationState = new AnimationStateHolder();

    /**
     * Stays null until the page sets it; load-more requests before then are ignored.
     */
    public AssetsDetailsLoadConsumer loadConsumer;
    public final UnPeekLiveData<Integer> loadEvent = new UnPeekLiveData();
    public final MutableLiveData detailEvent = new MutableLiveData();
    public final ObservableField<String> accountTitle = new ObservableField<>();
    public final ObservableField<BigDecimal> balance = new ObservableField(BigDecimal.ZERO);
    public final ObservableField<BigDecimal> totalExpense = new ObservableField(BigDecimal.ZERO);
    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    public final BillRoomQueries transferRoomQueries = new BillRoomQueries();
    public final BillRoomQueries reportRoomQueries = new BillRoomQueries();
    public final MutableLiveData dateRange = new MutableLiveData<>();
    public final UnPeekLiveData<String> toastEvent = new UnPeekLiveData<>();

    /**
     * 转账显示的标签。
     */
    public final ObservableField<String> transferInLabel = new ObservableField<>("转入");
    // The header's fields under the names its layout uses.
    public final ObservableField<String> optionText = transferInLabel;
    public final ObservableField<BigDecimal> primaryAmount = balance;
    public final ObservableField<BigDecimal> secondaryAmount = totalExpense;
    /** The account shown, from the arguments; the page reads it as assetsAccountId. */
    public final MutableLiveData<Long> accountId = new MutableLiveData<>();
    public final MutableLiveData<Long> assetsAccountId = accountId;
    /**
     * Set when the header's account is tapped, and the option picked in the header (1 or 2): taps,
     * handed to the observers present, not again to the page's observers when it is shown again.
     */
    public final UnPeekLiveData<Long> clickedAccountId = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> selectedOption = new UnPeekLiveData<>();
    /** Position picked in the page's tab strip; negative picks are ignored. */
    public final MutableLiveData<Integer> currentIndex = new MutableLiveData<>(0);
    public final ObservableField selectedType = new ObservableField();
    public final ObservableField<Theme> theme = new ObservableField(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData moreEvent = new UnPeekLiveData();
    /**
     * The report section starts on last month.
     */
    public final ObservableField<ReportDataSelectEnums> reportPeriod = new ObservableField(ReportDataSelectEnums.LAST_MONTH);
    /** The account's balance records of the report period, which the report chart draws. */
    public final ObservableField<List> reportWalletDataEntityList = new ObservableField<>();
    /** A tap on the report period; the page then offers the periods to choose from. */
    public final UnPeekLiveData<Integer> reportDataSelectEvent = new UnPeekLiveData<>();

    public AssetsAccountDetailsViewModel() {
        new UnPeekLiveData<>();
    }

    @Override
    public final void onLoadMore(int page) {
        if (null != loadConsumer) {
            loadConsumer.fragment.loadRecordPage(true);
        }
    }

    @Override
    public final ArrayList getHeadBinding() {
        ArrayList<ItemBinding> list = new ArrayList<>();
        // Both headers bind this view model under variable id 17, so their layouts read fields
        // straight from it.
        list.add(new ItemBinding(17, R.layout.layout_header_assets_account_details, this));
        list.add(new ItemBinding(17, R.layout.item_assets_account_record_report_vo, this));
        return list;
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(1,
            new ItemBinding(R.layout.item_assets_total_details, new CallbackDispatcher(this, 7)));
        map.put(0,
            new ItemBinding(R.layout.item_index_detail_list, new ItemActionHandler(this, 0)));
        return map;
    }
}
