/*
 * Declares the view references and four bound variables of a layout with a RecyclerView, a Toolbar
 * and an image view; because the class is abstract, a subclass supplies the binding logic.
 */
package com.melnoro.account.databinding;

import android.widget.ImageView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInitialBalanceListFragment;
import com.melnoro.account.ui.page.BillInitialBalanceListFragmentHolder;
import com.melnoro.account.ui.state.BillInitialBalanceListViewModel;

public abstract class FragmentBillInitialBalanceBinding extends ViewDataBinding {
    /**
     * Not final, unlike the other view fields; the constructor points it at the same object as
     * imageView.
     */
    public ImageView moreIcon;

  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  public final AppCompatImageView imageView;
  /**
   * These four variables start as null and are assigned from outside through the public fields.
   */
  public BillInitialBalanceListFragment fragment;
  public BillInitialBalanceListViewModel viewModel;
  public SharedViewModel sharedViewModel;
  public BillInitialBalanceListFragmentHolder handler;

  public FragmentBillInitialBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar, AppCompatImageView imageView) {
    // Passes 8 to the base constructor along with the component and the root.
    super((Object) _bindingComponent, _root, 8);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    // the more icon is that same view (slot 5); the binding reads it under this name
    this.moreIcon = imageView;
  }
}
