/*
 * Abstract base for the assets account header binding. It holds the view model variable and the
 * two radio buttons that a concrete binding supplies through the constructor.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.AssetsAccountViewModel;

public abstract class LayoutAssetsAccountHeaderBinding extends ViewDataBinding {
  // variables
  public AssetsAccountViewModel mViewModel;

  public final AppCompatRadioButton firstRadio;
  public final AppCompatRadioButton secondRadio;
  public LayoutAssetsAccountHeaderBinding(DataBindingComponent _bindingComponent, View _root, AppCompatRadioButton FirstRadio, AppCompatRadioButton SecondRadio
      ) {
    // The cast to Object selects ViewDataBinding's Object-typed constructor, and 8 is passed as
    // its local field count.
    super((Object) _bindingComponent, _root, 8);
    this.firstRadio = FirstRadio;
    this.secondRadio = SecondRadio;
  }
}
