/*
 * Declares the base binding for the SVG icon edit dialog. It holds the three bound variables: the
 * event handler whose fragment handles clicks, the dialog view model, and the shared view model
 * that supplies the theme.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SvgIconEditDialogFragmentHolder;
import com.melnoro.account.ui.state.SvgIconEditDialogViewModel;

public abstract class FragmentDialogSvgIconEditBinding extends ViewDataBinding {

  public SvgIconEditDialogFragmentHolder mEventHandler;
  public SvgIconEditDialogViewModel mViewModel;
  public SharedViewModel mSharedViewModel;

  public FragmentDialogSvgIconEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
