/*
 * List view model for an account book's currency units. Each AccountBookMonetaryUnitVo row is
 * bound to item_account_book_monetary_unit with CallbackDispatcher variant 0, and rows are spaced
 * by a NormalLineDecoration of 10. It also holds clickEvent and a BillRoomQueries helper for the
 * page.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AccountBookMonetaryUnitVo;

import binding.ItemBinding;
import account.points.BillRoomQueries;

import java.util.HashMap;
import java.util.Map;

public class AccountBookMonetaryUnitListViewModel extends BaseBindingViewModel<AccountBookMonetaryUnitVo> {

    public final BillRoomQueries adapterHelper = new BillRoomQueries();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(10);
    }

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        // Variant 0 of the shared CallbackDispatcher serves this list; the other view models use
        // different variants.
        map.put(0, new ItemBinding(R.layout.item_account_book_monetary_unit, new CallbackDispatcher(this, 0)));
        return map;
    }

}
