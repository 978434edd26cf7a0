/*
 * Supplies the unit sheet's two row layouts over a list of MultiItemEntity and holds the live data
 * the sheet observes: the chosen unit, the unit list fed into unitListLiveData, the dismiss event
 * and the hide-all flag. Each entry's item type decides its row, 0 for a unit and 1 for a group
 * title, so titles and units share one list.
 */
package com.melnoro.account.ui.state;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.MonetaryUnit;

import account.points.UserQueries;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The monetary units (amount display units) offered by the unit sheet, under group titles: the
 * unit chosen, and whether the "all" entry is hidden.
 */
public class MonetaryUnitSelectListBottomSheetDialogViewModel extends BaseBindingViewModel<MultiItemEntity> {
    /** Whether the "all" entry is hidden (the sheet's isHideAll argument). */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Holds no value until a unit is chosen.
     */
    public final MutableLiveData<MonetaryUnit> selectedUnitLiveData = new MutableLiveData<>();
    /** The current account book with the user's enabled units, fed from the unit table. */
    public final MediatorLiveData<Pair> unitListLiveData = new MediatorLiveData<>();
    /** A unit chosen: closes the sheet. */
    public final UnPeekLiveData dismissEvent = new UnPeekLiveData<>();
    public final UserQueries unitState = new UserQueries();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // Type 0 a unit row, 1 a group title.
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Only unit rows get a listener, a MonetaryUnitSelectListener holding this model.
        map.put(0, new ItemBinding(R.layout.item_monetary_unit_select_list, new MonetaryUnitSelectListener(this)));
        // Title rows are bound with a layout alone, so no click handling is set up for them here.
        map.put(1, new ItemBinding(R.layout.item_monetary_unit_select_title));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(2);
    }
}
