/*
 * Backs the activation code list. Each type 0 row posts its item on clickEvent when tapped, and
 * the row handler and the page read that one event as useEvent or listEvent.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.ActivationCodeEntity;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillRoomQueries;
import account.points.UserQueries;

public class ActivationCodeListViewModel extends BaseBindingViewModel<ActivationCodeEntity> {

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    /** The same click under the names the row handler and the page use. */
    public final UnPeekLiveData useEvent = clickEvent;
    public final UnPeekLiveData listEvent = clickEvent;
    public final UserQueries userQueries = new UserQueries();

    @Override
    public final int getEmptyViewRes(int layoutType) {
        // Layout type 0 gets the no-data view, and any other value falls back to the background
        // view.
        switch (layoutType) {
            case 0:
                return R.layout.layout_not_data;
            default:
                return R.layout.layout_background_view;
        }
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        // Each call builds a new map, and the tapped code entity is the value handed to observers.
        map.put(0, new ItemBinding(R.layout.item_activation_code,
            item -> clickEvent.setValue(item)));
        return map;
    }
}
