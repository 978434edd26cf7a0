/*
 * Declares the abstract binding for a file list row, holding the FileVo item and its click
 * handler, which the subclass reads when binding and on clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.FileVo;

import handlers.ItemClickHandler;

public abstract class ItemFileVoBinding extends ViewDataBinding {

    public FileVo mFileVo;

    public ItemClickHandler mClickHandler;

    public ItemFileVoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
