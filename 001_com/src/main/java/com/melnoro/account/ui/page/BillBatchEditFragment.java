/*
 * Batch edit page for a list of bills passed in as a navigation argument. It loads them into the
 * view model's selectedItems and picks a starting category of expense, income or transfer from
 * three counts. It then wires many shared LiveData sources to numbered BillBatchEditObserver cases
 * that update the edit state. The pending edit lives in batchEditLiveData as a BillBatchEditVo,
 * and changes are published by setting a fresh copy made by copyBillBatchEditVo. Saving from the
 * right-hand text builds a BillBatchEditEvent from the current edit and a filtered list of bills,
 * then hands it to a background task.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BillBatchEditEvent;
import com.melnoro.account.ui.state.BillBatchEditViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.core.BackgroundExecutor;
import com.blankj.utilcode.util.Utils;
import app.handler.TaskRunnable;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillBatchEditFragment
    extends BaseFragment {
    public final ArrayList selectedBills = new ArrayList<>();
    public final ArrayList selectedTags = new ArrayList<>();
    /** The same two lists, parent and child categories, as the category matching names them. */
    public final ArrayList categoryList = selectedBills;
    public final ArrayList childCategoryList = selectedTags;
    public SharedViewModel sharedViewModel;
    public BillDetailsTagViewModel billDetailsTagViewModel;
    public BillBatchEditViewModel billBatchEditViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public BillBatchEditViewModel viewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Binds three variables: the batch edit view model as vm, the tag view model as vm1 and a
        // BillBatchEditHolder as click. The last two are put only when their slot is still empty,
        // so a value already set in the config is not replaced.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_bill_batch_edit,
                BR.vm, billBatchEditViewModel);
        BillDetailsTagViewModel billDetailsTagViewModel = this.billDetailsTagViewModel;
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.vm1) == null) {
            bindingParams.put(BR.vm1, billDetailsTagViewModel);
        }
        BillBatchEditHolder billBatchEditHolder = new BillBatchEditHolder(this);
        SparseArray clickBindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (clickBindingParams.get(BR.click) == null) {
            clickBindingParams.put(BR.click, billBatchEditHolder);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        billBatchEditViewModel = getFragmentScopeViewModel(BillBatchEditViewModel.class);
        // Both names must hold the same instance, so code reading either field sees one object.
        viewModel = billBatchEditViewModel;
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        billDetailsTagViewModel = getFragmentScopeViewModel(BillDetailsTagViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
            && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_batch_edit_11f6156));
        setRightText(getString(R.string.save));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(),
                new BillBatchEditObserver(this, 2));

        // Cleared first so that a re-created view does not append the arguments to bills left over
        // in the same fragment-scoped view model.
        billBatchEditViewModel.selectedItems.clear();
        billBatchEditViewModel.selectedItems
                .addAll(BillBatchEditFragmentArgs.fromBundle(
                        getArguments()).getBillInfoList());
        // Each selected bill goes through BillPageConsumer case 3 before the three counts below
        // are read.
        billBatchEditViewModel.selectedItems
                .stream().forEach(new BillPageConsumer(this, 3));
        int selectedCount1 = billBatchEditViewModel.selectedCount.get();
        int totalCount1 = billBatchEditViewModel.totalCount.get();
        int checkedCount1 = billBatchEditViewModel.checkedCount.get();
        // The largest count decides the starting category, and ties resolve in the order selected,
        // total, checked. Counts 2, 5, 1 give 5, which equals totalCount, so "收入" is chosen.
        // Counts 3, 3, 0 tie, and selectedCount wins with "支出". Only a strict maximum in
        // checkedCount gives "转账".
        int stubCount = Math.max(Math.max(selectedCount1, totalCount1), checkedCount1);
        if (stubCount == selectedCount1) {
            // 支出
            billBatchEditViewModel.batchEditLiveData.getValue().setCategory("支出");
            // The category is written into the held object and then a copy is set, so observers
            // receive a new instance that carries the change.
            billBatchEditViewModel.batchEditLiveData.setValue(
                    copyBillBatchEditVo(billBatchEditViewModel.batchEditLiveData.getValue()));
        } else if (stubCount == totalCount1) {
            // 收入
            billBatchEditViewModel.batchEditLiveData.getValue().setCategory("收入");
            billBatchEditViewModel.batchEditLiveData.setValue(
                    copyBillBatchEditVo(billBatchEditViewModel.batchEditLiveData.getValue()));
        } else {
            // 转账
            billBatchEditViewModel.batchEditLiveData.getValue().setCategory("转账");
            billBatchEditViewModel.batchEditLiveData.setValue(
                    copyBillBatchEditVo(billBatchEditViewModel.batchEditLiveData.getValue()));
        }

        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            // Changes the held value in place without setValue, so observers are not told of the
            // account book until the next value is set.
            billBatchEditViewModel.batchEditLiveData.getValue().setAccountBook(
                sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook());
        }
        // These observers use the fragment itself as lifecycle owner, not the view's, and each
        // links one shared source to a numbered BillBatchEditObserver case.
        sharedViewModel.categoryTypeName.observe(this,
                new BillBatchEditObserver(this, 3));

        sharedViewModel.selectedBillCategory.observe(this,
                new BillBatchEditObserver(this, 4));

        sharedViewModel.selectedAccountBook.observe(this,
                new BillBatchEditObserver(this, 5));

        sharedViewModel.localeLiveData.observe(this,
                new BillBatchEditObserver(this, 6));

        sharedViewModel.selectedTagsEvent.observe(this,
                new BillBatchEditObserver(this, 7));

        billDetailsTagViewModel.tagClickEvent
                .observe(this, new BillBatchEditObserver(this, 8));

        sharedViewModel.feeLiveData.observe(this,
                new BillBatchEditObserver(this, 9));

        sharedViewModel.internetLiveData.observe(this,
                new BillBatchEditObserver(this, 0));

        sharedViewModel.educationLiveData.observe(this,
                new BillBatchEditObserver(this, 1));

    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final void onRightTextClick(View view) {
        // Saving sends the current edit value as it stands, not a copy, together with only the
        // bills that BillFilterPredicate case 1 keeps.
        BillBatchEditEvent billBatchEditEvent = new BillBatchEditEvent();
        billBatchEditEvent.setBillBatchEditVo(
                billBatchEditViewModel.batchEditLiveData.getValue());
        List collect =
                (List) billBatchEditViewModel
                        .selectedItems
                        .stream()
                        .filter(new BillFilterPredicate(this, 1))
                        .collect(Collectors.toList());
        billBatchEditEvent.setBillInfoList(collect);
        // When the edit sets an assets account, any selected bill matched by FilterPredicate3 case
        // 3 blocks the save with a toast. This check runs over all selectedItems, not just the
        // filtered list.
        if (billBatchEditViewModel
                .batchEditLiveData
                .getValue()
                .getAssetsAccount() != null &&
                billBatchEditViewModel
                        .selectedItems.stream()
                        .anyMatch(new FilterPredicate3(3))) {
            ToastUtils.showLong(R.string.ui_the_selected_bill_has_already_be_b5b1e56);
            return;
        }

        // An empty filtered list ends here with no task and no message. Otherwise the event is
        // handed to TaskRunnable case 5 on the background executor.
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(
                billBatchEditEvent.billInfoList)) {
            BackgroundExecutor.INSTANCE.execute(
                    new TaskRunnable(this, billBatchEditEvent, 5));
        }
    }

    /**
     * Copies field by field into a new BillBatchEditVo. tagList is assigned by reference, so the
     * copy and the source share one tag list object, while the account book and both assets
     * accounts pass through their setters.
     */
    public static BillBatchEditVo copyBillBatchEditVo(BillBatchEditVo billBatchEditVo) {
        BillBatchEditVo billBatchEditVo1 = new BillBatchEditVo();
        billBatchEditVo1.parentId = billBatchEditVo.parentId;
        billBatchEditVo1.billCategoryId = billBatchEditVo.billCategoryId;
        billBatchEditVo1.category = billBatchEditVo.category;
        billBatchEditVo1.parentBillCategoryName = billBatchEditVo.parentBillCategoryName;
        billBatchEditVo1.name = billBatchEditVo.name;
        billBatchEditVo1.icon = billBatchEditVo.icon;
        billBatchEditVo1.color = billBatchEditVo.color;
        billBatchEditVo1.categoryName = billBatchEditVo.categoryName;
        billBatchEditVo1.billType = billBatchEditVo.billType;
        billBatchEditVo1.assetsAccountId = billBatchEditVo.assetsAccountId;
        billBatchEditVo1.assetsAccountName = billBatchEditVo.assetsAccountName;
        billBatchEditVo1.toAssetsAccountId = billBatchEditVo.toAssetsAccountId;
        billBatchEditVo1.toAssetsAccountName = billBatchEditVo.toAssetsAccountName;
        billBatchEditVo1.createBy = billBatchEditVo.createBy;
        billBatchEditVo1.tagList = billBatchEditVo.tagList;
        billBatchEditVo1.reimbursementDocumentId = billBatchEditVo.reimbursementDocumentId;
        billBatchEditVo1.setAccountBook(billBatchEditVo.getAccountBook());
        billBatchEditVo1.setAssetsAccount(billBatchEditVo.getAssetsAccount());
        billBatchEditVo1.setToAssetsAccount(billBatchEditVo.getToAssetsAccount());
        return billBatchEditVo1;
    }
}
