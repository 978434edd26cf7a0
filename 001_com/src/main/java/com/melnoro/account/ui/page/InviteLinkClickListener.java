package com.melnoro.account.ui.page;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

/**
 * Click on the invite link of the invitation details page: copies the user's invite link, so that
 * it can be pasted on other platforms.
 */
public final class InviteLinkClickListener implements View.OnClickListener {
    public final UserDetailsVo userDetails;
    public final int kind;

    public InviteLinkClickListener(UserDetailsVo userDetails, int kind) {
        this.userDetails = userDetails;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ClipboardUtils.copyText("https://www.invite-share.example/invite/share.html?um_chnnl=share&userId="
                + userDetails.getUser().getRemoteUserId());
        ToastUtils.showShort(R.string.ui_copied_c1ef062);
    }
}
