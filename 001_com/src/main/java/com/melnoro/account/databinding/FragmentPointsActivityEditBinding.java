/*
 * Declares the base binding for a points activity edit screen, holding a toolbar, two of its views
 * and four variables that a subclass binds.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.PointsActivityEditFragment;
import com.melnoro.account.ui.page.PointsActivityEditFragmentHolder;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;

public abstract class FragmentPointsActivityEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final IconTextView backIcon;
    @NonNull
    public final Toolbar toolbar;
    // variables
    public PointsActivityEditViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public PointsActivityEditFragment fragment;
    public PointsActivityEditFragmentHolder eventHandler;

    public FragmentPointsActivityEditBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView titleText,
        IconTextView iconText,
        Toolbar toolbar
    ) {
        // The 4 is the number of observable slots that subclasses may register.
        super((Object) _bindingComponent, _root, 4);
        // The titleText argument is stored as saveText and iconText as backIcon.
        this.saveText = titleText;
        this.backIcon = iconText;
        this.toolbar = toolbar;
    }

}
