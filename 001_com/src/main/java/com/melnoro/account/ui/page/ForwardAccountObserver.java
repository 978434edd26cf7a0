/*
 * LiveData observer for ForwardAccountFragment whose kind, fixed at construction, decides how a
 * change reaches the fragment: kind 0 reacts to the account book, kind 1 to user details, kind 2
 * to an Integer, and any other kind to ExchangeRateEvent values. The first three only ask the
 * fragment to refetch rates or redraw its rate text. The event branch accepts a transfer rate only
 * while it matches the selected from and to accounts, their currency codes and the base currency.
 * It then derives the from and to rates from it and writes them into the fragment, its
 * forwardViewModel and, when present, the BillInfoAddFragment, whose pending rateSubject it
 * completes.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.ExchangeRateEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public final class ForwardAccountObserver implements Observer {
    public final int kind;
    /**
     * Receiver of every update; onChanged reads and writes its fields directly.
     */
    public final ForwardAccountFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        ForwardAccountFragment forwardAccountFragment = fragment;
        switch (i) {
            case 0: {
                // Kind 0: with no bill being edited, a non-null book refetches rates for that
                // book's base currency code.
                AccountBook accountBook = (AccountBook) obj;
                int initialValue = ForwardAccountFragment.INITIAL_VALUE;
                BillInfoAddFragment addFragment = forwardAccountFragment.findBillInfoAddFragment();
                if ((addFragment == null ? null : addFragment.getEditingBillInfo()) == null && accountBook != null) {
                    forwardAccountFragment.refreshExchangeRates(accountBook.getBaseCurrencyCode());
                    return;
                }
                // When a bill is being edited, the two stored rates are cleared first and the
                // refetch uses resolveBaseCurrencyCode instead of the book. With no edited bill
                // and a null book, nothing happens.
                BillInfoAddFragment currentAddFragment = forwardAccountFragment.findBillInfoAddFragment();
                if ((currentAddFragment == null ? null : currentAddFragment.getEditingBillInfo()) != null) {
                    forwardAccountFragment.assetsRate = null;
                    forwardAccountFragment.toAssetsRate = null;
                    forwardAccountFragment.refreshExchangeRates(forwardAccountFragment.resolveBaseCurrencyCode());
                    return;
                }
                return;
            }
            case 1: {
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                int initialValue = ForwardAccountFragment.INITIAL_VALUE;
                // Kind 1: any user-details change refetches with a null currency code; the value
                // itself is not read.
                forwardAccountFragment.refreshExchangeRates(null);
                return;
            }
            case 2: {
                Integer num = (Integer) obj;
                int initialValue = ForwardAccountFragment.INITIAL_VALUE;
                // Kind 2 only redraws the rate text, and the Integer is not read.
                forwardAccountFragment.updateRateDisplay();
                return;
            }
            default: {
                ExchangeRateEvent event = (ExchangeRateEvent) obj;
                int initialValue = ForwardAccountFragment.INITIAL_VALUE;
                if (event == null) {
                    return;
                }
                String fromBaseRateText = event.fromBaseRate;
                String toCurrencyCode = event.toCurrencyCode;
                String fromCurrencyCode = event.fromCurrencyCode;
                // Only apply a rate that belongs to the currently selected transfer accounts
                if ("transfer".equals(event.action)) {
                    AssetsAccount assetsAccount = (AssetsAccount) forwardAccountFragment.forwardViewModel.fromAccount.getValue();
                    AssetsAccount toAssetsAccount = (AssetsAccount) forwardAccountFragment.forwardViewModel.toAccount.getValue();
                    String baseCurrencyCode = forwardAccountFragment.resolveBaseCurrencyCode();
                    // The event must match on every field checked here. For example, an event for
                    // accounts 3 to 5 that arrives after account 4 became the source returns
                    // without touching any state, as does one whose base currency differs from the
                    // resolved one.
                    if (assetsAccount == null || toAssetsAccount == null || assetsAccount.getId() != event.fromAccountId || toAssetsAccount.getId() != event.toAccountId || !Objects.equals(assetsAccount.getCurrencyCode(), fromCurrencyCode) || !Objects.equals(toAssetsAccount.getCurrencyCode(), toCurrencyCode) || !Objects.equals(baseCurrencyCode, event.baseCurrencyCode)) {
                        return;
                    }
                    try {
                        // event.rate is text, and a malformed value throws NumberFormatException,
                        // which is caught at the end so the event is dropped with no state
                        // changed. A zero or negative rate is dropped as well.
                        BigDecimal bigDecimal = new BigDecimal(event.rate);
                        if (bigDecimal.signum() <= 0) {
                            return;
                        }
                        // Rates already held by the view model are tried first. Each candidate
                        // goes through positiveOrNull, and a null result counts as missing and
                        // falls through to the next source.
                        BigDecimal fromRate = ForwardAccountFragment.positiveOrNull((BigDecimal) forwardAccountFragment.forwardViewModel.fromRate.get());
                        BigDecimal toRate = ForwardAccountFragment.positiveOrNull((BigDecimal) forwardAccountFragment.forwardViewModel.toRate.get());
                        BillInfoAddFragment billInfoAddFragment = forwardAccountFragment.findBillInfoAddFragment();
                        if (billInfoAddFragment != null) {
                            // Next source: the add fragment's findExchangeRate for each currency
                            // against the base it resolves from the current user details.
                            if (fromRate == null) {
                                fromRate = ForwardAccountFragment.positiveOrNull(billInfoAddFragment.findExchangeRate(fromCurrencyCode, billInfoAddFragment.resolveBaseCurrencyCode((UserDetailsVo) billInfoAddFragment.sharedViewModel.getUserDetails().getValue())));
                            }
                            if (toRate == null) {
                                toRate = ForwardAccountFragment.positiveOrNull(billInfoAddFragment.findExchangeRate(toCurrencyCode, billInfoAddFragment.resolveBaseCurrencyCode((UserDetailsVo) billInfoAddFragment.sharedViewModel.getUserDetails().getValue())));
                            }
                        }
                        // Last source, used only when both rates are still missing: the event's
                        // fromBaseRate text, which can also throw NumberFormatException and lands
                        // in the same catch.
                        if (fromRate == null && toRate == null && fromBaseRateText != null) {
                            fromRate = ForwardAccountFragment.positiveOrNull(new BigDecimal(fromBaseRateText));
                        }
                        if (fromRate == null && toRate == null) {
                            return;
                        }
                        // Derive the missing side from the transfer rate
                        if (fromRate != null) {
                            // The rule is rate = fromRate / toRate. With fromRate 7.2 and rate
                            // 0.9, toRate becomes 8 at twelve decimals; with only toRate 8,
                            // fromRate becomes 0.9 × 8 = 7.2. A known fromRate takes precedence,
                            // so any toRate found earlier is replaced.
                            toRate = fromRate.divide(bigDecimal, 12, RoundingMode.HALF_UP);
                        } else {
                            fromRate = bigDecimal.multiply(toRate);
                        }
                        // The divide rounds HALF_UP to 12 places, so a fromRate of 1E-13 with rate
                        // 1 rounds toRate to zero, and this check drops it.
                        if (fromRate.signum() <= 0 || toRate.signum() <= 0) {
                            return;
                        }
                        // Past this point the event is accepted: the fragment fields, the view
                        // model rates and rateStatus are all set before updateRateDisplay redraws.
                        forwardAccountFragment.requestSequence++;
                        forwardAccountFragment.assetsAccountId = assetsAccount.getId();
                        forwardAccountFragment.toAssetsAccountId = toAssetsAccount.getId();
                        forwardAccountFragment.assetsCurrencyCode = fromCurrencyCode;
                        forwardAccountFragment.toAssetsCurrencyCode = toCurrencyCode;
                        forwardAccountFragment.baseCurrencyCode = baseCurrencyCode;
                        forwardAccountFragment.assetsRate = fromRate;
                        forwardAccountFragment.toAssetsRate = toRate;
                        forwardAccountFragment.forwardViewModel.setRates(fromRate, toRate);
                        forwardAccountFragment.forwardViewModel.rateStatus.set("ready");
                        forwardAccountFragment.updateRateDisplay();
                        // The add fragment receives the same accounts, codes and rates, and its
                        // rateLoading flag is cleared.
                        if (billInfoAddFragment != null) {
                            long id = assetsAccount.getId();
                            long toId = toAssetsAccount.getId();
                            billInfoAddFragment.transferFromAccountId = id;
                            billInfoAddFragment.transferToAccountId = toId;
                            billInfoAddFragment.transferFromCurrencyCode = fromCurrencyCode;
                            billInfoAddFragment.transferToCurrencyCode = toCurrencyCode;
                            billInfoAddFragment.transferBaseCurrencyCode = baseCurrencyCode;
                            billInfoAddFragment.transferFromRate = fromRate;
                            billInfoAddFragment.transferToRate = toRate;
                            billInfoAddFragment.rateLoading = false;
                            io.reactivex.rxjava3.subjects.CompletableSubject rateSubject = billInfoAddFragment.rateSubject;
                            // The field is nulled before onComplete, so subscribers already see it
                            // as null, and a later event finds nothing to complete twice.
                            billInfoAddFragment.rateSubject = null;
                            if (rateSubject != null) {
                                rateSubject.onComplete();
                            }
                        }
                    } catch (NumberFormatException unused) {
                    }
                }
            }
        }
    }

    /**
     * Any kind other than 0, 1 or 2 makes onChanged treat the value as an ExchangeRateEvent.
     */
    public ForwardAccountObserver(ForwardAccountFragment forwardAccountFragment, int i) {
        this.kind = i;
        fragment = forwardAccountFragment;
    }
}
