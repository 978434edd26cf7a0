/*
 * Edits a refund for a bill passed in through navigation arguments, keeping a typed exchange rate,
 * a rate summary line and an estimated arrival amount in the fragment-scoped view model in step
 * with the chosen refund account. onViewCreated seeds the account from the bill's stored account
 * id and name, then either refreshes the rate at once or first loads the full account in the
 * background. refreshExchangeRate shows any cached rate and recomputes the summary and estimate.
 * When the two currencies differ, it also requests a fresh rate, tagged with the current
 * requestVersion. Every change to the amount text recomputes the estimate, which in turn
 * recomputes the summary.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.util.UiUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RefundBillEditViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.math.BigDecimal;

public class RefundBillEditFragment extends BaseFragment {

    public static final int INITIAL_VALUE = 0;
    public RefundBillEditViewModel viewModel;
    public SharedViewModel sharedViewModel;
    // Bumped on every refresh so that late exchange rate responses can be ignored
    public long requestVersion;

    /**
     * Uses the bill's original currency, falling back to its base currency when the original is
     * null or blank; the chosen code always goes through UiUtils.normalizeCode, so callers compare
     * normalised codes.
     */
    public static String resolveBillCurrency(BillInfo billInfo) {
        String billCurrency = billInfo == null ? null : billInfo.getOriginalCurrencyCode();
        if (billCurrency == null || billCurrency.trim().isEmpty()) {
            billCurrency = billInfo == null ? null : billInfo.getBaseCurrencyCode();
        }
        return UiUtils.normalizeCode(billCurrency);
    }

    /**
     * A null account gives the empty string, which the rate and summary methods treat as no
     * account chosen.
     */
    public static String resolveAccountCurrency(AssetsAccount account) {
        if (account == null) {
            return "";
        }
        return UiUtils.normalizeCode(account.getCurrencyCode());
    }

    /**
     * Returns the typed rate only when it parses and UiUtils.isPositive accepts it; null input is
     * parsed as "", which throws and gives null, and a parsed value that isPositive rejects also
     * gives null.
     */
    public final BigDecimal parseRate() {
        String input = viewModel.rateInput.get();
        try {
            BigDecimal rawRate = new BigDecimal(input == null ? "" : input.trim());
            if (UiUtils.isPositive(rawRate)) {
                return rawRate;
            }
        } catch (NumberFormatException ignore) {
            return null;
        }
        return null;
    }

    /**
     * requestVersion is incremented before any early return, so a response from an earlier call
     * always carries an older version than the latest refresh.
     */
    public final void refreshExchangeRate() {
        BillInfo billInfo = viewModel.billInfo.getValue();
        AssetsAccount account = (AssetsAccount) viewModel.account.get();
        final long currentRequestVersion = ++requestVersion;
        // Without both a bill and an account, the rate is cleared and the select-account prompt is
        // shown instead of a summary.
        if (billInfo == null || account == null) {
            viewModel.rateInput.set("");
            viewModel.rateSummary.set(getString(R.string.ui_select_a_refund_account_15ab26a));
            updateArrivalEstimate();
            return;
        }
        String billCurrency = resolveBillCurrency(billInfo);
        String accountCurrency = resolveAccountCurrency(account);
        BigDecimal cachedRate = UiUtils.findExchangeRate(sharedViewModel.dateCache, billCurrency, accountCurrency);
        // The cached rate, or a blank field when there is none, is shown at once, so the summary
        // and estimate update before any network reply.
        viewModel.rateInput.set(cachedRate == null ? "" : cachedRate.toPlainString());
        updateRateSummary();
        updateArrivalEstimate();
        // No request is made when either code is empty or both are the same currency; the cached
        // or blank rate stays.
        if (billCurrency.isEmpty() || accountCurrency.isEmpty() || billCurrency.equals(accountCurrency)) {
            return;
        }
        // The ids, currency codes and version captured here are handed to RefundRateObserver
        // together with the request result.
        long billInfoId = billInfo.getId();
        long accountId = account.getId();
        ApiClient.getApi().getCurrencyExchangeOne(
                billCurrency,
                accountCurrency
        ).observe(
                getViewLifecycleOwner(),
                new RefundRateObserver(this, currentRequestVersion, billInfoId, accountId, billCurrency, accountCurrency));
    }

    /**
     * A blank or unparsable amount leaves amount null; the rate comes from parseRate, so a bad
     * rate also reaches multiplyScaled as null.
     */
    public final void updateArrivalEstimate() {
        String accountCurrency = resolveAccountCurrency((AssetsAccount) viewModel.account.get());
        BigDecimal amount = null;
        try {
            String rawAmount = viewModel.amountInput.get();
            if (rawAmount != null && !rawAmount.trim().isEmpty()) {
                amount = new BigDecimal(rawAmount.trim());
            }
        } catch (NumberFormatException ignored) {
        }
        BigDecimal arrivalAmount = UiUtils.multiplyScaled(amount, parseRate());
        // A null product or an unknown account currency shows the placeholder dashes; both
        // branches end by recomputing the summary so it follows the current rate text.
        if (arrivalAmount == null || accountCurrency.isEmpty()) {
            viewModel.arrivalEstimate.set("到账预估：--");
            updateRateSummary();
            return;
        }
        viewModel.arrivalEstimate.set("到账预估：" + arrivalAmount.toPlainString() + " " + accountCurrency);
        updateRateSummary();
    }

    /**
     * Checks run in order: no account currency shows the select prompt even if the bill currency
     * is also unknown, then an unknown bill currency, then an unusable rate. For example, rate
     * text "7.2500" with bill USD and account CNY gives "1 USD = 7.25 CNY".
     */
    public final void updateRateSummary() {
        BillInfo billInfo = viewModel.billInfo.getValue();
        AssetsAccount account = (AssetsAccount) viewModel.account.get();
        String billCurrency = resolveBillCurrency(billInfo);
        String accountCurrency = resolveAccountCurrency(account);
        if (accountCurrency.isEmpty()) {
            viewModel.rateSummary.set(getString(R.string.ui_select_a_refund_account_15ab26a));
            return;
        }
        if (billCurrency.isEmpty()) {
            viewModel.rateSummary.set(getString(R.string.ui_bill_currency_unknown));
            return;
        }
        BigDecimal rate = parseRate();
        if (rate == null) {
            viewModel.rateSummary.set(getString(
                    R.string.ui_refund_rate_summary,
                    billCurrency,
                    accountCurrency,
                    getString(R.string.ui_rate_not_set)
            ));
            return;
        }
        viewModel.rateSummary.set("1 " + billCurrency + " = "
                + (rate.signum() == 0 ? BigDecimal.ZERO : rate.stripTrailingZeros()).toPlainString()
                + " " + accountCurrency);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_refund_bill_edit, BR.vm, viewModel)
                .addBindingParam(BR.sm, sharedViewModel)
                .addBindingParam(BR.click, new RefundBillEditHolder(this));
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(RefundBillEditViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Until the theme LiveData holds a value, the status bar uses light font.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getContext().getString(R.string.ui_refund_b82ef83));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new RefundBillEditObserver(this, 0));

        // fromBundle throws when the billInfo argument is missing, so this page cannot open
        // without a bill.
        viewModel.billInfo.setValue(RefundBillEditFragmentArgs.fromBundle(getArguments()).getBillInfo());
        if (viewModel.billInfo.getValue() != null) {
            // The account is rebuilt from the bill's stored id and name only; its other fields,
            // currency included, stay unset until the full record is loaded.
            AssetsAccount account = new AssetsAccount();
            account.setId(viewModel.billInfo.getValue().getAssetsAccountId());
            account.setName(viewModel.billInfo.getValue().getAssetsAccountName());
            viewModel.account.set(account);

            viewModel.refundEnabled.set(viewModel.billInfo.getValue().getStatus() == 0
                    || (viewModel.billInfo.getValue().getStatus() == 1
                    && viewModel.billInfo.getValue().getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue()));

            long accountId = account.getId();
            // A non-positive id means the bill holds no account to load, so the rate refresh runs
            // right away with this partial account.
            if (accountId <= 0) {
                refreshExchangeRate();
            } else {
                // Load the full account in the background before refreshing the rate
                BackgroundExecutor.INSTANCE.execute(new DeferredDatabaseTask(1, accountId, this));
            }
        }
        viewModel.amountInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateArrivalEstimate();
            }
        });

        // These three are observed with the fragment as lifecycle owner, unlike the theme and
        // gaming streams, which follow the view's lifecycle.
        sharedViewModel.localeLiveData.observe(this, new RefundBillEditObserver(this, 1));

        sharedViewModel.selectedBillCategory.observe(this, new RefundBillEditObserver(this, 2));

        sharedViewModel.educationLiveData.observe(this, new RefundBillEditObserver(this, 3));
        sharedViewModel.gamingLiveData.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 19));
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }
}
