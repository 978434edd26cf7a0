/*
 * Shows a dialog whose message comes from the content navigation argument and passes the target
 * argument to noticeEvent. Clicks go to GuideUsersToNoticeHolder.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GuideUsersToNoticeDialogViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class GuideUsersToNoticeFragment extends BaseDialogFragment {

    public GuideUsersToNoticeDialogViewModel guideViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public void initViewModel() {
        guideViewModel = getFragmentScopeViewModel(GuideUsersToNoticeDialogViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 数据绑定变量 id
        return new DataBindingConfig(R.layout.fragment_guide_users_to_notice_dialog, BR.vm, guideViewModel)
                .addBindingParam(BR.click, new GuideUsersToNoticeHolder(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and taps outside the dialog do not close it.
        setCancelable(false);

        guideViewModel.message.set(GuideUsersToNoticeFragmentArgs.fromBundle(getArguments()).getContent());

        // Both values come from the same argument bundle. The message is set on an observable
        // field directly, while the target goes through the noticeEvent LiveData to its observers.
        guideViewModel.noticeEvent.setValue(GuideUsersToNoticeFragmentArgs.fromBundle(getArguments()).getTarget());
    }

}
