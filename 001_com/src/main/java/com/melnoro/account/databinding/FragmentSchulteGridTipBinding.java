/*
 * Abstract base binding for the Schulte grid tip layout. It holds no views or variables and
 * forwards its constructor arguments.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSchulteGridTipBinding extends ViewDataBinding {
    public FragmentSchulteGridTipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
