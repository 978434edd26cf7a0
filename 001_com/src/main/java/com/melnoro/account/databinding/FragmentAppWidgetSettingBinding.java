/*
 * Abstract base binding for the widget settings page, holding a LinearLayout with three title and
 * three value text views, plus fragment and view model variables for a generated subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.AppWidgetSettingFragment;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;

public abstract class FragmentAppWidgetSettingBinding extends ViewDataBinding {
    public AppWidgetSettingFragment mFragment;
    public AppWidgetSettingViewModel mViewModel;

  /**
   * widgetLayout is the rootLayout argument, not the root view passed to super.
   */
  public final LinearLayout widgetLayout;

  public final AppCompatTextView firstTitleView;

  public final AppCompatTextView secondTitleView;

  public final AppCompatTextView thirdTitleView;

  public final AppCompatTextView firstValueView;

  public final AppCompatTextView secondValueView;

  public final AppCompatTextView thirdValueView;

  public AppWidgetSettingFragment fragment;

  public AppWidgetSettingViewModel viewModel;

  public FragmentAppWidgetSettingBinding(
      DataBindingComponent component,
      View root,
      LinearLayout rootLayout,
      AppCompatTextView textView1,
      AppCompatTextView textView2,
      AppCompatTextView textView3,
      AppCompatTextView textView4,
      AppCompatTextView textView5,
      AppCompatTextView textView6
  ) {
    // The 9 reserves nine observable slots for the subclass; the six text views are assigned in
    // order, textView1 to 3 as titles and textView4 to 6 as values.
    super((Object) component, root, 9);
    this.widgetLayout = rootLayout;
    this.firstTitleView = textView1;
    this.secondTitleView = textView2;
    this.thirdTitleView = textView3;
    this.firstValueView = textView4;
    this.secondValueView = textView5;
    this.thirdValueView = textView6;
  }
}
