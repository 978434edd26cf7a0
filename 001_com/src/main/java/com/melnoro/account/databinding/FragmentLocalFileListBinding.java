/*
 * Abstract base for a local file list binding. It holds a LocalFileListRef and a
 * LocalFileListViewModel, each in two public fields, and passes the component, root and local slot
 * count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.LocalFileListRef;
import com.melnoro.account.ui.state.LocalFileListViewModel;

public abstract class FragmentLocalFileListBinding extends ViewDataBinding {
    public LocalFileListRef mPresenter;
    public LocalFileListViewModel mViewModel;
  public LocalFileListRef presenter;

  public LocalFileListViewModel viewModel;

  public FragmentLocalFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
