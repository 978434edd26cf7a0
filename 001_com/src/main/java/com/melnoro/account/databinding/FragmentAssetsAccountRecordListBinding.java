/*
 * Base for the record-list screen binding: it holds the view model that the implementation's
 * setVariable assigns and passes the local field count through to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.AssetsAccountRecordListViewModel;

public abstract class FragmentAssetsAccountRecordListBinding extends ViewDataBinding {
    public AssetsAccountRecordListViewModel viewModel;
    public FragmentAssetsAccountRecordListBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
