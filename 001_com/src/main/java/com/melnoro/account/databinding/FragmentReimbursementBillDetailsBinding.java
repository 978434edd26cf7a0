/*
 * Declares the typed handle for the reimbursement-bill details screen, with final references to a
 * floating action button, a content layout, a toolbar, an icon and a title. It also holds four
 * mutable bindable variables: a click holder, the details fragment itself, a screen view model and
 * a shared view model. The final views are fixed once in the constructor, while the variables can
 * be replaced after that.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementDocumentDetailsFragment;
import com.melnoro.account.ui.page.ReimbursementDocumentDetailsHolder;
import com.melnoro.account.ui.state.ReimbursementDocumentDetailsViewModel;

public abstract class FragmentReimbursementBillDetailsBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final LinearLayout contentLayout;

  public final Toolbar toolbar;

  public final IconTextView iconText;

  public final AppCompatTextView titleText;

  public ReimbursementDocumentDetailsHolder clickProxy;

  public ReimbursementDocumentDetailsFragment fragment;

  public ReimbursementDocumentDetailsViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public FragmentReimbursementBillDetailsBinding(DataBindingComponent _bindingComponent,
      View _root, FloatingActionButton fab, LinearLayout contentLayout, Toolbar toolbar,
      IconTextView iconText, AppCompatTextView titleText) {
    // Nine observable local fields are declared to the base class for change tracking by a
    // concrete subclass.
    super((Object) _bindingComponent, _root, 9);
    this.fab = fab;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.iconText = iconText;
    this.titleText = titleText;
  }
}
