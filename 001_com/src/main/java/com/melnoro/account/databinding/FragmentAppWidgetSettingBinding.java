package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.AppWidgetSettingFragment;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;

/**
 * This holds the settings layout's root and six text views, all final and set once in the
 * constructor. fragment and viewModel start null until assigned.
 */
public abstract class FragmentAppWidgetSettingBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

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
    // The local field count is 9, so up to nine observables, at indices 0 to 8, can be registered.
    super((Object) component, root, 9);
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
