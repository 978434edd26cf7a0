/*
 * Turns LiveData updates into changes on the bill-entry fragment. Each instance handles one event
 * kind, chosen by the integer given at construction. onChanged casts the payload to the type that
 * kind expects, then writes it into addModel fields, sharedViewModel LiveData or tag state, or
 * opens a picker screen with arguments built from a map. Many kinds act only while the fragment is
 * not hidden and the payload's key or title equals getTargetKey(). Currency and rate state is
 * cleared when the account book or account changes, filled again by rate events, and handled on a
 * separate path when the category tab is 2. Case 21 creates new instances of this class for kinds
 * 22 and 23, which turn loaded accounts back into account events.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.CurrencyRateEvent;
import com.melnoro.account.ui.event.FlagPair;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.event.TitleDate;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;

import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.currency.CurrencyRates;
import app.data.query.ActivityHelper;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * One class serves every event kind, so the eventType must match the LiveData it observes; a wrong
 * pairing fails with ClassCastException at the cast in onChanged.
 */
public final class BillInfoAddObserver implements Observer {
    /**
     * Fixed selector for onChanged. Values 0 to 24 each have their own case, and any other value
     * falls to the default, which treats the payload as an AssetsAccount for the "-to" side.
     */
    public final int eventType;
    public final BillInfoAddFragment fragment;
    /** The category tab seen last by the tab observer (type 17), to tell when the transfer tab is left. */
    public Integer lastCategoryTab;

