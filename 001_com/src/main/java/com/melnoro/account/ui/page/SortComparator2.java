/*
 * Provides three orderings, chosen by type, with context holding what each needs. Type 0 and the
 * default order BillInfo items by the value unitsSinceCreation returns for the pair, with the
 * argument order set by the shared isAccountDescLiveData flag and ties broken by id. Type 0 reads
 * the flag through the AssetsAccountDetailsFragment behind a BillPageConsumer2, and the default
 * reads it through a BillInfoSearchFragment. Type 1 orders AssetsAccountGroupVo items by a
 * name-to-rank map, then by account type order, then by currency code.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import java.util.Comparator;
import java.util.HashMap;

public final class SortComparator2 implements Comparator<Object> {
    public final int type;
    /**
     * A BillPageConsumer2 for type 0, a HashMap of names to ranks for type 1, and a
     * BillInfoSearchFragment otherwise; any other object makes compare fail with
     * ClassCastException.
     */
    public final Object context;

    public SortComparator2(Object context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                BillPageConsumer2 billPageConsumer2 = (BillPageConsumer2) context;
                BillInfo billInfo = (BillInfo) o1;
                BillInfo billInfo2 = (BillInfo) o2;
                // A null flag counts as false, so the else branch handles both null and false.
                if (((AssetsAccountDetailsFragment) billPageConsumer2.target).sharedViewModel.isAccountDescLiveData.getValue() != null
                        && ((AssetsAccountDetailsFragment) billPageConsumer2.target).sharedViewModel.isAccountDescLiveData.getValue()) {
                    // With the flag true, the bills go in as (o1, o2), and a zero result falls
                    // back to o2's id minus o1's id, so equal values order by id from high to low.
                    if (((int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000, (billInfo2.getCreateBy() / 1000))) == 0L) {
                        return (int) (billInfo2.getId() - billInfo.getId());
                    }
                    return (int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000, (billInfo2.getCreateBy() / 1000));
                } else {
                    // With the flag false or null, the bills are swapped and equal values order by
                    // id from low to high; for example, ids 5 and 9 give 5 - 9 = -4, putting 5
                    // first.
                    if (((int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000, (billInfo.getCreateBy() / 1000))) == 0) {
                        return (int) (billInfo.getId() - billInfo2.getId());
                    }
                    return (int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000, (billInfo.getCreateBy() / 1000));
                }
            case 1:
                HashMap<String, Integer> sort = (HashMap<String, Integer>) context;
                AssetsAccountGroupVo assetsAccountGroupVo1 = (AssetsAccountGroupVo) o1;
                AssetsAccountGroupVo assetsAccountGroupVo2 = (AssetsAccountGroupVo) o2;
                int content = 0;
                // Names missing from the map rank 0, so they sort before any name mapped to a
                // higher rank.
                int o1Group = sort.getOrDefault(assetsAccountGroupVo1.getAssetsAccountType().getName(), 0);
                int o2Group = sort.getOrDefault(assetsAccountGroupVo2.getAssetsAccountType().getName(), 0);

                if (o1Group != o2Group) {
                    // The rank difference decides first; for example, ranks 2 and 5 give -3,
                    // putting o1 first.
                    return o1Group - o2Group;
                } else {
                    // Equal ranks fall back to the declaration order of the account type enum,
                    // then to the currency codes in string order.
                    content = assetsAccountGroupVo1.getAssetsAccountType().ordinal() - assetsAccountGroupVo2.getAssetsAccountType().ordinal();
                    if (content == 0) {
                        content = assetsAccountGroupVo1.getCurrencyCode().compareTo(assetsAccountGroupVo2.getCurrencyCode());
                    }
                }
                return content;
            default:
                BillInfoSearchFragment billInfoSearchFragment = (BillInfoSearchFragment) context;
                BillInfo billInfoTmp = (BillInfo) o1;
                BillInfo billInfoTmp2 = (BillInfo) o2;
                // The same ordering as type 0, with the flag read from the search fragment's
                // shared view model.
                if (billInfoSearchFragment.sharedViewModel.isAccountDescLiveData.getValue() != null
                        && billInfoSearchFragment.sharedViewModel.isAccountDescLiveData.getValue()) {
                    if (((int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfoTmp, 1000, (billInfoTmp2.getCreateBy() / 1000))) == 0L) {
                        return (int) (billInfoTmp2.getId() - billInfoTmp.getId());
                    }
                    return (int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfoTmp, 1000, (billInfoTmp2.getCreateBy() / 1000));
                } else {
                    if (((int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfoTmp2, 1000, (billInfoTmp.getCreateBy() / 1000))) == 0) {
                        return (int) (billInfoTmp.getId() - billInfoTmp2.getId());
                    }
                    return (int) com.umeng.commonsdk.a_2.unitsSinceCreation(billInfoTmp2, 1000, (billInfoTmp.getCreateBy() / 1000));
                }
        }
    }

}
