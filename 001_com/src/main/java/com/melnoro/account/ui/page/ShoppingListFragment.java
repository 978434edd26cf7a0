/*
 * Shopping list page: it builds its data binding from three view models and a click holder, then
 * connects the page to shared and page-level LiveData. initViewModel fetches two fragment-scoped
 * view models and an application-scoped SharedViewModel. getDataBindingConfig reads those fields,
 * so it hands the layout nulls unless initViewModel has already run. onViewCreated sets the title
 * and records an analytics event when user details are already loaded. It then attaches observers
 * whose integer argument selects the case each one handles.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.ShoppingItemViewModel;
import com.melnoro.account.ui.state.ShoppingListViewModel;

import app.data.query.ColorBindingAdapter;
import app.core.AppUtils;
import market.AppStoreNavigator;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ShoppingListFragment extends BaseFragment {

    public ShoppingListViewModel shoppingListViewModel;
    public SharedViewModel sharedViewModel;
    public ShoppingItemViewModel shoppingItemViewModel;
    public static final int DEFAULT_ID = 0;
    public final AppStoreNavigator bindingHolder = new AppStoreNavigator(11);
    public ShoppingListVo shoppingListVo;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // The item view model is bound as the primary layout variable; the list view model and the
        // shared one are added below under their own variables.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_shopping_list,
            BR.vm,
            shoppingItemViewModel
        );
        // a binding variable is only registered once
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.vm2) == null) {
            bindingParams.put(BR.vm2, shoppingListViewModel);
        }
        // A new holder wrapping this fragment is built on every call, but it is stored only when
        // the click slot is still empty.
        ShoppingListHolder holder = new ShoppingListHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        // Both page view models are scoped to this fragment, while SharedViewModel comes from
        // application scope, the same call the other pages here make for it.
        shoppingListViewModel = getFragmentViewModel(ShoppingListViewModel.class);
        sharedViewModel = getApplicationViewModel(SharedViewModel.class);
        shoppingItemViewModel = getFragmentViewModel(ShoppingItemViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication().getString(R.string.ui_shopping_list_8405fe8));

        // The event is sent only when user details are already cached; with none yet, nothing is
        // logged, and the observer attached below still receives later values.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "shopping_list_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        // User details and theme are observed through the view lifecycle, so these observers go
        // away when the view is destroyed; the observers from the delete event onward use the
        // fragment itself as owner and follow its longer lifecycle.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new ShoppingListObserver2(this, 0));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ShoppingListObserver2(this, 1));

        shoppingItemViewModel.deleteEvent.observe(this, new SettingsAgreementObserver(6));

        shoppingItemViewModel.actionThreeEvent.observe(this, new ShoppingListObserver2(this, 2));

        shoppingItemViewModel.actionFourEvent.observe(this, new ShoppingListObserver2(this, 3));

        shoppingItemViewModel.itemClickEvent.observe(this, new ShoppingListObserver(this, 0));

        sharedViewModel.sortLiveData.observe(this, new ShoppingListObserver2(this, 4));

        sharedViewModel.optMoreEvent.observe(this, new ShoppingListObserver2(this, 5));

        shoppingListViewModel.addEvent.observe(this, new ShoppingListObserver(this, 1));

        shoppingListViewModel.clickEvent.observe(this, new ShoppingListObserver(this, 2));

        shoppingItemViewModel.checkedLiveData.observe(this, new ShoppingListObserver(this, 3));

    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }
}
