/*
 * Holds the views and variables of the account add form. Seven views are fixed when the binding is
 * constructed. The view model, holder and shared view model are plain mutable fields that are
 * assigned later.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AssetsAccountAddHolder;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

public abstract class FragmentAssetsAccountAddBinding extends ViewDataBinding {
  public final EditText amountEdit;

  public final EditText nameEdit;

  public final AppCompatTextView titleText;

  public final EditText remarkEdit;

  public final EditText balanceEdit;

  public final EditText creditLimitEdit;

  public final EditText sortEdit;

  /**
   * These three fields are neither final nor flagged in this class, so assigning one does not by
   * itself schedule a rebind.
   */
  public AssetsAccountAddViewModel viewModel;

  public AssetsAccountAddHolder holder;

  public SharedViewModel sharedViewModel;

  public FragmentAssetsAccountAddBinding(DataBindingComponent component, View view,
      EditText amountEdit, EditText nameEdit, AppCompatTextView titleText, EditText remarkEdit,
      EditText balanceEdit, EditText creditLimitEdit, EditText sortEdit) {
    // The third argument tells the base binding it may track up to 17 observed fields.
    super((Object) component, view, 17);
    this.amountEdit = amountEdit;
    this.nameEdit = nameEdit;
    this.titleText = titleText;
    this.remarkEdit = remarkEdit;
    this.balanceEdit = balanceEdit;
    this.creditLimitEdit = creditLimitEdit;
    this.sortEdit = sortEdit;
  }
}
