/*
 * Runs a deferred report refresh for one of two fragment kinds, chosen by mode, and does nothing
 * if the fragment has started a newer load since this action was created. Mode 0 works on
 * BillInfoReportFragment and takes either the monthly path or the date-range path. Each path first
 * runs its local load. It then starts a background query only if the view exists and the user
 * details and date range are set. Before that query starts, the path disposes its own earlier
 * subscription. Results come back on the main thread. Any other mode works on
 * BillInfoReportTabFragment and calls the two load methods for its month mode.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.kunminx.architecture.ui.page.BaseFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import io.reactivex.rxjava3.functions.Action;

import functions.ErrorLogger;
import helper.ListDataHelper;
import mappers.FlowableMappers;
import schedulers.SchedulerProvider;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public final class BillReportRunnable implements Action {

    public final BaseFragment fragment;
    public final long fragmentId;
    public final int mode;

    public BillReportRunnable(BaseFragment fragment, long fragmentId, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.fragmentId = fragmentId;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BillInfoReportFragment target0 = (BillInfoReportFragment) this.fragment;
                // fragmentId is the value captured when this action was created. If startTime has
                // changed since then, a later load owns the screen, so this run is dropped without
                // touching the fragment.
                if (fragmentId == target0.startTime) {
                    boolean monthMode = target0.viewModel.monthMode.get();
                    // Both query paths below use this one completion action.
                    Action onComplete = ErrorLogger.EMPTY_ACTION;
                    if (monthMode) {
                        target0.loadMonthlyData();
                        // The local load above has already run even when the view is gone. Only
                        // the query is skipped here, and the reason is logged.
                        if (target0.getView() == null) {
                            LogUtils.d("loadMonthReportVoList getView()==null");
                        } else if (target0.sharedViewModel.getUserDetailsLiveData() != null
                                && target0.sharedViewModel.getUserDetailsLiveData().getValue() != null
                                && target0.viewModel.dateEvent.getValue() != null) {
                            // Every item in the view model's list is mapped with
                            // BillMapperFunction in mode 2, and the results become the selection
                            // passed to the query.
                            List selected = (List) target0.viewModel.itemList.stream()
                                    .map(new BillMapperFunction(2))
                                    .collect(Collectors.toList());
                            long userId = target0.sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
                            // New Date objects are built from the range's millisecond values, so
                            // the background query holds its own instances rather than the
                            // event's.
                            Date startDate = new Date(target0.viewModel.dateEvent.getValue().getStartDate().getTime());
                            Date endDate = new Date(target0.viewModel.dateEvent.getValue().getEndDate().getTime());
                            // The current startTime is captured now and handed to the result
                            // consumer along with the result.
                            long requestTime = target0.startTime;
                            Disposable disposable = target0.reportSubscription;
                            // A previous report query that is still running is cancelled here, so
                            // its result cannot arrive after this newer one's.
                            if (disposable != null && !disposable.isDisposed()) {
                                target0.reportSubscription.dispose();
                            }
                            io.reactivex.rxjava3.core.Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
                            BillReportQueryFunction query = new BillReportQueryFunction(target0, userId, selected, startDate, endDate, 1);
                            // The query runs on the BACKGROUND scheduler on a single-element
                            // source, and the result is observed on the main thread. The
                            // subscriber is stored so the next run can dispose it. This path logs
                            // errors with ErrorLogger 10.
                            target0.reportSubscription = (LambdaSubscriber) source.map(query).subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
                                    .subscribe(new ReportLoadConsumer(target0, requestTime, 1),
                                            new functions.ErrorLogger(10), onComplete);
                        }
                    } else {
                        // The date-range path mirrors the monthly one with these differences: it
                        // uses detailSubscription, query flag 0, BillInfoReportConsumer2 and
                        // ErrorLogger 9.
                        target0.loadDateRangeData();
                        if (target0.getView() == null) {
                            // This branch logs the same message as the monthly branch, so the log
                            // line does not tell the two paths apart.
                            LogUtils.d("loadMonthReportVoList getView()==null");
                        } else if (target0.sharedViewModel.getUserDetailsLiveData() != null
                                && target0.sharedViewModel.getUserDetailsLiveData().getValue() != null
                                && target0.viewModel.dateEvent.getValue() != null) {
                            List selected = (List) target0.viewModel.itemList.stream()
                                    .map(new BillMapperFunction(2))
                                    .collect(Collectors.toList());
                            long userId = target0.sharedViewModel.getUserDetailsLiveData().getValue().user.getId();
                            Date startDate = new Date(target0.viewModel.dateEvent.getValue().getStartDate().getTime());
                            Date endDate = new Date(target0.viewModel.dateEvent.getValue().getEndDate().getTime());
                            long requestTime = target0.startTime;
                            Disposable disposable = target0.detailSubscription;
                            if (disposable != null && !disposable.isDisposed()) {
                                target0.detailSubscription.dispose();
                            }
                            io.reactivex.rxjava3.core.Flowable<Boolean> source = ListDataHelper.wrap(Boolean.TRUE);
                            BillReportQueryFunction query = new BillReportQueryFunction(target0, userId, selected, startDate, endDate, 0);
                            target0.detailSubscription = (LambdaSubscriber) source.map(query).subscribeOn(FlowableMappers.BACKGROUND).observeOn(SchedulerProvider.mainThread())
                                    .subscribe(new BillInfoReportConsumer2(target0, requestTime, 1),
                                            new functions.ErrorLogger(9), onComplete);
                        }
                    }
                }
                break;

            default:
                BillInfoReportTabFragment target1 = (BillInfoReportTabFragment) this.fragment;
                // The same staleness check applies here: nothing refreshes unless fragmentId
                // matches loadSequence.
                if (fragmentId == target1.loadSequence) {
                    if (target1.viewModel.monthMode.get()) {
                        target1.loadYearReport();
                        target1.loadMonthReport();
                    } else {
                        target1.loadMonthDetail();
                        target1.loadMonthSummary();
                    }
                }
                break;
        }

    }
}
