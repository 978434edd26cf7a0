/*
 * Lets the user enter WebDAV server settings (server URL, account and password). The fields are
 * prefilled from the user in the shared user details when those are loaded. onViewCreated ties
 * KeyboardHelper to the fragment lifecycle, keeps a new SyncManager in syncManager, and resets
 * saveResult to an empty SyncConfig. The layout is bound to the view model, the shared view model
 * and a WebDAVConfigHolder that receives this fragment. dismiss hides the soft keyboard before
 * closing.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.KeyboardHelper;
import com.melnoro.account.ui.state.WebDAVConfigViewModel;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.SyncManager;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class WebDAVConfigFragment extends BaseDialogFragment {

  public WebDAVConfigViewModel viewModel;
  public SharedViewModel sharedViewModel;

  public SyncManager syncManager;

  public static final int DEFAULT_ID = 0;

  @Override
  public final void initViewModel() {
    viewModel = getFragmentViewModel(WebDAVConfigViewModel.class);
    sharedViewModel = getActivityViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_web_dav_config, BR.vm, viewModel)
        .addBindingParam(BR.click, new WebDAVConfigHolder(this))
        .addBindingParam(BR.sm, sharedViewModel);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Registers the shared KeyboardHelper instance with this fragment's lifecycle, so it receives
    // this dialog's lifecycle events.
    getLifecycle().addObserver(KeyboardHelper.instance);

    // A new SyncManager is created on every view creation and replaces any earlier one.
    syncManager = new SyncManager(getContext());

    // saveResult starts from a fresh SyncConfig each time the view is created, so a result left
    // from an earlier showing is not seen by observers.
    viewModel.saveResult.setValue(new SyncConfig());

    // With no user details loaded, the three fields keep whatever values the view model already
    // held.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      viewModel.serverUrl
          .set(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavServerUrl());
      viewModel.username
          .set(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavAccount());
      viewModel.password
          .set(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavPassword());
    }
  }

  @Override
  public final void dismiss() {
    // 隐藏软键盘
    if (getDialog() != null) {
      View focusView = getDialog().getCurrentFocus();
      // Only a focused TextView, including an EditText, triggers hiding; without a context the
      // keyboard is left as it is.
      if (focusView instanceof TextView && getContext() != null) {
        InputMethodManager imm = (InputMethodManager) getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
      }
    }
    super.dismiss();
  }
}
