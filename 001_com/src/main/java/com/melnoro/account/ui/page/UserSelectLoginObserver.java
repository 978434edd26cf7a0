/*
 * Handles the three LiveData streams of the user-switch login dialog, with kind picking the
 * branch. Kind 0 copies the theme into the view model. Kind 1 filters the user list, marks the
 * current user through SelectionStateConsumer and reloads the adapter. Any other kind is a tapped
 * user: it shows a loading dialog, builds a user-id login request with that user's remote id, and
 * observes the response with SwitchingObserver.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;

import helper.ListDataHelper;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class UserSelectLoginObserver implements Observer {
    public final int kind;
    public final UserSelectLoginDialogFragment fragment;

    public UserSelectLoginObserver(UserSelectLoginDialogFragment userSelectLoginDialogFragment, int i) {
        this.kind = i;
        this.fragment = userSelectLoginDialogFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                this.fragment.viewModel.theme.set((Theme) object);
                return;
            case 1:
                Collection collection = (List) object;
                // peek runs the selection marking as a side effect while collect pulls items, so
                // only users that passed the filter are marked.
                this.fragment.viewModel.reloadData(ListDataHelper.wrap((List) collection.stream().filter(new FilterPredicate2(17)).peek(new SelectionStateConsumer(this, 3)).collect(Collectors.toList())));
                return;
            default:
                User user = (User) object;
                UserSelectLoginDialogFragment userSelectLoginDialogFragment = this.fragment;
                String string = userSelectLoginDialogFragment.getString(R.string.ui_loading_switch);
                // The loading dialog is shown only while attached to an activity. The page's dialog
                // holder keeps it.
                if (userSelectLoginDialogFragment.getActivity() != null) {
                    userSelectLoginDialogFragment.dialogWrapper.show(userSelectLoginDialogFragment.getActivity(), string, true);
                }
                LoginDTO loginDTO = new LoginDTO();
                loginDTO.setLoginType(LoginTypeEnums.USER_ID_LOGIN.getValue());
                loginDTO.setUserId(user.getRemoteUserId());
                userSelectLoginDialogFragment.liveDataHolder.getClass();
                // The response is observed with the view's lifecycle owner, so LiveData stops
                // delivering once the dialog's view is destroyed.
                ApiClient.getUserApi().login(loginDTO).observe(userSelectLoginDialogFragment.getViewLifecycleOwner(), new SwitchingObserver(this, user, 11));
                return;
        }
    }
}
