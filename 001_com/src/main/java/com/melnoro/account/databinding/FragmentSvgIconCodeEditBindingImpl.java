/*
 * Binds the SVG code editor: an observable code string in the view model drives both an SVG
 * preview image and the edit text, and a text watcher is attached to the edit text. Bit 0x1 marks
 * a change of codeText, 0x2 a new view model, and 0x4, set by invalidateAll, a full rebind.
 * executeBindings takes and clears these bits under the lock, re-registers the codeText observer
 * as local field 0, and pushes the current string to both views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caverock.androidsvg.SVGImageView;
import com.melnoro.account.BR;
import com.melnoro.account.ui.state.SvgIconCodeEditViewModel;

import app.data.query.AmountTextWatcher;

import app.binding2.BindingAdapters;

public class FragmentSvgIconCodeEditBindingImpl extends FragmentSvgIconCodeEditBinding  {

    /**
     * Kept as a final field, so each full rebind attaches the same watcher instance.
     */
    public final AmountTextWatcher textWatcher = new AmountTextWatcher(this, 39);
    public long mDirtyFlags = -1L;
    public final SVGImageView mboundView1;
    public final AppCompatEditText mboundView2;

    public FragmentSvgIconCodeEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentSvgIconCodeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the codeText observable.
        super(bindingComponent, root, 1
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SVGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit, and it is part of both masks tested in
                // executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the vm id is accepted; it sets bit 0x2 and schedules a rebind.
        if (BR.vm == variableId) {
            this.mViewModel = (SvgIconCodeEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(ObservableField ViewModelCodeText, int fieldId) {
        // Only a whole-value change (field id 0) of codeText sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SvgIconCodeEditViewModel viewModel = mViewModel;
        // 0x7 means the text, the view model or a full rebind changed, and any one of them causes
        // codeText to be read again.
        long codeTextFlags = dirtyFlags & 0x7L;
        String viewModelCodeTextGet;

        if (codeTextFlags != 0) {
            ObservableField viewModelCodeText;
            if (viewModel != null) {
                viewModelCodeText = viewModel.codeText;
            } else {
                viewModelCodeText = null;
            }
            updateRegistration(0, viewModelCodeText);

            // A null view model or field gives a null string, and that null is still passed to
            // both views.
            if (viewModelCodeText != null) {
                viewModelCodeTextGet = (String) viewModelCodeText.get();
            } else {
                viewModelCodeTextGet = null;
            }
        } else {
            viewModelCodeTextGet = null;
        }
        if (codeTextFlags != 0) {
            BindingAdapters.loadSvg(this.mboundView1, viewModelCodeTextGet);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // textWatcher fills the last slot, the inverse-binding listener that setTextWatcher
            // calls on each text change. The before, on and after callback slots are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
}
