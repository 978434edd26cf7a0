/*
 * Abstract data binding base for the detail header layout. It keeps the income total and
 * difference views, which the generated subclass passes in after mapping the layout. It also
 * declares the three bindable variables that the subclass's setVariable fills and executeBindings
 * reads.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MainFragment;
import com.melnoro.account.ui.state.MainFragmentViewModel;

public abstract class ArrowDetailTopBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView incomeTotalView;
    @NonNull
    public final TextView differenceView;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     */
    public ArrowDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnHomeBack, IconTextView incomeTotalView, TextView differenceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeTotalView = incomeTotalView;
        this.differenceView = differenceView;
    }

    @Bindable
    public MainFragmentViewModel mainViewModel;
    @Bindable
    public MainFragment.ClickHandler clickHandler;
    @Bindable
    public SharedViewModel sharedViewModel;
}
