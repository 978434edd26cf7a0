/*
 * Declares the drawer layout's binding: it exposes the avatar image and the streak text, and holds
 * the shared view model and the click holder that the concrete binding reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DrawerFragmentHolder;

public abstract class FragmentDrawerBinding extends ViewDataBinding {
  public final AppCompatImageView avatarView;

  public final AppCompatTextView streakText;

  /**
   * Set through the sm variable; its userDetails supply every text and the avatar.
   */
  public SharedViewModel mSharedViewModel;

  /**
   * Set through the action variable and read only when a drawer row is clicked.
   */
  public DrawerFragmentHolder mClickHandler;

  public FragmentDrawerBinding(DataBindingComponent component, View view,
      AppCompatImageView avatarView, AppCompatTextView streakText) {
    // One local observable slot, which the concrete binding uses for the userDetails LiveData.
    super((Object) component, view, 1);
    this.avatarView = avatarView;
    this.streakText = streakText;
  }
}
