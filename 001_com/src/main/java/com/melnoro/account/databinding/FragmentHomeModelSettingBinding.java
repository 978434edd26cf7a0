/*
 * Abstract binding that holds the layout's RecyclerView and a HomeModelSettingViewModel variable;
 * it is built with zero local field slots, so no observable is registered through it.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.HomeModelSettingViewModel;

public abstract class FragmentHomeModelSettingBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public HomeModelSettingViewModel mViewModel;

  public FragmentHomeModelSettingBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
