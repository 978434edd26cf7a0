/*
 * Abstract base for the notice-guide dialog binding, holding the dialog's view model and the click
 * handler that the generated subclass binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.GuideUsersToNoticeHolder;
import com.melnoro.account.ui.state.GuideUsersToNoticeDialogViewModel;

public abstract class FragmentGuideUsersToNoticeDialogBinding extends ViewDataBinding {
  public GuideUsersToNoticeDialogViewModel mViewModel;

  public GuideUsersToNoticeHolder mHandler;

  public FragmentGuideUsersToNoticeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
