/*
 * Abstract base for one account book row. It holds the row's AccountBookVo and the
 * AccountBookItemCallback, public fields that a subclass is expected to fill and read when it
 * binds the row.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.ui.state.AccountBookItemCallback;

/**
 * Base binding for one account book row; holds the row data and the click handler.
 */
public abstract class ItemAccountBookVoBinding extends ViewDataBinding {
    /**
     * Null until something assigns it; nothing here sets it.
     */
    public AccountBookVo accountBookVo;

    public AccountBookItemCallback handler;

    public ItemAccountBookVoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
