/*
 * Abstract binding base for a layout holding an icon text view, two radio buttons and a toolbar.
 * The four view references are fixed at construction, while the shared view model, screen view
 * model, fragment, tag view model and click proxy are public variables assigned after the binding
 * is built.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.RecycleBillInfoAddFragment;
import com.melnoro.account.ui.page.NextDatePicker;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.RecycleBillInfoAddViewModel;

public abstract class FragmentRecycleBillIfnoAddBinding extends ViewDataBinding
{

    public final IconTextView iconText;

    public final AppCompatRadioButton radioButtonFirst;

    public final AppCompatRadioButton radioButtonSecond;

    public final Toolbar toolbar;

    public SharedViewModel sharedViewModel;

    public RecycleBillInfoAddViewModel viewModel;

    public RecycleBillInfoAddFragment fragment;

    public BillDetailsTagViewModel billDetailsTagViewModel;

    public NextDatePicker clickProxy;

    public FragmentRecycleBillIfnoAddBinding(DataBindingComponent component, View view, IconTextView iconText, AppCompatRadioButton radioButtonFirst, AppCompatRadioButton radioButtonSecond, Toolbar toolbar)
    {
        // The 8 tells the base class how many observable local fields this binding may register,
        // so subclasses use registration indices below 8.
        super((Object) component, view, 8);
        this.iconText = iconText;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.toolbar = toolbar;
    }
}
