/*
 * Feeds the asset account bottom sheet. Type 0 reacts to a tapped account by posting follow-up
 * work after a short delay. Any other type takes the full account list and rebuilds the sheet's
 * rows. The rebuild groups accounts by type and currency, sorts the accounts within each group and
 * then the groups, attaches flags read from MMKV and the view model, pads groups in simple mode,
 * and flattens everything into header-then-account rows passed to reloadData.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import app.account.adapter.AssetAccountItem;

import app.data.query.BillSortComparator;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import app.data.query.AmountUtils;
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.state.SortComparator;

import helper.ListDataHelper;

import grouping.AccountGroup;
import statistics.StringPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class AssetsAccountListObserver implements Observer {
    public final int type;
    public final AssetsAccountListBottomSheetDialogFragment fragment;

    public AssetsAccountListObserver(AssetsAccountListBottomSheetDialogFragment assetsAccountListBottomSheetDialogFragment, int type) {
        this.type = type;
        this.fragment = assetsAccountListBottomSheetDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AssetAccountItem assetAccountItem = (AssetAccountItem) obj;
                AssetsAccountListBottomSheetDialogFragment assetsAccountListBottomSheetDialogFragment = this.fragment;
                if (assetsAccountListBottomSheetDialogFragment.isHidden()) {
                    return;
                }
                // The tap is handled 100 ms later through the shared BaseBottomSheetDialogFragment
                // handler, and it is skipped entirely while the sheet is hidden.
                BaseBottomSheetDialogFragment.handler.postDelayed(new DispatchRunnable(this, assetAccountItem, 18), 100L);
                return;
            default:
                List<AssetsAccount> list = (List) obj;
                AssetsAccountListBottomSheetDialogFragment assetsAccountListBottomSheetDialogFragment2 = this.fragment;
                List<AssetsAccount> list2 = (List) list.stream().peek(new BillPageConsumer(this, 2)).collect(Collectors.toList());
                // Hidden account types come from a comma-separated MMKV string. An empty value
                // leaves the hidden list empty.
                String string = MMKV.defaultMMKV().getString("ASSETS_ACCOUNT_SELECT_ITEM", "");
                List arrayList = new ArrayList();
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(string)) {
                    arrayList = (List) Arrays.stream(string.split(",")).map(new MultiCaseFunction(1)).collect(Collectors.toList());
                }
                // User details and their user must already be loaded; a null here throws.
                User user = assetsAccountListBottomSheetDialogFragment2.sharedViewModel.getUserDetails().getValue().getUser();
                // The user's base currency is resolved with CNY passed as the fallback, then
                // normalised once more into baseCurrencyCode before use.
                String normalizeCurrencyCode = CurrencyEnums.normalizeCurrencyCode(user.getBaseCurrencyCode(), CurrencyEnums.CNY.name());
                boolean summaryInBaseCurrency = MMKV.defaultMMKV().getBoolean("ASSETS_ACCOUNT_SUMMARY_IN_BASE_CURRENCY", true);
                boolean interestFreeSort = MMKV.defaultMMKV().getBoolean("IS_CREDIT_CARD_SELECTOR_INTEREST_FREE_SORT", false);
                String assetsAccountTypeSortList = user.getUserExtraInfo() == null ? "" : user.getUserExtraInfo().getAssetsAccountTypeSortList();
                List arrayList2 = com.blankj.utilcode.util.ObjectUtils.isEmpty(assetsAccountTypeSortList) ? new ArrayList() : (List) Arrays.stream(assetsAccountTypeSortList.split(",")).collect(Collectors.toList());
                List list3 = (List) Arrays.stream(AssetAccountTypeEnums.values()).map(new BillDataMappingFunction(5)).collect(Collectors.toList());
                // A 无账户 entry with id -1 is appended on every rebuild, after the stored accounts.
                // Because it is always added, the grouping loop never sees an empty list and at
                // least one group is produced.
                AssetsAccount assetsAccount = new AssetsAccount();
                assetsAccount.setId(-1L);
                assetsAccount.setOrderNum(Integer.MAX_VALUE);
                assetsAccount.setName("无账户");
                assetsAccount.setUserId(user.getId());
                assetsAccount.setAccountBookId(user.getAccountBookId());
                assetsAccount.setIcon("");
                assetsAccount.setCategory(AssetAccountTypeEnums.OTHER_ACCOUNTS.getName());
                List<AssetsAccount> arrayList3 = new ArrayList<>(list2);
                arrayList3.add(assetsAccount);
                SortKeyFunction itemGroup = new SortKeyFunction(0);
                SortKeyFunction itemGroup2 = new SortKeyFunction(1);
                String baseCurrencyCode = AmountUtils.normalizeCode(normalizeCurrencyCode, "CNY");
                if (arrayList2 == null) {
                    arrayList2 = Collections.EMPTY_LIST;
                }
                List typeOrderList = list3 == null ? Collections.EMPTY_LIST : list3;
                // Group the accounts by type and currency, keeping insertion order
                LinkedHashMap<StringPair, AccountGroup> groupMap = new LinkedHashMap<>();
                for (AssetsAccount account : arrayList3) {
                    String typeName = account.getAssetAccountTypeEnums().getName();
                    String currencyCode = AmountUtils.normalizeCode(account.getCurrencyCode(), baseCurrencyCode);
                    // With summaryInBaseCurrency, every account is keyed to the base currency,
                    // giving one group per type. Otherwise, a type held in CNY and USD yields two
                    // groups, each flagged as currency-specific.
                    if (summaryInBaseCurrency) {
                        currencyCode = baseCurrencyCode;
                    }
                    StringPair groupKey = new StringPair(typeName, currencyCode);
                    AccountGroup accountGroup = groupMap.get(groupKey);
                    if (accountGroup == null) {
                        accountGroup = new AccountGroup(typeName, currencyCode, !summaryInBaseCurrency);
                        groupMap.put(groupKey, accountGroup);
                    }
                    accountGroup.accounts.add(account);
                }
                ArrayList<AccountGroup> groups = new ArrayList<>(groupMap.values());
                for (AccountGroup accountGroup : groups) {
                    ArrayList accounts = accountGroup.accounts;
                    accounts.sort(Comparator.comparingInt(itemGroup));
                    // After the integer-key sort, a group is re-sorted with SortComparator over
                    // SortKeyFunction(1) only when the interest-free option is on and its first
                    // account is a credit card. Only that first account's type is checked.
                    if (interestFreeSort) {
                        AssetsAccount firstAccount = (AssetsAccount) (accounts.isEmpty() ? null : accounts.get(0));
                        if (firstAccount != null && firstAccount.getAssetAccountTypeEnums() == AssetAccountTypeEnums.CREDIT_CARD) {
                            accounts.sort(new SortComparator(itemGroup2));
                        }
                    }
                }
                // Groups are then ordered using the user's saved type order together with the list
                // built from every AssetAccountTypeEnums value.
                groups.sort(new BillSortComparator(arrayList2, typeOrderList, 1));
                List<AssetsAccountGroupVo> groupVoList = new ArrayList<>();
                for (AccountGroup accountGroup : groups) {
                    AssetAccountTypeEnums assetAccountType = AssetAccountTypeEnums.getAssetAccountType(accountGroup.typeName);
                    AssetsAccountGroupVo assetsAccountGroupVo = new AssetsAccountGroupVo();
                    assetsAccountGroupVo.setAssetsAccountType(assetAccountType);
                    assetsAccountGroupVo.setCurrencyCode(accountGroup.currencyCode);
                    assetsAccountGroupVo.setCurrencySpecificGroup(accountGroup.currencySpecificGroup);
                    // Every group takes the same hide-money flag from the view model, and a null
                    // value counts as false.
                    assetsAccountGroupVo.setHideMoney(Boolean.TRUE.equals(assetsAccountListBottomSheetDialogFragment2.viewModel.isHideMoney.get()));
                    // A group is hidden when its type appears in the MMKV hidden list. Hidden
                    // groups keep their header row, but their accounts are left out when
                    // flattening.
                    assetsAccountGroupVo.setHide(arrayList.contains(assetAccountType));
                    assetsAccountGroupVo.setAssetsAccounts(new ArrayList<>(accountGroup.accounts));
                    groupVoList.add(assetsAccountGroupVo);
                }
                BaseBindingViewModel baseBindingViewModel = assetsAccountListBottomSheetDialogFragment2.viewModel;
                Integer value = assetsAccountListBottomSheetDialogFragment2.viewModel.showAssetsType.getValue();
                // Simple mode means showAssetsType equals 0. Calling equals on a boxed 0 means a
                // null value does not throw and counts as not simple.
                boolean isSimpleMode = Integer.valueOf(0).equals(value);
                for (AssetsAccountGroupVo assetsAccountGroupVo : groupVoList) {
                    List<AssetsAccount> assetsAccounts = assetsAccountGroupVo.getAssetsAccounts();
                    for (int i = 0; i < assetsAccounts.size(); i++) {
                        AssetsAccount assetsAccount2 = assetsAccounts.get(i);
                        assetsAccount2.setHideMoney(assetsAccountGroupVo.isHideMoney());
                        assetsAccount2.setHide(assetsAccountGroupVo.isHide());
                        assetsAccount2.setShowAssetsType(value);
                        // This lastItem is provisional: padding may append placeholders after it,
                        // so the flattening loop sets it again.
                        assetsAccount2.setLastItem(i == assetsAccounts.size() - 1);
                    }
                    if (isSimpleMode) {
                        // 计算尾部需要补齐占位图标的个数
                        int size = assetsAccounts.size() % 4;
                        // Pads each group to a multiple of four. Six accounts give 6 % 4 = 2 and
                        // (4 - 2) % 4 = 2 placeholders, eight in all. Eight accounts give (4 - 0)
                        // % 4 = 0, so the outer modulo stops a full row of four being added.
                        int placeholderCount = (4 - size) % 4;
                        for (int index = 0; index < placeholderCount; index++) {
                            // Placeholders have an empty name and icon and copy the group's hide
                            // flag, so they disappear along with hidden groups.
                            AssetsAccount assetsAccount3 = new AssetsAccount();
                            assetsAccount3.setName("");
                            assetsAccount3.setIcon("");
                            assetsAccount3.setOrderNum(9999);
                            assetsAccount3.setShowAssetsType(value);
                            assetsAccount3.setHide(assetsAccountGroupVo.isHide());
                            assetsAccounts.add(assetsAccount3);
                        }
                    }
                }
                List<Object> arrayList4 = new ArrayList<>();
                // Each group is emitted as a header followed by its visible accounts, placeholders
                // included. The group's last account, placeholder or not, gets lastItem true even
                // when it is hidden.
                for (AssetsAccountGroupVo assetsAccountGroupVo2 : groupVoList) {
                    arrayList4.add(assetsAccountGroupVo2);
                    for (int index = 0; index < assetsAccountGroupVo2.getAssetsAccounts().size(); index++) {
                        AssetsAccount assetsAccount4 = assetsAccountGroupVo2.getAssetsAccounts().get(index);
                        assetsAccount4.setLastItem(false);
                        if (index == assetsAccountGroupVo2.getAssetsAccounts().size() - 1) {
                            assetsAccount4.setLastItem(true);
                        }
                        if (!assetsAccount4.isHide()) {
                            arrayList4.add(assetsAccount4);
                        }
                    }
                }
                baseBindingViewModel.reloadData(ListDataHelper.wrap(arrayList4));
                return;
        }
    }
}
