/*
 * Declares the values the selected-filter chip binds: a TagFilterActionHandler for taps and the
 * Tag it shows, both assigned by ItemTagFilterSelectedBindingImpl in setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.state.TagFilterActionHandler;

public abstract class ItemTagFilterSelectedBinding extends ViewDataBinding {
  public TagFilterActionHandler listener;

  public Tag tag;

  public ItemTagFilterSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
