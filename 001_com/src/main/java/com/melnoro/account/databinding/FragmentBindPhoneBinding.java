/*
 * Abstract binding base for the bind-phone screen. It holds the action button, the phone and code
 * inputs and the status text from the layout, plus slots for the shared view model, click holder
 * and view model that a subclass binds.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BindPhoneFragmentRef;
import com.melnoro.account.ui.state.BindPhoneViewModel;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {

  public final Button actionButton;

  public final EditText phoneInput;

  public final EditText codeInput;

  public final AppCompatTextView statusText;

  public SharedViewModel mSharedViewModel;

  public BindPhoneFragmentRef mHandler;

  public BindPhoneViewModel mViewModel;

  public FragmentBindPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, EditText phoneInput, EditText codeInput, AppCompatTextView statusText) {
    // Eight observable slots are reserved for the subclass's change tracking.
    super((Object) _bindingComponent, _root, 8);
    this.actionButton = actionButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.statusText = statusText;
  }
}
