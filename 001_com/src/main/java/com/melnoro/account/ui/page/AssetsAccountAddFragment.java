/*
 * Creates a new asset account, or edits an existing one passed in the navigation arguments.
 * onViewCreated fills AssetsAccountAddViewModel either from that account or from creation defaults
 * (CNY and a fixed monetary unit). It then registers several shared-view-model observers and a
 * currency result listener. onRightTextClick reads the view model back into a fresh AssetsAccount
 * and turns text amounts into two-decimal BigDecimals. It then either asks about a changed balance
 * through a dialog or hands the account straight to AssetsAccountSaveRunnable on
 * BackgroundExecutor. Credit card balances are stored negated and negated back when shown, so a
 * debt typed as 500 is stored as -500.00 and shown as 500.00 again.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.core.BackgroundExecutor;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.math.BigDecimal;
import java.util.Objects;

public class AssetsAccountAddFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public AssetsAccountAddViewModel viewModel;

    @NonNull
    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    public SharedViewModel sharedViewModel;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // initViewModel must have run first, because the config captures the current viewModel and
        // sharedViewModel references.
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_assets_account_add),
            Integer.valueOf(BR.vm), viewModel);
        // 仅在该绑定变量尚未设置时添加
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // A new holder is built on each call but is bound only if no click variable exists yet.
        AssetsAccountAddHolder holder = new AssetsAccountAddHolder(this);
        SparseArray holderParams = (SparseArray) config.getBindingParams();
        if (holderParams.get(BR.click) == null) {
            holderParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(AssetsAccountAddViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return null != sharedViewModel.getThemeLiveData().getValue() && sharedViewModel.getThemeLiveData()
            .getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onRightTextClick(View view) {
        // Without user details, an account type or a monetary unit, the save does nothing, and no
        // message is shown.
        if (null == sharedViewModel.getUserDetailsLiveData().getValue()
            || null == viewModel.assetAccountType.get()
            || null == viewModel.monetaryUnit.getValue()) {
            return;
        }

        // A fresh object is built on every save; when editing, the loaded account's id, position
        // and order number are copied so they carry over.
        AssetsAccount assetsAccount = new AssetsAccount();
        if (null != viewModel.assetsAccount.getValue()) {
            assetsAccount.setId(viewModel.assetsAccount.getValue().getId());
            assetsAccount.setPosition(viewModel.assetsAccount.getValue().getPosition());
            assetsAccount.setOrderNum(viewModel.assetsAccount.getValue().getOrderNum());
        }
        assetsAccount.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().user.getId());
        assetsAccount.setCategory(viewModel.assetAccountType.get().getName());
        assetsAccount.setMonetaryUnitId(viewModel.monetaryUnit.getValue().getId());
        assetsAccount.setMonetaryUnitName(viewModel.monetaryUnit.getValue().getZhName());
        assetsAccount.setMonetaryUnitIcon(viewModel.monetaryUnit.getValue().getIcon());
        assetsAccount.setCurrencyCode(viewModel.currencyCode.getValue());
        assetsAccount.setName(viewModel.name.get());
        assetsAccount.setIcon(viewModel.icon.get());
        assetsAccount.setMatchingKeyword(viewModel.matchingKeyword.get());
        assetsAccount.setAccountBookId(viewModel.accountBookId.get());

        assetsAccount.setDefaultAssetsAccount(viewModel.defaultAssetsAccount.get());
        // Status 2 is the value onViewCreated reads back as disabled; otherwise the status is not
        // set here.
        if (viewModel.disabled.get()) {
            assetsAccount.setStatus(2);
        }

        if (viewModel.assetAccountType.get() == AssetAccountTypeEnums.CREDIT_CARD) {
            // Any parse error is caught and logged, the user is shown a message, and the save
            // does not go ahead.
            try {
                // Empty text leaves the balance unset. Otherwise 1234.567 becomes -1234.567 and
                // rounds half up to -1234.57.
                if (!ObjectUtils.isEmpty(viewModel.balance.get())) {
                    //设置余额，信用卡余额是负数，要展示欠款，需要取反
                    double balance = Double.parseDouble(viewModel.balance.get());
                    assetsAccount.setBalance(
                        BigDecimal.ZERO.subtract(BigDecimal.valueOf(balance)).setScale(2,
                            BigDecimal.ROUND_HALF_UP));
                }

                // The quota keeps its sign; for example, 99.995 rounds half up to 100.00.
                if (!ObjectUtils.isEmpty(viewModel.quota.get())) {
                    assetsAccount.setQuota(
                        BigDecimal.valueOf(Double.parseDouble(viewModel.quota.get())).setScale(2,
                            BigDecimal.ROUND_HALF_UP));
                }
                assetsAccount.setBillDay(viewModel.billDay.get());

                assetsAccount.setFixedRepaymentDate(viewModel.fixedRepaymentDate.getValue());

                // With a fixed repayment date, the repayment day is kept and the postpone day is
                // zeroed; without one, the reverse happens.
                if (assetsAccount.isFixedRepaymentDate()) {
                    assetsAccount.setRepaymentDay(viewModel.repaymentDay.get());
                    assetsAccount.setPostponeDay(0);
                } else {
                    assetsAccount.setRepaymentDay(0);
                    assetsAccount.setPostponeDay(viewModel.postponeDay.get());
                }

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(Utils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                return;
            }
        } else {
            // Other account types store the balance with the sign as typed, rounded to two places.
            // A parse failure shows the same message and stops the save.
            try {
                if (!ObjectUtils.isEmpty(viewModel.balance.get())) {
                    assetsAccount.setBalance(
                        BigDecimal.valueOf(Double.parseDouble(viewModel.balance.get())).setScale(2,
                            BigDecimal.ROUND_HALF_UP));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(Utils.getApp().getString(R.string.ui_invalid_amount_data_7016cc7) + e.getMessage());
                return;
            }
        }
        assetsAccount.setRemarks(viewModel.remarks.get());
        assetsAccount.setIncluded(viewModel.included.get());
        // The create time is reset to now on every save, edits included.
        assetsAccount.setCreateBy(System.currentTimeMillis());

        // The dialog appears only when editing with an attached activity, an unchanged currency
        // and a different balance. BigDecimal.equals also compares scale, so 5.0 against 5.00
        // counts as different.
        if (getActivity() != null && viewModel.assetsAccount.getValue() != null
                && Objects.equals(viewModel.assetsAccount.getValue().getCurrencyCode(), viewModel.currencyCode.getValue())
                && !viewModel.assetsAccount.getValue().getBalance().equals(assetsAccount.getBalance())) {
            CustomAlertDialogBuilder alertDialogBuilder = new CustomAlertDialogBuilder(getActivity());
            // The placeholder gets one of two fixed labels, depending on whether the built account
            // is a credit card. Both buttons pass the built account to AssetsAccountClickListener:
            // the negative button with code 1, the positive with code 0.
            alertDialogBuilder.setMessage(String.format(Utils.getApp().getString(R.string.ui_you_changed_account_1_s_would_yo_0d05555),
                            AssetAccountTypeEnums.CREDIT_CARD.equals(assetsAccount.getAssetAccountTypeEnums()) ? "欠款" : "余额"))
                    .setNegativeButton(Utils.getApp().getString(R.string.ui_no_8bf5c10),
                            new AssetsAccountClickListener(this,assetsAccount, 1))
                    .setPositiveButton(Utils.getApp().getString(R.string.ui_yes_30160a2),
                            new AssetsAccountClickListener(this,assetsAccount, 0))
                    .show();
        }else {

            // Every other case, including new accounts, a changed currency and a detached
            // activity, saves directly on the background executor.
            BackgroundExecutor.INSTANCE.execute(new AssetsAccountSaveRunnable(this,assetsAccount,false,sharedViewModel.getUserDetailsLiveData().getValue(),null));
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRightText(getString(R.string.save));

        // fromBundle is called separately for the type and for the account, so the arguments are
        // parsed twice.
        viewModel.assetAccountType
            .set(AssetsAccountAddFragmentArgs.fromBundle(getArguments()).getAssetsAccountType());

        viewModel.assetsAccount
            .setValue(AssetsAccountAddFragmentArgs.fromBundle(getArguments()).getAssetsAccount());

        if (null != viewModel.assetsAccount.getValue()) {
            // When an account is given, its own type replaces the type argument.
            viewModel.assetAccountType.set(viewModel.assetsAccount.getValue().getAssetAccountTypeEnums());
            if (viewModel.assetsAccount.getValue().getAssetAccountTypeEnums()
                == AssetAccountTypeEnums.CREDIT_CARD) {
                // Reverses the negation done on save: a stored -500.00 is shown as 500.00.
                viewModel.balance.set(
                    BigDecimal.ZERO.subtract(viewModel.assetsAccount.getValue().getBalance()).toString());
            } else {
                viewModel.balance
                    .set(String.valueOf(viewModel.assetsAccount.getValue().getBalance().toString()));
            }
            viewModel.icon.set(viewModel.assetsAccount.getValue().getIcon());
            viewModel.name.set(viewModel.assetsAccount.getValue().getName());

            // A quota of zero or below leaves the field as it was, so it stays empty unless
            // something else set it.
            if (viewModel.assetsAccount.getValue().getQuota().compareTo(BigDecimal.ZERO) > 0) {
                viewModel.quota.set(viewModel.assetsAccount.getValue().getQuota().toString());
            }
            viewModel.remarks.set(viewModel.assetsAccount.getValue().getRemarks());
            // Only id, zhName and icon are restored into the unit; its other fields stay unset.
            MonetaryUnit monetaryUnit = new MonetaryUnit();
            monetaryUnit.setId(viewModel.assetsAccount.getValue().getMonetaryUnitId());
            monetaryUnit.setZhName(viewModel.assetsAccount.getValue().getMonetaryUnitName());
            monetaryUnit.setIcon(viewModel.assetsAccount.getValue().getMonetaryUnitIcon());
            viewModel.monetaryUnit.setValue(monetaryUnit);
            String currencyCode = viewModel.assetsAccount.getValue().getCurrencyCode();
            // Only a stored code of exactly three upper-case letters is kept; null, or for example
            // "usd", falls back to "CNY".
            viewModel.currencyCode.setValue((currencyCode != null && currencyCode.matches("[A-Z]{3}"))
                    ? currencyCode : CurrencyEnums.CNY.name());

            viewModel.billDay.set(viewModel.assetsAccount.getValue().getBillDay());
            viewModel.repaymentDay.set(viewModel.assetsAccount.getValue().getRepaymentDay());
            viewModel.included.set(viewModel.assetsAccount.getValue().isIncluded());

            viewModel.matchingKeyword.set(viewModel.assetsAccount.getValue().getMatchingKeyword());
            viewModel.accountBookId.set(viewModel.assetsAccount.getValue().getAccountBookId());
            if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                // Left unchanged while user details are not yet loaded.
                viewModel.defaultAssetsAccount.set(viewModel.assetsAccount.getValue().getId()
                    == sharedViewModel.getUserDetailsLiveData().getValue().getUser()
                    .getAssetsAccountId());
            }
            if (viewModel.assetsAccount.getValue().getStatus() == 2) {
                viewModel.disabled.set(true);
            } else {
                viewModel.disabled.set(false);
            }

            viewModel.fixedRepaymentDate.setValue(viewModel.assetsAccount.getValue().isFixedRepaymentDate());
            viewModel.postponeDay.set(viewModel.assetsAccount.getValue().getPostponeDay());

            setTitle(getString(R.string.assets_account_edit_title));

        } else {
            setTitle(getString(R.string.assets_account_create_title));
            // New accounts start in CNY and, unless the view model already holds a unit, with
            // monetary unit id 1.
            viewModel.currencyCode.setValue(CurrencyEnums.CNY.name());
            if (viewModel.monetaryUnit.getValue() == null) {
                MonetaryUnit monetaryUnit = new MonetaryUnit();
                monetaryUnit.setId(1L);
                monetaryUnit.setIcon("{icon-renminbi}");
                monetaryUnit.setZhName("人民币");
                monetaryUnit.setEnName("RMB");
                viewModel.monetaryUnit.setValue(monetaryUnit);
            }
        }

        // The theme observer follows the view lifecycle; the six below use the fragment's
        // lifecycle, each with its own code from 1 to 6.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
            new AssetsAccountAddObserver(this, 0));

        sharedViewModel.widgetLiveData.observe(this, new AssetsAccountAddObserver(this, 1));

        sharedViewModel.budgetLiveData.observe(this, new AssetsAccountAddObserver(this, 2));

        sharedViewModel.languageLiveData.observe(this, new AssetsAccountAddObserver(this, 3));

        sharedViewModel.housingLiveData.observe(this, new AssetsAccountAddObserver(this, 4));

        sharedViewModel.selectedBillCategory.observe(this, new AssetsAccountAddObserver(this, 5));

        sharedViewModel.donationLiveData.observe(this, new AssetsAccountAddObserver(this, 6));

        // Results posted under "account_currency" on the parent fragment manager reach this
        // listener only while the view exists, and the listener also receives the view.
        getParentFragmentManager().setFragmentResultListener("account_currency", getViewLifecycleOwner(),
            new AccountCurrencyResultListener(this, view));

        TextView currencyValue = view.findViewById(R.id.account_currency_value);
        // The layout may lack this view, so it is checked first; the text shows the currency code
        // chosen above.
        if (currencyValue != null) currencyValue.setText(viewModel.currencyCode.getValue());

    }


}
