/*
 * Backs the list of exchange options. Each tap on a type 0 row sets that option on exchangeEvent,
 * which vipType and selectedItem expose as the same object. limit, also named days, holds a count
 * that starts at 10. The theme is read from the stored THEME key once, when the model is built,
 * with the default theme's name as the fallback.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.vo.VipExchangeTypeEnumsVo;
import com.melnoro.account.theme.Theme;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.UserQueries;

public class ActivationCodeExchangeViewModel extends BaseBindingViewModel<VipExchangeTypeEnumsVo> {

    public final UserQueries userQueries = new UserQueries();
    public final MutableLiveData exchangeResult = new MutableLiveData();

    /**
     * days is this same field, so a write under either name changes both.
     */
    public final ObservableField<Integer> limit = new ObservableField(10);

    // 主题
    public final ObservableField<Theme> theme = new ObservableField(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    public final MutableLiveData exchangeEvent = new MutableLiveData<>();
    /** The picked exchange type and the number of days, as the binding names them. */
    public final MutableLiveData vipType = exchangeEvent;
    public final MutableLiveData<VipExchangeTypeEnumsVo> selectedItem = exchangeEvent;
    public final ObservableField<Integer> days = limit;
    /** The signed-in user, whose bonus points the page shows. */
    public final MutableLiveData<UserEntity> user = new MutableLiveData<>();

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        // A plain MutableLiveData keeps the last pick, so an observer that attaches later still
        // receives it.
        map.put(0, new ItemBinding(R.layout.item_activation_code_exchange,
            item -> exchangeEvent.setValue(item)));
        return map;
    }
}
