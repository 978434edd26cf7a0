/*
 * Abstract data-binding base for the category icon selection screen: it keeps the view model, the
 * click holder and the icon list RecyclerView, and a concrete binding class fills them in and
 * binds them to the layout.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.CategoryIconSelectHolder;
import com.melnoro.account.ui.state.CategoryIconSelectViewModel;

public abstract class FragmentCategoryIconSelectBinding extends ViewDataBinding {
  /**
   * Read when the confirm view is clicked, not when bindings are applied, so replacing it affects
   * the next click.
   */
  public CategoryIconSelectHolder mClickProxy;

  public CategoryIconSelectViewModel mViewModel;

  public final RecyclerView recyclerView;

  public FragmentCategoryIconSelectBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // three observable fields of the view model are tracked
    super((Object) _bindingComponent, _root, 3);
    // Final and set once here, so every rebind in the subclass works on the same RecyclerView
    // instance.
    this.recyclerView = recyclerView;
  }
}
