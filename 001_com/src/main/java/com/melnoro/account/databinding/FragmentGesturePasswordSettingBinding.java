/*
 * Abstract base of the gesture-password settings binding. It holds the pattern lock, avatar and
 * hint views found in the layout, plus the two view-model variables that the generated subclass
 * reads when binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GesturePasswordSettingViewModel;

public abstract class FragmentGesturePasswordSettingBinding extends ViewDataBinding {
  public final PatternLockView patternLockView;

  public final AppCompatImageView avatarView;

  public final AppCompatTextView hintTextView;

  /**
   * Set through setVariable with BR.sm. The subclass reads the user's avatar and placeholder from
   * it.
   */
  public SharedViewModel mSharedViewModel;

  public GesturePasswordSettingViewModel mViewModel;

  public FragmentGesturePasswordSettingBinding(DataBindingComponent _bindingComponent, View _root,
      PatternLockView patternLockView, AppCompatImageView avatarView,
      AppCompatTextView hintTextView) {
    // The 4 is the number of observable slots the subclass registers, matching cases 0 to 3 in its
    // onFieldChange.
    super((Object) _bindingComponent, _root, 4);
    this.patternLockView = patternLockView;
    this.avatarView = avatarView;
    this.hintTextView = hintTextView;
  }
}
