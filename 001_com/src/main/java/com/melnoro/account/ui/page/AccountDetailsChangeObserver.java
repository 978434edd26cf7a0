/*
 * Reacts to values observed by the account details page, with the constructor's action choosing
 * the branch: 0 applies a new theme's colors, 1 uploads a picked avatar file, and any other value
 * sends a nickname change to the server. Branch 1 and the default branch act only while the
 * fragment is not hidden and the shared view model already holds user details; otherwise the value
 * is dropped with no feedback. Server replies are observed on the fragment's view lifecycle
 * through a SwitchingObserver that carries this observer, the original value and a follow-up code.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.domain.request.dto.EditNickNameDTO;
import com.melnoro.account.enums.UploadType;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.StringPair;

import java.io.File;

public final class AccountDetailsChangeObserver implements Observer {

    public final int action;

    public final AccountDetailsFragment fragment;

    public AccountDetailsChangeObserver(AccountDetailsFragment accountDetailsFragment, int action) {
        this.action = action;
        this.fragment = accountDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The branch is fixed per instance, so each LiveData needs its own observer built with the
        // matching action; the cast of value must agree with it or a ClassCastException is thrown.
        switch (this.action) {
            case 0:
                Theme theme = (Theme) value;
                int primaryColor = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                int reverseColor = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                // Both colors come from the emitted theme together with the colorPrimary and
                // colorPrimaryReverse resource ids, and reach the fragment in a single call.
                this.fragment.applyThemeColors(primaryColor, reverseColor);
                return;
            case 1:
                File file = (File) value;
                AccountDetailsFragment accountDetailsFragment = this.fragment;
                if (!accountDetailsFragment.isHidden() && accountDetailsFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    // Follow-up code 1 lets SwitchingObserver handle the upload reply with the
                    // picked file still at hand.
                    accountDetailsFragment.upLoadFileViewModel.uploadRequest.uploadUserFile(file, UploadType.MINIO_OSS, "avatar").observe(accountDetailsFragment.getViewLifecycleOwner(), new SwitchingObserver(this, file, 1));
                    return;
                }
                return;
            default:
                StringPair stringPair = (StringPair) value;
                AccountDetailsFragment detailsFragment = this.fragment;
                // A null or empty new nickname is ignored, so no request is sent for it.
                if (!detailsFragment.isHidden() && !com.blankj.utilcode.util.ObjectUtils.isEmpty(stringPair.second) && detailsFragment.sharedViewModel.getUserDetails().getValue() != null) {
                    EditNickNameDTO editNickNameDTO = new EditNickNameDTO();
                    // The request names the user by the remote user id, not by the local row id.
                    editNickNameDTO.setUserId(detailsFragment.sharedViewModel.getUserDetails().getValue().getUser().getRemoteUserId());
                    editNickNameDTO.setNickName(stringPair.second);
                    ApiClient.getApi().updateNickName(editNickNameDTO).observe(detailsFragment.getViewLifecycleOwner(), new SwitchingObserver(this, stringPair, 2));
                    return;
                }
                return;
        }
    }
}
