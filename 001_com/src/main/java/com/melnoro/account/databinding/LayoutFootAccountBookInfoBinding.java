/*
 * Abstract binding base that adds nothing to ViewDataBinding; its constructor passes the
 * component, root view and field count straight through.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFootAccountBookInfoBinding extends ViewDataBinding {

  public LayoutFootAccountBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
