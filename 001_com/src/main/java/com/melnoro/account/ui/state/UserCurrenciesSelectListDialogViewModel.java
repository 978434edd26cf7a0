/*
 * Backs a dialog list of the user's currencies. Each UserCurrenciesVo row is bound to
 * item_user_currencies_select_list through an EventDispatcher that receives this view model.
 * selectEvent and dismissEvent carry one-shot selection and dismissal to observers.
 */
package com.melnoro.account.ui.state;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;

import java.util.HashMap;
import java.util.Map;

import market.AppStoreNavigator;

public class UserCurrenciesSelectListDialogViewModel extends
    BaseBindingViewModel<UserCurrenciesVo> {

    public final AppStoreNavigator adapter = new AppStoreNavigator(14);
    public final UnPeekLiveData selectEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData dismissEvent = new UnPeekLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // A new map is built on each call, holding only view type 0.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_user_currencies_select_list,
            new EventDispatcher(this, 21)));
        return map;
    }
}
