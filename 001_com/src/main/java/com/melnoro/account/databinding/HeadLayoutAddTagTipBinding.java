/*
 * Declares the abstract binding for the add-tag tip header, exposing the TagsSelectViewModel that
 * its subclass reads.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.TagsSelectViewModel;

public abstract class HeadLayoutAddTagTipBinding extends ViewDataBinding {

    public TagsSelectViewModel mViewModel;

    public HeadLayoutAddTagTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
