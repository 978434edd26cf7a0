/*
 * Holds the selected tags for a bound list, with one-shot selectEvent and deselectEvent for
 * observers; each row uses item_tag_selected with a TagSelectedHandler that receives this view
 * model.
 */
package com.melnoro.account.ui.state;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.Tag;

import java.util.HashMap;
import java.util.Map;

public class TagSelectedViewModel extends BaseBindingViewModel<Tag> {

    public final UnPeekLiveData selectEvent = new UnPeekLiveData<>();

    public final UnPeekLiveData deselectEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // A new map is built on each call, holding only view type 0.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_tag_selected, new TagSelectedHandler(this)));
        return map;
    }


}
