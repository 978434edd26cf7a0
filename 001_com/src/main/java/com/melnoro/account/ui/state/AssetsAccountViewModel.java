/*
 * Holds the state of the asset account page: the account list with its header and footer rows,
 * totals, display currency, hide-money and sort-mode flags, and one-off events for clicks, adds,
 * edits and deletes. setSummaryInBaseCurrency keeps the summary flag, its saved setting and
 * summaryInBaseCurrencyEvent in step. resolveCurrencyCode picks the code used to show an account's
 * amounts. getBindingAdapter, getItemBinding, getHeadBinding and getFootBinding describe how the
 * shared items list is drawn, and drags go to listener and callback objects built from this view
 * model.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountTotal;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import app.binding.DragAndSwipeCallback;
import binding.ItemBinding;
import app.account.adapter.ObservableFieldHolder;
import account.points.BillRoomQueries;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class AssetsAccountViewModel extends BaseBindingViewModel<MultiItemEntity> {

    public final BillRoomQueries loadState = new BillRoomQueries();
    public final BillRoomQueries dragState = new BillRoomQueries();

    /**
     * UnPeekLiveData carries one-off events, so an observer that subscribes later is not handed an
     * old click again.
     */
    public final UnPeekLiveData accountClickEvent = new UnPeekLiveData();

    public final UnPeekLiveData refreshEvent = new UnPeekLiveData();

    public final MutableLiveData reloadState = new MutableLiveData();
    public final UnPeekLiveData addEvent = new UnPeekLiveData();

    public final ObservableField isEditMode = new ObservableField(false);

    /**
     * 资产总额
     */
    public final ObservableField<AssetsAccountTotal> assetsTotal = new ObservableField<>(
        new AssetsAccountTotal());

    public final ObservableField<CurrencyEnums> currency = new ObservableField<>(
        CurrencyEnums.CNY);

    /**
     * Starts from a_2.getBooleanSetting under the same key that setSummaryInBaseCurrency writes to
     * MMKV, with true as the default passed in.
     */
    public final ObservableField<Boolean> isSummaryInBaseCurrency = new ObservableField<>(
        com.umeng.commonsdk.a_2.getBooleanSetting("ASSETS_ACCOUNT_SUMMARY_IN_BASE_CURRENCY", true));

    public final UnPeekLiveData summaryInBaseCurrencyEvent = new UnPeekLiveData<Boolean>();

    {
        new UnPeekLiveData<>();
    }

    /**
     * Uses the display currency's name only when it is set and is exactly three capital letters,
     * otherwise "CNY". The account's own code and this display code then go to
     * CurrencyEnums.normalizeCurrencyCode, whose result is returned. For example, with currency
     * USD the second argument is "USD"; with currency null it is "CNY".
     */
    public final String resolveCurrencyCode(AssetsAccount assetsAccount) {
        CurrencyEnums displayCurrency = currency.get();
        String displayCurrencyCode = displayCurrency != null && displayCurrency.name()
            .matches("[A-Z]{3}")
            ? displayCurrency.name()
            : CurrencyEnums.CNY.name();
        return CurrencyEnums.normalizeCurrencyCode(assetsAccount.getCurrencyCode(),
            displayCurrencyCode);
    }

    /**
     * Returns early when the value is unchanged, so no storage write or event happens; a null
     * current value counts as changed. The field is set before the event is sent, so observers of
     * summaryInBaseCurrencyEvent that read isSummaryInBaseCurrency already see the new value.
     */
    public final void setSummaryInBaseCurrency(boolean value) {
        Boolean current = isSummaryInBaseCurrency.get();
        if (current != null && current == value) {
            return;
        }

        isSummaryInBaseCurrency.set(value);
        MMKV.defaultMMKV().putBoolean("ASSETS_ACCOUNT_SUMMARY_IN_BASE_CURRENCY", value);
        summaryInBaseCurrencyEvent.setValue(value);
    }

    public final ObservableField<Boolean> isHideAssets = new ObservableField<>(
        false);

    public final ObservableField<BigDecimal> totalAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<BigDecimal> balance = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<Integer> sortIndex = new ObservableField<>(0);

    public final UnPeekLiveData editEvent = new UnPeekLiveData();

    /**
     * Read once, when the view model is created, from a_2.getBooleanSetting for
     * IS_HIDE_ASSETS_MONEY, with false as the default passed in.
     */
    public final ObservableField<Boolean> isHideMoney = new ObservableField<>(
        com.umeng.commonsdk.a_2.getBooleanSetting("IS_HIDE_ASSETS_MONEY", false));

    public final UnPeekLiveData deleteEvent = new UnPeekLiveData();

    /**
     * Looks up the saved THEME name in MMKV, falling back to the default theme's name, and turns
     * it into a Theme once at creation.
     */
    public final ObservableField<Theme> theme = new ObservableField<>(Theme.getTheme(
        MMKV.defaultMMKV()
            .getString("THEME", Theme.DEFAULT.name)));

    /**
     * Not assigned in this class, so it stays null until something else sets it; the same holds
     * for balanceLiveData.
     */
    public LiveData totalLiveData;

    public LiveData balanceLiveData;

    // The same state under the names the page, its header layout and its handlers use.
    public final ObservableField<Boolean> hideMoney = isHideMoney;
    /**
     * Each alias is the very object of the field it names, so a value set through either name
     * reaches observers bound to both.
     */
    public final ObservableField<AssetsAccountTotal> assetsAccountTotal = assetsTotal;
    public final ObservableField<Boolean> secondOptionChecked = isSummaryInBaseCurrency;
    public final ObservableField<BigDecimal> firstAmount = totalAmount;
    public final ObservableField<BigDecimal> secondAmount = balance;
    public final ObservableField sortMode = isEditMode;
    public final BillRoomQueries billRoomQueries = loadState;
    public final BillRoomQueries repository = dragState;
    /** When the money was last shown or hidden. */
    public final MutableLiveData<Long> hideMoneyChangedTime = new MutableLiveData<>();
    /** The tab of the header selected, and the position of the list shown. */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> currentPosition = new MutableLiveData<>(0);
    /** The number of accounts listed. */
    public final ObservableField<Integer> itemCount = new ObservableField<>(0);
    /** Debts: what others owe, what is owed, and how many debts are open. */
    public final ObservableField<BigDecimal> receivableAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<BigDecimal> payableAmount = new ObservableField<>(BigDecimal.ZERO);
    public final ObservableField<Integer> debtCount = new ObservableField<>(0);
    /** Whether amounts in other currencies are converted (rates are loaded). */
    public final ObservableField<Boolean> exchangeRateEnabled = new ObservableField<>(Boolean.FALSE);
    /** loaded: the list was shown once; skipReload: the next data change keeps the list as it is. */
    public final ObservableField<Boolean> loaded = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> skipReload = new ObservableField<>(Boolean.FALSE);

    /**
     * Delegates to resolveCurrencyCode, so both names give the same code.
     */
    public final String currencyCodeOf(AssetsAccount assetsAccount) {
        return resolveCurrencyCode(assetsAccount);
    }

    public final void onSecondOptionChecked(boolean checked) {
        setSummaryInBaseCurrency(checked);
    }

    /** Replaces the list at once, without animating the change. */
    public final void replaceDataImmediately(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public final ObservableField<Long> refreshTime = new ObservableField<>(
        System.currentTimeMillis());

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSBindingAdapter itemBindingAdapter = new CSBindingAdapter<>(items, itemBinding);
        // Swaps the adapter's default listChangedCallback for a BindingListChangedCallback; each
        // call adds another callback to items.
        items.removeOnListChangedCallback(itemBindingAdapter.listChangedCallback);
        items.addOnListChangedCallback(new BindingListChangedCallback(this, itemBindingAdapter, 3));
        return itemBindingAdapter;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        return new AssetsAccountDragListener(this);
    }

    public final DragAndSwipeCallback getCSDragAndSwipeCallBack() {
        return new AssetsAccountDragPredicate(this);
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList<ItemBinding> arrayList = new ArrayList<>();
        // One footer row, bound with AssetsAccountCallback and 0, while group rows in
        // getItemBinding use the same class with 1.
        arrayList.add(new ItemBinding(R.layout.layout_foot_hide_assets_info,
            new AssetsAccountCallback(this, 0)));
        return arrayList;
    }

    @Override
    public final ArrayList getHeadBinding() {
        ArrayList<ItemBinding> arrayList = new ArrayList<>();
        // Binds this view model itself to the header layout, so the header reads the fields
        // declared here.
        arrayList.add(new ItemBinding(17, R.layout.layout_assets_account_header, this));
        return arrayList;
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        // Key 0 gets the item_assets_account layout and key 1 the item_assets_account_group
        // layout, each with its own handler.
        map.put(0, new ItemBinding(R.layout.item_assets_account, new EventDispatcher(this, 3)));
        map.put(1, new ItemBinding(R.layout.item_assets_account_group,
            new AssetsAccountCallback(this, 1)));
        return map;
    }
}
