/*
 * Declares the values the selected-tag chip binds: a TagSelectedHandler for taps and the Tag it
 * shows, both assigned by ItemTagSelectedBindingImpl in setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.state.TagSelectedHandler;

public abstract class ItemTagSelectedBinding extends ViewDataBinding {
  public TagSelectedHandler listener;

  public Tag tag;

  public ItemTagSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
