/*
 * Reacts to events on the user management page, with type deciding what the value is. Type 0
 * recolours the page from a theme, and 1 reloads the user list. Type 2 switches to another user by
 * logging in with that user's remote id. Type 3 handles more-actions such as delete, and any other
 * type opens the more-operate page for a user.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import app.accountbook.util.BillUtils;

import helper.ListDataHelper;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class UserManageObserver implements Observer {
    public final int type;
    public final UserManageFragment fragment;

    public UserManageObserver(UserManageFragment userManageFragment, int type) {
        this.type = type;
        this.fragment = userManageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                // The primary and reverse primary colours are both taken from the theme, each
                // paired with its colour resource, and applied together.
                this.fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 1:
                UserManageFragment userManageFragment = this.fragment;
                List list = (List) obj;
                // Rows failing FilterPredicate2(16) are dropped, and the rest pass through
                // SelectionStateConsumer before the list is reloaded.
                userManageFragment.viewModel.reloadData(ListDataHelper.wrap((List) list.stream().filter(new FilterPredicate2(16)).peek(new SelectionStateConsumer(this, 2)).collect(Collectors.toList())));
                return;
            case 2:
                UserManageFragment userManageFragment2 = this.fragment;
                User user = (User) obj;
                // The loading indicator is shown before the login request, and the result is
                // handled by SwitchingObserver, bound to the view lifecycle.
                userManageFragment2.showLoading(userManageFragment2.getString(R.string.ui_loading_switch));
                LoginDTO loginDTO = new LoginDTO();
                loginDTO.setLoginType(LoginTypeEnums.USER_ID_LOGIN.getValue());
                loginDTO.setUserId(user.getRemoteUserId());
                ApiClient.getUserApi().login(loginDTO).observe(userManageFragment2.getViewLifecycleOwner(), new SwitchingObserver(this, user, 10));
                return;
            case 3:
                UserManageFragment userManageFragment3 = this.fragment;
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // Only the onDel action is handled, and only while the fragment is attached to a
                // context. action must be non-null or equals throws.
                if (optMoreEvent.action.equals("onDel") && userManageFragment3.getContext() != null) {
                    User user2 = (User) optMoreEvent.getObj();
                    // The selected user cannot be deleted, so a toast is shown and no dialog
                    // opens.
                    if (user2.isSelected()) {
                        ToastUtils.showLong(R.string.ui_the_current_account_cannot_be_de_8b836f9);
                        return;
                    }
                    BillUtils.showDeleteConfirmDialog(userManageFragment3.getContext(), userManageFragment3.getString(R.string.ui_delete_local_account_title), userManageFragment3.getString(R.string.ui_delete_local_account_message), userManageFragment3.getString(R.string.ui_points_delete_action), new MultiActionClickListener2(this, user2, 6));
                    return;
                }
                return;
            default:
                UserManageFragment userManageFragment4 = this.fragment;
                User user3 = (User) obj;
                if (userManageFragment4.isHidden()) {
                    return;
                }
                // The more-operate page receives the user as obj with only delete enabled; edit
                // and copy are off. A hidden fragment skips this navigation.
                HashMap args = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
                Boolean bool = Boolean.FALSE;
                args.put("isShowEdit", bool);
                args.put("isShowDel", Boolean.TRUE);
                args.put("isShowCopy", bool);
                args.put("obj", user3);
                Bundle bundle = new MoreOperateFragmentArgs(args).toBundle();
                userManageFragment4.navigate(R.id.action_userManageFragment_to_moreOperateFragment, userManageFragment4.getPageName(), bundle);
                return;
        }
    }
}
