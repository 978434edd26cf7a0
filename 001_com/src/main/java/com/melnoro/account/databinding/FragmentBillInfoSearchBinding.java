/*
 * Declares the bill search layout's DropDownMenu view plus the fragment, view model and shared
 * view model fields that the implementing subclass sets and binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.widget.DropDownMenu;

public abstract class FragmentBillInfoSearchBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  public BillInfoSearchFragment fragment;

  public BillInfoSearchViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public FragmentBillInfoSearchBinding(DataBindingComponent component, View view,
      DropDownMenu dropDownMenu) {
    // The value 2 is the number of observable slots the subclass registers.
    super((Object) component, view, 2);
    this.dropDownMenu = dropDownMenu;
  }
}
