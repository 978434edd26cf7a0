/*
 * Feeds the asset-account overview screen from LiveData, with a kind set at construction that
 * decides how each emitted value is cast and what it triggers. Several kinds only pass the value
 * on through the shared view model, either as the chosen account, card or debt list index or as
 * command strings on investLiveData. Other kinds call the fragment's reloadBillCount and
 * reloadAccounts, and the account-list case then computes totals, rebuilds grouped list data and
 * marks the list as loaded. The debt-total case derives the receivable and payable amounts, each
 * clamped at zero.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.DebtBillTotalVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;

/**
 * Observer for {@link AssetsAccountFragment}; {@code kind} selects which event it handles.
 */
public final class AssetsAccountObserver2 implements Observer {
    /**
     * Picks the event handled, for example 6 for debt totals, 7 for the account list, 8 for theme
     * and 9 for user details; any unmatched value falls to the default branch, which expects an
     * Integer index.
     */
    public final int kind;
    public final AssetsAccountFragment fragment;

    public AssetsAccountObserver2(AssetsAccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        AssetsAccountFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                AssetsAccount assetsAccount = (AssetsAccount) value;
                fragment.sharedViewModel.pointLiveData.setValue(assetsAccount);
                break;
            case 1:
                Integer num = (Integer) value;
                // Negative positions such as -1 are ignored, so currentPosition keeps its last
                // valid value.
                if (num.intValue() <= -1) {
                } else {
                    fragment.assetsAccountViewModel.currentPosition.setValue(num);
                }
                break;
            case 2:
                // Only the arrival of a value matters here, and the Long itself is not read.
                Long l = (Long) value;
                fragment.reloadBillCount();
                fragment.reloadAccounts();
                break;
            case 3:
                AssetsAccountFragment fragment2 = this.fragment;
                Long l2 = (Long) value;
                fragment2.reloadBillCount();
                fragment2.reloadAccounts();
                break;
            case 4:
                AssetsAccountFragment fragment3 = this.fragment;
                Long l3 = (Long) value;
                fragment3.reloadAccounts();
                break;
            case 5:
                Long l4 = (Long) value;
                // Posts a command string on investLiveData, and whichever observer of that
                // LiveData receives it decides what happens.
                fragment.sharedViewModel.investLiveData.setValue("onAssetAccountHideList");
                break;
            case 6:
                DebtBillTotalVo debtBillTotalVo = (DebtBillTotalVo) value;
                // Receivable is consumed minus collected: 500 consumed and 200 collected gives
                // 300, while 200 consumed and 500 collected gives -300, which is stored as 0.
                BigDecimal subtract = debtBillTotalVo.getConsumeTotal().subtract(debtBillTotalVo.getCollectionTotal());
                BigDecimal bigDecimal = BigDecimal.ZERO;
                if (subtract.compareTo(bigDecimal) < 0) {
                    fragment.assetsAccountViewModel.receivableAmount.set(bigDecimal);
                } else {
                    fragment.assetsAccountViewModel.receivableAmount.set(subtract);
                }
                // Payable is income minus repayment, clamped the same way: 1000 income and 1200
                // repaid gives -200 and is stored as 0.
                BigDecimal subtract2 = debtBillTotalVo.getIncomeTotal().subtract(debtBillTotalVo.getRepaymentTotal());
                if (subtract2.compareTo(bigDecimal) < 0) {
                    fragment.assetsAccountViewModel.payableAmount.set(bigDecimal);
                } else {
                    fragment.assetsAccountViewModel.payableAmount.set(subtract2);
                }
                fragment.assetsAccountViewModel.debtCount.set(debtBillTotalVo.getCount());
                break;
            case 7:
                final AssetsAccountFragment fragment4 = this.fragment;
                final List items = (List) value;
                // Each account is peeked through BillPageConsumer (this observer, kind 1) and then
                // kept only if FilterPredicate3 of kind 2 accepts it; only that filtered list
                // feeds updateTotals, while the full list is copied and grouped for display.
                final List list = (List) items.stream().peek(new BillPageConsumer(this, 1)).filter(new FilterPredicate3(2)).collect(Collectors.toList());
                fragment4.updateTotals(list, true);
                // A new ArrayList copy, so accountList is a separate list object from the one that
                // was emitted.
                fragment4.accountList = new ArrayList<>(items);
                // Boolean.TRUE.equals treats a null flag as false.
                if (Boolean.TRUE.equals(fragment4.assetsAccountViewModel.exchangeRateEnabled.get())) {
                    fragment4.prefetchRates(fragment4.accountList);
                }
                // skipReload suppresses a single rebuild: it is reset to false below, so only the
                // emission that finds it true is skipped.
                if (!fragment4.assetsAccountViewModel.skipReload.get()) {
                    fragment4.assetsAccountViewModel.reloadData(ListDataHelper.wrap(fragment4.buildGroupedItems(items)));
                }
                fragment4.assetsAccountViewModel.loaded.set(true);
                fragment4.assetsAccountViewModel.skipReload.set(false);
                // Records the wall-clock time of the latest account-list update.
                fragment4.assetsAccountViewModel.refreshTime.set(System.currentTimeMillis());
                break;
            case 8:
                Theme theme = (Theme) value;
                fragment.applyThemeColors(
                    (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                    (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                fragment.assetsAccountViewModel.theme.set(theme);
                break;
            case 9:
                UserDetailsVo userDetailsVo = (UserDetailsVo) value;
                // A null user details value changes nothing.
                if (userDetailsVo != null) {
                    fragment.assetsAccountViewModel.currency.set(CurrencyEnums.getCurrencyEnums(userDetailsVo.user.getBaseCurrencyCode()));
                    // Counts and accounts are queried again for each new view (their queries are
                    // observed with the view's lifetime) and each change of the user.
                    fragment.reloadBillCount();
                    fragment.reloadAccounts();
                }
                break;
            case 10:
                final AssetsAccountFragment fragment5 = this.fragment;
                Theme theme2 = (Theme) value;
                // A theme emission here only reloads; colours are applied by kind 8.
                fragment5.reloadBillCount();
                fragment5.reloadAccounts();
                break;
            case 11:
                AssetsAccount assetsAccount2 = (AssetsAccount) value;
                fragment.sharedViewModel.cardLiveData.setValue(assetsAccount2);
                break;
            case 12:
                Boolean flag = (Boolean) value;
                int none = AssetsAccountFragment.NONE;
                // Defers the follow-up action by 200 ms on the main handler; DelayedActionRunnable
                // receives this observer and kind 12.
                BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(this, 12), 200L);
                break;
            case 13:
                final AssetsAccountFragment fragment7 = this.fragment;
                // A new account book value reloads the bill counts and the accounts.
                AccountBook accountBook = (AccountBook) value;
                fragment7.reloadBillCount();
                fragment7.reloadAccounts();
                break;
            default:
                Integer num2 = (Integer) value;
                // The index is set before the navigation string, so an observer that reacts to
                // onNavToDebtList can already read the new index.
                fragment.sharedViewModel.debtListIndex.setValue(num2);
                fragment.sharedViewModel.investLiveData.setValue("onNavToDebtList");
                break;
        }
    }
}
