/*
 * Binds a screen with two color cards and a checkbox to a view model and a shared theme. Click
 * listeners with ids 1 and 2 go on two LinearLayouts, and for those ids _internalCallbackOnClick
 * opens a color-picker dialog. The cards show the view model's background and primary colors as
 * hex strings. The checkbox mirrors the view model's custom-theme flag and is tinted from the
 * shared theme. Setting a variable or an observed field sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.flask.colorpicker.ColorPickerView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ColorChangedListener;
import com.melnoro.account.ui.page.ColorPickerCallback;
import com.melnoro.account.ui.page.CustomThemeClickProxy;
import com.melnoro.account.ui.page.CustomThemeFragment;
import com.melnoro.account.ui.state.CustomThemeViewModel;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import listeners.ClickCallback;

import app.handlers.MultiTypeCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class FragmentCustomThemeBindingImpl extends FragmentCustomThemeBinding implements ClickCallback {

    /**
     * Handed to the checkbox as its inverse-binding listener during a full pass, so the checkbox
     * adapter calls it whenever the checked state changes.
     */
    public final MultiTypeCallback checkListener = new MultiTypeCallback(this, 28);
    /**
     * Pending-work bits: 0x1 primaryColor, 0x2 isCustomTheme, 0x4 themeLiveData, 0x8
     * backgroundColor, 0x10 vm, 0x20 sm, 0x40 click and 0x80 full rebind. The field starts as all
     * ones and the constructor's invalidateAll narrows it to 0x80; after construction every access
     * in this class holds the instance lock.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final CardView mboundView2;
    public final LinearLayout mboundView3;
    public final CardView mboundView4;
    public final AppCompatCheckBox mboundView5;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;

    public FragmentCustomThemeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Resolves the six tagged views, indexes 0 to 5, under root before handing them to the
        // private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentCustomThemeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Four is the number of observable slots, matching the registration ids 0 to 3 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.mCallback3 = new BindingClickListener(this, 1, 2);
        this.mCallback4 = new BindingClickListener(this, 2, 2);
        // Runs last so that the first executeBindings does a full pass after every view field
        // above has been assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because every mask tested in
            // executeBindings includes 0x80, so all views and listeners are refreshed.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true for any bit set after the last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable is stored, its bit is set, a property change is raised and a rebind
        // is requested; any other id returns false. The click variable sets 0x40, which no mask in
        // executeBindings tests, so a new presenter changes no view and is read only when a click
        // arrives.
        if (BR.vm == variableId) {
            this.viewModel = (CustomThemeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.presenter = (CustomThemeClickProxy) variable;
            synchronized (this) {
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
        // localFieldId is the slot passed to updateRegistration. Returning true makes the base
        // class request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrimaryColor((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsCustomTheme((ObservableField) object, fieldId);
            case 2:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelBackgroundColor((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning the whole object changed, marks slot 0 dirty as bit 0x1. The three
     * handlers below follow the same pattern with bits 0x2, 0x4 and 0x8; any other property id
     * schedules nothing.
     */
    private boolean onChangeViewModelPrimaryColor(ObservableField viewModelPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCustomTheme(ObservableField viewModelIsCustomTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColor(ObservableField viewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CustomThemeViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        int colorStateListColorAccent = 0;
        String viewModelPrimaryColorGet = null;
        boolean viewModelIsCustomThemeBoolean = false;
        String viewModelBackgroundColorGet = null;
        ColorStateList colorStateList = null;

        // 0x9b covers the three view-model fields plus vm and full rebind. For example, a
        // backgroundColor change sets only 0x8: the 0x91 and 0x92 tests fail, 0x98 passes, and
        // only the background card is updated.
        if ((dirtyFlags & 0x9bL) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                // read viewModel.primaryColor
                ObservableField viewModelPrimaryColor = null;
                if (viewModel != null) {
                    viewModelPrimaryColor = viewModel.primaryColor;
                }
                // Re-registering slot 0 moves the listener to the current field; with a null view
                // model the slot gets null and the old field stops being observed.
                updateRegistration(0, viewModelPrimaryColor);

                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorGet = (String) viewModelPrimaryColor.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0L) {
                // read viewModel.isCustomTheme
                ObservableField viewModelIsCustomTheme = null;
                if (viewModel != null) {
                    viewModelIsCustomTheme = viewModel.isCustomTheme;
                }
                updateRegistration(1, viewModelIsCustomTheme);

                // safeUnbox turns a missing field or a null value into false, so the checkbox is
                // unchecked until a value is set.
                viewModelIsCustomThemeBoolean = ViewDataBinding.safeUnbox(
                        viewModelIsCustomTheme != null ? (Boolean) viewModelIsCustomTheme.get() : null);
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                // read viewModel.backgroundColor
                ObservableField viewModelBackgroundColor = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.backgroundColor;
                }
                updateRegistration(3, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = (String) viewModelBackgroundColor.get();
                }
            }
        }
        // 0xa4 is sm, theme data or full rebind. It shares no bit with 0x9b apart from 0x80, so a
        // theme change never rereads the view-model fields.
        if ((dirtyFlags & 0xa4L) != 0L) {
            // read sharedViewModel.themeLiveData
            LiveData sharedViewModelThemeLiveData = null;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            }
            // LiveData is observed through the binding's lifecycle owner rather than a property
            // callback, which is why it uses this registration call.
            updateLiveDataRegistration(2, sharedViewModelThemeLiveData);

            Theme sharedViewModelThemeLiveDataGet = null;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeLiveDataGet = (Theme) sharedViewModelThemeLiveData.getValue();
            }
            // With no theme value the accent stays 0 and colorStateList stays null, and that null
            // is what setCheckBoxTint receives.
            if (sharedViewModelThemeLiveDataGet != null) {
                colorStateListColorAccent = sharedViewModelThemeLiveDataGet.getColorAccent();
            }

            if (sharedViewModelThemeLiveDataGet != null) {
                colorStateList = sharedViewModelThemeLiveDataGet.getColorStateList(colorStateListColorAccent);
            }
        }
        // Listeners depend on no variable, so they are attached only in a full pass.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback3);
            BindingAdapters.setThrottledClickListener(this.mboundView3, this.mCallback4);
            // The null second argument means there is no separate OnCheckedChangeListener. The
            // adapter then calls checkListener on every checked-state change, including one caused
            // by setChecked below when the value differs.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, checkListener);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            // The background hex string goes to mboundView2, while the primary hex string goes to
            // mboundView4 below.
            BindingAdapters.setCardColorHex(this.mboundView2, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            BindingAdapters.setCardColorHex(this.mboundView4, viewModelPrimaryColorGet);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            ColorBindingAdapter.setCheckBoxTint(this.mboundView5, colorStateList);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            // In a full pass this runs after the listener setup above, so the checkbox already
            // reports a state change made here.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsCustomThemeBoolean);
        }
    }

    // callback 1 opens the background color picker, callback 2 the theme color picker
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // Ids other than 1 and 2 do nothing. Both branches skip the dialog when no presenter is
        // set or the fragment has no context. They differ only in the title, the view-model field
        // used as the start color, the integer arguments of the two listeners, and the alpha
        // slider, which only id 2 turns off.
        if (callbackId != 1) {
            if (callbackId == 2) {
                CustomThemeClickProxy presenter = this.presenter;
                if (presenter != null) {
                    CustomThemeFragment fragment = presenter.fragment;
                    // getContext returns null once the fragment is detached, in which case no
                    // dialog is built.
                    if (fragment.getContext() != null) {
                        try {
                            ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                            ColorPickerView colorPickerView = builder.colorPickerView;
                            String title = Utils.getApp().getString(R.string.ui_choose_theme_color_603b93e);
                            builder.builder.setTitle(title);
                            builder.isColorEditEnabled = true;
                            // Only this branch disables the alpha slider; the background branch
                            // keeps the builder's own setting.
                            builder.isAlphaSliderEnabled = false;
                            colorPickerView.setColorEditTextColor(
                                    ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB. It
                            // throws IllegalArgumentException for anything else, and the catch
                            // below prints that exception without showing a dialog.
                            builder.initialColor(Color.parseColor(fragment.customThemeViewModel.primaryColor.get()));
                            builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                            colorPickerView.setDensity(12);
                            builder.setOnColorSelectedListener(new ColorChangedListener(4));
                            builder.setPositiveButton(fragment.getContext().getString(R.string.str_save),
                                    new ColorPickerCallback(presenter, 1));
                            builder.build().show();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            CustomThemeClickProxy presenter = this.presenter;
            if (presenter != null) {
                CustomThemeFragment fragment = presenter.fragment;
                if (fragment.getContext() != null) {
                    try {
                        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                        ColorPickerView colorPickerView = builder.colorPickerView;
                        String title = Utils.getApp().getString(R.string.ui_choose_background_color_9c1efba);
                        builder.builder.setTitle(title);
                        builder.isColorEditEnabled = true;
                        colorPickerView.setColorEditTextColor(
                                ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                        // Same parsing rule as the theme branch: an unparseable background string
                        // ends in the catch below, and no dialog is shown.
                        builder.initialColor(Color.parseColor(fragment.customThemeViewModel.backgroundColor.get()));
                        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                        colorPickerView.setDensity(12);
                        builder.setOnColorSelectedListener(new ColorChangedListener(3));
                        builder.setPositiveButton(fragment.getContext().getString(R.string.str_save),
                                new ColorPickerCallback(presenter, 0));
                        builder.build().show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
