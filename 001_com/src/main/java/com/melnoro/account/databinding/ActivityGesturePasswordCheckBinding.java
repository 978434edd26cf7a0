/*
 * Abstract base binding for the gesture-password check screen. The pattern lock, avatar and title
 * views are final fields. The view model, shared view model and click proxy are public and
 * mutable, so the subclass's setVariable can assign them and executeBindings can read them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.callbacks.GesturePasswordActivityHolder;

import com.andrognito.patternlockview.PatternLockView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GesturePasswordCheckViewModel;

public abstract class ActivityGesturePasswordCheckBinding
  extends ViewDataBinding
{
  public final AppCompatImageView avatarView;
  public GesturePasswordActivityHolder clickProxy;
  public final PatternLockView patternLockView;
  public SharedViewModel sharedViewModel;
  public final AppCompatTextView titleView;
  public GesturePasswordCheckViewModel viewModel;
  
  public ActivityGesturePasswordCheckBinding(DataBindingComponent paramDataBindingComponent, View paramView, PatternLockView paramPatternLockView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView)
  {
    // Reserves five local observable slots, matching ids 0 to 4 that the subclass registers and
    // handles in onFieldChange.
    super((Object)paramDataBindingComponent, paramView, 5);
    this.patternLockView = paramPatternLockView;
    this.avatarView = paramAppCompatImageView;
    this.titleView = paramAppCompatTextView;
  }
}
