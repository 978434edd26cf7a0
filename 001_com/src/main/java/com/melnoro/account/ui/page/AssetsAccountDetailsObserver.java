/*
 * Serves as one LiveData observer for AssetsAccountDetailsFragment, and the constructor's type
 * chooses which stream it handles. The streams are user details, a report list, the theme, the
 * loaded account, bill clicks, the tab index, add-bill clicks, "more" menu events and, by default,
 * a range picker. Each branch casts the incoming value to what its stream carries, so pairing a
 * type with the wrong LiveData throws ClassCastException. Every branch writes through the
 * fragment's view model or navigates from the fragment. Follow-up work after navigation or a menu
 * action is posted to BaseFragment.MAIN_HANDLER with a 100 ms delay instead of running inline.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.ReportDataSelectEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import app.account.adapter.ObservableAmountItem;
import app.accountbook.util.BillUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public final class AssetsAccountDetailsObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ AssetsAccountDetailsFragment fragment;

    public /* synthetic */ AssetsAccountDetailsObserver(AssetsAccountDetailsFragment assetsAccountDetailsFragment, int type) {
        this.type = type;
        this.fragment = assetsAccountDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        List<MultiItemEntity> list;
        AssetsAccount assetAccount;
        int type = this.type;
        AssetsAccountDetailsFragment detailsFragment = this.fragment;
        int actionIndex = -1;
        switch (type) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) value;
                int ignoredKey = AssetsAccountDetailsFragment.DEFAULT_REQUEST_CODE;
                // New user details first clear the current bills and then re-observe the account's
                // records, so rows loaded for the earlier user are dropped before the reload.
                detailsFragment.resetBills();
                AssetsAccountDetailsFragment.observeAccountRecords(detailsFragment);
                return;
            case 1:
                // The list is stored without checking its element type, so whatever the source
                // LiveData emits becomes the wallet report data.
                detailsFragment.viewModel.reportWalletDataEntityList.set((List) value);
                return;
            case 2:
                Theme theme = (Theme) value;
                // The primary and reverse colors are derived from the new theme and applied to the
                // fragment before the theme is stored in the view model.
                detailsFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                detailsFragment.viewModel.theme.set(theme);
                list = detailsFragment.viewModel.items;
                // Amount items hold their own theme field, so each one is updated individually and
                // other item kinds are skipped.
                for (MultiItemEntity multiItemEntity : list) {
                    if (multiItemEntity instanceof ObservableAmountItem) {
                        ((ObservableAmountItem) multiItemEntity).theme.set(theme);
                    }
                }
                return;
            case 3:
                AssetsAccount assetsAccount = (AssetsAccount) value;
                if (assetsAccount != null) {
                    String currencyCode = assetsAccount.getCurrencyCode();
                    // A missing currency code, or one that is not exactly three uppercase letters
                    // (for example "usd" or "US"), is replaced with the user's base currency,
                    // while "EUR" is kept. If user details are not loaded yet, the bad code stays
                    // as it is.
                    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(currencyCode) || !currencyCode.matches("[A-Z]{3}")) {
                        UserDetailsVo userDetailsVo2 = detailsFragment.sharedViewModel.getUserDetails().getValue();
                        if (userDetailsVo2 != null && userDetailsVo2.getUser() != null) {
                            assetsAccount.setCurrencyCode(userDetailsVo2.getUser().getBaseCurrencyCode());
                        }
                    }
                    detailsFragment.viewModel.assetsAccount.set(assetsAccount);
                    // The action label depends on the account kind: credit cards get the repayment
                    // text and every other kind gets the transfer-in text.
                    if (assetsAccount.getAssetAccountTypeEnums() == AssetAccountTypeEnums.CREDIT_CARD) {
                        detailsFragment.viewModel.optionText.set(detailsFragment.getString(R.string.ui_debt_repayment));
                    } else {
                        detailsFragment.viewModel.optionText.set(detailsFragment.getString(R.string.ui_transfer_in));
                    }
                    // The title is "name-typeName", and a null account name gives "-" followed by
                    // the type name.
                    detailsFragment.setTitle(Optional.ofNullable(assetsAccount.getName()).orElse("") + "-" + assetsAccount.getAssetAccountTypeEnums().getName());
                }
                return;
            case 4:
                BillInfo billInfo = (BillInfo) value;
                // Clicks that arrive while the fragment is hidden are ignored, so a fragment not
                // on screen does not open the details dialog.
                if (!detailsFragment.isHidden()) {
                    HashMap hashMap = new HashMap();
                    // A null bill throws here, before the bundle is built or any navigation
                    // starts.
                    if (billInfo == null) {
                        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                    }
                    hashMap.put("billInfo", billInfo);
                    Bundle bundle = new BillInfoDetailsDialogFragmentArgs(hashMap).toBundle();
                    AssetsAccount currentAccount = detailsFragment.viewModel.assetsAccount.get();
                    // The account id and currency are added only when an account is loaded, so the
                    // dialog may receive the bill alone.
                    if (currentAccount != null) {
                        bundle.putLong("assetsAccountId", currentAccount.getId());
                        bundle.putString("assetsAccountCurrencyCode", currentAccount.getCurrencyCode());
                    }
                    detailsFragment.navigate(R.id.action_assetsAccountDetailsFragment_to_billInfoDetailsDialogFragment, detailsFragment.getPageName(), bundle);
                    return;
                }
                return;
            case 5:
                Integer index = (Integer) value;
                // Negative values such as -1 are dropped, so currentIndex only ever receives
                // indices of zero or more.
                if (index.intValue() > -1) {
                    detailsFragment.viewModel.currentIndex.setValue(index);
                    return;
                }
                return;
            case 6:
                Integer clickType = (Integer) value;
                // Click type 1 opens the add-bill page with just the FORWARD category. Any other
                // value also passes the current account as currentAssetsAccount. Both paths do
                // nothing while no account is loaded.
                if (clickType.intValue() == 1) {
                    if (detailsFragment.viewModel.assetsAccount.get() != null) {
                        HashMap forwardArgs = new HashMap();
                        CategoryTypeTab forwardTab = CategoryTypeTab.FORWARD;
                        String name = forwardTab.getName();
                        if (name == null) {
                            throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
                        }
                        forwardArgs.put("categoryType", name);
                        Bundle forwardBundle = new BillInfoAddFragmentArgs(forwardArgs).toBundle();
                        detailsFragment.navigate(R.id.action_assetsAccountDetailsFragment_to_billInfoAddFragment, detailsFragment.getPageName(), forwardBundle);
                        // After navigating, an AssetsAccountEventTask in mode 0 is posted 100 ms
                        // later; the other branch posts mode 1 instead.
                        BaseFragment.MAIN_HANDLER.postDelayed(new AssetsAccountEventTask(this, 0), 100L);
                        return;
                    }
                    return;
                } else if (detailsFragment.viewModel.assetsAccount.get() != null) {
                    HashMap accountArgs = new HashMap();
                    CategoryTypeTab accountTab = CategoryTypeTab.FORWARD;
                    String accountTabName = accountTab.getName();
                    if (accountTabName == null) {
                        throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
                    }
                    accountArgs.put("categoryType", accountTabName);
                    accountArgs.put("currentAssetsAccount", detailsFragment.viewModel.assetsAccount.get());
                    Bundle accountBundle = new BillInfoAddFragmentArgs(accountArgs).toBundle();
                    detailsFragment.navigate(R.id.action_assetsAccountDetailsFragment_to_billInfoAddFragment, detailsFragment.getPageName(), accountBundle);
                    BaseFragment.MAIN_HANDLER.postDelayed(new AssetsAccountEventTask(this, 1), 100L);
                    return;
                } else {
                    return;
                }
            case 7:
                OptMoreEvent event = (OptMoreEvent) value;
                int unusedKey = AssetsAccountDetailsFragment.DEFAULT_REQUEST_CODE;
                Handler handler = BaseFragment.MAIN_HANDLER;
                // Null events and events aimed at another page are ignored.
                if (event != null && "AssetsAccountDetailsFragment".equals(event.getTarget())) {
                    // The account carried by the event takes precedence, and the page's current
                    // account is used only when the event carries none.
                    if (event.getObj() instanceof AssetsAccount) {
                        assetAccount = (AssetsAccount) event.getObj();
                    } else {
                        assetAccount = detailsFragment.viewModel.assetsAccount.get();
                    }
                    // The action runs only when that account's id equals the page's accountId, so
                    // a menu event for a different account changes nothing here.
                    if (assetAccount != null && detailsFragment.viewModel.accountId.getValue() != null && assetAccount.getId() == detailsFragment.viewModel.accountId.getValue().longValue()) {
                        String action = event.getAction();
                        action.getClass();
                        // The action string maps to an index: ON_BILL_CHECK gives 0, onEdit gives
                        // 1 and onDel gives 2. Any other string leaves the index at -1, which
                        // reaches the default branch and does nothing.
                        switch (action) {
                            case "ON_BILL_CHECK":
                                actionIndex = 0;
                                break;
                            case "onEdit":
                                actionIndex = 1;
                                break;
                            case "onDel":
                                actionIndex = 2;
                                break;
                        }
                        switch (actionIndex) {
                            case 0:
                                // Each action is deferred by 100 ms on the main handler, and edit
                                // and delete receive the account resolved above.
                                handler.postDelayed(new AssetsDetailsTask(detailsFragment, 2), 100L);
                                return;
                            case 1:
                                handler.postDelayed(new AssetsAccountDetailsRunnable(detailsFragment, assetAccount, 0), 100L);
                                return;
                            case 2:
                                handler.postDelayed(new AssetsAccountDetailsRunnable(detailsFragment, assetAccount, 1), 100L);
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                return;
            default:
                Integer selected = (Integer) value;
                // Opens an items dialog seeded with LAST_MONTH, and its listener is built from
                // this observer in mode 3.
                BillUtils.showItemsDialog(detailsFragment.getContext(), ReportDataSelectEnums.LAST_MONTH, new MultiCaseClickListener(this, 3));
                return;
        }
    }
}
