/*
 * Abstract base for the app recommendation layout binding; it holds only the handler variable that
 * a generated subclass reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.AppRecommendHolder;

public abstract class FragmentAppRecommendBinding extends ViewDataBinding {


  public AppRecommendHolder handler;

  public FragmentAppRecommendBinding(Object bindingComponent, View root,
      int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
