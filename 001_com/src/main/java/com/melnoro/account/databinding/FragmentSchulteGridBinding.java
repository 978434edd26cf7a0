/*
 * Base binding for the Schulte grid screen. It holds the four radio buttons and the RecyclerView
 * found in the inflated layout, plus the SchulteGridViewModel and SharedViewModel variables that
 * FragmentSchulteGridBindingImpl sets and reads while binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SchulteGridViewModel;

public abstract class FragmentSchulteGridBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton0;
    public final AppCompatRadioButton radioButton1;
    public final AppCompatRadioButton radioButton2;
    public final AppCompatRadioButton radioButton3;
    public final RecyclerView recyclerView;
    public SchulteGridViewModel viewModel;
    public SharedViewModel sharedViewModel;

    public FragmentSchulteGridBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatRadioButton radioButton0
        , AppCompatRadioButton radioButton1
        , AppCompatRadioButton radioButton2
        , AppCompatRadioButton radioButton3
        , RecyclerView recyclerView
    ) {
        // 6 is the number of observable slots. FragmentSchulteGridBindingImpl registers slots 0 to
        // 5 and dispatches them in onFieldChange.
        super((Object) _bindingComponent, _root, 6);
        this.radioButton0 = radioButton0;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.recyclerView = recyclerView;
    }
}
