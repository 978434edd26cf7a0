/*
 * Observer for MonetaryUnitSelectListBottomSheetDialogFragment whose kind selects its role. Kind 0
 * navigates up when a currency arrives. Kind 1 pairs a loaded currency list with the current
 * account book in unitListLiveData. Any other kind turns such a Pair into titled list rows for
 * reloadData. Kind 1 publishes the same Pair shape of book and list that the default kind
 * consumes.
 */
package com.melnoro.account.ui.page;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import app.account.adapter.TitleItem;
import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class MonetaryUnitSelectObserver implements Observer {
    public final int kind;
    public final MonetaryUnitSelectListBottomSheetDialogFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 ignores the value: a visible sheet navigates up and a hidden one stays.
                MonetaryUnit monetaryUnit = (MonetaryUnit) obj;
                Fragment hostFragment = fragment;
                if (!hostFragment.isHidden()) {
                    NavHostFragment.findNavController(hostFragment).navigateUp();
                    return;
                }
                return;
            case 1:
                List list = (List) obj;
                MonetaryUnitSelectListBottomSheetDialogFragment dialogFragment = fragment;
                // The user-details value is dereferenced unchecked, so user details must be loaded
                // before a list arrives.
                dialogFragment.monetaryUnitSelectListViewModel.unitListLiveData.setValue(Pair.create(dialogFragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBookVo(), list));
                return;
            default:
                Pair pair = (Pair) obj;
                ArrayList arrayList = new ArrayList();
                new ArrayList();
                MonetaryUnitSelectListBottomSheetDialogFragment sheetFragment = fragment;
                // First section: the book's own currencies under a title, skipped when the pair
                // has no book or the list is null or empty.
                if (pair.first != null && ((AccountBookVo) pair.first).getMonetaryUnitList() != null && !((AccountBookVo) pair.first).getMonetaryUnitList().isEmpty()) {
                    arrayList.add(new TitleItem(sheetFragment.getString(R.string.ui_available_currency)));
                    arrayList.addAll((List) ((AccountBookVo) pair.first).getMonetaryUnitList().stream().map(new DataMappingFunction(this, 11)).collect(Collectors.toList()));
                }
                // Second section: built only once loading is explicitly false (null also skips
                // it), user details exist and the candidate list is non-empty. Items are mapped by
                // BillMapper, then filtered by IndexedPredicate kind 23.
                if (sheetFragment.monetaryUnitSelectListViewModel.loadingLiveData.getValue() != null && !sheetFragment.monetaryUnitSelectListViewModel.loadingLiveData.getValue() && sheetFragment.sharedViewModel.getUserDetails().getValue() != null && pair.second != null && !((List) pair.second).isEmpty()) {
                    arrayList.add(new TitleItem(sheetFragment.getString(R.string.ui_selectable_currency)));
                    arrayList.addAll((List) ((List) pair.second).stream().map(new BillMapper(this, pair, 2)).filter(new IndexedPredicate(23)).collect(Collectors.toList()));
                    // The search keyword is cleared only when this second section is built.
                    sheetFragment.sharedViewModel.currencySearchKeyword.setValue("");
                }
                // Even with both sections skipped, reloadData still runs with an empty list,
                // replacing any earlier rows.
                sheetFragment.monetaryUnitSelectListViewModel.reloadData(ListDataHelper.wrap(arrayList));
                return;
        }
    }

    public MonetaryUnitSelectObserver(MonetaryUnitSelectListBottomSheetDialogFragment monetaryUnitSelectListBottomSheetDialogFragment, int i) {
        this.kind = i;
        fragment = monetaryUnitSelectListBottomSheetDialogFragment;
    }
}
