/*
 * Abstract base for the SVG icon code editor binding; it holds the view model in mViewModel, which
 * the subclass sets and reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.SvgIconCodeEditViewModel;

public abstract class FragmentSvgIconCodeEditBinding extends ViewDataBinding {
  public SvgIconCodeEditViewModel mViewModel;

  public FragmentSvgIconCodeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
