/*
 * Abstract base for the invitation details binding. It holds three variables, the screen's view
 * model, the shared view model and the click holder, which the implementation sets in setVariable
 * and reads when binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.InvitationDetailsHolder;
import com.melnoro.account.ui.state.InvitationDetailsViewModel;

public abstract class FragmentInvitationDetailsBinding extends ViewDataBinding {
  public InvitationDetailsViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public InvitationDetailsHolder presenter;

  public FragmentInvitationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
