/*
 * Handles the three LiveData streams of the icon selection page, with kind, fixed at construction,
 * picking the branch. Kind 0 takes a chosen icon enum, writes it to the shared view model and
 * navigates up. Kind 1 rebuilds the icon list from all enum values: it filters and sorts them,
 * groups them by type under AccountIconMappingGroupVo headers, and flattens each header followed
 * by its members into the adapter data. Any other kind reads EventNotify events and navigates up
 * when the action is "svgSelected" or "albumIconSelected".
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AccountIconMappingGroupVo;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.ui.event.EventNotify;

import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public final class AccountIconSelectObserver implements Observer {
    /**
     * 0 and 1 select their own branches; any other value falls to the EventNotify branch.
     */
    public final int kind;
    public final AccountIconSelectFragment fragment;

    public AccountIconSelectObserver(AccountIconSelectFragment accountIconSelectFragment, int i) {
        this.kind = i;
        this.fragment = accountIconSelectFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                AccountIconMappingEnums accountIconMappingEnums = (AccountIconMappingEnums) object;
                // The selection is stored before navigating up, so it is already set when this
                // page is popped.
                this.fragment.sharedViewModel.selectedAccountIcon.setValue(accountIconMappingEnums);
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                String string = (String) object;
                AccountIconSelectFragment accountIconSelectFragment = this.fragment;
                BaseBindingViewModel baseBindingViewModel = accountIconSelectFragment.viewModel;
                ArrayList arrayList = new ArrayList();
                HashSet hashSet = new HashSet();
                // The incoming string is only cast. The list is rebuilt from every enum value that
                // passes the fragment-bound predicate, ordered by the comparator.
                List list = (List) Arrays.stream(AccountIconMappingEnums.values()).filter(new BillFilterPredicate(accountIconSelectFragment, 0)).sorted(new MultiSortComparator(0)).collect(Collectors.toList());
                // Groups with the same type collapse into one only if the group class's equals and
                // hashCode treat equal names as equal. Otherwise each enum gets its own header,
                // and the loop below fills every header whose name matches.
                for (AccountIconMappingEnums mappingEnum : (List<AccountIconMappingEnums>) list) {
                    AccountIconMappingGroupVo accountIconMappingGroupVo = new AccountIconMappingGroupVo();
                    accountIconMappingGroupVo.setName(mappingEnum.getType());
                    hashSet.add(accountIconMappingGroupVo);
                }
                for (AccountIconMappingEnums mappingEnum : (List<AccountIconMappingEnums>) list) {
                    for (AccountIconMappingGroupVo groupVo : (HashSet<AccountIconMappingGroupVo>) hashSet) {
                        if (mappingEnum.getType().equals(groupVo.getName())) {
                            groupVo.getMappingEnumsList().add(mappingEnum);
                        }
                    }
                }
                // HashSet iteration order is unspecified, so group order need not follow the sort.
                // Members keep their sorted order because they were appended in list order.
                // Example: sorted [A(x), B(y), C(x)] gives [x, A, C, y, B] or [y, B, x, A, C].
                for (AccountIconMappingGroupVo mappingGroupVo : (HashSet<AccountIconMappingGroupVo>) hashSet) {
                    arrayList.add(mappingGroupVo);
                    arrayList.addAll(mappingGroupVo.getMappingEnumsList());
                }
                baseBindingViewModel.reloadData(ListDataHelper.wrap(arrayList));
                return;
            default:
                EventNotify event = (EventNotify) object;
                // Any other action is ignored and the page stays open.
                if ("svgSelected".equals(event.action) || "albumIconSelected".equals(event.action)) {
                    int code = AccountIconSelectFragment.DEFAULT_CODE;
                    NavHostFragment.findNavController(this.fragment).navigateUp();
                    return;
                }
                return;
        }
    }
}
