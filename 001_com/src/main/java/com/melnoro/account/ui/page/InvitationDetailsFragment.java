/*
 * Shows the invite-friends page. It sets the title and a redeem-membership button on the right,
 * and observes both the theme and the invited-users request through InvitationDetailsObserver
 * instances keyed 0 and 1. When user details are already loaded, it logs a share_event with the
 * current user. The right-side button opens the activation code exchange page.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.query.ColorBindingAdapter;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.InvitationDetailsViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class InvitationDetailsFragment extends BaseFragment {

    public InvitationDetailsViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(InvitationDetailsViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.themeLiveData().getValue() != null
                && sharedViewModel.themeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_invitation_details, BR.vm, viewModel);
        // a binding variable is only set when it has no value yet
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // sm exposes the application-scope shared view model to the layout, alongside vm.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        // The holder is built on every call, even when the click slot is already filled and it
        // goes unused.
        InvitationDetailsHolder click = new InvitationDetailsHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, click);
        }
        return config;
    }

    @Override
    public final void onRightTextClick(View view) {
        // Passes this page's simple class name along with the navigation action.
        navigate(R.id.action_invitationDetailsFragment_to_activationCodeExchangeFragment,
                getPageName());
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_invite_friends_9260089));
        setRightText(getString(R.string.ui_redeem_membership_eedc981));
        sharedViewModel.themeLiveData().observe(getViewLifecycleOwner(), new InvitationDetailsObserver(this, 0));
        // If user details have not arrived yet, no event is sent, and this method does not check
        // again later.
        if (sharedViewModel.userDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "share_event",
                    sharedViewModel.userDetailsLiveData().getValue().getUser());
        }

        // The view lifecycle owns this observer, so results that arrive after the view is
        // destroyed are not delivered to it.
        ApiClient.getApi().getInvitationUsers().observe(getViewLifecycleOwner(), new InvitationDetailsObserver(this, 1));

    }

}
