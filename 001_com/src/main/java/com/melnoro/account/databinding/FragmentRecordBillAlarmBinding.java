/*
 * Base binding for the bill alarm screen: it holds the view model and the click holder variables
 * and passes the root view and its observed-field count to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.RecordBillAlarmHolder;
import com.melnoro.account.ui.state.RecordBillAlarmViewModel;

public abstract class FragmentRecordBillAlarmBinding extends ViewDataBinding {

  public RecordBillAlarmViewModel mViewModel;

  public RecordBillAlarmHolder mHandler;

  public FragmentRecordBillAlarmBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
