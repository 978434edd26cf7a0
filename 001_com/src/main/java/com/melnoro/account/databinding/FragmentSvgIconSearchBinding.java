/*
 * Abstract binding for the SVG icon search screen. It exposes the search button, recycler view and
 * toolbar from the layout, and holds fields for the fragment, the view model, the shared view
 * model and the click holder. The constructor fixes the count of observable local fields at 7,
 * which a subclass uses as ids when it registers them.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.SvgIconSearchFragment;
import com.melnoro.account.ui.page.SvgIconSearchHolder;
import com.melnoro.account.ui.state.SvgIconSearchViewModel;

public abstract class FragmentSvgIconSearchBinding extends ViewDataBinding {
  public SvgIconSearchFragment fragment;

  public SvgIconSearchViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public SvgIconSearchHolder clickHandler;

  public final IconTextView iconSearchButton;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public FragmentSvgIconSearchBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextView iconSearchButton, RecyclerView recyclerView,
      Toolbar toolbar) {
    super((Object) _bindingComponent, _root, 7);
    this.iconSearchButton = iconSearchButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
