/*
 * Screen for editing an initial balance. It gets a shared application-scoped model and its own
 * fragment-scoped model, then passes both to data binding along with itself and a click holder.
 * Once the view exists it subscribes to shared state. getDataBindingConfig and the observers read
 * the fields that initViewModel fills, so they depend on that call having run first.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillInitialBalanceEditViewModel;

import account.points.BillRoomQueries;
import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillInitialBalanceEditFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0x00;

    public BillInitialBalanceEditViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public final BillRoomQueries lifecycleHelper = new BillRoomQueries();

    @Override
    public final void initViewModel() {
        // The shared model is application-scoped, so other pages see the same LiveData; the edit
        // model lives only as long as this fragment.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(BillInitialBalanceEditViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_initial_edit), Integer.valueOf(BR.vm), viewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        // Each binding variable is filled only while its slot is empty, so any value already in
        // the config is kept.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        BillInitialBalanceEditHolder holder = new BillInitialBalanceEditHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return dataBindingConfig;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Dark status bar font is used only when a theme has been published and asks for it; with
        // no theme the result is false.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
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

        // This observer is bound to the view lifecycle and stops when the view is destroyed. The
        // two observers below use the fragment as owner, so they last across view recreation.
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new IndexedObserver(3));
        // The event is sent only if user details already exist at this point; details that arrive
        // later do not send it from here.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "bill_initial_edit",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }
        // The numeric argument picks which handler the observer runs. The same observer classes
        // are reused across pages with different indexes.
        sharedViewModel.educationLiveData.observe(this, new ResultObserver(this, 15));
        sharedViewModel.sortLiveData.observe(this, new IndexedObserver(4));
    }

}
