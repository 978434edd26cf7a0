/*
 * Lists the filter tags with one layout per tag. A TagFilterActionHandler handles the item's
 * actions; it holds this view model, which gives it access to selectEvent and the item list.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.Tag;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The tags a bill search or export is filtered by: a tap toggles a tag (selectEvent), its close
 * button removes it.
 */
public class TagFilterSelectedViewModel extends BaseBindingViewModel<Tag> {
    public final UnPeekLiveData<Tag> selectEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Unlike the other lists here, this handler takes only the view model, with no selector
        // int.
        map.put(0, new ItemBinding(R.layout.item_tag_filter_selected, new TagFilterActionHandler(this)));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // A divider of 4 between the tag rows.
        return new NormalLineDecoration(4);
    }
}
