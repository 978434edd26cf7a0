/*
 * Abstract base of a ViewDataBinding that exposes its progress bar view and holds an AssetsAccount
 * and an ActionCallback for a concrete binding to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.callback.ActionCallback;

public abstract class ItemAssetsAccountBinding extends ViewDataBinding {
  public AssetsAccount mAccount;

  public ActionCallback mListener;

  public final NumberProgressBar progressBar;

  public ItemAssetsAccountBinding(DataBindingComponent _bindingComponent, View _root, NumberProgressBar progressBar) {
    // Reserves one observed local field slot in ViewDataBinding.
    super((Object) _bindingComponent, _root, 1);
    this.progressBar = progressBar;
  }
}
