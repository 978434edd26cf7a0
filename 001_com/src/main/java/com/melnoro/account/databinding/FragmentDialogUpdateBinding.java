/*
 * Declares the update dialog's binding: the six views it exposes and the three variables the
 * concrete binding stores in setVariable and reads when it rebinds or handles a click.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UpdateDialogFragmentHolder;
import com.melnoro.account.ui.state.UpdateDialogViewModel;
import com.melnoro.account.ui.widget.NumberProgressBar;

public abstract class FragmentDialogUpdateBinding extends ViewDataBinding {
  /**
   * Set through the click variable and read only when the title or close icon is clicked, not
   * during rebinds.
   */
  public UpdateDialogFragmentHolder mClickHandler;

  /**
   * Set through the vm variable; its progress, isForceUpdate and progressEvent drive the progress
   * bar, view visibility and both version texts.
   */
  public UpdateDialogViewModel mUpdateDialogViewModel;

  /**
   * Set through the sm variable; only its theme's accent colour is read, for the title text
   * colour.
   */
  public SharedViewModel mSharedViewModel;

  public final TextView titleView;

  public final AppCompatImageView closeImage;

  public final NumberProgressBar progressBar;

  public final LinearLayout topLayout;

  public final AppCompatTextView versionTitleText;

  public final AppCompatTextView versionDescText;

  /**
   * The views arrive already located and cast by the concrete binding's constructor; the fields
   * are final, so each stays fixed for the binding's life.
   */
  public FragmentDialogUpdateBinding(DataBindingComponent component, View view,
      TextView titleView, AppCompatImageView closeImage, NumberProgressBar progressBar,
      LinearLayout topLayout, AppCompatTextView versionTitleText,
      AppCompatTextView versionDescText) {
    // The 4 tells the base class how many local observable slots to track, matching ids 0 to 3 in
    // the concrete binding's onFieldChange.
    super((Object) component, view, 4);
    this.titleView = titleView;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.versionTitleText = versionTitleText;
    this.versionDescText = versionDescText;
  }
}
