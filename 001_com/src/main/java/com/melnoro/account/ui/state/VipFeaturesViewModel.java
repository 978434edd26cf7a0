/*
 * Backs the VIP features screen: VipFeaturesVo rows bound to item_vip_features, one header from
 * layout_assets_account_header that receives this view model, and one footer from
 * layout_foot_bill_info. It carries VIP, pay and user request helpers, the selected tab, buy and
 * close events, and whether the agreement shows.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.VipFeaturesVo;

import app.account.adapter.ObservableFieldHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import account.points.BillRoomQueries;
import account.points.UserQueries;

/**
 * <p>Description: Vip 功能介绍 </p>
 */
public class VipFeaturesViewModel extends BaseBindingViewModel<VipFeaturesVo> {
    public final BillRoomQueries vipRequest = new BillRoomQueries();
    public final BillRoomQueries payRequest = new BillRoomQueries();

    public final UserQueries userRequest = new UserQueries();

    /**
     * The tab index starts at 0.
     */
    public final MutableLiveData selectedTab = new MutableLiveData<>(0);

    public final boolean vipEnabled;

    public final UnPeekLiveData buyEvent;

    public final MutableLiveData agreementVisible;

    public final UnPeekLiveData closeEvent;

    public VipFeaturesViewModel() {
        vipEnabled = true;
        buyEvent = new UnPeekLiveData<>();
        // Visibility is the inverse of the saved isVipAgreement flag, which defaults to true: no
        // saved key gives false, and a saved false gives true.
        agreementVisible = new MutableLiveData<>(
            !MMKV.defaultMMKV().getBoolean("isVipAgreement", true));
        closeEvent = new UnPeekLiveData<>();
    }

    @Override
    public final void reload() {
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Unlike this file's other bindings, the handler here is built without a reference to this
        // view model.
        map.put(0, new ItemBinding(R.layout.item_vip_features,
            new EventDispatcher2(9)));
        return map;
    }

    @Override
    public final ArrayList<ItemBinding> getHeadBinding() {
        ArrayList itemBindings = new ArrayList<>();
        itemBindings.add(new ItemBinding(17, R.layout.layout_assets_account_header, this));
        return itemBindings;
    }

    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList itemBindings = new ArrayList<>();
        itemBindings.add(
            new ItemBinding(7, R.layout.layout_foot_bill_info,
                new ObservableFieldHolder()));
        return itemBindings;
    }
}
