/*
 * Declares the forget-password screen's binding: the view references that a subclass assigns once
 * in its constructor, and the handler, view model and shared view model it stores through
 * setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ForgetPasswordCapture;
import com.melnoro.account.ui.state.ForgetPasswordVewModel;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
    /**
     * Mutable holders for the bound variables, replaced through setVariable. The subclass reads
     * mHandler only when a click arrives.
     */
    public ForgetPasswordCapture mHandler;
    public ForgetPasswordVewModel mViewModel;
    public SharedViewModel mSharedViewModel;
    public final Button submitButton;
    public final EditText codeEdit;
    public final EditText phoneEdit;
    public final AppCompatTextView sendCodeText;

    public FragmentForgetPasswordBinding(DataBindingComponent component, View view, Button submitButton,
            EditText codeEdit, EditText phoneEdit, AppCompatTextView sendCodeText) {
        // The 8 passed up is the count of observable slots. The subclass registers its fields and
        // theme LiveData under local ids 0 to 7.
        super((Object) component, view, 8);
        this.submitButton = submitButton;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.sendCodeText = sendCodeText;
    }
}
