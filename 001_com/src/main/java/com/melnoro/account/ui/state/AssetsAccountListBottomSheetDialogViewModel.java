/*
 * Backs the bottom sheet that lists asset accounts for picking. Account rows (type 0) post the
 * tapped item on clickEvent, and group rows (type 1) post theirs on selectEvent. The grid or list
 * choice starts from the stored SHOW_ASSETS_TYPE value, 0 when absent, and is one object shared
 * under three names. A footer shows asset info, and whether amounts are hidden is read once from
 * the IS_HIDE_ASSETS_MONEY setting.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;
import account.points.BillRoomQueries;

public class AssetsAccountListBottomSheetDialogViewModel extends BaseBindingViewModel<MultiItemEntity> {

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();

    // 点击事件
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();

    // 长按事件
    public final UnPeekLiveData longClickEvent = new UnPeekLiveData<>();

    /**
     * A plain MutableLiveData, unlike the row click events, so the last group tap stays and is
     * given again to an observer that attaches later.
     */
    public final MutableLiveData selectEvent = new MutableLiveData<>();

    /**
     * Read once at construction; a value stored later is seen only after the field is set again.
     */
    public final MutableLiveData<Integer> showAssetsType = new MutableLiveData<>(MMKV.defaultMMKV().getInt("SHOW_ASSETS_TYPE", 0));

    /**
     * Null until the caller assigns a source.
     */
    public LiveData sourceLiveData = null;
    /** Grid or list display, as the layout and the page name it. */
    public final MutableLiveData<Integer> layoutType = showAssetsType;
    public final MutableLiveData<Integer> viewType = showAssetsType;
    /** The account marked when the sheet opened, and the caller's target, from the arguments. */
    public final MutableLiveData<AssetsAccount> assetsAccount = new MutableLiveData<>();
    public final MutableLiveData<String> target = new MutableLiveData<>();
    /** The marked row, and the account picked with a tap. */
    public final UnPeekLiveData selectedAssetsAccount = new UnPeekLiveData<>();
    public final UnPeekLiveData eventSelectAssetsAccount = new UnPeekLiveData<>();
    /** The user's accounts, watched while the sheet is shown. */
    public LiveData<List<AssetsAccount>> assetsAccounts;
    /**
     * Same object as billRoomQueries.
     */
    public final BillRoomQueries repository = billRoomQueries;

    /**
     * 是否隐藏金额
     */
    public final ObservableField isHideMoney = new ObservableField<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_HIDE_ASSETS_MONEY", false));

    public AssetsAccountListBottomSheetDialogViewModel() {
        new ObservableField<>(false);
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList<ItemBinding> list = new ArrayList<>();
        // The footer holder is new on each call.
        list.add(new ItemBinding(7, R.layout.layout_foot_assets_info, new ObservableFieldHolder()));
        return list;
    }

    @Override
    public final Map getItemBinding() {
        // Each call builds a new map, and the tapped account item is the value posted on
        // clickEvent.
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        //资产账户
        map.put(0,
            new ItemBinding(R.layout.item_assets_account_list_bottom_sheet,
                item -> clickEvent.setValue(item)));
        // 组合项目
        map.put(1, new ItemBinding(R.layout.item_assets_account_group_bottom_sheet,
            item -> selectEvent.setValue(item)));
        return map;
    }
}
