/*
 * Abstract binding base for a dialog layout with a content list and a header list; it keeps the
 * dialog view model in mViewModel for the generated subclass to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;

public abstract class FragmentCategoryIconListDialogListDialogBinding extends ViewDataBinding {
  public CategoryIconListDialogViewModel mViewModel;

  public final RecyclerView contentList;

  public final RecyclerView headerList;

  public FragmentCategoryIconListDialogListDialogBinding(DataBindingComponent component, View view,
      RecyclerView contentList, RecyclerView headerList) {
    super((Object) component, view, 0);
    this.contentList = contentList;
    this.headerList = headerList;
  }
}
