/*
 * An abstract data binding base that only holds the fragment holder, shared view model and view
 * model variables as public fields, and passes the component, root and local field count straight
 * to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.OperateSettingFragmentHolder;
import com.melnoro.account.ui.state.OperateSettingViewModel;

public abstract class FragmentOperateSettingBinding extends ViewDataBinding {
  public OperateSettingFragmentHolder mFragment;

  public SharedViewModel mSharedViewModel;

  public OperateSettingViewModel mViewModel;

  public FragmentOperateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
