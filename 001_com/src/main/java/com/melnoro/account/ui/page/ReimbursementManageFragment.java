/*
 * Shows the current user's bills in the current account book that have one fixed category and bill
 * type and the status passed in the page's arguments. It lets the user tick bills and estimates
 * what the ticked amounts come to in the currency of a chosen reimbursement account. reloadBills
 * feeds a Room LiveData query to the page. groupSelectedAmounts, copySelectedAmounts and
 * convertedTotal turn the ticked rows in viewModel.items into per-currency totals. refreshRates
 * fills exchangeRates from the shared cache or a network request, and updateSummary turns the
 * result into the rateSummary text. confirmRecovery then opens the currency exchange dialog for
 * one currency pair.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomSQLiteQuery;

import app.account.adapter.BillInfoItem;
import app.core.AppUtils;
import app.util.UiUtils;
import app.data.query.BillInfoDaoImpl;
import app.data.query.ColorBindingAdapter;
import app.data.query.DisplayBillInfoQuery;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ReimbursementManageViewModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReimbursementManageFragment extends BaseFragment {
    public static final int DEFAULT_STATUS = 0;
    public ReimbursementManageViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /** 最新一次汇率请求的序号，清空报销账户时也会递增。 */
    public long requestSeq;
    /**
     * Known rates, keyed by UiUtils.buildPairKey(source currency, account currency). refreshRates
     * sets same-currency pairs to ONE and takes other rates from sharedViewModel.dateCache.
     * updateSummary, convertedTotal callers and openExchangeDialog read from this map.
     */
    public final HashMap<String, BigDecimal> exchangeRates = new HashMap<>();
    /**
     * refreshRates skips pairs in this set just as it skips requested ones; the set is cleared
     * when the account is unset.
     */
    public final HashSet<String> checkedKeys = new HashSet<>();
    /**
     * Pairs that refreshRates has already handled, so a later refresh sends no second request for
     * them; same-currency pairs are added here too.
     */
    public final HashSet<String> requestedKeys = new HashSet<>();
    /**
     * Pairs with a request in flight; while such a pair has no rate, updateSummary shows the
     * loading text for it instead of the not-set text.
     */
    public final HashSet<String> loadingKeys = new HashSet<>();
    /**
     * Sequence number of the latest request for each pair, taken from requestSeq; the same number
     * is handed to ExchangeRateObserver.
     */
    public final HashMap<String, Long> requestIds = new HashMap<>();

    /**
     * Callers only pass a non-null account, and refreshRates shows the unknown-currency text when
     * the normalised code comes back empty.
     */
    public static String accountCurrency(AssetsAccount account) {
        return account == null
                ? ""
                : UiUtils.normalizeCode(account.getCurrencyCode());
    }

    /**
     * Prefers the original currency and falls back to the base currency when the original is null
     * or only whitespace; e.g. original " " and base "EUR" gives normalizeCode("EUR").
     */
    public static String billCurrency(BillInfo billInfo) {
        String code = billInfo == null ? null : billInfo.getOriginalCurrencyCode();
        if (code == null || code.trim().isEmpty()) {
            code = billInfo != null ? billInfo.getBaseCurrencyCode() : null;
        }
        return UiUtils.normalizeCode(code);
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(ReimbursementManageViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    /**
     * Sets hasChecked from the first ticked bill row. With no ticked bill row it takes the checked
     * flag of a freshly built BillInfoItem, so non-bill rows never count.
     */
    public final void updateSelectAllState() {
        BillInfoItem billInfoItem =
                (BillInfoItem) viewModel.items.stream()
                        .filter(entity -> entity instanceof BillInfoItem && ((BillInfoItem) entity).checked)
                        .findFirst()
                        .orElse(new BillInfoItem());
        viewModel.hasChecked.setValue(billInfoItem.checked);
    }

    /**
     * Does nothing before the view exists or before user details load, because the query needs
     * both user ids and the observer needs the view's lifecycle.
     */
    public final void reloadBills() {
        if (getView() == null
                || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // The old LiveData is unhooked before it is replaced, so the previous query stops pushing
        // results into the page.
        if (viewModel.billsLiveData != null) {
            viewModel.billsLiveData.removeObservers(getViewLifecycleOwner());
        }
        long accountBookId = sharedViewModel
                .getUserDetailsLiveData()
                .getValue()
                .getUser()
                .getAccountBookId();
        long userId = sharedViewModel
                .getUserDetailsLiveData()
                .getValue()
                .getUser()
                .getId();
        int status = viewModel.status;
        BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        // 查询当前账本下指定报销状态的支出账单
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select b.*,strftime( '%Y-%m-%d', b.create_by / 1000, 'unixepoch', 'localtime' ) AS billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where account_book_id=? and category='\u652f\u51fa' and bill_type=1 and user_id=? and status=?",
                3);
        // The three placeholders are, in order, account book id, user id and status. The query
        // also derives billDay as a local-time date from create_by in milliseconds, and tags as a
        // comma-joined list of tag ids; the LEFT JOIN keeps bills without tags, whose tags are
        // null.
        query.bindLong(1, accountBookId);
        query.bindLong(2, userId);
        query.bindLong(3, status);
        // Room's invalidation tracker re-runs the query whenever bill_info or bill_tags change, so
        // edits made elsewhere refresh this list without another call to reloadBills.
        viewModel.billsLiveData = dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "bill_tags"}, false, new DisplayBillInfoQuery(dao, query, 7));
        viewModel.billsLiveData.observe(
                getViewLifecycleOwner(), new ReimbursementManageObserver(this, 1));
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_reimbursement_manage),
                Integer.valueOf(BR.vm),
                viewModel);
        // The shared view model and the click handler go only into slots that are still empty, so
        // values already placed there are kept.
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        ReimbursementManageRef host = new ReimbursementManageRef(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, host);
        }
        return config;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the view model keeps its current status; with arguments that lack
        // "status", getInt yields 0.
        if (getArguments() != null) {
            viewModel.status = getArguments().getInt("status");
        }
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ReimbursementManageObserver2(this, 1));
        // The account book event is sent only once user details are loaded.
        if (null != sharedViewModel.getUserDetailsLiveData().getValue())
            ColorBindingAdapter.onEvent(
                    getContext(),
                    "account_book_event",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        // The right-hand label shows the current showAll mode, and it must match the toggle in
        // onRightTextClick(view).
        this.setRightSecondText(
                viewModel.showAll.getValue()
                        ? com.blankj.utilcode.util.Utils.getApp().getString(R.string.all)
                        : com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_default_option));
        // The row events are observed for the view's life: the page's view is made again when the
        // user comes back to the tab, and a second observer would apply each tap twice.
        viewModel.selectAll.observe(getViewLifecycleOwner(), new ReimbursementManageObserver2(this, 2));
        viewModel.detailEvent.observe(getViewLifecycleOwner(), new ReimbursementManageObserver2(this, 3));
        viewModel.itemClickEvent.observe(getViewLifecycleOwner(), new ReimbursementManageObserver2(this, 4));
        viewModel.editEvent.observe(getViewLifecycleOwner(), new ReimbursementManageObserver2(this, 5));
        sharedViewModel.sortLiveData.observe(this, new ReimbursementManageObserver2(this, 6));
        sharedViewModel.localeLiveData.observe(this, new ReimbursementManageObserver2(this, 7));
        sharedViewModel.internetLiveData.observe(this, new ReimbursementManageObserver2(this, 8));
        sharedViewModel.educationLiveData.observe(this, new ReimbursementManageObserver2(this, 9));
        sharedViewModel.gamingLiveData.observe(getViewLifecycleOwner(), new ReimbursementManageObserver(this, 0));
        sharedViewModel.selectedBillCategory.observe(this, new ReimbursementManageObserver2(this, 0));
    }

    @Override
    public final void loadData() {
        reloadBills();
    }

    @Override
    public final void onRightTextClick(View view) {
        // Taps before the view exists are ignored, and the two right-hand labels are told apart by
        // their view tags.
        if (getView() == null) {
            return;
        }
        if (((String) view.getTag()).equals("rightText")) {
            navigate(R.id.action_reimbursementManageFragment_to_reimbursementDocumentListFragment,
                    "ReimbursementManageTabFragment");
        } else if (((String) view.getTag()).equals("rightSecondText")) {
            // The label is set from the new value, so it reads the same way as the one
            // onViewCreated sets.
            viewModel.showAll.setValue(!viewModel.showAll.getValue());
            setRightSecondText(viewModel.showAll.getValue()
                    ? com.blankj.utilcode.util.Utils.getApp().getString(R.string.all)
                    : com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_default_option));
            reloadBills();
        }
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while no theme is loaded.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Collects one amount per ticked bill with status 0, grouped by bill currency, and skips bills
     * whose currency resolves empty. Each amount is reimbursementMoney + income - consume, rounded
     * to two places half up; e.g. 10.00 + 0 - 2.345 = 7.655 gives 7.66. The LinkedHashMap keeps
     * currencies in the order their first bill appears, and that order sets the order of the
     * summary lines and the dialog choices.
     */
    public final LinkedHashMap<String, List<BigDecimal>> groupSelectedAmounts() {
        LinkedHashMap<String, List<BigDecimal>> groups = new LinkedHashMap<>();
        for (MultiItemEntity entity : viewModel.items) {
            if (entity instanceof BillInfoItem) {
                BillInfoItem item = (BillInfoItem) entity;
                BillInfo billInfo = item.billInfo;
                if (item.checked && billInfo.getStatus() == 0) {
                    String billCurrency = billCurrency(billInfo);
                    if (billCurrency.isEmpty()) continue;
                    BigDecimal amount = billInfo.getReimbursementMoney()
                            .add(billInfo.getIncome())
                            .subtract(billInfo.getConsume())
                            .setScale(2, RoundingMode.HALF_UP);
                    groups.computeIfAbsent(billCurrency, key -> new ArrayList<>()).add(amount);
                }
            }
        }
        return groups;
    }

    /**
     * Sums each currency's amounts from zero in the same order; e.g. 7.66 and 3.10 in one currency
     * give 10.76.
     */
    public final LinkedHashMap<String, BigDecimal> copySelectedAmounts() {
        LinkedHashMap<String, BigDecimal> copied = new LinkedHashMap<>();
        groupSelectedAmounts().forEach((code, amounts) ->
                copied.put(code, amounts.stream().reduce(BigDecimal.ZERO, BigDecimal::add)));
        return copied;
    }

    /**
     * Converts each bill's amount on its own with UiUtils.multiplyScaled, adds the results and
     * rounds the sum to two places. Returns null when the currency has no ticked bills, when
     * UiUtils.isPositive rejects the rate, or when any single product is null.
     */
    public final BigDecimal convertedTotal(String billCode, BigDecimal rate) {
        List<BigDecimal> amounts = groupSelectedAmounts().get(billCode);
        if (amounts == null || !UiUtils.isPositive(rate)) return null;
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal amount : amounts) {
            BigDecimal converted = UiUtils.multiplyScaled(amount, rate);
            if (converted == null) return null;
            total = total.add(converted);
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Looks up a rate for every ticked currency against the chosen account's currency and then
     * redraws the summary. Without an account it drops all rates and request bookkeeping. With an
     * account whose currency code is empty, it only shows the unknown-currency text.
     */
    public final void refreshRates() {
        AssetsAccount account = viewModel.selectedAccount.getValue();
        LinkedHashMap<String, BigDecimal> selected = copySelectedAmounts();
        viewModel.accountSelected.set(account != null);
        if (account == null) {
            requestSeq++;
            exchangeRates.clear();
            checkedKeys.clear();
            requestedKeys.clear();
            loadingKeys.clear();
            requestIds.clear();
            viewModel.rateSummary.set(AppUtils.getApplication()
                    .getString(R.string.ui_select_reimbursement_account_bd5aa3b));
            return;
        }
        String account_code = accountCurrency(account);
        if (account_code.isEmpty()) {
            viewModel.rateSummary.set(AppUtils.getApplication()
                    .getString(R.string.ui_reimbursement_account_currency_unknown));
            return;
        }
        for (String source : selected.keySet()) {
            String key = UiUtils.buildPairKey(source, account_code);
            // A cached positive rate is used only for a pair that has no rate yet, so a rate
            // already in the map is not replaced.
            if (!exchangeRates.containsKey(key)) {
                // 优先使用本地缓存中的汇率
                BigDecimal cachedRate = UiUtils.findExchangeRate(
                        sharedViewModel.dateCache, source, account_code);
                if (UiUtils.isPositive(cachedRate)) {
                    exchangeRates.put(key, cachedRate);
                }
            }
            // A currency paired with itself is fixed at 1, overriding any cached value, and is
            // marked requested so that no request is sent for it.
            if (source.equals(account_code)) {
                exchangeRates.put(key, BigDecimal.ONE);
                requestedKeys.add(key);
                continue;
            }
            // Each other pair is requested at most once while an account stays set.
            if (checkedKeys.contains(key) || requestedKeys.contains(key)) continue;
            long accountId = account.getId();
            // The pair is marked requested and loading and gets a new sequence number before the
            // call. updateSummary runs at once so the loading text shows while the answer is
            // pending.
            requestedKeys.add(key);
            loadingKeys.add(key);
            long seq = ++requestSeq;
            requestIds.put(key, seq);
            updateSummary();
            // The response LiveData is observed with the view's lifecycle, and
            // ExchangeRateObserver receives the pair key, sequence number, account id and both
            // codes.
            try {
                ApiClient.getApi()
                        .getCurrencyExchangeOne(source, account_code)
                        .observe(
                                getViewLifecycleOwner(),
                                new ExchangeRateObserver(
                                        this, key, seq, accountId, account_code, source));
            } catch (Exception e) {
                // If starting the request throws, the pair leaves loadingKeys, so the summary
                // shows the not-set text instead of the loading text.
                loadingKeys.remove(key);
                updateSummary();
            }
        }
        updateSummary();
    }

    /**
     * Rebuilds rateSummary with one line per ticked currency. Each line has the pair label, then
     * either the loading or not-set text when no rate is known, or the rate followed by the
     * expected arrival when convertedTotal succeeds. With no account or no ticked bills, a prompt
     * is shown instead.
     */
    public final void updateSummary() {
        AssetsAccount account = viewModel.selectedAccount.getValue();
        LinkedHashMap<String, BigDecimal> selected = copySelectedAmounts();
        viewModel.accountSelected.set(account != null);
        if (account == null) {
            viewModel.rateSummary.set(AppUtils.getApplication()
                    .getString(R.string.ui_select_reimbursement_account_bd5aa3b));
            return;
        }
        if (selected.isEmpty()) {
            viewModel.rateSummary.set(AppUtils.getApplication()
                    .getString(R.string.ui_select_bills_to_see_recovery_rate));
            return;
        }
        String account_code = accountCurrency(account);
        StringBuilder summary = new StringBuilder();
        for (Map.Entry<String, BigDecimal> entry : selected.entrySet()) {
            String source = entry.getKey();
            String key = UiUtils.buildPairKey(source, account_code);
            BigDecimal rate = exchangeRates.get(key);
            if (summary.length() > 0) summary.append('\n');
            summary.append(AppUtils.getApplication().getString(
                    R.string.ui_recovery_rate_summary_pair, source, account_code));
            if (rate == null) {
                summary.append(AppUtils.getApplication().getString(
                        loadingKeys.contains(key)
                                ? R.string.ui_rate_loading
                                : R.string.ui_rate_not_set));
            } else {
                // A zero rate prints as "0". Other rates drop trailing zeros and avoid exponent
                // form; e.g. 7.1000 prints as 7.1 and 1E+1 prints as 10.
                summary.append((rate.signum() == 0
                        ? new BigDecimal(BigInteger.ZERO, 0)
                        : rate.stripTrailingZeros()).toPlainString());
                BigDecimal converted = convertedTotal(source, rate);
                if (converted != null) {
                    summary.append(AppUtils.getApplication().getString(
                            R.string.ui_expected_arrival, converted.toPlainString(), account_code));
                }
            }
        }
        viewModel.rateSummary.set(summary.toString());
    }

    /**
     * Opens the exchange dialog for one source currency against the account currency, with amount
     * as the summed money. The view object starts from the known rate for the pair, or zero when
     * none is known.
     */
    public final void openExchangeDialog(String source, String account_code, BigDecimal amount, AssetsAccount account) {
        UserCurrenciesVo vo = new UserCurrenciesVo();
        vo.setCurrency(CurrencyEnums.getCurrencyEnums(source));
        vo.setBaseCurrency(CurrencyEnums.getCurrencyEnums(account_code));
        vo.setCurrencyInfo();
        // For a code that maps to CUSTOM, the raw source code is used as both name and symbol.
        if (vo.getCurrency() == CurrencyEnums.CUSTOM) {
            vo.setName(source);
            vo.setSymbol(source);
        }
        String key = UiUtils.buildPairKey(source, account_code);
        BigDecimal existing = exchangeRates.get(key);
        vo.setCurrencyRate(existing == null ? BigDecimal.ZERO : existing);
        String money = amount.toPlainString();
        HashMap<String, Object> argsMap = new HashMap<>();
        if (money == null) {
            throw new IllegalArgumentException("Argument \"money\" is marked as non-null but was passed a null value.");
        }
        argsMap.put("money", money);
        argsMap.put("userCurrency", vo);
        Bundle args = new CurrenciesExchangeDialogFragmentArgs(argsMap).toBundle();
        java.util.ArrayList<String> sourceAmounts = new java.util.ArrayList<>();
        // The per-bill list comes from the same grouping as the summed amount, so its entries add
        // up to money.
        List<BigDecimal> rawAmounts = groupSelectedAmounts().get(source);
        if (rawAmounts != null) {
            for (BigDecimal rawAmount : rawAmounts) {
                sourceAmounts.add(rawAmount.toPlainString());
            }
        }
        args.putStringArrayList("rate_recovery_source_amounts", sourceAmounts);
        args.putString("rate_mode", "recovery_reimbursement");
        args.putString("rate_source_code", source);
        args.putString("rate_target_code", account_code);
        // The source code also serves as the book base code; the to-account is the chosen account
        // and the from-account id is 0.
        args.putString("rate_book_base_code", source);
        args.putLong("rate_from_account_id", 0L);
        args.putLong("rate_to_account_id", account.getId());
        args.putBoolean("rate_anchor_required", false);
        // rate_initial_value is set only when a rate is known, unlike the view object, which falls
        // back to zero.
        if (existing != null) {
            args.putString("rate_initial_value", existing.toPlainString());
        }
        NavHostFragment.findNavController(this).navigate(R.id.currenciesExchangeDialogFragment, args);
    }

    /**
     * Requires an account and at least one ticked bill, and shows a toast when either is missing.
     * With one currency it opens the exchange dialog directly; with several it first asks which
     * pair to adjust.
     */
    public static void confirmRecovery(ReimbursementManageFragment fragment) {
        AssetsAccount account = fragment.viewModel.selectedAccount.getValue();
        if (account == null) {
            ToastUtils.showLong(R.string.ui_select_reimbursement_account_bd5aa3b);
            return;
        }
        LinkedHashMap<String, BigDecimal> selected = fragment.copySelectedAmounts();
        if (selected.isEmpty()) {
            ToastUtils.showLong(R.string.ui_select_bills_to_reimburse_first_aac467f);
            return;
        }
        ArrayList<String> sourceCurrencies = new ArrayList<>(selected.keySet());
        String account_code = accountCurrency(account);
        if (sourceCurrencies.size() == 1) {
            fragment.openExchangeDialog(sourceCurrencies.get(0), account_code,
                    selected.get(sourceCurrencies.get(0)), account);
            return;
        }
        // Each choice shows the pair, the summed source amount and either the converted arrival or
        // the not-set text when convertedTotal gives null, e.g. for a pair without a rate yet.
        String[] items = new String[sourceCurrencies.size()];
        for (int i = 0; i < sourceCurrencies.size(); i++) {
            String source = sourceCurrencies.get(i);
            String key = UiUtils.buildPairKey(source, account_code);
            BigDecimal converted = fragment.convertedTotal(source, fragment.exchangeRates.get(key));
            String arrivalText = converted == null
                    ? AppUtils.getApplication().getString(R.string.ui_rate_not_set)
                    : converted.toPlainString() + " " + account_code;
            items[i] = AppUtils.getApplication().getString(
                    R.string.ui_recovery_rate_conversion_option,
                    source,
                    account_code,
                    selected.get(source).toPlainString(),
                    arrivalText);
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(AppUtils.getApplication().getString(R.string.ui_select_the_exchange_rate_to_adju_b8427ef))
                .setItems(items, (dialog, which) -> fragment.openExchangeDialog(
                        sourceCurrencies.get(which), account_code,
                        selected.get(sourceCurrencies.get(which)), account))
                .setNegativeButton(AppUtils.getApplication().getString(R.string.str_cancel), null)
                .show();
    }
}
