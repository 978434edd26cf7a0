/*
 * Confirm-button handler for the account details page that unbinds a sign-in method from the
 * current user. Mode 0 unbinds WeChat by open id, mode 1 QQ by open id, and any other mode the
 * phone number. Each branch builds its DTO with that value and the remote user id, sends it
 * through ApiClient, and observes the returned LiveData with ResultObserver in mode 6, 7 or 8.
 */
package com.melnoro.account.ui.page;

import android.content.DialogInterface;

import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.domain.request.dto.UnBindPhoneDTO;
import com.melnoro.account.domain.request.dto.UnBindQqDTO;
import com.melnoro.account.domain.request.dto.UnBindWeChatDTO;
import com.melnoro.account.net.api.ApiClient;

public final class UnbindClickListener implements DialogInterface.OnClickListener {
    public final AccountDetailsActions parent;
    public final int mode;

    public UnbindClickListener(AccountDetailsActions accountDetailsActions, int i) {
        this.mode = i;
        this.parent = accountDetailsActions;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                UnBindWeChatDTO unBindWeChatDTO = new UnBindWeChatDTO();
                AccountDetailsActions accountDetailsActions = this.parent;
                // The open id and user id are read from the shared user details at click time, not
                // when the dialog was built.
                unBindWeChatDTO.setOpenId(accountDetailsActions.fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getWxOpenId());
                AccountDetailsFragment accountDetailsFragment = accountDetailsActions.fragment;
                unBindWeChatDTO.setUserId(accountDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getRemoteUserId());
                // The result is observed with the view lifecycle owner, so it stops being
                // delivered once the page's view is destroyed.
                ApiClient.getApi().unBindWeChat(unBindWeChatDTO).observe(accountDetailsFragment.getViewLifecycleOwner(), new ResultObserver(this, 6));
                return;
            case 1:
                UnBindQqDTO unBindQqDTO = new UnBindQqDTO();
                AccountDetailsActions accountDetailsActions2 = this.parent;
                unBindQqDTO.setOpenId(accountDetailsActions2.fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getQqOpenId());
                AccountDetailsFragment accountDetailsFragment2 = accountDetailsActions2.fragment;
                unBindQqDTO.setUserId(accountDetailsFragment2.sharedViewModel.getUserDetailsLiveData().getValue().user.getRemoteUserId());
                // The QQ result goes to ResultObserver in mode 7, keeping it apart from the WeChat
                // result.
                ApiClient.getApi().unBindQQ(unBindQqDTO).observe(accountDetailsFragment2.getViewLifecycleOwner(), new ResultObserver(this, 7));
                return;
            default:
                UnBindPhoneDTO unBindPhoneDTO = new UnBindPhoneDTO();
                AccountDetailsActions accountDetailsActions3 = this.parent;
                // Phone unbinding sends the stored phone number instead of an open id, and its
                // result goes to ResultObserver in mode 8.
                unBindPhoneDTO.setPhone(accountDetailsActions3.fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getPhone());
                AccountDetailsFragment accountDetailsFragment3 = accountDetailsActions3.fragment;
                unBindPhoneDTO.setUserId(accountDetailsFragment3.sharedViewModel.getUserDetailsLiveData().getValue().user.getRemoteUserId());
                ApiClient.getApi().unBindPhone(unBindPhoneDTO).observe(accountDetailsFragment3.getViewLifecycleOwner(), new ResultObserver(this, 8));
                return;
        }
    }
}
