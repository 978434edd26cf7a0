/*
 * Abstract binding base for the test screen. It holds two view-model fields and a click helper for
 * a concrete binding to fill, and passes the component, root and observed-field count straight to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.page.EltaRioTestHelper;
import com.melnoro.account.ui.state.EltaRioTestViewModel;

public abstract class FragmentEltaRioTestBinding extends ViewDataBinding {
    public EltaRioTestViewModel vm;

    public EltaRioTestViewModel viewModel;

    public EltaRioTestHelper mClickHandler;

    public FragmentEltaRioTestBinding(Object bindingComponent, View root, int handlerLocalFieldCount) {
        super(bindingComponent, root, handlerLocalFieldCount);
    }
}
