/*
 * Builds a read-only preview of the dated deposit schedule for a saving plan that is still being
 * edited. The edit parameter arrives through navigation arguments and is stored in the
 * fragment-scoped view model. buildSavingPlanItems reads it back, converts it to a SavingPlan and
 * expands it into SavingPlanItemVo rows, which are wrapped and handed to the view model for
 * display. The plan's mode picks the generator: an uncapped daily increasing series, or one of
 * three static helpers. The helpers share one loop shape, differ only in step size and item cap,
 * and append to the list passed in.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SavingPlanItemPreviewViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import helper.ListDataHelper;

public class SavingPlanItemPreviewFragment extends BaseFragment {
    /**
     * Holds the edit parameter that buildSavingPlanItems reads back, and is bound to the layout as
     * BR.vm.
     */
    public SavingPlanItemPreviewViewModel previewViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        previewViewModel = getFragmentScopeViewModel(SavingPlanItemPreviewViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SavingPlanItemPreviewFragmentArgs savingPlanAddFragmentArgs =
                SavingPlanItemPreviewFragmentArgs.fromBundle(getArguments());

        // Must come before buildSavingPlanItems below, which reads the parameter back from this
        // LiveData and returns an empty list if it is unset.
        previewViewModel.savingPlanEditParam.setValue(savingPlanAddFragmentArgs.getSavingPlanEditParam());

        setToolbarTitle(Utils.getApp().getString(R.string.ui_savings_plan_931c8b5));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SwitchObserver(this, 18));

        // Items are built here once per view creation, from the argument as it stood when the view
        // was made.
        previewViewModel.reloadData(ListDataHelper.wrap(buildSavingPlanItems()));
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 17 and 14 are the data binding variable ids
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
                Integer.valueOf(R.layout.fragment_saving_plan_item_preview), Integer.valueOf(BR.vm), previewViewModel
        );
        // Earlier code may already have filled these params, so the shared view model goes under
        // BR.sm only when that slot is empty, and an existing entry is kept.
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @NonNull
    private ArrayList<SavingPlanItemVo> buildSavingPlanItems() {
        ArrayList<SavingPlanItemVo> savingPlanItemVos = new ArrayList<>();

        SavingPlanEditParam savingPlanEditParam = previewViewModel.savingPlanEditParam.getValue();
        // No parameter yet means an empty preview rather than a failure.
        if (savingPlanEditParam == null) {
            return savingPlanItemVos;
        }

        SavingPlan savingPlan = SavingPlanEditParam.toSavingPlan(savingPlanEditParam);

        // The mode comes from the edit parameter's type. The FREE and QUOTA branches then choose
        // their step from the converted plan's plan type.
        SavingPlanModeEnum savingPlanModeEnum = SavingPlanModeEnum.getSavingPlanModeEnumByValue(savingPlanEditParam.getType());

        switch (savingPlanModeEnum) {
            case INCREASING:
                // INCREASING steps one day at a time and takes its amounts from the plan, with no
                // cap on the item count.
                DateTime dateTime = new DateTime(savingPlan.getStartDate());
                BaseDateTime planEndDateTime = new DateTime(savingPlan.getEndDate());

                BigDecimal initAmount = savingPlan.getInitAmount();
                BigDecimal incrementalAmount = savingPlan.getIncrementalAmount();

                BigDecimal totalAmount = initAmount;

                // Zero-based position of the row in the preview.
                int number = 0;
                // This is a do-while, so one item is made even when the end date is not after the
                // start. It keeps going while the next date's epoch-day index (millis divided by
                // DAY_IN_MILLIS, so UTC day boundaries) is below the end date's, so the end day
                // itself gets no item. Example: a start on day 100 and an end on day 103 give
                // items on days 100, 101 and 102.
                do {
                    SavingPlanItem savingPlanItem = new SavingPlanItem();
                    savingPlanItem.setAmount(initAmount);
                    // Each item records the running total including its own amount. With init 10
                    // and increment 5, item 0 gets amount 10 and total 10. Then init becomes 15
                    // and the total 25.00, so item 1 gets 15 and 25.00.
                    savingPlanItem.setTotalAmount(totalAmount);
                    initAmount = initAmount.add(incrementalAmount);
                    // Only the running total is forced to two decimals, half up; the per-item
                    // amount keeps the scale it gets from the additions.
                    totalAmount = totalAmount.add(initAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                    savingPlanItem.setPlanDate(dateTime.getMillis());
                    savingPlanItem.setStatus(0);
                    savingPlanItem.setSavingPlanId(savingPlan.getId());

                    SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
                    savingPlanItemVo.setIndex(number);
                    savingPlanItemVo.setSavingPlanItem(savingPlanItem);
                    savingPlanItemVo.setSavingPlan(savingPlan);
                    savingPlanItemVos.add(savingPlanItemVo);
                    number++;
                    dateTime = dateTime.plusDays(1);
                } while (dateTime.getMillis() / DateUtils.DAY_IN_MILLIS < planEndDateTime.getMillis() / DateUtils.DAY_IN_MILLIS);
                break;
            case FREE:
                SavingPlanTypeEnum freeMode = SavingPlanTypeEnum.getSavingPlanTypeEnumByValue(savingPlan.getPlanType());
                // There is no default case, so a plan type other than these three leaves the
                // preview empty.
                switch (freeMode) {
                    case DAY:
                        // true makes every amount zero and removes the count cap, so only the end
                        // date stops the series.
                        addDailyItems(savingPlan, savingPlanItemVos, true);
                        break;
                    case WEEK:
                        addWeeklyItems(savingPlan, savingPlanItemVos, true);
                        break;
                    case MONTH:
                        addMonthlyItems(savingPlan, savingPlanItemVos, true);
                        break;
                }
                break;
            case QUOTA:
                // 根据 planType 和 endDate 生成计划项
                SavingPlanTypeEnum quotaMode = SavingPlanTypeEnum.getSavingPlanTypeEnumByValue(savingPlan.getPlanType());
                switch (quotaMode) {
                    case DAY:
                        addDailyItems(savingPlan, savingPlanItemVos, false);
                        break;
                    case WEEK:
                        addWeeklyItems(savingPlan, savingPlanItemVos, false);
                        break;
                    case MONTH:
                        addMonthlyItems(savingPlan, savingPlanItemVos, false);
                        break;
                }
                break;
            // The plain DAY, WEEK and MONTH modes use the capped, non-free helpers with the plan's
            // own amounts.
            case WEEK:
                addWeeklyItems(savingPlan, savingPlanItemVos, false);
                break;
            case DAY:
                addDailyItems(savingPlan, savingPlanItemVos, false);
                break;
            case MONTH:
                addMonthlyItems(savingPlan, savingPlanItemVos, false);
                break;
        }
        return savingPlanItemVos;
    }

    /**
     * Appends one item per day from the plan's start date, using the same running-total and
     * end-date rules as the INCREASING branch. With isFree false, amounts come from the plan and
     * at most 365 items are added. With isFree true, amounts and totals stay zero and the end date
     * alone stops it.
     */
    public static void addDailyItems(SavingPlan savingPlan, ArrayList<SavingPlanItemVo> savingPlanItemVos,
                                     boolean isFree) {
        DateTime dateTime = new DateTime(savingPlan.getStartDate());
        BaseDateTime planEndDateTime = new DateTime(savingPlan.getEndDate());

        // The zero defaults are what free plans keep; only non-free plans overwrite them below.
        BigDecimal initAmount = BigDecimal.ZERO;
        BigDecimal incrementalAmount = BigDecimal.ZERO;

        if (!isFree) {
            initAmount = savingPlan.getInitAmount();
            incrementalAmount = savingPlan.getIncrementalAmount();
        }

        BigDecimal totalAmount = initAmount;
        int number = 0;
        do {
            SavingPlanItem savingPlanItem = new SavingPlanItem();
            savingPlanItem.setAmount(initAmount);
            savingPlanItem.setTotalAmount(totalAmount);
            initAmount = initAmount.add(incrementalAmount);
            totalAmount = totalAmount.add(initAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
            savingPlanItem.setPlanDate(dateTime.getMillis());
            savingPlanItem.setStatus(0);
            savingPlanItem.setSavingPlanId(savingPlan.getId());

            SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
            // Indexes restart at zero in each helper call, counting only the items this call adds.
            savingPlanItemVo.setIndex(number);
            savingPlanItemVo.setSavingPlanItem(savingPlanItem);
            savingPlanItemVo.setSavingPlan(savingPlan);
            savingPlanItemVos.add(savingPlanItemVo);
            number++;
            // Example: a non-free plan spanning 400 days stops after 365 items, the last at index
            // 364, because number reaches 365 before the end date.
            dateTime = dateTime.plusDays(1);
        } while (dateTime.getMillis() / DateUtils.DAY_IN_MILLIS < planEndDateTime.getMillis() / DateUtils.DAY_IN_MILLIS && (isFree || number < 365));
    }

    /**
     * Weekly variant of addDailyItems, capped at 52 items when not free. The end test still
     * compares days, so a step landing on the end day itself is not added.
     */
    public static void addWeeklyItems(SavingPlan savingPlan, ArrayList<SavingPlanItemVo> savingPlanItemVos,
                                      boolean isFree) {
        DateTime dateTime = new DateTime(savingPlan.getStartDate());
        BaseDateTime planEndDateTime = new DateTime(savingPlan.getEndDate());

        BigDecimal initAmount = BigDecimal.ZERO;
        BigDecimal incrementalAmount = BigDecimal.ZERO;

        if (!isFree) {
            initAmount = savingPlan.getInitAmount();
            incrementalAmount = savingPlan.getIncrementalAmount();
        }

        BigDecimal totalAmount = initAmount;
        int number = 0;
        do {
            SavingPlanItem savingPlanItem = new SavingPlanItem();
            savingPlanItem.setAmount(initAmount);
            savingPlanItem.setTotalAmount(totalAmount);
            initAmount = initAmount.add(incrementalAmount);
            totalAmount = totalAmount.add(initAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
            savingPlanItem.setPlanDate(dateTime.getMillis());
            savingPlanItem.setStatus(0);
            savingPlanItem.setSavingPlanId(savingPlan.getId());

            SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
            savingPlanItemVo.setIndex(number);
            savingPlanItemVo.setSavingPlanItem(savingPlanItem);
            savingPlanItemVo.setSavingPlan(savingPlan);
            savingPlanItemVos.add(savingPlanItemVo);
            number++;
            // Each step is a full seven days from the previous item's date and time.
            dateTime = dateTime.plusWeeks(1);
        } while (dateTime.getMillis() / DateUtils.DAY_IN_MILLIS < planEndDateTime.getMillis() / DateUtils.DAY_IN_MILLIS && (isFree || number < 52));
    }

    /**
     * Monthly variant of addDailyItems, capped at 12 items when not free.
     */
    public static void addMonthlyItems(SavingPlan savingPlan, ArrayList<SavingPlanItemVo> savingPlanItemVos,
                                       boolean isFree) {
        DateTime dateTime = new DateTime(savingPlan.getStartDate());
        BaseDateTime planEndDateTime = new DateTime(savingPlan.getEndDate());

        BigDecimal initAmount = BigDecimal.ZERO;
        BigDecimal incrementalAmount = BigDecimal.ZERO;

        if (!isFree) {
            initAmount = savingPlan.getInitAmount();
            incrementalAmount = savingPlan.getIncrementalAmount();
        }

        BigDecimal totalAmount = initAmount;
        int number = 0;
        do {
            SavingPlanItem savingPlanItem = new SavingPlanItem();
            savingPlanItem.setAmount(initAmount);
            savingPlanItem.setTotalAmount(totalAmount);
            initAmount = initAmount.add(incrementalAmount);
            totalAmount = totalAmount.add(initAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
            savingPlanItem.setPlanDate(dateTime.getMillis());
            savingPlanItem.setStatus(0);
            savingPlanItem.setSavingPlanId(savingPlan.getId());

            SavingPlanItemVo savingPlanItemVo = new SavingPlanItemVo();
            savingPlanItemVo.setIndex(number);
            savingPlanItemVo.setSavingPlanItem(savingPlanItem);
            savingPlanItemVo.setSavingPlan(savingPlan);
            savingPlanItemVos.add(savingPlanItemVo);
            number++;
            // Joda-Time clamps to the last valid day of a shorter month. The result is reassigned,
            // so later steps keep the clamped day: Jan 31 goes to Feb 28 or 29, then to Mar 28 or
            // 29.
            dateTime = dateTime.plusMonths(1);
        } while (dateTime.getMillis() / DateUtils.DAY_IN_MILLIS < planEndDateTime.getMillis() / DateUtils.DAY_IN_MILLIS && (isFree || number < 12));
    }
}
