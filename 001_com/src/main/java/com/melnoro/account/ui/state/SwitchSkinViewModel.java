/*
 * Backs a three-column skin grid with one footer. Every skin item and the footer get a
 * SkinSelectConsumer that holds this view model, so they can reach the three events declared here.
 * The int passed to each consumer tells the two kinds apart.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.SkinVo;

import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The skins offered on the skin page, the one selected, and the footer's "custom skin" entry.
 */
public class SwitchSkinViewModel extends BaseBindingViewModel<SkinVo> {
    /** The skin selected. */
    public final UnPeekLiveData<SkinVo> selectEvent = new UnPeekLiveData<>();
    /** A skin picked (applied by the page). */
    public final UnPeekLiveData addCustomEvent = new UnPeekLiveData<>();
    /** The custom-skin footer clicked (the click time). */
    public final UnPeekLiveData deleteEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Skin items get a consumer built with 1, and the footer gets one built with 0. The
        // consumer decides which action each int selects.
        map.put(0, new ItemBinding(R.layout.item_skin, new SkinSelectConsumer(this, 1)));
        return map;
    }

    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList<ItemBinding> list = new ArrayList<>();
        // One footer row comes after the skins, bound to layout_foot_skin_custom. The list form
        // would allow more footers.
        list.add(new ItemBinding(R.layout.layout_foot_skin_custom, new SkinSelectConsumer(this, 0)));
        return list;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // Spacing for a grid of 3 columns, 20 apart, with the edges included. The 3 is the span
        // count the decoration assumes, so it has to agree with the grid's layout manager.
        return new GridSpacingItemDecoration(3, 20, true);
    }
}