    public BillInfoAddObserver(BillInfoAddFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {

        switch (eventType) {
            case 0:
                final Theme themeValue = (Theme) payload;
                fragment.addModel.themeField.set(themeValue);
                break;
            case 1:
                final String chipEventValue = (String) payload;
                int i = BillInfoAddFragment.START_PAGE_INDEX;
                if (!fragment.isHidden()) {
                    Bundle billInfoCategorySettingTabFragmentBundle;
                    // The category settings screen always gets the chip's category, plus
                    // accountBookId when an account book is loaded. A null category throws
                    // IllegalArgumentException before any navigation happens.
                    if (fragment.addModel.accountBookLiveData.getValue() != null) {
                        java.util.HashMap billInfoCategorySettingTabFragmentArgMap = new java.util.HashMap();
                        if (chipEventValue != null) {
                            billInfoCategorySettingTabFragmentArgMap.put("category", chipEventValue);
                        } else {
                            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                        }
                        billInfoCategorySettingTabFragmentArgMap.put("accountBookId", ((AccountBook) fragment.addModel.accountBookLiveData.getValue()).getId());
                        com.melnoro.account.ui.page.BillInfoCategorySettingTabFragmentArgs args = new com.melnoro.account.ui.page.BillInfoCategorySettingTabFragmentArgs(billInfoCategorySettingTabFragmentArgMap);
                        billInfoCategorySettingTabFragmentBundle = args.toBundle();
                    } else {
                        HashMap billInfoCategorySettingTabFragmentArgMap = new HashMap();
                        if (chipEventValue != null) {
                            billInfoCategorySettingTabFragmentArgMap.put("category", chipEventValue);
                        } else {
                            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                        }
                        com.melnoro.account.ui.page.BillInfoCategorySettingTabFragmentArgs args = new com.melnoro.account.ui.page.BillInfoCategorySettingTabFragmentArgs(billInfoCategorySettingTabFragmentArgMap);
                        billInfoCategorySettingTabFragmentBundle = args.toBundle();
                    }
                    // The target key goes with the navigation call, and once the screen opens the
                    // soft keyboard is hidden, but only while the fragment is attached to an
                    // activity.
                    fragment.navigate(R.id.action_billInfoAddFragment_to_billInfoCategorySettingTabFragment, fragment.getTargetKey(), billInfoCategorySettingTabFragmentBundle);
                    if (fragment.getActivity() != null) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.getActivity());
                    }
                }
                break;
            case 2:
                final TitleDate timePickerTypeData = (TitleDate) payload;
                int j = BillInfoAddFragment.START_PAGE_INDEX;
                if (!fragment.isHidden()) {
                    // A picker result is applied only when its title equals this fragment's target
                    // key; results with any other title are dropped.
                    if (fragment.getTargetKey().equals(timePickerTypeData.title)) {
                        fragment.addModel.dateField.set(timePickerTypeData.date.toDate());
                    }
                }
                break;
            case 3:
                final ReimbursementDocument reimbursementDocumentValue = (ReimbursementDocument) payload;
                // The document id goes into assetsIdLiveData and the document's name into
                // currencyField.
                fragment.addModel.assetsIdLiveData.setValue(reimbursementDocumentValue.getReimbursementDocumentId());
                fragment.addModel.currencyField.set(reimbursementDocumentValue.getName());
                // This reads back the id set just above. A document id of -1 turns the flag off;
                // any other id, 0 included, turns it on.
                fragment.addModel.assetsLiveData.setValue((Long) fragment.addModel.assetsIdLiveData.getValue() != -1L);
                break;
            case 4:
                final List tagListValue = (List) payload;
                // The tags are appended to what chipList already holds, in payload order.
                fragment.addModel.chipList.addAll(tagListValue);
                break;
            case 5:
                final String removeChipValue = (String) payload;
                // removeIf removes every entry the predicate accepts for this string, not just the
                // first one.
                fragment.addModel.chipList.removeIf(new EqualityPredicate(removeChipValue, 4));
                break;
            case 6:
                final FlagPair flagPairValue = (FlagPair) payload;
                // The pair's first value goes to refundLiveData and its second to
                // reimburseLiveData.
                fragment.addModel.refundLiveData.setValue(flagPairValue.first);
                fragment.addModel.reimburseLiveData.setValue(flagPairValue.second);
                break;
            case 7:
                final AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) payload;
                int k = BillInfoAddFragment.START_PAGE_INDEX;
                // The account picker bottom sheet receives the whole event, unchanged, under the
                // "assetsAccountEvent" argument.
                HashMap assetsAccountListBottomSheetDialogFragmentArgMap = new HashMap();
                assetsAccountListBottomSheetDialogFragmentArgMap.put("assetsAccountEvent", assetsAccountEvent);
                com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs args = new com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs(assetsAccountListBottomSheetDialogFragmentArgMap);
                Bundle assetsAccountListBottomSheetDialogFragmentBundle = args.toBundle();
                fragment.navigate(R.id.action_billInfoAddFragment_to_assetsAccountListBottomSheetDialogFragment, fragment.getTargetKey(), assetsAccountListBottomSheetDialogFragmentBundle);
                break;
            case 8:
                final StringPair amountCalculatorData = (StringPair) payload;
                int l = BillInfoAddFragment.START_PAGE_INDEX;
                // Amount results are routed by key suffix: ":handlingFee" sets the fee text,
                // ":discountFee" sets the discount saveBill takes off, and any other key is ignored.
                String handlingFeeKey = fragment.getTargetKey().concat(":handlingFee");
                String amountKey = amountCalculatorData.first;
                String amountValue = amountCalculatorData.second;
                if (handlingFeeKey.equals(amountKey)) {
                    // The handling fee is stored in the shared balanceLiveData rather than in
                    // addModel, so it is held in sharedViewModel.
                    fragment.sharedViewModel.balanceLiveData.setValue(amountValue);
                } else if (fragment.getTargetKey().concat(":discountFee").equals(amountCalculatorData.first)) {
                    fragment.addModel.estimatedAmountField.set(amountValue);
                }
                break;
            case 9:
                final AccountBook accountBookValue = (AccountBook) payload;
                int m = BillInfoAddFragment.START_PAGE_INDEX;
                // A new account book makes every rate tied to the old one stale. The account rate
                // triple, accountRateField, the remembered bill currency pair and both cached
                // rates are cleared before the new book is published.
                fragment.addModel.rateAccountId = 0L;
                fragment.addModel.rateCurrencyCode = null;
                fragment.addModel.rateBaseCurrency = null;
                fragment.addModel.accountRateField.set(null);
                fragment.lastCurrencyCode = null;
                fragment.lastBaseCurrencyCode = null;
                fragment.cachedSourceRate = null;
                fragment.cachedTargetRate = null;
                fragment.addModel.accountBookLiveData.setValue(accountBookValue);
                // Currency is worked out again only while billInfoLiveData holds no bill; when a
                // bill is present, its currency state is kept as it is.
                if (fragment.addModel.billInfoLiveData.getValue() == null) {
                    final Integer currentTab = fragment.sharedViewModel.currentCategoryTab.getValue();
                    // On tab 2 the source currency comes from forwardFromAccount when one is set,
                    // otherwise from the name of the current imageField currency, otherwise from
                    // the book currency, with "CNY" as the last default. For example, with no from
                    // account, no imageField value and a base currency of USD, the pair is USD to
                    // USD.
                    if (Integer.valueOf(2).equals(currentTab)) {
                        final UserDetailsVo user = fragment.sharedViewModel.getUserDetails().getValue();
                        final String defaultCurrency = fragment.getBaseCurrency(user);
                        final String accountBookCurrencyCode = CurrencyEnums.normalizeCurrencyCode(defaultCurrency, "CNY");
                        final AssetsAccount fromAccount = fragment.sharedViewModel.forwardFromAccount.getValue();
                        final UserCurrenciesVo currentBillInfo = (UserCurrenciesVo) fragment.addModel.imageField.get();
                        final String fromCurrencyCode = ColorBindingAdapter.orDefault(fromAccount == null ? (currentBillInfo == null ? accountBookCurrencyCode : currentBillInfo.getName()) : fromAccount.getCurrencyCode(), ColorBindingAdapter.orDefault(accountBookCurrencyCode, "CNY"));
                        final UserCurrenciesVo accountCurrency = BillInfoAddFragment.buildUserCurrencies(fromCurrencyCode, accountBookCurrencyCode, user);
                        final BigDecimal rate = fragment.getConversionRate(fromCurrencyCode, accountBookCurrencyCode);
                        // A rate that cannot be found is stored as zero, not null, so the currency
                        // object always carries a rate.
                        accountCurrency.setCurrencyRate(rate == null ? BigDecimal.ZERO : rate);
                        fragment.addModel.imageField.set(accountCurrency);
                        // Pending rate pairs, cached rates and the waiting flag are dropped,
                        // because the currency was just set from scratch.
                        fragment.unresolvedPairs.clear();
                        fragment.rateCache.clear();
                        fragment.awaitingRates = false;
                        final io.reactivex.rxjava3.subjects.CompletableSubject ratesSubject = fragment.rateSubject;
                        // The field is cleared before onComplete, so code that runs on completion
                        // finds no subject and cannot reuse the finished one.
                        fragment.rateSubject = null;
                        if (ratesSubject != null) {
                            ratesSubject.onComplete();
                        }
                    } else {
                        // On tabs other than 2, currency state is reset and then rebuilt from the
                        // account that is currently selected.
                        fragment.resetCurrencyState();
                        fragment.applyAccountCurrency((AssetsAccount) fragment.addModel.accountLiveData.getValue(), false);
                    }
                }
                final UserDetailsVo userDetails = fragment.sharedViewModel.getUserDetails().getValue();
                // The background job runs only once user details are loaded; it receives the
                // fragment, the user and the new account book.
                if (userDetails != null) {
                    BackgroundExecutor.INSTANCE.execute(new androidx.room.e_2(4, fragment, userDetails, accountBookValue));
                }
                break;
            case 10:
                final UserCurrenciesVo externalCurrency = (UserCurrenciesVo) payload;
                // The remembered bill rate pair is cleared before the external currency is set;
                // case 11 fills it again when a matching "bill" rate arrives.
                fragment.lastCurrencyCode = null;
                fragment.lastBaseCurrencyCode = null;
                fragment.addModel.imageField.set(externalCurrency);
                break;
            case 11:
                final CurrencyRateEvent currencyRate = (CurrencyRateEvent) payload;
                int n = BillInfoAddFragment.START_PAGE_INDEX;
                // Rate events are handled only while the fragment is visible. The rate string must
                // parse as a BigDecimal and be above zero: "7.1" is accepted, while "0", "-1" or
                // "abc" are ignored.
                if (currencyRate != null) {
                    final String targetKind = currencyRate.target;
                    final String targetCode = currencyRate.currencyCode;
                    final String values = currencyRate.baseCurrency;
                    if (!fragment.isHidden()) {
                        BigDecimal newRate;
                        try {
                            newRate = new BigDecimal(currencyRate.rate);
                        } catch (NumberFormatException parseException) {
                            // This break ends the whole switch, so a rate that cannot be parsed is
                            // dropped without any message.
                            break;
                        }
                        if (newRate.compareTo(BigDecimal.ZERO) > 0) {
                            if ("account".equals(targetKind)) {
                                AssetsAccount accountValue = (AssetsAccount) fragment.addModel.accountLiveData.getValue();
                                UserCurrenciesVo accountCurrency = (UserCurrenciesVo) fragment.addModel.imageField.get();
                                // An "account" rate is applied only if four things hold: the
                                // event's accountId matches the selected account, the account's
                                // normalized currency code equals the event's code, the base
                                // currency matches, and an imageField currency is present. Results
                                // for an account that was left in the meantime are thereby
                                // ignored.
                                if (accountValue != null && accountCurrency != null && accountValue.getId() == currencyRate.accountId && Objects.equals(CurrencyEnums.normalizeCurrencyCode(accountValue.getCurrencyCode(), values), targetCode) && Objects.equals(accountCurrency.getBaseCurrency().name(), values)) {
                                    fragment.addModel.rateAccountId = accountValue.getId();
                                    fragment.addModel.rateCurrencyCode = targetCode;
                                    fragment.addModel.rateBaseCurrency = values;
                                    fragment.addModel.accountRateField.set(newRate);
                                    fragment.refreshUserCurrencyCopy();
                                }
                            } else if ("bill".equals(targetKind)) {
                                UserCurrenciesVo accountCurrency = (UserCurrenciesVo) fragment.addModel.imageField.get();
                                // A "bill" rate must match both the currency name and the base
                                // currency of the current imageField value.
                                if (accountCurrency != null && Objects.equals(accountCurrency.getName(), targetCode) && Objects.equals(accountCurrency.getBaseCurrency().name(), values)) {
                                    fragment.lastCurrencyCode = targetCode;
                                    fragment.lastBaseCurrencyCode = values;
                                    accountCurrency.setCurrencyRate(newRate);
                                    // A fresh copy is set rather than the changed instance, so the
                                    // field receives a different reference; an observable field
                                    // that skips same-reference sets would otherwise not notify.
                                    fragment.addModel.imageField.set(accountCurrency.copyClone());
                                }
                            }
                        }
                    }
                }
                break;
            case 12:
                final ListSelectionState tagSelectionValue = (ListSelectionState) payload;
                final HashSet selectedTagSet = fragment.pendingTags;
                if (!fragment.isHidden()) {
                    final String lastClickedTagTarget = tagSelectionValue.keyword;
                    final ArrayList<Tag> selectedTags = tagSelectionValue.items;
                    // Only a selection whose keyword equals the target key is applied. It replaces
                    // the shown tag list, sets incomeFlagLiveData from enabled, and replaces the
                    // contents of pendingTags. Because pendingTags is a HashSet, duplicate tags
                    // collapse into one.
                    if (lastClickedTagTarget.equals(fragment.getTargetKey())) {
                        fragment.tagViewModel.reloadData(ListDataHelper.wrap(selectedTags));
                        fragment.addModel.incomeFlagLiveData.setValue(tagSelectionValue.enabled);
                        selectedTagSet.clear();
                        selectedTagSet.addAll(selectedTags);
                    }
                }
                break;
            case 13:
                final TransferCategoryEnums transferCategoryEnums = (TransferCategoryEnums) payload;
                fragment.addModel.transferCategoryField.set(transferCategoryEnums);
                break;
            case 14:
                final Tag lastClickedTag = (Tag) payload;
                int i1 = BillInfoAddFragment.START_PAGE_INDEX;
                if (!fragment.isHidden()) {
                    // The tag picker receives the current tag list, showAllocationAccounting set
                    // to true, and the current income flag under isAllocationAccounting.
                    HashMap highlightPickerParams = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getTargetKey());
                    highlightPickerParams.put("selectTags", (ArrayList<Tag>) fragment.tagViewModel.items);
                    highlightPickerParams.put("showAllocationAccounting", true);
                    Boolean currentIncomeFlag = (Boolean) fragment.addModel.incomeFlagLiveData.getValue();
                    highlightPickerParams.put("isAllocationAccounting", currentIncomeFlag);
                    com.melnoro.account.ui.page.TagsSelectFragmentArgs tagsArgs = new com.melnoro.account.ui.page.TagsSelectFragmentArgs(highlightPickerParams);
                    Bundle tagsSelectFragmentBundle = tagsArgs.toBundle();
                    fragment.navigate(R.id.action_billInfoAddFragment_to_tagsSelectFragment, fragment.getTargetKey(), tagsSelectFragmentBundle);
                }
                break;
            case 15:
                final Tag tag = (Tag) payload;
                // Only pendingTags changes here; the list shown by tagViewModel is not touched.
                fragment.pendingTags.remove(tag);
                break;
            case 16:
                final Integer catValue = (Integer) payload;
                // The Integer payload is not read. Rates are refreshed on every tab except 2, and
                // a tab that is still null counts as not 2.
                if (fragment.sharedViewModel.currentCategoryTab.getValue() == null || fragment.sharedViewModel.currentCategoryTab.getValue() != 2) {
                    fragment.refreshCurrencyRate();
                    fragment.refreshUserCurrencyCopy();
                }
                break;
            case 17:
                final Integer index = (Integer) payload;
                // The previous tab is saved before the field is overwritten, so the checks below
                // can tell a move from tab 2 to tab 0 or 1 apart from other moves.
                final Integer oldIndex = lastCategoryTab;
                lastCategoryTab = index;
                // The payload is unboxed in these comparisons, so it must be non-null. Tab 1 uses
                // the secondary fade color, tab 0 the primary fade color, and every other tab
                // colorTextPrimary.
                if (index == 1) {
                    fragment.sharedViewModel.amountTextColor.set(ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor()));
                } else if (index == 0) {
                    fragment.sharedViewModel.amountTextColor.set(ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor()));
                } else {
                    fragment.sharedViewModel.amountTextColor.set(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
                }
                if (fragment.addModel.billInfoLiveData.getValue() == null) {
                    // When billInfoLiveData holds no bill, moving from 2 to 0 or from 2 to 1
                    // brings back the selected account's currency; moving from 0 to 1 leaves
                    // currency alone.
                    if (Integer.valueOf(2).equals(oldIndex)) {
                        if (Integer.valueOf(0).equals(index) || Integer.valueOf(1).equals(index)) {
                            fragment.resetCurrencyState();
                            fragment.applyAccountCurrency((AssetsAccount) fragment.addModel.accountLiveData.getValue(), false);
                        }
                    }
                }
                // Entering tab 2 with no bill loaded either applies the from account's currency,
                // when toAccountLiveData is TRUE, or resets currency state for any other value,
                // null included.
                if (index == 2 && fragment.addModel.billInfoLiveData.getValue() == null) {
                    if (Boolean.TRUE.equals(fragment.addModel.toAccountLiveData.getValue())) {
                        AssetsAccount fromAccount = (AssetsAccount) fragment.addModel.accountLiveData.getValue();
                        fragment.applyAccountCurrency(fromAccount, true);
                    } else {
                        fragment.resetCurrencyState();
                    }
                }
                // Category data is looked up by tab index, so only tabs 0 and 1 take tags and a
                // default account from categoryDataMap here.
                if (index == 0 || index == 1) {
                    Map<Integer, BillInfoCategoryMultiData> categoryMapData = fragment.sharedViewModel.categoryDataMap.getValue();
                    if (categoryMapData != null) {
                        BillInfoCategoryMultiData categoryMultiData = categoryMapData.get(index);
                        if (categoryMultiData != null) {
                            fragment.applyCategoryTags(categoryMultiData);
                            fragment.applyCategoryAccount(categoryMultiData);
                        }
                    }
                }
                // Chips are refreshed on every tab change, whichever branches ran above.
                fragment.refreshCategoryChips();
                break;
            case 18:
                final AssetsAccountEvent accountEvent = (AssetsAccountEvent) payload;
                int p = BillInfoAddFragment.START_PAGE_INDEX;
                // An event keyed to this screen clears the stored account rate before the new
                // account is set, so a rate from the earlier account is not kept. Any target other
                // than this key or "ForwardAccountFragment-from" is ignored.
                if (accountEvent.target.equals(fragment.getTargetKey())) {
                    fragment.addModel.rateAccountId = 0L;
                    fragment.addModel.rateCurrencyCode = null;
                    fragment.addModel.rateBaseCurrency = null;
                    fragment.addModel.accountRateField.set(null);
                    fragment.addModel.guideShownFlag.set(true);
                    fragment.addModel.accountLiveData.setValue(accountEvent.assetsAccount);
                    fragment.applyAccountCurrency(accountEvent.assetsAccount, true);
                } else if (accountEvent.target.equals("ForwardAccountFragment-from")) {
                    if (fragment.sharedViewModel.currentCategoryTab.getValue() != null && fragment.sharedViewModel.currentCategoryTab.getValue() == 2) {
                        AssetsAccount fromAccount = accountEvent.assetsAccount;
                        if (fromAccount != null) {
                            BillInfo oldBillInfo = fragment.getTransferBill();
                            // The old currency is the transfer bill's assets account code, or its
                            // original currency code when that is empty.
                            String oldAssetsCurrencyCode = oldBillInfo != null ? (com.blankj.utilcode.util.ObjectUtils.isEmpty(oldBillInfo.getAssetsAccountCurrencyCode()) ? oldBillInfo.getOriginalCurrencyCode() : oldBillInfo.getAssetsAccountCurrencyCode()) : null;
                            // The account currency is applied again only when something changed.
                            // For example, a transfer bill already on account 5 in USD, given
                            // account 5 in USD again, is skipped and keeps its currency state; a
                            // different id or currency triggers the update.
                            if (oldBillInfo == null || oldBillInfo.getAssetsAccountId() != fromAccount.getId() || !Objects.equals(oldAssetsCurrencyCode, fromAccount.getCurrencyCode())) {
                                fragment.applyAccountCurrency(fromAccount, true);
                            }
                        }
                    }
                }
                break;
            case 19:
                final Map<Integer, BillInfoCategoryMultiData> value = (Map) payload;
                // The same lookup as in case 17, but without the limit to tabs 0 and 1: any tab
                // index present in the map applies its tags and account.
                final BillInfoCategoryMultiData billInfoCategoryMultiData = value.get(fragment.sharedViewModel.currentCategoryTab.getValue());
                if (billInfoCategoryMultiData != null) {
                    fragment.applyCategoryTags(billInfoCategoryMultiData);
                    fragment.applyCategoryAccount(billInfoCategoryMultiData);
                }
                break;
            case 20:
                final UserDetailsVo userInfo = (UserDetailsVo) payload;
                int q = BillInfoAddFragment.START_PAGE_INDEX;
                if (!fragment.isHidden()) {
                    // This branch runs only while feeField is FALSE, and each path below sets it
                    // to TRUE, so it acts once per fragment state. A null feeField skips it
                    // altogether.
                    if (fragment.addModel.feeField.get() != null && !(Boolean) fragment.addModel.feeField.get()) {
                        BillInfoAddFragmentArgs assetsAccountEventToArgsFrom = fragment.args;
                        AssetsAccount fromAccount = null;
                        if (assetsAccountEventToArgsFrom != null) {
                            fromAccount = assetsAccountEventToArgsFrom.getCurrentAssetsAccount();
                        }
                        // without a stored account or a logged-in user the defaults apply
                        if (fromAccount == null || fromAccount.getId() <= 0L || userInfo == null || userInfo.getUser() == null) {
                            fragment.loadBillForEdit();
                            fragment.addModel.feeField.set(true);
                            break;
                        }

                        String defaultCurrency = fragment.getDefaultBaseCurrency(userInfo);
                        String assetsCurrency = fromAccount.getCurrencyCode();

                        // a missing or malformed currency code falls back to the default currency
                        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(assetsCurrency) || !assetsCurrency.matches("[A-Z]{3}")) {
                            assetsCurrency = defaultCurrency;
                            fromAccount.setCurrencyCode(assetsCurrency);
                            fragment.addModel.accountLiveData.setValue(fromAccount);
                        }

                        // only one currency involved, no exchange rate needed
                        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(assetsCurrency) || assetsCurrency.equals(defaultCurrency)) {
                            fragment.loadBillForEdit();
                            fragment.addModel.feeField.set(true);
                            break;
                        }

                        fragment.loadBillForEdit();
                        fragment.addModel.feeField.set(true);
                        // request the exchange rate only once
                        if (!fragment.isRateLoaded && !fragment.hasShownRateDialog) {
                            // The flag is set before the request is made, so this observer does
                            // not start a second request while the first one is still pending.
                            fragment.hasShownRateDialog = true;
                            com.melnoro.account.ui.page.BillInfoAddRunnable distributedTypeRunnable = new com.melnoro.account.ui.page.BillInfoAddRunnable(fragment, 6);
                            LifecycleOwner owner = fragment.getViewLifecycleOwner();
                            SharedViewModel model = fragment.sharedViewModel;
                            List currencies = Collections.singletonList(assetsCurrency);
                            // The rate lookup asks for the account currency against the default
                            // base currency, as a single-item list, and runs the
                            // BillInfoAddRunnable once the rates are ready.
                            CurrencyRates.runWhenRatesReady(owner, model, defaultCurrency, (java.util.List<String>) currencies, distributedTypeRunnable);
                        }
                    }
                }
                break;
            case 21:
                final BillTemplate template = (BillTemplate) payload;
                HashSet billInfoTags = fragment.pendingTags;
                fragment.addModel.guideShownFlag.set(true);
                if (fragment.addModel.feeField.get() != null) {
                    // The tab is switched to match the template's category only when feeField is
                    // TRUE.
                    if (Boolean.TRUE.equals(fragment.addModel.feeField.get())) {
                        CategoryTypeTab categoryTypeTab = CategoryTypeTab.getCategorySettingTab(template.getCategory());
                        int selectedCategoryTab = categoryTypeTab.ordinal();
                        fragment.sharedViewModel.currentCategoryTab.setValue(selectedCategoryTab);
                    }
                }
                // The template's remark is written to amountField and its money to remarkField;
                // money equal to zero leaves remarkField as it was.
                fragment.addModel.amountField.set(template.getRemark());
                if (template.getMoney().compareTo(BigDecimal.ZERO) != 0) {
                    fragment.addModel.remarkField.set(AppUtils.trimTrailingZeros(template.getMoney().toString()));
                }
                fragment.tagViewModel.reloadData(ListDataHelper.wrap(template.getTagList()));
                // The shown tags are reloaded and pendingTags is replaced, so no tag from the
                // earlier state remains.
                billInfoTags.clear();
                billInfoTags.addAll(template.getTagList());
                // The template's account is used only when the navigation args carry no current
                // account. It starts as a placeholder built from the template's id and name, or
                // the "no account" text when the name is empty.
                if (fragment.args.getCurrentAssetsAccount() == null) {
                    AssetsAccount assetsAccount = new AssetsAccount();
                    assetsAccount.setId(template.getAssetsAccountId());
                    assetsAccount.setName(com.blankj.utilcode.util.ObjectUtils.isEmpty(template.getAssetsAccountName()) ? AppUtils.getApplication().getString(R.string.ui_no_account) : template.getAssetsAccountName());
                    // With a non-zero id, the user's own account that the predicate accepts
                    // replaces the placeholder; if none matches, or no user is loaded, the
                    // placeholder is kept.
                    if (assetsAccount.getId() != 0) {
                        UserDetailsVo user = fragment.sharedViewModel.getUserDetails().getValue();
                        if (user != null) {
                            assetsAccount = (AssetsAccount) user.getOwnAssetsAccount().stream().filter(new com.melnoro.account.ui.page.AccountIdPredicate(assetsAccount, 0)).findFirst().orElse(assetsAccount);
                        }
                        fragment.addModel.accountLiveData.setValue(assetsAccount);
                    } else {
                        fragment.addModel.accountLiveData.setValue(assetsAccount);
                    }
                }
                // Budget and income flags are copied only for the "支出" and "收入" categories, and a
                // stored value of 1 turns each flag on.
                if (template.getCategory().equals("支出") || template.getCategory().equals("收入")) {
                    fragment.addModel.refundLiveData.setValue(template.getNoIncludeBudgetFlag() == 1);
                    fragment.addModel.reimburseLiveData.setValue(template.getNoIncludeIncomeConsume() == 1);
                }
                // The reimbursement state is turned on only for a "支出" template of type
                // REIMBURSEMENT. The document's name is shown only when a matching document with
                // an id above 0 is found in the user's list.
                if (template.getCategory().equals("支出") && template.getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
                    fragment.addModel.assetsLiveData.setValue(true);
                    fragment.addModel.assetsIdLiveData.setValue(template.getReimbursementDocumentId());
                    UserDetailsVo user = fragment.sharedViewModel.getUserDetails().getValue();
                    if (user != null) {
                        Optional<ReimbursementDocument> optionalReimbursementDocument = user.getOwnReimbursementDocumentList().stream().filter(new com.melnoro.account.ui.page.FilterPredicate(template, 3)).findFirst();
                        ReimbursementDocument reimbursementDocument = optionalReimbursementDocument.orElse(new ReimbursementDocument());
                        if (reimbursementDocument.getReimbursementDocumentId() > 0) {
                            fragment.addModel.currencyField.set(reimbursementDocument.getName());
                        }
                    }
                } else {
                    fragment.addModel.assetsLiveData.setValue(false);
                }
                // For the "转账" category, the from and to accounts are loaded and observed through
                // kinds 22 and 23. Each load adds a new observer that is bound to the view's
                // lifecycle.
                if (template.getCategory().equals("转账")) {
                    if (template.getAssetsAccountId() > 0) {
                        fragment.addModel.categoryLoader.loadAssetsAccount(template.getAssetsAccountId()).observe(fragment.getViewLifecycleOwner(), new com.melnoro.account.ui.page.BillInfoAddObserver(fragment, 22));
                    }
                    if (template.getToAssetsAccountId() != 0) {
                        fragment.addModel.categoryLoader.loadAssetsAccount(template.getToAssetsAccountId()).observe(fragment.getViewLifecycleOwner(), new com.melnoro.account.ui.page.BillInfoAddObserver(fragment, 23));
                    }
                    // Forward type 1 shows the total: money 100 plus a fee of 2 puts 102 into
                    // remarkField. dialogLiveData is set even when that total is zero. The fee is
                    // rounded HALF_UP to two places, so 2 becomes "2.00" and 1.005 becomes "1.01".
                    if (template.getForwardType() == 1) {
                        BigDecimal totalMoney = template.getHandlingFee().add(template.getMoney());
                        if (totalMoney.compareTo(BigDecimal.ZERO) != 0) {
                            fragment.addModel.remarkField.set(AppUtils.trimTrailingZeros(totalMoney.toString()));
                        }
                        fragment.sharedViewModel.dialogLiveData.setValue(fragment.addModel.remarkField.get());
                        fragment.sharedViewModel.balanceLiveData.setValue(template.getHandlingFee().setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        // For other forward types, money and fee are applied separately, and each
                        // is applied only when it is not zero.
                        if (template.getMoney().compareTo(BigDecimal.ZERO) != 0) {
                            fragment.addModel.remarkField.set(AppUtils.trimTrailingZeros(template.getMoney().toString()));
                            fragment.sharedViewModel.dialogLiveData.setValue(fragment.addModel.remarkField.get());
                        }
                        if (template.getHandlingFee().compareTo(BigDecimal.ZERO) != 0) {
                            fragment.sharedViewModel.balanceLiveData.setValue(Optional.ofNullable(template.getHandlingFee()).orElse(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        }
                    }

                    fragment.addModel.transferCategoryField.set(TransferCategoryEnums.getTransferCategoryEnums(template.getName()));
                    // The template's forward type is published as is to expenseLiveData.
                    fragment.sharedViewModel.expenseLiveData.setValue(template.getForwardType());
                }
                break;
            case 22:
                // Kinds 22 and 24 publish the account with the "-from" target, which case 18
                // checks for; kind 23 and the default publish it with the "-to" target.
                final AssetsAccount fromAssetsAccount = (AssetsAccount) payload;
                fragment.sharedViewModel.assetsAccountEventLiveData.setValue(new AssetsAccountEvent(fromAssetsAccount, "ForwardAccountFragment-from"));
                break;
            case 23:
                final AssetsAccount fromAssetsAccount1 = (AssetsAccount) payload;
                fragment.sharedViewModel.assetsAccountEventLiveData.setValue(new AssetsAccountEvent(fromAssetsAccount1, "ForwardAccountFragment-to"));
                break;
            case 24:
                final AssetsAccount assetsAccount = (AssetsAccount) payload;
                fragment.sharedViewModel.assetsAccountEventLiveData.setValue(new AssetsAccountEvent(assetsAccount, "ForwardAccountFragment-from"));
                break;
            default:
                final AssetsAccount assetsAccount1 = (AssetsAccount) payload;
                fragment.sharedViewModel.assetsAccountEventLiveData.setValue(new AssetsAccountEvent(assetsAccount1, "ForwardAccountFragment-to"));
                break;
        }
    }
}
