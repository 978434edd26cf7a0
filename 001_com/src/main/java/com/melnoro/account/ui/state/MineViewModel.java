/*
 * Holds the mine tab's observable state and supplies the single row layout for its menu list,
 * while the page fills the fields and posts the events. Several fields are a second name for
 * another field: navAction is clickEvent, themeLiveData is theme and lastUpdateTime is updateTime.
 * So a value set or posted under one name is seen by observers of the other, and one observer of
 * clickEvent receives header clicks and navigation actions alike.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.MineItemEnumsVo;
import com.melnoro.account.theme.Theme;

import account.points.BillRoomQueries;
import account.points.UserQueries;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * State of the "mine" tab: the menu entries (MineItemEnums), the bill totals of the user, the
 * last update time, and the click and navigation events of the page.
 */
public class MineViewModel extends BaseBindingViewModel<MineItemEnumsVo> {
    public final BillRoomQueries entranceState = new BillRoomQueries();
    public final UserQueries userQueries = new UserQueries();
    /** Header button clicks, by action name. */
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    /** The menu entry clicked. */
    public final UnPeekLiveData navigateEvent = new UnPeekLiveData<>();
    /** The navigation action a menu entry leads to, handed on as the header clicks are. */
    public final UnPeekLiveData navAction = clickEvent;
    /**
     * themeLiveData is this same object, so a value set here is the one the layout reads.
     */
    public final MutableLiveData<Theme> theme = new MutableLiveData<>();
    /** The theme, as the layout reads it. */
    public final MutableLiveData<Theme> themeLiveData = theme;
    public final MutableLiveData billInfoTotal = new MutableLiveData<>();
    public final ObservableArrayList entranceItems = new ObservableArrayList<>();
    /**
     * lastUpdateTime below is this same field.
     */
    public final ObservableField updateTime = new ObservableField<>();
    /** The update time, as the layout reads it. */
    public final ObservableField lastUpdateTime = updateTime;
    /**
     * Starts null, and nothing in this class sets it.
     */
    public final ObservableField<Integer> cornerRadius = new ObservableField<>();

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        // Only row type 0 is mapped, so every menu entry uses item_mine_entrance with an
        // ItemClickHandler that holds this model.
        map.put(0, new ItemBinding(R.layout.item_mine_entrance, new ItemClickHandler(this, 22)));
        return map;
    }
}
