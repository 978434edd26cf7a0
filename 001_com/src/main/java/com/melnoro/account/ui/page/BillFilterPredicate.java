/*
 * Provides one Predicate class for many list filters: it picks the test by kind and casts the
 * context object to the type that kind expects. Most kinds compare an item's id, name or day with
 * a value held by the context, often read from a fragment's view model. Kinds 7 and 8 split a
 * comma-separated string and hand each part to DavDataNamePredicate. Any kind not listed,
 * including negatives and values above 10, falls through to a SavingPlanItemVo id comparison. Each
 * kind must be paired with its context type, or the casts throw ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.AliCategoryVo;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Predicate;

public final class BillFilterPredicate implements Predicate<Object> {

    public final int kind;
    public final Object context;

    public BillFilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.context = target;
    }

    @Override
    public final boolean test(Object param0) {
        switch (kind) {
            case 0:
                AccountIconMappingEnums accountIcon = (AccountIconMappingEnums) param0;
                AccountIconSelectFragment accountIconSelectFragment = (AccountIconSelectFragment) context;
                // An empty keyword lets every icon through. Otherwise the icon name must contain
                // the keyword, and String.contains is case-sensitive.
                return com.blankj.utilcode.util.ObjectUtils.isEmpty((CharSequence) accountIconSelectFragment.viewModel.searchKeyword.getValue()) ? true : accountIcon.getName().contains((CharSequence) accountIconSelectFragment.viewModel.searchKeyword.getValue());
            case 1:
                BillInfo value1 = (BillInfo) param0;
                BillBatchEditFragment billBatchEditFragment = (BillBatchEditFragment) context;
                // With no batch edit value, no bill matches. Otherwise a bill matches when its
                // category equals the batch edit's category; a null bill category would throw
                // here.
                return billBatchEditFragment.billBatchEditViewModel.batchEditLiveData.getValue() != null && value1.getCategory().equals(billBatchEditFragment.billBatchEditViewModel.batchEditLiveData.getValue().getCategory());
            case 2:
                BillCategory billCategoryVo = (BillCategory) param0;
                BillCategorySelectObserver billCategorySelectObserver = (BillCategorySelectObserver) context;
                // Only the category whose id equals the clicked id matches. Before any click value
                // exists, every category is rejected.
                return billCategorySelectObserver.fragment.billCategorySelectViewModel.clickEvent.getValue() != null && billCategoryVo.getId() == ((Long) billCategorySelectObserver.fragment.billCategorySelectViewModel.clickEvent.getValue()).longValue();
            case 3:
                BillCategory billCategory = (BillCategory) param0;
                AliCategoryVo aliCategoryVo = (AliCategoryVo) context;
                // Both the category name and the name must be non-null, and each must exactly
                // equal the Ali category's corresponding value for a match.
                return billCategory.getCategoryName() != null && billCategory.getName() != null && aliCategoryVo.getName().equals(billCategory.getName()) && aliCategoryVo.getCategory().equals(billCategory.getCategoryName());
            case 4:
                BillCategory billCategoryVo6 = (BillCategory) param0;
                CategoryObserver categoryObserver = (CategoryObserver) context;
                // Same rule as kind 2, but the id comes from selectedIdLiveData; a missing
                // selection rejects every category.
                return categoryObserver.fragment.viewModel.selectedIdLiveData.getValue() != null && billCategoryVo6.getId() == ((Long) categoryObserver.fragment.viewModel.selectedIdLiveData.getValue()).longValue();
            case 5:
                BillInfo value = (BillInfo) param0;
                // Bills with no bill day never match. The rest match when their day equals the
                // context collect's day.
                return value.getBillDay() != null && value.getBillDay().equals(((BillCollect) context).getBillDay());
            case 6:
                BillCategory billCategoryVo5 = (BillCategory) param0;
                CategoryBillVoSelectChangeObserver categoryBillVoSelectChangeObserver = (CategoryBillVoSelectChangeObserver) context;
                // Same rule as kinds 2 and 4, with billCategoryId as the source of the wanted id.
                return categoryBillVoSelectChangeObserver.fragment.viewModel.billCategoryId.getValue() != null && billCategoryVo5.getId() == categoryBillVoSelectChangeObserver.fragment.viewModel.billCategoryId.getValue().longValue();
            case 7:
                DavData davData = (DavData) param0;
                // The filter is a comma-separated list; null becomes "", which splits to a
                // single empty element, so an item only matches if the name test accepts "".
                return Arrays.stream(
                        Optional.ofNullable(
                                ((DavDataListFragment) ((MultiActionCallback) context).target).viewModel.actionEvent.getValue()
                        ).orElse("").split(",")
                ).anyMatch(new DavDataNamePredicate(davData, 0));
            case 8:
                DavData davData2 = (DavData) param0;
                // In this kind the MultiActionCallback's target is a DavDataListSelectObserver,
                // whereas in kind 7 the target is the list fragment itself.
                DavDataListSelectFragment davDataListFragment = ((DavDataListSelectObserver) ((MultiActionCallback) context).target).fragment;
                // Every item passes when no filter path is set, whether the holder is null, its
                // value is null or it is empty. Otherwise a value such as "a,b" splits into a and
                // b, and the item passes if DavDataNamePredicate kind 1 accepts either part.
                return davDataListFragment.backupListViewModel.filePath == null ||
                        davDataListFragment.backupListViewModel.filePath.get() == null ||
                        davDataListFragment.backupListViewModel.filePath.get().isEmpty() ||
                        Arrays.stream(
                                Optional.ofNullable(davDataListFragment.backupListViewModel.filePath.get()).orElse("").split(",")
                        ).anyMatch(new DavDataNamePredicate(davData2, 1));
            case 9:
                MonetaryUnit monetaryUnit = (MonetaryUnit) param0;
                // Keeps the unit whose id equals the context unit's id.
                return ((MonetaryUnit) context).getId() == monetaryUnit.getId();
            case 10:
                String s = (String) param0;
                // Keeps every string except those equal to the context string, so all copies of
                // one value are dropped from a stream.
                return !((String) context).equals(s);
        }
        // Reached by every kind without a case above. It compares the id of the selected item's
        // plan item with each candidate's and requires selectedItem to be set.
        SavingPlanItemVo savingPlanItemVo = (SavingPlanItemVo) param0;
        return ((SavingPlanDetailsObserver) context).fragment.viewModel.selectedItem.getSavingPlanItem().getId() == savingPlanItemVo.getSavingPlanItem().getId();
    }
}
