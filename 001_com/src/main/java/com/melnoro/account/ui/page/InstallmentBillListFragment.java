/*
 * Builds and shows the installment bills for one installment record, using the navigation
 * arguments. onViewCreated copies both optional arguments into the view model. When the add
 * parameter is present, it generates one bill per installment and splits the money and handling
 * fee across them; otherwise it shows the bill list carried by the info object. Theme changes and
 * item clicks go to InstallmentBillListObserver instances keyed 0 and 1. Every method that reads
 * viewModel or sharedViewModel depends on initViewModel having set them first.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.InstallmentBillListVewModel;

import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class InstallmentBillListFragment extends BaseFragment {

    public InstallmentBillListVewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while the shared theme LiveData holds no value yet.
        return sharedViewModel.themeLiveData().getValue() != null
                && sharedViewModel.themeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(InstallmentBillListVewModel.class);
    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.fragment_installment_bill_list,
                BR.vm,
                viewModel
        );
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_installment_bills_190bb1d));

        // The view's lifecycle owns this observer, so it is removed when the view is destroyed and
        // added again on the next onViewCreated.
        sharedViewModel.themeLiveData().observe(getViewLifecycleOwner(), new InstallmentBillListObserver(this, 0));

        // Both arguments are optional and may be null; the add parameter goes into loadingState
        // and the info object into refreshState.
        viewModel.loadingState.setValue(
                InstallmentBillListFragmentArgs
                        .fromBundle(getArguments())
                        .getRecycleBillInfoAddParam()
        );

        viewModel.refreshState.setValue(
                InstallmentBillListFragmentArgs
                        .fromBundle(getArguments())
                        .getRecycleInfoVo()
        );

        // A present add parameter wins: the schedule is computed fresh from it and any info object
        // is ignored. If neither argument is present, no data is loaded.
        if (viewModel.loadingState.getValue() != null) {
            ArrayList<InstallmentBill> list = new ArrayList<>();
            RecycleBillInfoAddParam param = viewModel.loadingState.getValue();
            // nextDate is the date of the first installment, and bill i falls i months after it.
            DateTime time = new DateTime(param.getNextDate());
            int installmentTotalNum = param.getInstallmentTotalNum();
            int installmentNum = param.getInstallmentNum();

            // whole handling fee and its monthly share, rounded down to cents
            BigDecimal handlingFee = BigDecimal.ZERO;
            BigDecimal monthlyHandlingFee = BigDecimal.ZERO;
            if (!ObjectUtils.isEmpty(param.getHandlingFee())) {
                try {
                    handlingFee = BigDecimal.valueOf(Double.parseDouble(param.getHandlingFee()));
                    // Example: a fee of 10.00 over 3 installments gives 3.33 each. A blank fee, or
                    // one that fails to parse, leaves both values at zero.
                    monthlyHandlingFee = handlingFee.divide(BigDecimal.valueOf(installmentTotalNum), 2, RoundingMode.DOWN);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // monthly money share and what is left over by rounding down
            BigDecimal monthlyMoney = BigDecimal.ZERO;
            BigDecimal moneyRemainder = BigDecimal.ZERO;
            BigDecimal handlingFeeRemainder = BigDecimal.ZERO;
            // installmentTotalNum must not be zero here, because BigDecimal.divide by zero throws
            // ArithmeticException and this catch does not handle it.
            try {
                BigDecimal money = BigDecimal.valueOf(Double.parseDouble(param.getMoney()));
                monthlyMoney = money.divide(BigDecimal.valueOf(installmentTotalNum), 2, RoundingMode.DOWN);
                // The remainder is what flooring lost: 100.00 over 3 gives 33.33 each, and 100.00
                // - 99.99 = 0.01.
                moneyRemainder = money.subtract(monthlyMoney.multiply(BigDecimal.valueOf(installmentTotalNum)));
                // This runs inside the money try, so if money fails to parse, the fee remainder
                // stays zero and every bill gets a monthlyMoney of zero.
                handlingFeeRemainder = handlingFee.subtract(monthlyHandlingFee.multiply(BigDecimal.valueOf(installmentTotalNum)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Creates one bill per installment, numbered from 1.
            for (int index = 0; index < installmentTotalNum; index++) {
                InstallmentBill bill = new InstallmentBill();
                bill.setCategory(param.getCategory());
                // Each bill gets the current time as its creation stamp, read again on every pass.
                bill.setCreateAt(new DateTime().getMillis());
                // Joda's plusMonths keeps the day of month where it can and otherwise clamps to
                // the month's last day, so a Jan 31 start gives Feb 28 or 29.
                bill.setInstallmentDate(time.plusMonths(index).getMillis());
                bill.setNum(index + 1);
                bill.setMoney(monthlyMoney);
                // installments already paid
                if (index < installmentNum) {
                    // Bills at or after installmentNum keep whatever status a new InstallmentBill
                    // holds.
                    bill.setStatus(1);
                }
                switch (HandleFeeTypeEnums.getHandleFeeTypeEnumsByValue(param.getHandleFeeType())) {
                    case MONTH_AVG_FEE_TYPE:
                        bill.setHandleFree(monthlyHandlingFee);
                        // the rounding remainder goes to the first or the last installment
                        switch (RemainderIncludedEnums.getRemainderIncludedEnumsByValue(param.getRemainderIncluded())) {
                            case REMAINDER_INCLUDED_1:
                                if (index == 0) {
                                    // The HALF_UP rescale only changes the value when the parsed
                                    // amount had more than two decimals. For example, 100.005 over
                                    // 3 gives 33.33 + 0.015 = 33.345, stored as 33.35.
                                    bill.setMoney(bill.getMoney().add(moneyRemainder).setScale(2, BigDecimal.ROUND_HALF_UP));
                                    bill.setHandleFree(bill.getHandleFree().add(handlingFeeRemainder).setScale(2, BigDecimal.ROUND_HALF_UP));
                                }
                                break;
                            case REMAINDER_INCLUDED_2:
                                if (index == installmentTotalNum - 1) {
                                    bill.setMoney(bill.getMoney().add(moneyRemainder).setScale(2, BigDecimal.ROUND_HALF_UP));
                                    bill.setHandleFree(bill.getHandleFree().add(handlingFeeRemainder).setScale(2, BigDecimal.ROUND_HALF_UP));
                                }
                                break;
                            // Any other remainder setting leaves the flooring loss off every bill.
                            default:
                                break;
                        }
                        break;
                    case FIRST_FEE_TYPE:
                        if (index == 0) {
                            // The whole fee sits on the first bill and the others get no fee set.
                            // The money remainder is applied only in the monthly-average case, so
                            // every bill here keeps the floored monthlyMoney.
                            bill.setHandleFree(handlingFee);
                        }
                        break;
                    case LAST_FEE_TYPE:
                        // Same as the first-fee case, but for the last bill.
                        if (index == installmentTotalNum - 1) {
                            bill.setHandleFree(handlingFee);
                        }
                        break;
                    default:
                        break;
                }
                list.add(bill);
            }
            // Hands the finished schedule to the view model as a wrapped list.
            viewModel.reloadData(ListDataHelper.wrap(list));
        } else if (viewModel.refreshState.getValue() != null) {
            // Shows the bills already stored on the info object, unchanged.
            viewModel.reloadData(ListDataHelper.wrap(viewModel.refreshState.getValue().getInstallmentBillList()));
        }

        // The fragment, not its view, owns this observer, so it stays registered until the
        // fragment itself is destroyed.
        viewModel.itemClickEvent.observe(this, new InstallmentBillListObserver(this, 1));

    }
}
