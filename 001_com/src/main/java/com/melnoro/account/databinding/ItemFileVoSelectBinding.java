/*
 * Declares the abstract binding for a selectable file row, holding the FileVo item and its click
 * handler. The local field count is passed to ViewDataBinding unchanged.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.FileVo;

import handlers.ItemClickHandler;

public abstract class ItemFileVoSelectBinding extends ViewDataBinding {

    public FileVo fileVo;

    public ItemClickHandler clickHandler;

    public ItemFileVoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
