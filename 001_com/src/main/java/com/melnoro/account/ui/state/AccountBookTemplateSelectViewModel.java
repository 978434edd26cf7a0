/*
 * List view model for picking an account book template. Each AccountBookTemplate row uses
 * item_account_book_template_select and CallbackDispatcher variant 1, and selectEvent is exposed
 * to the page. Decoration, footer and loading are not overridden here and come from the base
 * class.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.AccountBookTemplate;

import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class AccountBookTemplateSelectViewModel extends BaseBindingViewModel<AccountBookTemplate> {

    public final UnPeekLiveData selectEvent = new UnPeekLiveData<>();

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        // Variant 1 of the shared CallbackDispatcher.
        map.put(0, new ItemBinding(R.layout.item_account_book_template_select, new CallbackDispatcher(this, 1)));
        return map;
    }

}
