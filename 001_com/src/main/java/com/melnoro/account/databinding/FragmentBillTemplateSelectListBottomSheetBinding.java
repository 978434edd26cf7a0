/*
 * Abstract binding base for the template picker bottom sheet. It holds its recycler view, plus the
 * view model and click holder slots that the Impl subclass sets.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.page.BillTemplateSelectListFragmentHolder;
import com.melnoro.account.ui.state.BillTemplateSelectListBottomSheetViewModel;

public abstract class FragmentBillTemplateSelectListBottomSheetBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public BillTemplateSelectListBottomSheetViewModel mViewModel;

  public BillTemplateSelectListFragmentHolder mHandler;

  public FragmentBillTemplateSelectListBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observable slots, so this screen registers nothing for change tracking.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
