/*
 * Binds a delete-confirmation dialog. A text view shows the view model's name, a checkbox shows
 * its remark as the label along with its checked state, and two text views act as cancel and
 * confirm; the checkbox and mboundView4 take the theme accent. Four observed sources (name,
 * remark, checked and the theme LiveData) and the three variables each own a dirty bit.
 * setVariable and onFieldChange only set bits and request a rebind, and executeBindings re-reads
 * and re-applies just the groups whose bits are set. Confirm posts a DeleteTipEvent, built from
 * the fragment's delete data and checkbox state, to the shared view model, then closes the dialog.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DeleteTipEvent;
import com.melnoro.account.ui.page.DeleteTipDialogFragment;
import com.melnoro.account.ui.page.DeleteTipRef;
import com.melnoro.account.ui.state.DeleteTipViewModel;

import app.data.query.ColorBindingAdapter;

import app.data.query.AmountTextWatcher;

import app.binding.CallbackDispatcher;




public class FragmentDialogDeleteTipBindingImpl extends FragmentDialogDeleteTipBinding implements ClickCallback {

    // listeners
    public final CallbackDispatcher mViewModelNameAttrChanged = new CallbackDispatcher(this, 1);
    public final CallbackDispatcher mConditionCheckedAttrChanged = new CallbackDispatcher(this, 32);
    public final AmountTextWatcher mViewModelRemarkAttrChanged = new AmountTextWatcher(this, 1);
    /**
     * Bits: 0x1 name, 0x2 remark, 0x4 checked and 0x8 theme LiveData changed; 0x10 view model,
     * 0x20 shared view model and 0x40 presenter set; 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatCheckBox mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentDialogDeleteTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five views fill slots 0 to 4: the root FrameLayout, the name text view, the checkbox and
        // the two action text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentDialogDeleteTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, hold name, remark, checked and theme in that order.
        // onFieldChange and the registration calls in executeBindings use the same numbering.
        super(bindingComponent, root, 4
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2, 2);
        mCallback2 = new BindingClickListener(this, 1, 2);
        // Starting with only 0x80 makes the first pass run every block of executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The presenter bit 0x40 set below appears in no mask executeBindings tests, because
        // clicks read mPresenter at click time.
        if (BR.vm == variableId) {
            this.mViewModel = (DeleteTipViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mPresenter = (DeleteTipRef) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only fieldId 0 marks a bit, in each of these four handlers; other field ids are reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        ColorStateList textViewPrimaryColorStateList = null;
        String viewModelNameGet = null;
        int sharedViewModelThemeLivePrimaryColor = 0;
        DeleteTipViewModel viewModel = mViewModel;
        Theme sharedViewModelThemeLiveDataGetValue = null;
        SharedViewModel sharedViewModel = mSharedViewModel;
        ObservableField<String> viewModelName = null;
        LiveData<Theme> sharedViewModelThemeLiveData = null;
        ObservableField<String> viewModelRemark = null;
        String viewModelRemarkGet = null;
        boolean viewModelCheckedGet = false;
        ObservableField<Boolean> viewModelChecked = null;

        // 0x97 gathers every bit that can make a view-model field stale: full rebind, view model
        // set, name, remark and checked. A theme, shared-view-model or presenter change alone
        // skips this block.
        if ((dirtyFlags & 0x97L) != 0) {

            // Worked case: the remark field changes, giving 0x2. Then 0x2 & 0x97 is nonzero, 0x2 &
            // 0x91 = 0 skips the name, 0x2 & 0x92 = 0x2 re-reads the remark, and 0x2 & 0x94 = 0
            // skips checked. Later only the remark setText runs.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Re-registering the slot on each read follows a replaced view model; a null
                    // field drops the old registration.
                    updateRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(1, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    updateRegistration(2, viewModelChecked);

                    // A missing field or a null value becomes false.
                    viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.get() : null);
            }
        }
        // 0xa8 covers the full-rebind, shared-view-model and theme-change bits.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.themeLiveData
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
                updateLiveDataRegistration(3, sharedViewModelThemeLiveData);

                if (sharedViewModelThemeLiveData != null) {
                    // read sharedViewModel.themeLiveData.getValue()
                    sharedViewModelThemeLiveDataGetValue = sharedViewModelThemeLiveData.getValue();
                }

                // With no theme value the accent stays 0 and the state list null, and these are
                // still applied below.
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    // read sharedViewModel.themeLiveData.getValue().colorAccent
                    sharedViewModelThemeLivePrimaryColor = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                    textViewPrimaryColorStateList = sharedViewModelThemeLiveDataGetValue.getColorStateList(sharedViewModelThemeLivePrimaryColor);
                }
        }
        // A missing view model or name leaves the text null, and that null is passed to the view.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // One-time listener setup. On the first pass it runs after the name text is set but before
        // the remark text and checked state are applied further down.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mViewModelNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mViewModelRemarkAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mConditionCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Only the checkbox and mboundView4 take the accent; mboundView3 is not recolored
            // here.
            ColorBindingAdapter.setCheckBoxTint(this.mboundView2, textViewPrimaryColorStateList);
            ColorBindingAdapter.setTextColor(this.mboundView4, sharedViewModelThemeLivePrimaryColor);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The checkbox is a TextView, so the remark becomes its label.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRemarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // The event is posted before navigateUp, taking deleteData's current value and
                // checked.get() exactly as read.
                DeleteTipRef presenter = mPresenter;
                if (presenter != null) {
                    DeleteTipDialogFragment fragment = presenter.fragment;
                    fragment.sharedViewModel.deleteTipEvent.setValue(new DeleteTipEvent(fragment.viewModel.deleteData.getValue(), fragment.viewModel.checked.get()));
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 1: {
                // Closes the dialog without posting an event.
                DeleteTipRef presenter = mPresenter;
                if (presenter != null) {
                    NavHostFragment.findNavController(presenter.fragment).navigateUp();
                }
                break;
            }
        }
    }
}
