/*
 * Specializes BaseDataBindingAdapter so getLayoutId returns 0 for every view type.
 */
package com.kunminx.binding_recyclerview.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends
    BaseDataBindingAdapter<M, B> {

  @LayoutRes
  @Override
  public int getLayoutId(int viewType) {
    return 0;
  }
}
