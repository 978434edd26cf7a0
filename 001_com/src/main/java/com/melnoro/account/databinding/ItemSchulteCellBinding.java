/*
 * Declares the two variables a Schulte-grid cell layout binds: the cell's data and the click
 * listener, which the implementing binding reads when it refreshes views and handles taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.state.SchulteGridClickListener;
import com.melnoro.account.ui.vo.SchulteGridVo;

public abstract class ItemSchulteCellBinding extends ViewDataBinding {
    public SchulteGridVo mSchulteGridVo;
    public SchulteGridClickListener mSchulteCellPresenter;

    public ItemSchulteCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
