/*
 * Abstract binding that holds three variables (shared view model, click handler and view model)
 * and passes the subclass's local field count through unchanged.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ImportBillReviewHolder;
import com.melnoro.account.ui.state.ImportBillInfoListReviewViewModel;

public abstract class FragmentImportBillInfoListReviewBinding extends ViewDataBinding {

  public SharedViewModel mSharedViewModel;

  public ImportBillReviewHolder mClickHandler;

  public ImportBillInfoListReviewViewModel mViewModel;

  public FragmentImportBillInfoListReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
