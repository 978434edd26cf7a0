/*
 * List screen for initial balances. It binds its fragment-scoped model, the shared application
 * model and a click holder to the layout, and takes the toolbar from the page root. It then
 * subscribes one observer per source, each built with an index from 0 to 5 that selects its
 * handler. When the view is torn down it resets the status bar font from the shared theme, using
 * the toolbar it found on creation.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInitialBalanceListViewModel;

import account.points.BillRoomQueries;
import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInitialBalanceListFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0x00;

    public BillInitialBalanceListViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public final BillRoomQueries lifecycleHelper = new BillRoomQueries();

    /**
     * Handler on the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(BillInitialBalanceListViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_initial_balance), Integer.valueOf(BR.vm), viewModel);
        BillInitialBalanceListFragmentHolder holder = new BillInitialBalanceListFragmentHolder(this);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Slots are filled only when empty, so values already in the config are kept.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // topBar is an inherited field. It is set here from the inflated page root so that
        // onDestroyView can pass it back when it restores the status bar.
        topBar = (Toolbar) pageRoot.findViewById(R.id.toolbar);

        // Observers registered with the view lifecycle owner stop when the view goes away. Those
        // registered with the fragment itself, at indexes 1, 4 and 5, keep running across view
        // recreation.
        sharedViewModel.getCurrentDateLiveData()
                .observe(getViewLifecycleOwner(), new BillInitialBalanceListObserver(this, 0));
        // Fires once, and only if user details are already loaded when the view is created.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(),
                    "bill_initial_balance", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }
        sharedViewModel.dateSelectEvent.observe(this, new BillInitialBalanceListObserver(this, 1));
        sharedViewModel.getUserDetailsLiveData()
                .observe(getViewLifecycleOwner(), new BillInitialBalanceListObserver(this, 2));
        viewModel.balanceLiveData.observe(getViewLifecycleOwner(), new BillInitialBalanceListObserver(this, 3));
        viewModel.itemClickAction.observe(this, new BillInitialBalanceListObserver(this, 4));
        sharedViewModel.importLiveData.observe(this, new BillInitialBalanceListObserver(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dark font is chosen only when a theme exists and requests it; with no theme this is
        // false.
        boolean darkFont = sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
        setStatusBarDarkFont(topBar, darkFont);
    }

}
