/*
 * Holds the transfer-bill screen's state: bill category rows bound to
 * item_transfer_bill_category_select, the selected category, an amount, a selected bill and the
 * saved theme. billRequest, a BillCategoryRepository, and accountRequest, a BillRoomQueries, are
 * the data helpers it exposes.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import binding.ItemBinding;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;

import java.util.HashMap;
import java.util.Map;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;

public class TransferBillViewModel extends BaseBindingViewModel<BillCategory> {
    public final MutableLiveData selectedCategory = new MutableLiveData<>();
    public final BillCategoryRepository billRequest = new BillCategoryRepository();

    /**
     * amount and selectedBill have no initial value, so observers see null until something sets
     * them.
     */
    public final MutableLiveData amount = new MutableLiveData<>();
    public final MutableLiveData selectedBill = new MutableLiveData<>();


    public final BillRoomQueries accountRequest = new BillRoomQueries();

    public final ObservableField theme = new ObservableField<>(Theme.getTheme(
        MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));


    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_transfer_bill_category_select,
            new SingleArgDispatcher(this, 9)));
        return map;
    }
}
