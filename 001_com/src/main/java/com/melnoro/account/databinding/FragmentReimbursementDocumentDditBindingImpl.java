/*
 * Binds the edit form for a reimbursement document. The name and amount edit texts are filled from
 * observable fields in the view model and report typing back through text-change listeners, while
 * the shared theme colors the toolbar, icon, text and image tint. Setters and change callbacks
 * only set bits in mDirtyFlags, and executeBindings applies just the views those bits cover.
 * Clicks on the back icon and the save area reach _internalCallbackOnClick, which reads the
 * fragment from the click holder and either navigates up or saves the document on the background
 * executor.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DeferredAction;
import com.melnoro.account.ui.page.EntityTask;
import com.melnoro.account.ui.page.ReimbursementDocumentEditFragment;
import com.melnoro.account.ui.page.ReimbursementDocumentEditHolder;
import com.melnoro.account.ui.state.ReimbursementDocumentEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import actions.BindingClickListener;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import java.math.BigDecimal;

import app.binding.CallbackDispatcher;

import org.joda.time.DateTime;

import app.core.BackgroundExecutor;

import app.data.query.ColorBindingAdapter;

import app.data.query.AmountTextWatcher;

public class FragmentReimbursementDocumentDditBindingImpl extends FragmentReimbursementDocumentDditBinding implements ClickCallback {

    // two-way text bindings
    public final CallbackDispatcher mNameTextAttrChanged = new CallbackDispatcher(this, 7);
    /**
     * This watcher and mNameTextAttrChanged are attached only on a full rebind (bit 0x80), so each
     * is installed once per invalidateAll rather than on every text update.
     */
    public final AmountTextWatcher mAmountTextAttrChanged = new AmountTextWatcher(this, 38);
    /* dirty flag mapping
        0x1L: sharedViewModel.theme
        0x2L: viewModel.amount
        0x4L: viewModel.name
        0x8L: page
        0x10L: viewModel
        0x20L: sharedViewModel
        0x40L: clickProxy
        0x80L: rebind all
    */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView9;
    /**
     * Save area. A throttled listener routes its clicks to the sourceId 2 branch of
     * _internalCallbackOnClick.
     */
    public final FrameLayout mboundView12;
    /**
     * Image tinted with the theme's colorPrimaryReverse, on API 21 and higher only.
     */
    public final AppCompatImageView mboundView3;
    public final AppCompatEditText mboundView4;
    public final AmountEditText mboundView5;
    // listeners
    public final BindingClickListener mListener2;
    public final BindingClickListener mListener3;

    public FragmentReimbursementDocumentDditBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns eight views, bindings[0] to bindings[7]: root, toolbar, icon, text,
        // save frame, image, name edit and amount edit.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentReimbursementDocumentDditBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The icon view and toolbar go to the abstract parent, which stores them in its final
        // fields.
        super(bindingComponent, root
            , (IconTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[3];
        this.mboundView9.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[4];
        this.mboundView12.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AmountEditText) bindings[7];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mListener2 = new BindingClickListener(this, 2, 2);
        // mListener2 is built with 2 and mListener3 with 1 as second argument, matching the
        // sourceId branches below: 1 for the back icon, 2 for the save area.
        mListener3 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId 1 navigates up, 2 saves and any other id does nothing. Neither branch acts
        // while no click holder is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ReimbursementDocumentEditHolder clickProxy = mClickProxy;
                if (clickProxy != null) {
                    ReimbursementDocumentEditFragment fragment = clickProxy.fragment;
                    // save: update the loaded document, otherwise create a new one
                    if (fragment.viewModel.reimbursementDocument.getValue() != null
                            && fragment.viewModel.reimbursementDocument.getValue().getReimbursementDocumentId() != 0L) {
                        fragment.viewModel.reimbursementDocument.getValue().setName(fragment.viewModel.name.get());
                        fragment.viewModel.reimbursementDocument.getValue().setRemarks(fragment.viewModel.remarks.get());
                        try {
                            // Example: the text "12.50" parses to 12.5 and becomes BigDecimal
                            // 12.5. Text such as "abc" throws NumberFormatException, which is
                            // printed, and the advance amount keeps its earlier value.
                            fragment.viewModel.reimbursementDocument.getValue()
                                    .setAdvanceAmount(BigDecimal.valueOf(Double.parseDouble(fragment.viewModel.amount.get())));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The edited document's follow-up runs on the background executor through
                        // the click holder, after all form values have been copied.
                        BackgroundExecutor.executor.execute(new DeferredAction(clickProxy, 0));
                    } else {
                        ReimbursementDocument document = new ReimbursementDocument();
                        document.setName(fragment.viewModel.name.get());
                        document.setRemarks(fragment.viewModel.remarks.get());
                        // setUserId is called only when user details are loaded.
                        if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                            document.setUserId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                        }
                        document.setCreateAt(DateTime.now().getMillis());
                        document.setStatus(0);
                        try {
                            // If the amount text does not parse, setAdvanceAmount is never called
                            // on the new document.
                            document.setAdvanceAmount(BigDecimal.valueOf(Double.parseDouble(fragment.viewModel.amount.get())));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Replaces the createAt set above; this wall-clock value is the one
                        // stored.
                        document.setCreateAt(System.currentTimeMillis());
                        // The new document and the click holder go to EntityTask on the background
                        // executor.
                        BackgroundExecutor.executor.execute(new EntityTask(clickProxy, document, 7));
                    }
                }
            }
        } else {
            ReimbursementDocumentEditHolder clickProxy = mClickProxy;
            if (clickProxy != null) {
                ReimbursementDocumentEditFragment fragment = clickProxy.fragment;
                // The back icon pops the fragment's navigation stack one level.
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A new page sets 0x8, which re-runs addStatusBarPadding through pageDirty.
        if (BR.fragment == variableId) {
            mPage = (ReimbursementDocumentEditFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        // A new view model sets 0x10, which is in both the name mask 0x94 and the amount mask
        // 0x92.
        if (BR.vm == variableId) {
            mViewModel = (ReimbursementDocumentEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // No mask in executeBindings contains 0x40, so this rebind changes no view. The holder is
        // read from mClickProxy at click time.
        if (BR.click == variableId) {
            mClickProxy = (ReimbursementDocumentEditHolder) variable;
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
        // Slot 0 is the theme LiveData, slot 1 the amount field and slot 2 the name field, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelTheme((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(MutableLiveData SharedViewModelTheme, int fieldId) {
        // LiveData changes also arrive with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0L;
        }
        BaseFragment page = mPage;
        ReimbursementDocumentEditViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // pageDirty is 0x88: the page was set or everything is being rebound.
        long pageDirty = dirtyFlags & 0x88L;
        String viewModelAmountGet;
        String viewModelNameGet;

        // Example: typing in the name field gives 0x4. This mask passes, 0x92 fails and
        // viewModelAmountGet stays null. The amount setText is skipped too (0x92 & 0x4 is 0), so
        // that null never reaches the view.
        if ((dirtyFlags & 0x96L) != 0L) {
            if ((dirtyFlags & 0x92L) != 0L) {
                ObservableField viewModelAmount;
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                } else {
                    viewModelAmount = null;
                }
                // Registration happens before the read, so later amount changes come back through
                // onChangeViewModelAmount; null unregisters an earlier view model's field.
                updateRegistration(1, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = (String) viewModelAmount.get();
                } else {
                    viewModelAmountGet = null;
                }
            } else {
                viewModelAmountGet = null;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                ObservableField viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = (String) viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
        } else {
            viewModelNameGet = null;
            viewModelAmountGet = null;
        }
        // themeDirty is 0xa1: the theme value changed, the shared view model was set, or
        // everything is being rebound.
        long themeDirty = dirtyFlags & 0xa1L;
        // Starts at 0, so a missing theme leaves both text colors at 0 and the tint list null.
        int sharedViewModelThemeGetColorPrimaryReverse = 0;
        int sharedViewModelThemeGetColorPrimary;
        ColorStateList colorPrimaryReverseToColorStateList;
        if (themeDirty != 0L) {
            LiveData sharedViewModelTheme;
            if (sharedViewModel != null) {
                // read sharedViewModel.theme
                sharedViewModelTheme = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelTheme = null;
            }
            // LiveData is observed only while the binding has a lifecycle owner. Theme updates
            // then arrive through onChangeSharedViewModelTheme.
            updateLiveDataRegistration(0, sharedViewModelTheme);
            Theme sharedViewModelThemeGet;
            if (sharedViewModelTheme != null) {
                // read sharedViewModel.theme.getValue()
                sharedViewModelThemeGet = (Theme) sharedViewModelTheme.getValue();
            } else {
                sharedViewModelThemeGet = null;
            }
            if (sharedViewModelThemeGet != null) {
                sharedViewModelThemeGetColorPrimary = sharedViewModelThemeGet.getColorPrimary();
                sharedViewModelThemeGetColorPrimaryReverse = sharedViewModelThemeGet.getColorPrimaryReverse();
            } else {
                sharedViewModelThemeGetColorPrimary = 0;
            }
            if (sharedViewModelThemeGet != null) {
                colorPrimaryReverseToColorStateList = sharedViewModelThemeGet.getColorStateList(sharedViewModelThemeGetColorPrimaryReverse);
            } else {
                colorPrimaryReverseToColorStateList = null;
            }
        } else {
            sharedViewModelThemeGetColorPrimary = 0;
            colorPrimaryReverseToColorStateList = null;
        }
        if (themeDirty != 0L) {
            ColorBindingAdapter.setTextColor(this.iconView, sharedViewModelThemeGetColorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.mboundView9, sharedViewModelThemeGetColorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(sharedViewModelThemeGetColorPrimary, this.toolbar);
            // setImageTintList exists only from API 21.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(colorPrimaryReverseToColorStateList);
            }
        }
        // Listeners and watchers go on only for a full rebind; later partial passes leave them in
        // place.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.iconView.setOnClickListener(this.mListener3);
            BindingAdapters.setThrottledClickListener(this.mboundView12, this.mListener2);
            // Only the final listener slot is set; the before-change and on-change hooks stay
            // null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mAmountTextAttrChanged);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back what the user typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountGet);
        }
        if (pageDirty != 0L) {
            page.addStatusBarPadding(this.toolbar);
        }
    }
}
