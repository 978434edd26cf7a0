/*
 * Shows the current user's asset accounts as a grouped list, with footer totals converted into the
 * user's base currency, and offers pull-to-refresh. onViewCreated registers observers on
 * page-scoped and application-scoped view models; each observer is an observer class given this
 * fragment and an integer tag. onRefresh rebuilds two Room-backed LiveData queries: a bill count
 * and sum, and the account list. buildGroupedItems turns accountList into a flat list of group
 * headers and account rows, and refreshList submits that list. updateTotals computes the asset,
 * negative and net totals. Currency conversion uses rate tables looked up through CurrencyRates,
 * and a group or the footer shows a loading state while a needed rate is still awaited.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.mmkv.MMKV;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.AssetsAccountTotal;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.AssetsAccountGroupSummaryCalculator$Status;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.AssetsAccountViewModel;
import app.currency.CurrencyRates;
import kotlin.Triple;
import account.points.BillRoomQueries;
import app.data.query.BigDecimalSum;
import app.data.query.BillInfoDaoImpl;
import app.data.query.DisplayBillInfoQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Also acts as the SwipeRefreshLayout listener, so a pull calls onRefresh and both queries are
 * rebuilt.
 */
public class AssetsAccountFragment extends NavPageFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    public static final int NONE = 0;

    /**
     * viewModel 的实例
     */
    public AssetsAccountViewModel assetsAccountViewModel;

    /**
     * Application-scoped and assigned in initViewModels; most methods dereference it without a
     * check, so they must not run before initViewModels.
     */
    public SharedViewModel sharedViewModel;

    /**
     * Copy of the last list passed to updateTotals; it is replaced on each call, never mutated in
     * place.
     */
    public ArrayList assetsAccounts = new ArrayList<>();

    /**
     * Raw list that refreshList groups; its elements are cast to AssetsAccount during grouping.
     */
    public ArrayList accountList = new ArrayList<>();

    /**
     * 汇率正在刷新时置为 true
     */
    public boolean needsCurrencyRefresh;

    @Override
    public final void onReturnKey(int position, String value) {
        // When the shared view model is not yet assigned, the choice is only logged. Otherwise the
        // value is published on selectedTabValue for whoever observes the shared model.
        LogUtils.d("position=" + position);
        SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel != null) {
            sharedViewModel.selectedTabValue.setValue(value);
        }
    }

    /**
     * 当前用户的基准币种，缺省为人民币
     */
    public final String getBaseCurrencyCode() {
        // A missing user-details value or user falls back to the CNY name, and CNY is also the
        // fallback that normalizeCurrencyCode receives, so the result is never taken from a null
        // user.
        UserDetailsVo value = sharedViewModel.getUserDetailsLiveData().getValue();
        return CurrencyEnums.normalizeCurrencyCode(value != null && value.getUser() != null
                ? value.getUser().getBaseCurrencyCode() : CurrencyEnums.CNY.name(), CurrencyEnums.CNY.name());
    }

    @Override
    public final String getPageName() {
        // The simple class name doubles as the source tag passed to navigate in onAddClick.
        return getClass().getSimpleName();
    }

    /**
     * 获取读取的布局文件和 bindingVariable
     *
     * @return 返回 {@link DataBindingConfig} 实例
     */
    @Override
    public final DataBindingConfig createDataBindingConfig() {
        // assetsAccountViewModel must already be set by initViewModels, because it is bound as the
        // vm variable here.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_assets_account), Integer.valueOf(BR.vm), assetsAccountViewModel
        );
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Each extra variable is added only when its slot is still empty, so a value put there
        // earlier is not overwritten.
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        SharedViewModel sharedViewModel = this.sharedViewModel;
        SparseArray sharedBindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (sharedBindingParams.get(BR.sm) == null) {
            sharedBindingParams.put(BR.sm, sharedViewModel);
        }
        // The click proxy holds this fragment so layout click bindings can call back into it.
        AssetsAccountHolder clickProxy = new AssetsAccountHolder(this);
        SparseArray clickBindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (clickBindingParams.get(BR.click) == null) {
            clickBindingParams.put(BR.click, clickProxy);
        }
        return dataBindingConfig;
    }

    /**
     * 用于实例化 ViewModel
     */
    @Override
    public final void initViewModels() {
        // Page state lives and dies with this fragment, while the shared model is the same
        // instance across pages.
        assetsAccountViewModel = getFragmentScopeViewModel(AssetsAccountViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false until a theme value has been published.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onAddClick(View v) {
        // Opened from the drawer, this page is the shown destination and opens the add page by its
        // own action; as a tab, the main tab page opens it.
        NavDestination shown = NavHostFragment.findNavController(this).getCurrentDestination();
        // A null current destination falls through to the shared-event path below.
        if (shown != null && shown.getId() == R.id.assetsAccountFragment) {
            // Passes this page's simple class name along with the action.
            navigate(R.id.action_assetsAccountFragment_to_assetsAccountAddFragment, getPageName());
            return;
        }
        // The string is posted on investLiveData for its observers to act on.
        sharedViewModel.investLiveData.setValue("onAddAssetAccount");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view adds the same helper instance again, which the lifecycle registry
        // ignores because it keeps one entry per observer object.
        getLifecycle().addObserver(DrawerCoordinateHelper.instance);

        setPageTitle(getString(R.string.tab_assets));
        setRightText(getString(R.string.new_assets));
        // Only the Toolbar bar type hides the top bar; every other type leaves it visible.
        switch (getTopBarType()) {
            case Toolbar:
                View mToolbar = this.topBar;
                if (mToolbar != null) {
                    mToolbar.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        // These five use the view lifecycle and detach when the view is destroyed. The ones from
        // the statistics observer onward use the fragment itself, so they can fire while no view
        // exists; this is why the reload methods check getView first. Tag 2 is used for both the
        // loan and delete streams, so the two share a handler.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new AssetsAccountObserver2(this, 8));
        sharedViewModel.billCountLiveData.observe(getViewLifecycleOwner(), new AssetsAccountLiveDataObserver(this, 0));
        sharedViewModel.incomeLiveData.observe(getViewLifecycleOwner(), new AssetsAccountLiveDataObserver(this, 1));
        assetsAccountViewModel.summaryInBaseCurrencyEvent.observe(getViewLifecycleOwner(),
                new AssetsAccountLiveDataObserver(this, 2));
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new AssetsAccountObserver2(this, 9));
        sharedViewModel.statisticsLiveData.observe(this, new AssetsAccountObserver2(this, 10));
        assetsAccountViewModel.accountClickEvent.observe(this, new AssetsAccountObserver2(this, 11));
        sharedViewModel.projectLiveData.observe(this, new AssetsAccountObserver2(this, 12));
        sharedViewModel.budgetLiveData.observe(this, new AssetsAccountObserver2(this, 13));
        assetsAccountViewModel.editEvent.observe(this, new AssetsAccountObserver2(this, 14));
        assetsAccountViewModel.refreshEvent.observe(this, new AssetsAccountObserver2(this, 0));
        sharedViewModel.loanLiveData.observe(this, new AssetsAccountObserver2(this, 2));
        assetsAccountViewModel.deleteEvent.observe(this, new AssetsAccountObserver2(this, 2));
        sharedViewModel.refreshTrigger.observe(this, new AssetsAccountObserver2(this, 3));
        sharedViewModel.updateTime.observe(this, new AssetsAccountObserver2(this, 4));
        assetsAccountViewModel.addEvent.observe(this, new AssetsAccountObserver2(this, 5));
    }

    /**
     * 重新查询当前用户债务账单的笔数与收支合计
     */
    public final void reloadBillCount() {
        // Without a view, getViewLifecycleOwner would throw IllegalStateException. Without user
        // details, there is no user id to query.
        if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // Observers are removed from the previous query before it is replaced, so repeated
        // refreshes do not leave a stale LiveData driving this page.
        LiveData balanceLiveData = assetsAccountViewModel.balanceLiveData;
        if (balanceLiveData != null) {
            balanceLiveData.removeObservers(getViewLifecycleOwner());
        }
        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance()
                .billInfoDao();
        // Counts this user's bills in a fixed category literal whose bill_type is '0' or '1', and
        // sums consume and income. With no matching rows, SQLite returns a count of 0 and NULL for
        // both sums. The single placeholder is bound to the user id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) as count, sum(consume) as consumeTotal, sum(income) as incomeTotal from bill_info where user_id=? and category='\u503a\u52a1' and (bill_type='1' or bill_type='0') ",
                1);
        query.bindLong(1, userId);
        // The invalidation tracker reruns the query whenever bill_info changes. The false argument
        // means the query is not run inside a transaction. switchMap follows the LiveData that
        // DebtBillTotalMapper returns for each result, and storing the result back on the view
        // model lets the next call detach it.
        assetsAccountViewModel.balanceLiveData = Transformations.switchMap(billInfoDao.__db.getInvalidationTracker()
                        .createLiveData(new String[]{"bill_info"}, false, new DisplayBillInfoQuery(billInfoDao, query, 20)),
                (kotlin.jvm.functions.Function1) new DebtBillTotalMapper(this, 1));
        assetsAccountViewModel.balanceLiveData.observe(getViewLifecycleOwner(), new AssetsAccountObserver2(this, 6));
    }

    /**
     * 重新读取"账户列表&余额"
     */
    public final void reloadAccounts() {
        // Same guard as reloadBillCount: a view and user details are required.
        if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        LiveData totalLiveData = assetsAccountViewModel.totalLiveData;
        if (totalLiveData != null) {
            totalLiveData.removeObservers(getViewLifecycleOwner());
        }
        // The query is keyed by both the user id and the user's current account book id.
        assetsAccountViewModel.totalLiveData = BillRoomQueries.loadAssetsAccounts(
                sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                // 按账本过滤：只展示当前账本下的账户列表
                sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId()
        );
        // Each new account-list result is handled by the observer with tag 7.
        assetsAccountViewModel.totalLiveData.observe(getViewLifecycleOwner(), new AssetsAccountObserver2(this, 7));
    }

    /**
     * 为非基准币种的账户拉取汇率；汇率正在刷新时只记下标记
     */
    public final void prefetchRates(java.util.ArrayList accounts) {
        // A null or empty list requests nothing.
        if (getView() == null || accounts == null || accounts.isEmpty()) {
            return;
        }

        String baseCode = getBaseCurrencyCode();
        // While rates for this base are loading, the method only records needsCurrencyRefresh and
        // issues no request. Only this method sets the flag, and nothing in this class clears it.
        if (CurrencyRates.isLoading(sharedViewModel, baseCode)) {
            needsCurrencyRefresh = true;
            return;
        }

        // The LinkedHashSet drops duplicates and keeps first-seen order. For example, with base
        // CNY, accounts in USD, CNY, USD and JPY give {USD, JPY}.
        Set<String> allAccountCurrencies = new LinkedHashSet<>();
        for (Object obj : accounts) {
            AssetsAccount account = (AssetsAccount) obj;
            String accountCurrency = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
            if (!baseCode.equals(accountCurrency)) {
                allAccountCurrencies.add(accountCurrency);
            }
        }
        // If every account uses the base currency, the set passed here is empty.
        CurrencyRates.requestMissingRates(getViewLifecycleOwner(), sharedViewModel,
                baseCode, allAccountCurrencies);
    }

    /**
     * 收集尚无汇率、仍需等待汇率结果的非基准币种
     */
    public final LinkedHashSet collectUnresolvedCurrencies(List accounts, String baseCode, HashMap effectRates) {
        // Gathers every non-base currency with no entry in effectRates. While a rate refresh for
        // this base is running, each such currency counts as awaited. Otherwise a currency counts
        // only if its pair key is in pendingRatePairs; a missing rate with no pending request is
        // skipped and is not waited for. Example with base CNY, effectRates {CNY:1, USD:7},
        // accounts in USD, EUR and JPY, and pending {"JPY->CNY"}: the result is {JPY} when idle
        // and {EUR, JPY} while loading.
        LinkedHashSet unresolvedCurrencies = new LinkedHashSet<>();
        boolean rateRefreshing = CurrencyRates.isLoading(sharedViewModel, baseCode);
        for (AssetsAccount account : (List<AssetsAccount>) accounts) {
            String accountCurrency = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
            if (!baseCode.equals(accountCurrency) && !effectRates.containsKey(accountCurrency)) {
                if (!rateRefreshing) {
                    // The pair key has the form "USD->CNY", account currency first and base last.
                    String ratePair = accountCurrency + "->" + baseCode;
                    boolean pending;
                    // The lookup holds the set's own monitor, so it stays consistent with any
                    // writer that locks the same object.
                    synchronized (sharedViewModel.pendingRatePairs) {
                        pending = sharedViewModel.pendingRatePairs.contains(ratePair);
                    }
                    if (!pending) {
                        continue;
                    }
                }
                unresolvedCurrencies.add(accountCurrency);
            }
        }
        return unresolvedCurrencies;
    }

    /**
     * 根据当前账户列表和展示模式，构建可直接提交给 RecyclerView 的完整分组 items
     */
    public final List buildGroupedItems(List accounts) {
        // When true, groups are keyed by account type alone and summed in the base currency. When
        // false, each type is split by account currency and summed without conversion.
        boolean isCurrencyGrouped = Boolean.TRUE.equals(assetsAccountViewModel.isSummaryInBaseCurrency.get());
        String baseCode = getBaseCurrencyCode();
        // Normalizes currency codes in place, so the caller's account objects are modified.
        for (AssetsAccount account : (List<AssetsAccount>) accounts) {
            String normalized = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
            account.setCurrencyCode(normalized);
        }
        Set<String> collapseSelectItem;
        // Each mode keeps its own comma-separated collapsed set in MMKV. In base-currency mode the
        // entries are type names; in the other mode they are currency group keys. An empty stored
        // string gives an empty set, so no group is collapsed.
        String selectAssetsAccountCollapseIds = MMKV.defaultMMKV().getString(
                isCurrencyGrouped ? "ASSETS_ACCOUNT_SELECT_ITEM" : "ASSETS_ACCOUNT_CURRENCY_GROUP_COLLAPSED",
                ""
        );
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(selectAssetsAccountCollapseIds)) {
            collapseSelectItem = new java.util.HashSet<>();
        } else {
            collapseSelectItem = Arrays.stream(selectAssetsAccountCollapseIds.split(","))
                    .collect(Collectors.toSet());
        }
        HashMap<String, java.math.BigDecimal> effectRates;
        // The rate table is built only in base-currency mode. The base maps to 1, each distinct
        // currency is looked up once, and currencies with no rate are left out of the table.
        if (isCurrencyGrouped) {
            effectRates = new java.util.HashMap<>();
            effectRates.put(baseCode, java.math.BigDecimal.ONE);
            for (Object accountObj : accounts) {
                AssetsAccount account = (AssetsAccount) accountObj;
                String ct = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
                if (effectRates.containsKey(ct)) {
                    continue;
                }
                java.math.BigDecimal rateForCurrencyUnitToBase = CurrencyRates.getRate(sharedViewModel,
                        ct, baseCode);
                if (rateForCurrencyUnitToBase != null) {
                    effectRates.put(ct, rateForCurrencyUnitToBase);
                }
            }
        } else {
            effectRates = new java.util.HashMap<>();
        }
        HashSet<String> pendingCurrencies;
        if (isCurrencyGrouped) {
            pendingCurrencies = collectUnresolvedCurrencies(accounts, baseCode, effectRates);
        } else {
            pendingCurrencies = new java.util.HashSet<>();
        }
        // 生成分组
        HashMap<AssetsAccountGroupVo, AssetsAccountGroupVo> groupBeanInfoMap = new HashMap<>();
        for (Object accountObj : accounts) {
            AssetsAccount account = (AssetsAccount) accountObj;
            String currencyCode = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
            if (!currencyCode.equals(account.getCurrencyCode())) {
                account.setCurrencyCode(currencyCode);
            }
            String groupCurrencyCode = isCurrencyGrouped ? baseCode : currencyCode;
            AssetsAccountGroupVo groupBeanInfoKey = new AssetsAccountGroupVo();
            groupBeanInfoKey.setAssetsAccountType(account.getAssetAccountTypeEnums());
            groupBeanInfoKey.setCurrencyCode(groupCurrencyCode);
            if (groupBeanInfoMap.get(groupBeanInfoKey) == null) {
                groupBeanInfoKey.setAssetsAccounts(new ArrayList<>());
                groupBeanInfoKey.setCurrencySpecificGroup(!isCurrencyGrouped);
                groupBeanInfoKey.setHideMoney(Boolean.TRUE.equals(assetsAccountViewModel.isHideMoney.get()));
                // The collapse check uses the type name in base-currency mode and the currency
                // group key otherwise, matching the set loaded above.
                groupBeanInfoKey.setHide(collapseSelectItem
                        .contains(isCurrencyGrouped
                                ? groupBeanInfoKey.getAssetsAccountType().getName()
                                : groupBeanInfoKey.getCurrencyGroupKey()));
                groupBeanInfoMap.put(groupBeanInfoKey, groupBeanInfoKey);
            }
        }

        // HashMap order is arbitrary here; the real order is set by the sort further down.
        ArrayList<AssetsAccountGroupVo> groupOrderList = new ArrayList<>(groupBeanInfoMap.values());
        for (AssetsAccountGroupVo assetsAccountGroupVo : groupOrderList) {
            HashMap<String, java.math.BigDecimal> currencyTotals = new java.util.HashMap<>();
            java.math.BigDecimal rawTotal = java.math.BigDecimal.ZERO;
            // Each group scans every account again, taking those of its type, and in per-currency
            // mode only those of its currency. Each taken account also receives the group's hide
            // flags, so its row matches its header.
            for (Object accountObj : accounts) {
                AssetsAccount account = (AssetsAccount) accountObj;
                String currencyCode = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
                if (account.getAssetAccountTypeEnums() != assetsAccountGroupVo.getAssetsAccountType()) {
                    continue;
                }
                if (!isCurrencyGrouped
                        && !assetsAccountGroupVo.getCurrencyCode().equals(currencyCode)) {
                    continue;
                }
                account.setHideMoney(assetsAccountGroupVo.isHideMoney());
                account.setHide(assetsAccountGroupVo.isHide());
                assetsAccountGroupVo.getAssetsAccounts().add(account);
                // Null balances count as zero. Per-currency subtotals feed the conversion, while
                // rawTotal is used only when no conversion is done.
                currencyTotals.merge(
                        currencyCode,
                        account.getBalance() == null ? java.math.BigDecimal.ZERO : account.getBalance(),
                        new BigDecimalSum(0)
                );
                rawTotal = rawTotal.add(account.getBalance() == null ? java.math.BigDecimal.ZERO : account.getBalance());
            }
            if (isCurrencyGrouped) {
                // The second element of the result is a status, and LOADING marks the group as
                // awaiting a rate; the third element becomes the group total.
                Triple calculatedTotal = com.bumptech.glide.c.sumInBaseCurrency(
                        currencyTotals,
                        effectRates,
                        pendingCurrencies);
                assetsAccountGroupVo.setTotal((java.math.BigDecimal) calculatedTotal.getThird());
                assetsAccountGroupVo.setSummaryLoading((AssetsAccountGroupSummaryCalculator$Status) calculatedTotal
                        .getSecond() == AssetsAccountGroupSummaryCalculator$Status.LOADING);
            } else {
                // Per-currency groups never wait for rates. For example, USD accounts holding 100
                // and 50.5 give a total of 150.5.
                assetsAccountGroupVo.setTotal(rawTotal);
                assetsAccountGroupVo.setSummaryLoading(false);
            }
        }

        // Assumes user details and the extra info are present. A stored list such as "CASH,CREDIT"
        // becomes the index map {CASH:0, CREDIT:1}, which the comparator below uses.
        String sortList = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getUserExtraInfo()
                .getAssetsAccountTypeSortList();
        HashMap<String, Integer> sortHashMap = new HashMap<>();

        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(sortList)) {
            List<String> sortLists = Arrays.stream(sortList.split(",")).collect(Collectors.toList());
            for (int i = 0; i < sortLists.size(); i++) {
                sortHashMap.put(sortLists.get(i), i);
            }
        }
        groupOrderList.sort(new SortComparator2(sortHashMap, 1));
        List<Object> resultList = new ArrayList<>();
        // Each group contributes its header, followed by its accounts that are not hidden. The
        // last account is flagged even when hidden, so a collapsed group of three yields one item,
        // and an expanded one yields four with the third flagged as last.
        for (AssetsAccountGroupVo assetsAccountGroupVo : groupOrderList) {
            resultList.add(assetsAccountGroupVo);
            for (int i = 0; i < assetsAccountGroupVo.getAssetsAccounts().size(); i++) {
                AssetsAccount assetsAccount = assetsAccountGroupVo.getAssetsAccounts().get(i);
                assetsAccount.setLastItem(false);
                if (i == assetsAccountGroupVo.getAssetsAccounts().size() - 1) {
                    assetsAccount.setLastItem(true);
                }
                if (assetsAccount.isHide()) {
                    continue;
                }
                resultList.add(assetsAccount);
            }
        }
        return resultList;
    }

    /**
     * 计算底部总额，各账户余额按基准币种汇率折算；汇率缺失或不为正时按 1 折算。
     *
     * @param useCurrentRateFallback {@code true} 表示对非基准币种发起汇率拉取
     */
    public final void updateTotals(java.util.List accounts, boolean useCurrentRateFallback) {
        // The snapshot is taken before the empty check, so an empty call also clears it.
        assetsAccounts = new ArrayList<>(accounts);

        // An empty list publishes a fresh total and skips all rate work.
        if (accounts.isEmpty()) {
            assetsAccountViewModel.assetsTotal.set(new AssetsAccountTotal());
            return;
        }

        HashMap<String, java.math.BigDecimal> effectRates = new java.util.HashMap<>();
        String baseCode = getBaseCurrencyCode();
        // Codes are normalized in place first, so the stream steps and map lookups below all see
        // canonical codes.
        for (Object obj : accounts) {
            AssetsAccount account = (AssetsAccount) obj;
            String accountCurrency = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCode);
            account.setCurrencyCode(accountCurrency);
        }
        effectRates.put(baseCode, java.math.BigDecimal.ONE);
        // Runs the accounts through helper objects chosen by their integer tags; the final
        // consumer is given this fragment, the base code and effectRates.
        accounts.stream().map(new BillDataMappingFunction(4)).filter(new CurrencyCodePredicate(baseCode, 0))
                .distinct().forEach(new CurrencyRateConsumer(this, baseCode, effectRates));

        // Per-currency balance sums, with null treated as zero. For example, USD 100, USD 20 and
        // CNY 50 give {USD:120, CNY:50}.
        HashMap<String, java.math.BigDecimal> statistics = new java.util.HashMap<>();
        for (Object obj : accounts) {
            AssetsAccount account = (AssetsAccount) obj;
            statistics.merge(
                    account.getCurrencyCode(),
                    account.getBalance() == null ? java.math.BigDecimal.ZERO : account.getBalance(),
                    new BigDecimalSum(0)
            );
        }

        // Gathers, in first-seen order, the codes that pass both tag-1 filters; the second filter
        // is given effectRates.
        Set<String> uniqueCurrencies = (Set<String>) accounts.stream()
                .map(new BillDataMappingFunction(4))
                .filter(new CurrencyCodePredicate(baseCode, 1))
                .filter(new RateMapPredicate(effectRates, 1))
                .collect(Collectors.toCollection(java.util.LinkedHashSet::new));
        // A request is made only when the caller asks for it and some currency qualifies.
        if (useCurrentRateFallback && !uniqueCurrencies.isEmpty()) {
            CurrencyRates.requestMissingRates(
                    getViewLifecycleOwner(), sharedViewModel,
                    baseCode, uniqueCurrencies);
        }
        // Reads whatever rate is already stored for each collected code. A rate that arrives after
        // this point is not seen by this call.
        for (String code : uniqueCurrencies) {
            java.math.BigDecimal rate = CurrencyRates.getRate(sharedViewModel, code, baseCode);
            if (rate != null) {
                effectRates.put(code, rate);
            }
        }
        // The third argument is the set of currencies still awaited, computed against the table as
        // filled so far.
        Triple calculationResult = com.bumptech.glide.c.sumInBaseCurrency(
                statistics,
                effectRates,
                collectUnresolvedCurrencies(accounts, baseCode, effectRates)
        );

        AssetsAccountTotal finalTotal = new AssetsAccountTotal();

        // 判断合计是否处于汇率确认中状态
        switch ((AssetsAccountGroupSummaryCalculator$Status) calculationResult.getSecond()) {
            case LOADING:
                AssetsAccountTotal loadingTotal = new AssetsAccountTotal();
                loadingTotal.setRateSummaryStatus(AssetsAccountTotal.RateSummaryStatus.LOADING);
                assetsAccountViewModel.assetsTotal.set(loadingTotal);
                return;
            default:
                break;
        }

        AssetsAccountTotal totalAmount = new AssetsAccountTotal();
        totalAmount.setRateSummaryStatus(AssetsAccountTotal.RateSummaryStatus.AVAILABLE);
        // Positive converted balances go to totalAsset, zero or negative ones go to
        // negativeAssets, and all of them go to netAssets. For example, with base CNY and a USD
        // rate of 7, USD 100 and CNY -200 give a total of 700, negative assets of -200 and net
        // assets of 500.
        for (Object obj : accounts) {
            AssetsAccount account = (AssetsAccount) obj;
            String accountCurrency = account.getCurrencyCode();
            java.math.BigDecimal effectRate = accountCurrency == null
                    ? null
                    : effectRates.get(accountCurrency);
            if (effectRate == null || effectRate.compareTo(java.math.BigDecimal.ZERO) <= 0) {
                effectRate = java.math.BigDecimal.ONE;
            }

            java.math.BigDecimal balance = account.getBalance() == null ? java.math.BigDecimal.ZERO
                    : account.getBalance();
            java.math.BigDecimal effectValue = balance.multiply(effectRate);
            if (balance.compareTo(java.math.BigDecimal.ZERO) > 0) {
                totalAmount.setTotalAsset(totalAmount.getTotalAsset().add(effectValue));
            } else {
                totalAmount.setNegativeAssets(totalAmount.getNegativeAssets().add(effectValue));
            }
            totalAmount.setNetAssets(totalAmount.getNetAssets().add(effectValue));
        }
        finalTotal = totalAmount;
        assetsAccountViewModel.assetsTotal.set(finalTotal);
    }

    public final void refreshList() {
        // Without a view there is no RecyclerView and no adapter to update.
        if (getView() == null) {
            return;
        }
        // An empty account list clears the adapter and returns.
        if (accountList.isEmpty()) {
            assetsAccountViewModel.replaceDataImmediately(new ArrayList<>());
            return;
        }

        // Grouping also normalizes the currency codes of the accounts in accountList in place.
        List groupItems = buildGroupedItems(accountList);

        // The list may lack an rv view; the animator handling is then skipped and only the data is
        // replaced.
        androidx.recyclerview.widget.RecyclerView rv = getView().findViewById(R.id.rv);
        RecyclerView.ItemAnimator itemAnimator = rv == null ? null : rv.getItemAnimator();
        if (itemAnimator != null) {
            // Running animations are finished before the animator is detached, so no row is left
            // mid-animation when the data is swapped.
            itemAnimator.endAnimations();
            // 暂时关闭动画器，直接替换数据
            rv.setItemAnimator(null);
        }
        assetsAccountViewModel.replaceDataImmediately(groupItems);

        // Posting delays reattaching until after the current message, so the replacement is laid
        // out without item animations.
        if (itemAnimator != null) {
            // 稍后再恢复动画器
            rv.post(new DispatchRunnable(rv, itemAnimator, 16));
        }
    }

    @Override
    public final void onRefresh() {
        // Both reloads return early without a view or user details, so a refresh before login
        // changes nothing.
        reloadBillCount();
        reloadAccounts();
    }

    @Override
    public final void onPageEnter() {
    }

    @Override
    public final void onPageLeave() {
    }
}
