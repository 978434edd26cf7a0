/*
 * Gives the shopping-list RecyclerView one item layout and a line divider between rows. Each
 * item's handlers go through an EventDispatcher that holds this view model, so the item can reach
 * clickEvent and addEvent.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.ShoppingListVo;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's shopping lists: a tap opens a list (clickEvent), its add button adds an item to it
 * (addEvent).
 */
public class ShoppingListViewModel extends BaseBindingViewModel<ShoppingListVo> {
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData addEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Key 0 is the only view type, so every list gets this layout. The int passed to the
        // dispatcher is read inside the dispatcher, not here.
        map.put(0, new ItemBinding(R.layout.item_shopping_vo, new EventDispatcher(this, 18)));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(10);
    }
}
