/*
 * Abstract base binding for the biometric lock-check screen. The avatar and title views are final
 * fields. The view model, shared view model and click proxy are public and mutable, so the
 * subclass's setVariable can assign them and executeBindings can read them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.callbacks.BiometricActivityHolder;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BiometricPromptCheckViewModel;

public abstract class ActivityBiometricPromptCheckBinding
  extends ViewDataBinding
{
  public final AppCompatImageView avatarView;
  public BiometricActivityHolder clickProxy;
  public SharedViewModel sharedViewModel;
  public final AppCompatTextView titleView;
  public BiometricPromptCheckViewModel viewModel;
  
  public ActivityBiometricPromptCheckBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView)
  {
    // Reserves three local observable slots, matching ids 0 to 2 that the subclass registers and
    // handles in onFieldChange.
    super((Object)paramDataBindingComponent, paramView, 3);
    this.avatarView = paramAppCompatImageView;
    this.titleView = paramAppCompatTextView;
  }
}
