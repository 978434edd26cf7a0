/*
 * Handles the outcome of a bill page load for the asset account details screen, choosing its
 * branch by kind. For a delivered page it merges the bills into the fragment's records without
 * duplicate ids and splits all records into month-long sections, which follow statement cycles for
 * credit cards with a bill day. It then rebuilds the view model's item list while keeping each
 * section header's selected state. Finally it starts a versioned background summary request for
 * the sections and scrolls to a pending anchor bill. All state lives on the fragment and its view
 * models, which this consumer reads and writes directly, and the other branch only ends the
 * loading state.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import functions.ErrorLogger;
import app.account.adapter.ObservableAmountItem;
import app.account.adapter.BillInfoItem;
import app.accountbook.util.BillUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AssetsAccountFlowSummaryVo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.AssetsAccountDetailsViewModel;
import schedulers.SchedulerProvider;
import functions.LongConsumer;
import mappers.FlowableMappers;
import text.StringUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public final class AssetsDetailsLoadConsumer implements LongConsumer {
    /**
     * Selects the branch in accept: 1 handles a delivered page of DisplayBillInfoVo results, and
     * any other value runs the short branch that only ends the load.
     */
    public final int kind;
    public final AssetsAccountDetailsFragment fragment;

    public AssetsDetailsLoadConsumer(AssetsAccountDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 1: {
                List list = (List) o;
                AssetsAccountDetailsFragment fragment = this.fragment;
                // records and loadedIds are the fragment's own collections, so what is added here
                // accumulates across pages.
                ArrayList records = fragment.records;
                HashSet loadedIds = fragment.loadedIds;

                // Cleared before anything else, including the early return, so the flag never
                // stays set once a page has arrived.
                fragment.loadingInProgress = false;
                // A reload requested while this page was loading takes priority: the page is
                // discarded and resetBills runs instead of merging these rows.
                if (fragment.reloadPending) {
                    fragment.reloadPending = false;
                    fragment.resetBills();
                    return;
                }
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {

                        DisplayBillInfoVo displayBillInfoVo = (DisplayBillInfoVo) it.next();
                        BillInfo billInfo = displayBillInfoVo.getBillInfo();
                        // The display day is copied onto the BillInfo because only the BillInfo is
                        // kept in records.
                        billInfo.setBillDay(displayBillInfoVo.getBillDay());
                        BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, billInfo);
                        // HashSet.add returns false for an id already seen, so a bill delivered
                        // again by an overlapping page is not added twice.
                        if (loadedIds.add(billInfo.getId())) {
                            records.add(billInfo);
                        }
                    }
                    // Reached only for a non-empty page, so the last element always exists;
                    // hasLoadedAll is set by any non-empty page.
                    DisplayBillInfoVo lastDisplayBill = (DisplayBillInfoVo) StringUtils.getFromEnd(list, 1);
                    BillInfo lastBillInfo = lastDisplayBill.getBillInfo();
                    fragment.totalCount = lastBillInfo.getCreateBy();
                    fragment.recordCount = lastBillInfo.getId();
                    fragment.hasLoadedAll = true;
                }
                // hasLoadFailed is true only when this page was full (50 or more rows) and fewer
                // ids are loaded than flowCursor; e.g. 50 rows with 120 ids against a cursor of
                // 300 gives true, while a 30-row page gives false whatever the counts.
                boolean pageFull = list.size() >= 50;
                boolean idsStillMissing = loadedIds.size() < fragment.flowCursor;
                fragment.hasLoadFailed = pageFull && idsStillMissing;
                HashMap expandedItems = fragment.expandedItems;

                // Before the list is rebuilt, each current section header records its selected
                // flag under its section start date so that state survives the rebuild; this
                // assumes every header's LiveData holds a value.
                Iterator it2 = fragment.assetsAccountDetailsViewModel.items.iterator();
                while (it2.hasNext()) {
                    MultiItemEntity item = (MultiItemEntity) it2.next();
                    if (item instanceof ObservableAmountItem) {
                        ObservableAmountItem amountItem = (ObservableAmountItem) item;
                        AssetsBillCollect totalValue = (AssetsBillCollect) amountItem.totalLiveData.getValue();
                        if (amountItem.selected) {
                            expandedItems.put(totalValue.getStartDate(), Boolean.TRUE);
                        } else {
                            expandedItems.put(totalValue.getStartDate(), Boolean.FALSE);
                        }
                    }
                }

                // Sorting a copy leaves records in arrival order; the range logic below takes
                // element 0 as the earliest bill and the last element as the latest, so it relies
                // on BillCollectComparator(1) ordering by creation time ascending.
                ArrayList recordsSortedAsc = new ArrayList(records);

                recordsSortedAsc.sort(new BillCollectComparator(1));

                ArrayList newItems = new ArrayList();
                HashMap sectionToLiveData = new HashMap();

                // Stays empty when there are no records, which leaves the rebuilt list empty and
                // shows the empty view.
                List billCollectList = new ArrayList();
                if (!recordsSortedAsc.isEmpty()) {
                    DateTime firstBillTime = new DateTime(((BillInfo) recordsSortedAsc.get(0)).getCreateBy());
                    DateTime lastBillTime = new DateTime(((BillInfo) StringUtils.getFromEnd(recordsSortedAsc, 1)).getCreateBy());

                    // Credit cards are grouped by their statement day, other accounts by calendar month
                    int billDay = 1;
                    // billDay stays 1 unless the account is a credit card with a positive bill
                    // day; an account field holding no value makes requireNonNull throw here.
                    AssetAccountTypeEnums accountType = AssetAccountTypeEnums.CREDIT_CARD;
                    AssetsAccount assetsAccount = fragment.assetsAccountDetailsViewModel.assetsAccount.get();
                    Objects.requireNonNull(assetsAccount);
                    if (accountType == assetsAccount.getAssetAccountTypeEnums()
                            && Objects.requireNonNull(fragment.assetsAccountDetailsViewModel.assetsAccount.get()).getBillDay() > 0) {
                        billDay = Objects.requireNonNull(fragment.assetsAccountDetailsViewModel.assetsAccount.get()).getBillDay();
                    }

                    // A section starts on billDay of a month: with billDay 15 and a first bill on
                    // 10 March, the start is 1 March plus 14 days = 15 March, then moved back to
                    // 15 February because 10 < 15. A billDay past the month's length spills into
                    // the next month, since plusDays counts days.
                    DateTime sectionStart = new DateTime(firstBillTime.getYear(), firstBillTime.getMonthOfYear(), 1, 0, 0)
                            .plusDays(billDay - 1);
                    if (firstBillTime.getDayOfMonth() < billDay) {
                        sectionStart = sectionStart.minusMonths(1);
                    }

                    // The last section start: a last bill on 20 May with billDay 15 gives 15 May,
                    // moved to 15 June because 20 > 15, while a bill exactly on the bill day keeps
                    // that month.
                    DateTime sectionEnd = new DateTime(lastBillTime.getYear(), lastBillTime.getMonthOfYear(), 1, 0, 0)
                            .plusDays(billDay - 1);
                    if (lastBillTime.getDayOfMonth() > billDay) {
                        sectionEnd = sectionEnd.plusMonths(1);
                    }

                    // Emits one section per month from sectionStart through sectionEnd inclusive:
                    // the 15 February to 15 June example yields five sections, each ending the day
                    // before the next starts, e.g. 15 February to 14 March.
                    while (true) {
                        AssetsBillCollect billCollect = new AssetsBillCollect();
                        billCollect.setAccountBookId(((BillInfo) recordsSortedAsc.get(0)).getAccountBookId());
                        billCollect.setUserId(((BillInfo) recordsSortedAsc.get(0)).getUserId());

                        // Currency defaults to the first record's base currency and is replaced by
                        // the account's trimmed currency code when that is non-empty; every
                        // section gets the same value.
                        String baseCurrencyCode = ((BillInfo) recordsSortedAsc.get(0)).getBaseCurrencyCode();
                        AssetsAccount assetsAccount2 = fragment.assetsAccountDetailsViewModel.assetsAccount.get();
                        String currencyCode = assetsAccount2 == null ? null : assetsAccount2.getCurrencyCode();
                        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(currencyCode)) {
                            baseCurrencyCode = currencyCode.trim();
                        }
                        billCollect.setBaseCurrencyCode(baseCurrencyCode);
                        billCollect.setStartDate(sectionStart.getMillis());
                        billCollect.setEndDate(sectionStart.plusMonths(1).minusDays(1).getMillis());

                        billCollectList.add(billCollect);


                        // Once the next start passes sectionEnd, all sections are passed to
                        // BillPageConsumer2 with the sorted records, then filtered with
                        // TaskPredicate(3) and sorted with BillCollectComparator(2) before the
                        // loop ends.
                        sectionStart = sectionStart.plusMonths(1);
                        if (sectionStart.getMillis() > sectionEnd.getMillis()) {
                            billCollectList.stream().forEach(new BillPageConsumer2(fragment, recordsSortedAsc, 0));

                            billCollectList = (List) billCollectList.stream().filter(new TaskPredicate(3)).sorted(new BillCollectComparator(2)).collect(Collectors.toList());
                            break;
                        }
                    }
                }

                Iterator itrec = billCollectList.iterator();
                while (itrec.hasNext()) {
                    AssetsBillCollect billCollect = (AssetsBillCollect) itrec.next();

                    // Forward totals come from sectionCache keyed by section start date; a section
                    // with no cached summary gets zero for both.
                    AssetsAccountFlowSummaryVo summaryVo = (AssetsAccountFlowSummaryVo) fragment.sectionCache.get(billCollect.getStartDate());
                    if (summaryVo == null) {

                        billCollect.setForwardInflow(BigDecimal.ZERO);
                        billCollect.setForwardOutflow(BigDecimal.ZERO);
                    } else {

                        billCollect.setForwardInflow(summaryVo.getInflowAmount());
                        billCollect.setForwardOutflow(summaryVo.getOutflowAmount());
                    }

                    MutableLiveData liveData = new MutableLiveData(billCollect);

                    // Each section's LiveData is indexed by start date so that the summary request
                    // below can be handed the whole map.
                    sectionToLiveData.put(billCollect.getStartDate(), liveData);


                    ObservableAmountItem amountItem = new ObservableAmountItem(liveData);


                    Theme _theme = fragment.assetsAccountDetailsViewModel.theme.get();

                    amountItem.theme.set(_theme);


                    // A start date never recorded before, or recorded as false, yields an
                    // unselected header.
                    boolean expand = Boolean.TRUE.equals(expandedItems.get(billCollect.getStartDate()));

                    amountItem.selected = expand;


                    newItems.add(amountItem);
                    // A selected header gets no bill rows; otherwise each bill of the section
                    // follows it, and only the final one is flagged as last.
                    if (!amountItem.selected) {
                        int i = 0;
                        while (i < billCollect.getBillInfoList().size()) {

                            int size = billCollect.getBillInfoList().size();
                            boolean isLast = i == size - 1;

                            BillInfoItem billInfoItem = new BillInfoItem(billCollect.getBillInfoList().get(i), isLast);
                            billInfoItem.dateFormatType = 1;
                            newItems.add(billInfoItem);


                            i++;
                        }
                    }
                }

                AssetsAccountDetailsViewModel viewModel = fragment.assetsAccountDetailsViewModel;
                boolean hasFailure = fragment.hasLoadFailed;

                // The list is replaced wholesale rather than diffed; emptyVisible follows whether
                // the rebuilt list has any entries, headers included.
                viewModel.items.clear();


                viewModel.items.addAll(newItems);
                if (newItems.isEmpty()) {
                    viewModel.emptyVisible.set(true);
                } else {
                    viewModel.emptyVisible.set(false);
                }
                // loadMoreEnd is the inverse of hasLoadFailed, so it stays false while more pages
                // are expected.
                viewModel.loadMoreEnd.set(!hasFailure);

                // ObservableBoolean.set notifies only when the value changes, so notifyChange
                // makes observers fire even when loadMoreComplete was already true.
                ObservableBoolean loadingState = viewModel.loadMoreComplete;
                loadingState.set(true);
                loadingState.notifyChange();


                AssetsAccount assetsAccount = fragment.assetsAccountDetailsViewModel.assetsAccount.get();
                UserDetailsVo userDetailsVo = fragment.sharedViewModel.getUserDetailsLiveData().getValue();
                // The summary request needs both the account id and the signed-in user's id;
                // without either, no request is made.
                if (assetsAccount != null && userDetailsVo != null && userDetailsVo.getUser() != null) {
                    long userId = userDetailsVo.getUser().getId();
                    long assetAccountId = assetsAccount.getId();

                    // Only sections passing FilterPredicate(fragment, 0) are sent, and the request
                    // still goes out with an empty list when flowSummary has never been set.
                    List sectionList = (List) billCollectList.stream().filter(new FilterPredicate(fragment, 0)).collect(Collectors.toList());


                    boolean isFirstLoading = fragment.flowSummary == null;

                    if (!sectionList.isEmpty() || isFirstLoading) {
                        // A summary subscription still held is disposed before the new one
                        // replaces it in summarySubscriber.
                        Disposable _summarySubscriber = fragment.summarySubscriber;
                        if (_summarySubscriber != null) {
                            _summarySubscriber.dispose();
                        }

                        // requestVersion grows by one per request, and the new value is given to
                        // both the result and error handlers along with the account id.
                        long summaryVersion = fragment.requestVersion + 1;
                        fragment.requestVersion = summaryVersion;
                        AssetsAccountFlowSummaryCallable summaryCallable = new AssetsAccountFlowSummaryCallable(sectionList, userId, assetAccountId, isFirstLoading);
                        io.reactivex.rxjava3.core.Flowable summaryFlowable = io.reactivex.rxjava3.core.Flowable.fromCallable(summaryCallable);


                        // The callable runs on the FlowableMappers.BACKGROUND scheduler and its
                        // result is delivered on the main thread, where the view model is touched.
                        fragment.summarySubscriber = (LambdaSubscriber) summaryFlowable.subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread()).subscribe(new AssetsAccountDetailsConsumer(fragment, summaryVersion, assetAccountId, sectionToLiveData), new ReportLoadConsumer(fragment, summaryVersion, 0), ErrorLogger.EMPTY_ACTION);
                    }
                }

                // A pending anchor (anchorId of 0 or more) scrolls to the first bill row with that
                // id, keeping scrollOffset; the anchor is then set to -1 so it applies once, and
                // it stays pending if no row has that id.
                long pendingAnchor = fragment.anchorId;
                if (pendingAnchor >= 0 && (fragment.billList.getLayoutManager() instanceof LinearLayoutManager)) {
                    int position = 0;
                    while (position < fragment.assetsAccountDetailsViewModel.items.size()) {
                        MultiItemEntity item = fragment.assetsAccountDetailsViewModel.items.get(position);
                        if ((item instanceof BillInfoItem) && ((BillInfoItem) item).billInfo.getId() == fragment.anchorId) {
                            ((LinearLayoutManager) fragment.billList.getLayoutManager()).scrollToPositionWithOffset(position, fragment.scrollOffset);
                            fragment.anchorId = -1L;
                            return;
                        }
                        position++;
                    }
                }
                return;
            }
            default: {
                // Same reload check as the page branch: a pending reload discards this outcome and
                // calls resetBills.
                AssetsAccountDetailsFragment fragment = this.fragment;

                fragment.loadingInProgress = false;
                if (fragment.reloadPending) {
                    fragment.reloadPending = false;
                    fragment.resetBills();
                    return;
                }
                // loadMoreComplete is set false, and as in the page branch notifyChange forces
                // observers to fire even without a change.
                ObservableBoolean loadingState = fragment.assetsAccountDetailsViewModel.loadMoreComplete;
                loadingState.set(false);
                loadingState.notifyChange();
                return;
            }
        }
    }
}
