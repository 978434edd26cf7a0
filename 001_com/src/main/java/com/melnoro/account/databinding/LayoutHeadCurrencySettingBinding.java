/*
 * Abstract data-binding base for the currency setting header. It exposes the name input view and
 * the CurrencyManageViewModel that the generated subclass reads when binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.CurrencyManageViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

// 生成使用 databinding 表达式文件对应的类
public abstract class LayoutHeadCurrencySettingBinding extends ViewDataBinding {

  public final CleanableEditText nameEditText;

  // 对应的VM
  public CurrencyManageViewModel viewModel;

  public LayoutHeadCurrencySettingBinding(
      DataBindingComponent _bindingComponent, View _root
      , CleanableEditText nameEditText
  ) {
    // The 3 passed up is the number of observed view-model members the subclass registers, at
    // indices 0 to 2.
    super((Object) _bindingComponent, _root, 3);
    this.nameEditText = nameEditText;
  }

}
