/*
 * Abstract binding base for the account-book edit layout. It keeps the back icon and toolbar views
 * given to its constructor and exposes four variable fields for the generated implementation to
 * set and read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookEditFragment;
import com.melnoro.account.ui.page.AccountBookEditHolder;
import com.melnoro.account.ui.state.AccountBookEditViewModel;

public abstract class FragmentAccountBookEditBinding extends ViewDataBinding {

  public final IconTextView backIcon;

  public final Toolbar toolbar;

  public AccountBookEditFragment mFragment;
  public AccountBookEditHolder mClickProxy;
  public AccountBookEditViewModel mViewModel;
  public SharedViewModel mSharedViewModel;

  public FragmentAccountBookEditBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextView backIcon, Toolbar toolbar) {
    // The Object cast selects the Object-typed ViewDataBinding constructor, and 2 is the number of
    // observed local fields.
    super((Object) _bindingComponent, _root, 2);
    this.backIcon = backIcon;
    this.toolbar = toolbar;
  }
}
