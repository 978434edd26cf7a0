/*
 * A LiveData observer for the activation code list page, whose constructor type picks one of four
 * handlers. Type 0 recolors the fragment from a Theme. Type 1 loads the code list from an
 * ApiResponse. Type 2 starts an exchange request for a tapped code. Any other type takes an
 * exchange result and passes the returned user to a background task. The type 2 branch hands its
 * request's result to a ResultObserver built with this instance and 9.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.ActivationCodeEntity;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.domain.request.dto.ActivationDTO;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;

import java.util.List;
import java.util.concurrent.Executor;

import app.core.BackgroundExecutor;
import helper.ListDataHelper;

public final class ActivationCodeListRef implements Observer {
    /**
     * Selects the branch in onChanged; 0, 1 and 2 have their own cases and every other value falls
     * to the default branch.
     */
    public final int type;
    public final ActivationCodeListFragment fragment;

    public ActivationCodeListRef(ActivationCodeListFragment activationCodeListFragment,int type) {
        this.type = type;
        this.fragment = activationCodeListFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        // Only the default branch assigns and uses this.
        Executor backgroundExecutor;
        switch (this.type) {
           case 0:
               Theme theme = (Theme) obj;
               // Both colors are cast to Integer and passed as primary first, reverse second.
               int intValue = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                       R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)
               );
               int intValue2 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                       R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)
               );
               this.fragment.applyThemeColors(intValue,intValue2);
               return;
            case 1:
                // Checks run in a fixed order: null, then expired session (logout), then failure
                // (server message), and only then the data.
                ApiResponse result = (ApiResponse) obj;
                // A null result means the request failed, as in the default branch.
                if (result == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (result.isExpired()) {
                    this.fragment.logout();
                } else if (!result.isSuccess()) {
                    ToastUtils.showLong(result.getMsg());
                } else {
                    // The response data is cast to a raw List and wrapped into a Flowable before
                    // the view model reloads from it.
                    io.reactivex.rxjava3.core.Flowable d = ListDataHelper.wrap((List) result.getData());
                    this.fragment.viewModel.reloadData(d);
                }
                return;
            case 2:
                ActivationCodeEntity activationCode = (ActivationCodeEntity) obj;
                // A code whose status is "1" returns at once, with no loading indicator and no
                // request.
                if (activationCode.getStatus().equals("1")) {
                    return;
                }
                ActivationCodeListFragment fragment = this.fragment;
                fragment.showLoading(fragment.getString(R.string.ui_loading_activate));
                ActivationDTO activationDTO = new ActivationDTO();
                activationDTO.setCode(activationCode.getCode());
                this.fragment.viewModel.userQueries.getClass();
                // The result is observed with the fragment's view lifecycle owner rather than the
                // fragment itself.
                ApiClient.getApi().exchange(activationDTO).observe(this.fragment.getViewLifecycleOwner(), new ResultObserver(this, 9));
                return;
            default:
                // Uses the same null, expired and failure order as type 1; on success the data is
                // cast to UserEntity.
                ApiResponse response = (ApiResponse) obj;
                if (response == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (response.isExpired()) {
                    this.fragment.logout();
                } else if (!response.isSuccess()) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    UserEntity userEntity = (UserEntity) response.getData();
                    backgroundExecutor = BackgroundExecutor.INSTANCE;
                    // The user is not applied here; it goes to a DispatchRunnable built with this
                    // instance and 14, run on BackgroundExecutor.INSTANCE.
                    backgroundExecutor.execute(new DispatchRunnable(this, userEntity, 14));
                }
        }
    }
}
