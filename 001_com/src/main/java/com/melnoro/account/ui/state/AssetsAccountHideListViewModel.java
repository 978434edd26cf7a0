/*
 * Backs the list of hidden asset accounts, with account rows, group rows and an asset info footer.
 * Account rows (type 0) go to an EventDispatcher made with this model and the code 1. Group rows
 * (type 1) go to a CallbackDispatcher made with the code 8. The click and more events are each
 * also exposed under extra names that refer to the same objects. When the list is empty, layout
 * type 0 shows the hidden-accounts empty view along with its resource text.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.AssetsAccountTotal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;
import app.core.AppUtils;
import account.points.BillRoomQueries;

public class AssetsAccountHideListViewModel extends BaseBindingViewModel<MultiItemEntity> {

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();

    public final ObservableField<Boolean> hideFlag = new ObservableField<>(false);

    /**
     * A plain field, null until the caller sets it; no binding sees its changes.
     */
    public AssetsAccount currentAccount;

    /** The current account book's currency, set from the user details. */
    public final ObservableField<MonetaryUnit> monetaryUnit = new ObservableField<>();

    public LiveData totalSource;

    public final ObservableField<AssetsAccountTotal> total = new ObservableField<>();
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData longClickEvent = new UnPeekLiveData<>();
    /** Row click and more-button events under the names the row handler and the page use. */
    public final UnPeekLiveData itemClickEvent = clickEvent;
    public final UnPeekLiveData moreClickEvent = longClickEvent;
    public final UnPeekLiveData itemMoreEvent = longClickEvent;
    public final MutableLiveData<Object> refreshEvent = new MutableLiveData<>();
    /** The hidden accounts, watched while the page is shown. */
    public LiveData accountListLiveData;
    /** State of the list as the binding hands it to the recycler view; 0 until set. */
    public final MutableLiveData<Integer> myLog = new MutableLiveData<>(0);
    /**
     * The value comes from one call made when the model is built, with the key
     * IS_HIDE_ASSETS_MONEY and false. A later change to that setting is not seen here until the
     * field is set again.
     */
    public final ObservableField hideMoney = new ObservableField<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_HIDE_ASSETS_MONEY", false));

    public AssetsAccountHideListViewModel() {
        new ObservableField<>(new AssetsAccountTotal());
        new ObservableArrayList<>();
        new UnPeekLiveData<>();
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList<ItemBinding> list = new ArrayList<>();
        // The footer's holder is built fresh on each call of this method.
        list.add(new ItemBinding(7, R.layout.layout_foot_assets_info, new ObservableFieldHolder()));
        return list;
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        //资产账户
        map.put(0,
            new ItemBinding(R.layout.item_assets_account, new EventDispatcher(this, 1)));
        // 组合项目
        map.put(1,
            new ItemBinding(R.layout.item_assets_account_group, new CallbackDispatcher(this, 8)));
        return map;
    }

    @Override
    public final String getEmptyText() {
        // Resolved on each call, so it follows the current locale.
        return AppUtils.getApplication().getString(R.string.assets_account_hide_empty_title);
    }

    @Override
    public final int getEmptyViewRes(int layoutType) {
        // Any layout type other than 0 falls back to the background view.
        switch (layoutType) {
            case 0:
                return R.layout.layout_assets_account_hide_empty;
            default:
                return R.layout.layout_background_view;
        }
    }
}
