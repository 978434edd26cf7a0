/*
 * Shows a page with no top bar for entering a bill tied to a debt. onViewCreated copies the debt,
 * the debt type and an optional BillInfo from the navigation arguments into
 * DebtBillInfoAddViewModel. When a BillInfo is given, its tags go into BillDetailsTagViewModel and
 * two of its flags set isIncome and isExpense. DebtBillInfoAddObserver instances, told apart by
 * index, are then attached to the page's saveEvent and to four shared LiveData fields. The layout
 * is bound to the page model, the tag model, the shared model, a click holder and the fragment
 * itself.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.DebtBillInfoAddViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Optional;

public class DebtBillInfoAddFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;
    public DebtBillInfoAddViewModel debtBillInfoAddViewModel;
    public SharedViewModel sharedViewModel;
    public BillDetailsTagViewModel billDetailsTagViewModel;

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        debtBillInfoAddViewModel = getFragmentScopeViewModel(DebtBillInfoAddViewModel.class);
        billDetailsTagViewModel = getFragmentScopeViewModel(BillDetailsTagViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_debt_bill_info_add, BR.vm, debtBillInfoAddViewModel);
        DebtBillInfoAddFragmentHolder holder = new DebtBillInfoAddFragmentHolder(this);
        // Binding variable ids of the generated layout binding
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        // Four variables are filled, each only if it is still unset; BR.fragment gives the layout
        // access to this fragment.
        if (bindingParams.get(BR.vm1) == null) {
            bindingParams.put(BR.vm1, billDetailsTagViewModel);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Uses a dark status-bar font only when a theme value exists and asks for it; a null theme
        // gives false.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 参数初始化
        DebtBillInfoAddFragmentArgs args =
                DebtBillInfoAddFragmentArgs.fromBundle(getArguments());
        debtBillInfoAddViewModel.debtInfo.setValue(args.getDebtInfo());
        debtBillInfoAddViewModel.debtType.set(args.getDebtType());
        // saveEvent first carries the incoming BillInfo, which may be null, and the branch below
        // fills the edit state only when one was passed.
        debtBillInfoAddViewModel.saveEvent.setValue(args.getBillInfo());
        if (debtBillInfoAddViewModel.saveEvent.getValue() != null) {
            // A null tag list is replaced by an empty list, so the tag model is reloaded with a
            // list either way.
            billDetailsTagViewModel.reloadData(ListDataHelper.wrap(
                    Optional.ofNullable(((BillInfo) debtBillInfoAddViewModel.saveEvent.getValue()).getBillTags())
                            .orElse(new ArrayList<>())));
            // A flag value of 1 maps to TRUE and any other value to FALSE: getNoIncludeBudgetFlag
            // drives isIncome and getNoIncludeIncomeConsume drives isExpense.
            if (((BillInfo) debtBillInfoAddViewModel.saveEvent.getValue()).getNoIncludeBudgetFlag() == 1) {
                debtBillInfoAddViewModel.isIncome.setValue(Boolean.TRUE);
            } else {
                debtBillInfoAddViewModel.isIncome.setValue(Boolean.FALSE);
            }
            if (((BillInfo) debtBillInfoAddViewModel.saveEvent.getValue()).getNoIncludeIncomeConsume() == 1) {
                debtBillInfoAddViewModel.isExpense.setValue(Boolean.TRUE);
            } else {
                debtBillInfoAddViewModel.isExpense.setValue(Boolean.FALSE);
            }
        }
        // 初始化监听
        debtBillInfoAddViewModel.saveEvent.observe(getViewLifecycleOwner(), new DebtBillInfoAddObserver(this, 0));
        sharedViewModel.localeLiveData.observe(this, new DebtBillInfoAddObserver(this, 1));
        sharedViewModel.educationLiveData.observe(this, new DebtBillInfoAddObserver(this, 2));
        sharedViewModel.dutyLiveData.observe(this, new DebtBillInfoAddObserver(this, 3));
        sharedViewModel.clothingLiveData.observe(this, new DebtBillInfoAddObserver(this, 4));
    }

    @NonNull
    @Override
    public final String getPageName() {
        // Uses the runtime class's simple name, so a subclass would report its own name.
        return getClass().getSimpleName();
    }

}
