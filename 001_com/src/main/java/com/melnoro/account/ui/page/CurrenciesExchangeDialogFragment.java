/*
 * Currency conversion dialog. It reads its required amount and user currency from the navigation
 * arguments, plus a set of optional rate_* keys taken straight from the argument bundle. Missing
 * source and target codes fall back to the selected currency's name and to its base currency. The
 * rate mode, "bill" by default, decides the auto-rate and inverse flags, the heading, and whether
 * recovery source amounts are parsed. The initial rate text is then passed with the amount to the
 * view model's convertAmount to fill the converted field.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CurrenciesExchangeDialogViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CurrenciesExchangeDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX;

    public CurrenciesExchangeDialogViewModel viewModel;

    public SharedViewModel sharedViewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_currencies_exchange_dialog, BR.vm, viewModel);
        CurrenciesExchangeHolder clickHolder = new CurrenciesExchangeHolder(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, clickHolder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(CurrenciesExchangeDialogViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws when money or userCurrency is absent or null, so both values set below
        // are non-null.
        CurrenciesExchangeDialogFragmentArgs currenciesExchangeDialogFragmentArgs = CurrenciesExchangeDialogFragmentArgs.fromBundle(getArguments());
        viewModel.fromAmount.set(currenciesExchangeDialogFragmentArgs.getMoney());
        viewModel.selectedRate.set(currenciesExchangeDialogFragmentArgs.getUserCurrency());

        Bundle arguments = getArguments();
        // Each optional key is read with a default, and a null bundle yields the same defaults.
        String rateMode = arguments == null ? "bill" : arguments.getString("rate_mode", "bill");
        String rateSourceCode = arguments == null ? null : arguments.getString("rate_source_code");
        String rateTargetCode = arguments == null ? null : arguments.getString("rate_target_code");
        // An empty or missing source code is taken from the selected currency's name, and an empty
        // target code from the name of its base currency.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(rateSourceCode) && viewModel.selectedRate.get() != null) {
            rateSourceCode = viewModel.selectedRate.get().getName();
        }
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(rateTargetCode) && viewModel.selectedRate.get() != null && viewModel.selectedRate.get().getBaseCurrency() != null) {
            rateTargetCode = viewModel.selectedRate.get().getBaseCurrency().name();
        }
        // Null codes become empty strings, so these bound fields never hold null.
        viewModel.remark.set(rateSourceCode == null ? "" : rateSourceCode);
        viewModel.rateNote.set(rateTargetCode == null ? "" : rateTargetCode);
        viewModel.exchangeNote.set(arguments == null ? "" : arguments.getString("rate_book_base_code", ""));
        // isCustomRate is false unless rate_anchor_required is explicitly true.
        viewModel.isCustomRate.set(arguments != null && arguments.getBoolean("rate_anchor_required", false));
        boolean recoveryRefund = "recovery_refund".equals(rateMode);
        boolean recoveryMode = "recovery_reimbursement".equals(rateMode);
        // Both recovery modes switch isAutoRate on, but only recovery_reimbursement parses source
        // amounts and sets reimbursementMode.
        viewModel.isAutoRate.set(recoveryRefund || recoveryMode);
        if (recoveryMode) {
            List<String> sourceAmounts = arguments == null ? null : arguments.getStringArrayList("rate_recovery_source_amounts");
            viewModel.reimbursementMode = true;
            if (sourceAmounts != null && !sourceAmounts.isEmpty()) {
                ArrayList<BigDecimal> amounts = new ArrayList<>(sourceAmounts.size());
                try {
                    // 任一金额为空时整体视为无效
                    List<BigDecimal> parsed = amounts;
                    // Each amount is trimmed and parsed. For example, [" 12.50", "3"] gives
                    // [12.50, 3], while ["1", null] stops at the null and yields an empty list.
                    for (String sourceAmount : sourceAmounts) {
                        if (sourceAmount == null) {
                            parsed = Collections.emptyList();
                            break;
                        }
                        amounts.add(new BigDecimal(sourceAmount.trim()));
                    }
                    viewModel.recoverySourceAmounts = parsed;
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as "abc", also empties the list instead of
                    // keeping the amounts parsed before it.
                    viewModel.recoverySourceAmounts = Collections.emptyList();
                }
            } else {
                // A missing or empty amount list leaves recoverySourceAmounts empty, the same as
                // in every other mode.
                viewModel.recoverySourceAmounts = Collections.emptyList();
            }
        } else {
            viewModel.reimbursementMode = false;
            viewModel.recoverySourceAmounts = Collections.emptyList();
        }
        // Inverse holds only when source and target codes are equal and the mode is transfer or a
        // recovery mode. For example, source USD, target USD and mode transfer give true, while
        // the same codes with mode bill give false.
        viewModel.isInverse.set(rateSourceCode != null
                && rateSourceCode.equals(rateTargetCode)
                && ("transfer".equals(rateMode) || "recovery_refund".equals(rateMode) || "recovery_reimbursement".equals(rateMode)));
        // Transfer uses the rate-conversion label and both recovery modes the receiving-amount
        // label. Every other mode, bill included, gets the converted-amount label.
        viewModel.convertedTitle.set("transfer".equals(rateMode) ? getString(R.string.ui_rate_conversion_label) : (recoveryRefund || recoveryMode ? getString(R.string.ui_receiving_amount_label) : getString(R.string.ui_converted_amount_label)));
        if (viewModel.selectedRate.get() != null) {
            BigDecimal currentRate = viewModel.selectedRate.get().getCurrencyRate();
            String preselectedRate = arguments == null ? null : arguments.getString("rate_initial_value");
            // The rate text is "1" in inverse mode; otherwise the non-empty rate_initial_value;
            // otherwise the currency's own rate in plain notation (7.10 gives "7.10"). It is an
            // empty string when that rate is null, zero or negative.
            viewModel.fromCode.set(Boolean.TRUE.equals(viewModel.isInverse.get())
                    ? "1"
                    : (!com.blankj.utilcode.util.ObjectUtils.isEmpty(preselectedRate)
                    ? preselectedRate
                    : ((currentRate == null || currentRate.compareTo(BigDecimal.ZERO) <= 0) ? "" : currentRate.toPlainString())));
            // Runs only when a selected currency exists; the converted field is recomputed from
            // the rate text and the amount set above.
            viewModel.toCode.set(viewModel.convertAmount(viewModel.fromCode.get(), viewModel.fromAmount.get()));
        }

        sharedViewModel.sortLiveData.observe(this, new DispatchingObserver(this, 12));

    }

    /**
     * Returns the trimmed text as a BigDecimal only when it is greater than zero. " 2.5 " gives
     * 2.5, while "0", "-1", null (parsed as an empty string) and "abc" all give null.
     */
    public static BigDecimal parsePositiveDecimal(CurrenciesExchangeDialogFragment fragment, String text) {
        try {
            BigDecimal value = new BigDecimal(text == null ? "" : text.trim());
            return value.compareTo(BigDecimal.ZERO) > 0 ? value : null;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
