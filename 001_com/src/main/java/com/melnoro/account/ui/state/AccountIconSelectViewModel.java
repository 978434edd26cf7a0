/*
 * Backs an icon picker list with two row types, chosen by each item's type. Type 0 rows show an
 * icon and post the tapped item on iconSelectEvent. Type 1 rows are group headers with no tap
 * handler. The search text starts empty and is one object under three names.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public class AccountIconSelectViewModel extends BaseBindingViewModel<MultiItemEntity> {

    public final UnPeekLiveData iconSelectEvent = new UnPeekLiveData<>();
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
    /** The same search text as the binding (name) and the page (selectEvent) read it. */
    public final MutableLiveData<String> name = searchKeyword;
    public final MutableLiveData selectEvent = searchKeyword;
    public final UnPeekLiveData iconEvent = iconSelectEvent;

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        // The tapped item itself becomes the event value, and iconEvent sees it too because it is
        // the same object.
        map.put(0, new ItemBinding(R.layout.item_account_icon,
            item -> iconSelectEvent.setValue(item)));
        map.put(1, new ItemBinding(R.layout.item_account_icon_group));
        return map;
    }
}
