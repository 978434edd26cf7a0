/*
 * An abstract data binding base holding fragment, click handler and view model variables. It keeps
 * the two text views handed in by a subclass as titleText and messageText.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.PaySuccessFragment;
import com.melnoro.account.ui.page.PaySuccessNavigator;
import com.melnoro.account.ui.state.PaySuccessViewModel;

public abstract class FragmentPaySuccessBinding extends ViewDataBinding {
  public PaySuccessFragment fragment;

  public PaySuccessNavigator clickHandler;

  public PaySuccessViewModel viewModel;

  public final TextView titleText;

  public final TextView messageText;

  public FragmentPaySuccessBinding(DataBindingComponent _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText) {
    // The Object cast selects the Object-parameter ViewDataBinding constructor, and the local
    // field count is fixed at 15 whatever the caller does.
    super((Object) _bindingComponent, _root, 15);
    this.titleText = primaryText;
    this.messageText = secondaryText;
  }
}
