/*
 * Handles three kinds of LiveData updates for a category bill list fragment, with the kind fixed
 * at construction by actionType. A clicked bill opens its details dialog. A sort key reorders the
 * view model's items in place. Any other action turns a list of bills into display items and
 * reloads the view model with them. Each branch casts the payload to the type it expects, so each
 * observer must be registered on a source of that type.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;

import helper.ListDataHelper;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reacts to changes for the category bill report list; {@code actionType} selects the reaction.
 */
public final class CategoryBillReportObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for a clicked bill, 1 for a sort key, and any other value
     * for a fresh bill list.
     */
    public final int actionType;

    /**
     * The owning fragment; every branch reads its view model or drives its navigation.
     */
    public final CategoryBillReportListFragment fragment;

    public CategoryBillReportObserver(CategoryBillReportListFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object payload) {
        switch (this.actionType) {
            case 0: {
                BillInfo billInfo = (BillInfo) payload;
                // While the fragment is hidden the click is dropped, so a page in the background
                // never opens the dialog.
                if (!this.fragment.isHidden()) {
                    HashMap map = new HashMap<>();
                    // A null bill fails here with IllegalArgumentException, before the argument
                    // map is filled or navigation starts.
                    if (billInfo == null) {
                        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                    }
                    map.put("billInfo", billInfo);
                    BillInfoDetailsDialogFragmentArgs billInfoDetailsDialogFragmentArgs =
                            new BillInfoDetailsDialogFragmentArgs(map);
                    this.fragment.navigate(R.id.action_categoryBillReportListFragment_to_billInfoDetailsDialogFragment, billInfoDetailsDialogFragmentArgs.toBundle());
                }

                return;
            }
            case 1: {
                String key = (String) payload;
                // Only the exact key "updateDate" picks comparator mode 5; any other string sorts
                // with mode 6, and a null key throws NullPointerException here.
                if (key.equals("updateDate")) {
                    List list = this.fragment.viewModel.items.stream().sorted(new MultiSortComparator(5)).collect(Collectors.toList());
                    // The items are sorted into a copy first and then put back into the same list,
                    // so the existing list instance is reordered rather than replaced.
                    this.fragment.viewModel.items.clear();
                    this.fragment.viewModel.items.addAll(list);
                } else {
                    List list = this.fragment.viewModel.items.stream().sorted(new MultiSortComparator(6)).collect(Collectors.toList());
                    this.fragment.viewModel.items.clear();
                    this.fragment.viewModel.items.addAll(list);
                }
                return;
            }
            default: {
                List billInfoList = (List) payload;
                // pageIndex is set to the number of bills received; for example, 20 bills set it
                // to 20.
                this.fragment.viewModel.pageIndex.set(billInfoList.size());
                // Each bill passes through two mapping steps, the second bound to this observer.
                // The mapped list then replaces the view model's data.
                List newItems = (List) billInfoList.stream()
                        .map(new BillInfoCategoryMapper(28))
                        .map(new DataMappingFunction(this, 5))
                        .collect(Collectors.toList());
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(newItems));
                return;
            }
        }
    }

}
