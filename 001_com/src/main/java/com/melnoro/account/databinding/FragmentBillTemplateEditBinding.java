/*
 * Declares the abstract data-binding base for the bill template edit screen. It keeps final
 * handles to the back icon, the two radio buttons and the toolbar that the inflated layout
 * supplies. It also leaves public slots for the fragment, the view models and the click holder,
 * which a concrete subclass assigns through its variables.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillTemplateEditFragment;
import com.melnoro.account.ui.page.BillTemplateEditFragmentHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.BillTemplateEditViewModel;

public abstract class FragmentBillTemplateEditBinding extends ViewDataBinding {

  public final IconTextView backIcon;

  public final AppCompatRadioButton firstRadioButton;

  public final AppCompatRadioButton secondRadioButton;

  public final Toolbar toolbar;

  public BillTemplateEditFragment fragment;

  public BillDetailsTagViewModel billDetailsTagViewModel;

  public BillTemplateEditViewModel viewModel;

  public SharedViewModel sharedViewModel;

  public BillTemplateEditFragmentHolder clickHandler;

  public FragmentBillTemplateEditBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextView iconView, AppCompatRadioButton radioFirst,
      AppCompatRadioButton radioSecond, Toolbar toolbar) {
    // The 7 tells ViewDataBinding how many observable slots a subclass may register for change
    // tracking. The view handles are stored only after super returns.
    super((Object) _bindingComponent, _root, 7);
    this.backIcon = iconView;
    this.firstRadioButton = radioFirst;
    this.secondRadioButton = radioSecond;
    this.toolbar = toolbar;
  }
}
