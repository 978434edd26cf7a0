/*
 * Declares the binding for a file selection screen, exposing its RecyclerView and holding a list
 * view model and a presenter holder for a concrete binding to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.LocalFileListSelectFragmentHolder;
import com.melnoro.account.ui.state.LocalFileListSelectViewModel;

public abstract class FragmentFileVoSelectBinding extends ViewDataBinding {
  public final RecyclerView fileListView;

  public LocalFileListSelectViewModel mViewModel;

  public LocalFileListSelectFragmentHolder mFileSelectPresenter;

  public FragmentFileVoSelectBinding(DataBindingComponent component, View view,
      RecyclerView fileListView) {
    // Tells the base class that this layout tracks two local observable slots.
    super((Object) component, view, 2);
    this.fileListView = fileListView;
  }
}
