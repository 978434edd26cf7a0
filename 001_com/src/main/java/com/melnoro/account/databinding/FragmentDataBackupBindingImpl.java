/*
 * Binds the data backup screen's views to a DataBackupViewModel, a SharedViewModel and a
 * DataBackupHolder, and routes every click on the screen into one dispatcher. A change to any of
 * six observed LiveData or ObservableField values, or to one of the three variables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Each click listener carries a source id, and
 * _internalCallbackOnClick switches on it to toggle automatic backups, request storage permission,
 * open the system directory picker or navigate through holder.fragment. The three toggles write
 * the new value into the view model first, then persist and schedule from that same value.
 */
package com.melnoro.account.databinding;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import text.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AutoBackupToggleListener;
import com.melnoro.account.ui.page.DataBackupFragment;
import com.melnoro.account.ui.page.DataBackupHolder;
import com.melnoro.account.ui.page.DataBackupPermissionCallback;
import com.melnoro.account.ui.page.DavDataListFragmentArgs;
import com.melnoro.account.ui.page.DavDataListSelectFragmentArgs;
import com.melnoro.account.ui.state.DataBackupViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.data.query.ColorBindingAdapter;

import java.io.File;
import java.util.HashMap;
import java.util.Optional;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.core.AppUtils;

import app.accountbook.util.BackupDatabaseUtils;
import app.accountbook.util.BillUtils;

public class FragmentDataBackupBindingImpl extends FragmentDataBackupBinding implements listeners.ClickCallback {

    /**
     * Dirty bits: 0x1 server auto-backup flag, 0x2 local auto-backup flag, 0x4 theme, 0x8
     * auto-backup flag, 0x10 local directory uri, 0x20 login user, 0x40 view model, 0x80 shared
     * view model, 0x100 holder, 0x200 full rebind. The initial -1 sets every bit, but the
     * constructor's invalidateAll call overwrites it with 0x200 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views are taken from the 21-slot bindings array by index; slot 0, the root NestedScrollView,
     * only has its tag cleared and is not kept. The three AppCompatCheckBox fields show the backup
     * toggles, and the three AppCompatTextView fields show permission, location and WebDAV status
     * text.
     */
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    public final AppCompatCheckBox mboundView11;
    public final LinearLayout mboundView12;
    public final LinearLayout mboundView13;
    public final AppCompatTextView mboundView14;
    public final LinearLayout mboundView15;
    public final AppCompatTextView mboundView16;
    public final LinearLayout mboundView17;
    public final LinearLayout mboundView18;
    public final AppCompatCheckBox mboundView19;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView20;
    public final LinearLayout mboundView3;
    public final AppCompatCheckBox mboundView4;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;
    public final AppCompatTextView mboundView7;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    /**
     * Fourteen listeners, each built with this binding as callback and a distinct source id from 1
     * to 14; those ids are the cases _internalCallbackOnClick switches on. They are attached to
     * views only when executeBindings runs with the 0x200 bit set.
     */
    public final BindingClickListener mOldOnClickListener;
    public final BindingClickListener mOldOnClickListener1;
    public final BindingClickListener mOldOnClickListener2;
    public final BindingClickListener mOldOnClickListener3;
    public final BindingClickListener mOldOnClickListener4;
    public final BindingClickListener mOldOnClickListener5;
    public final BindingClickListener mOldOnClickListener6;
    public final BindingClickListener mOldOnClickListener7;
    public final BindingClickListener mOldOnClickListener8;
    public final BindingClickListener mOldOnClickListener9;
    public final BindingClickListener mOldOnClickListener10;
    public final BindingClickListener mOldOnClickListener11;
    public final BindingClickListener mOldOnClickListener12;
    public final BindingClickListener mOldOnClickListener13;

    public FragmentDataBackupBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills an array with 21 slots, one per bound view,
        // before the private constructor reads and casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, null));
    }
    private FragmentDataBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable local fields, which are slots 0 to 5 as
        // dispatched by onFieldChange.
        super(bindingComponent, root, 6
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once its reference is stored, because the tag was
        // needed only while mapBindings located the view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mOldOnClickListener = new actions.BindingClickListener(this, 13, 2);
        mOldOnClickListener1 = new actions.BindingClickListener(this, 11, 2);
        mOldOnClickListener2 = new actions.BindingClickListener(this, 9, 2);
        mOldOnClickListener3 = new actions.BindingClickListener(this, 7, 2);
        mOldOnClickListener4 = new actions.BindingClickListener(this, 6, 2);
        mOldOnClickListener5 = new actions.BindingClickListener(this, 3, 2);
        mOldOnClickListener6 = new actions.BindingClickListener(this, 1, 2);
        mOldOnClickListener7 = new actions.BindingClickListener(this, 14, 2);
        mOldOnClickListener8 = new actions.BindingClickListener(this, 12, 2);
        mOldOnClickListener9 = new actions.BindingClickListener(this, 10, 2);
        mOldOnClickListener10 = new actions.BindingClickListener(this, 5, 2);
        mOldOnClickListener11 = new actions.BindingClickListener(this, 8, 2);
        mOldOnClickListener12 = new actions.BindingClickListener(this, 4, 2);
        mOldOnClickListener13 = new actions.BindingClickListener(this, 2, 2);
        // Schedules the first bind with only the 0x200 bit set, which makes every block in
        // executeBindings run once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of OR-ing them in. 0x200 alone
                // is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a variable or field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // For each of the three variables, the reference is stored before its dirty bit is set, so
        // the rebind requested afterwards reads the new object. An unknown id leaves fields and
        // flags untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mViewModel = (com.melnoro.account.ui.state.DataBackupViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.mSharedViewModel = (com.melnoro.account.ui.callback.SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mHolder = (com.melnoro.account.ui.page.DataBackupHolder) variable;
            synchronized(this) {
                // No mask in executeBindings includes the 0x100 bit. The holder is instead read
                // from mHolder at the moment of each click, so a new holder takes effect on the
                // next click without rebinding views.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings: 0 server flag,
        // 1 local flag, 2 theme, 3 auto-backup flag, 4 local directory uri, 5 login user. An
        // unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoServerBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoLocalBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelTheme((androidx.lifecycle.MutableLiveData<com.melnoro.account.theme.Theme>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoBackupEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLocalDirUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSharedViewModelLoginUser((androidx.lifecycle.MutableLiveData<com.melnoro.account.data.entity.vo.UserDetailsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoServerBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoServerBackupEnabled, int fieldId) {
        // Only a change reported with field id 0, meaning the whole value, sets bit 0x1 and
        // returns true so a rebind follows; any other field id is ignored. The five handlers below
        // follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoLocalBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoLocalBackupEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(androidx.lifecycle.MutableLiveData<com.melnoro.account.theme.Theme> SharedViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoBackupEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoBackupEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalDirUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLocalDirUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelLoginUser(androidx.lifecycle.MutableLiveData<com.melnoro.account.data.entity.vo.UserDetailsVo> SharedViewModelLoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so this whole pass works on one consistent
        // pair even if setVariable replaces a field meanwhile.
        com.melnoro.account.ui.state.DataBackupViewModel viewModel = mViewModel;
        com.melnoro.account.ui.callback.SharedViewModel sharedViewModel = mSharedViewModel;
        // Every local starts at null, false or 0, and a block skipped this pass leaves its locals
        // at those defaults. Each view setter further down runs only under the same mask as the
        // block that computed its value, so skipped defaults never reach a view.
        java.lang.String a2StringUtilsIAndroidApplicationGetStringR_string_ui_backup_locationAndroidOsEnvironmentGetExternalStorageDirectoryGetPathJavaIoFileSeparatorAndroidApplicationGetStringR_string_app_name = null;
        java.lang.String viewModelLocalDirUrlBooleanOrDefaultAAndroidAppApplicationGetStringR_string_ui_permission_grantedViewModelLocalDirUrlGet = null;
        LiveData<java.lang.Boolean> viewModelAutoServerBackupEnabled = null;
        LiveData<java.lang.Boolean> viewModelAutoLocalBackupEnabled = null;
        LiveData<java.lang.Boolean> viewModelAutoBackupEnabled = null;
        int sharedViewModelThemeGetColorAccent = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoBackupEnabledGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocalDirUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoServerBackupEnabledGetValue = false;
        LiveData<com.melnoro.account.data.entity.vo.UserDetailsVo> sharedViewModelLoginUser = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoLocalBackupEnabledGetValue1 = false;
        java.lang.String stringCompatWebDavStatus = null;
        LiveData<com.melnoro.account.theme.Theme> sharedViewModelTheme = null;
        android.content.res.ColorStateList sharedViewModelThemeGetColorStateList = null;
        java.lang.String localDirUrl = null;
        com.melnoro.account.data.entity.vo.UserDetailsVo sharedViewModelLoginUserGetValue = null;
        com.melnoro.account.theme.Theme sharedViewModelThemeGetValue = null;
        boolean localDirUrlPermissionGranted = false;

        // 0x2fb covers the full-rebind bit, both variable bits and the field bits the view model
        // owns. Inside, each value is recomputed only when its own narrower mask matches.
        if ((dirtyFlags & 0x2fbL) != 0) {

            // The location string reads nothing from the view model, yet it is built only when a
            // view model is set; with none, mboundView16 receives null. It fills
            // ui_backup_location with the external storage path, the file separator and the app
            // name.
            if ((dirtyFlags & 0x240L) != 0 && viewModel != null) {
                a2StringUtilsIAndroidApplicationGetStringR_string_ui_backup_locationAndroidOsEnvironmentGetExternalStorageDirectoryGetPathJavaIoFileSeparatorAndroidApplicationGetStringR_string_app_name = AppUtils.getApp().getString(R.string.ui_backup_location, Environment.getExternalStorageDirectory().getPath(), File.separator, AppUtils.getApp().getString(R.string.app_name));
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        viewModelAutoServerBackupEnabled = viewModel.autoServerBackupEnabled;
                    }
                    // Slot 0 is re-registered on the current view model's LiveData on every
                    // matching pass, so after setVariable swaps view models the observation moves
                    // to the new one. With no view model, the slot is given null.
                    updateLiveDataRegistration(0, viewModelAutoServerBackupEnabled);

                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // checkbox shows unchecked until the LiveData holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoServerBackupEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoServerBackupEnabled != null ? viewModelAutoServerBackupEnabled.getValue() : null);
                }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        viewModelAutoLocalBackupEnabled = viewModel.autoLocalBackupEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelAutoLocalBackupEnabled);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoLocalBackupEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoLocalBackupEnabled != null ? viewModelAutoLocalBackupEnabled.getValue() : null);
                }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        viewModelAutoBackupEnabled = viewModel.autoBackupEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelAutoBackupEnabled);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoBackupEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoBackupEnabled != null ? viewModelAutoBackupEnabled.getValue() : null);
                }
            // The 0x250 mask also reruns on a view model change, so a new view model's directory
            // is checked against the persisted grants right away.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        viewModelLocalDirUrl = viewModel.localDirUrl;
                    }
                    updateRegistration(4, viewModelLocalDirUrl);

                    if (viewModelLocalDirUrl != null) {
                        localDirUrl = viewModelLocalDirUrl.get();
                    }

                    // the chosen directory counts as granted once a persisted read permission exists for its uri
                    if (viewModel != null && !ObjectUtils.isEmpty(localDirUrl)) {
                        Context context = AppUtils.getApp();
                        // Example: if localDirUrl equals the string form of a tree uri the user
                        // granted earlier, and that entry has read access, the loop stops there
                        // and mboundView14 shows ui_permission_granted. A uri that differs in any
                        // character, or a grant without read access, leaves the flag false.
                        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
                            if (permission.isReadPermission() && permission.getUri().toString().equals(localDirUrl)) {
                                localDirUrlPermissionGranted = true;
                                break;
                            }
                        }
                    }

                    if (viewModel != null) {
                        // With a view model but no matching grant, or an empty url, the text is an
                        // empty string; with no view model it stays null.
                        viewModelLocalDirUrlBooleanOrDefaultAAndroidAppApplicationGetStringR_string_ui_permission_grantedViewModelLocalDirUrlGet = localDirUrlPermissionGranted ? AppUtils.getApp().getString(R.string.ui_permission_granted) : "";
                    }
            }
        }
        // 0x2e4 includes the view model bit 0x40 as well as the shared view model bits, because
        // the WebDAV status text is produced only when a view model is present.
        if ((dirtyFlags & 0x2e4L) != 0) {
            if ((dirtyFlags & 0x284L) != 0) {

                    if (sharedViewModel != null) {
                        sharedViewModelTheme = sharedViewModel.getTheme();
                    }
                    updateLiveDataRegistration(2, sharedViewModelTheme);

                    if (sharedViewModelTheme != null) {
                        sharedViewModelThemeGetValue = sharedViewModelTheme.getValue();
                    }

                    // A null theme gives an accent of 0 and leaves the color state list null, and
                    // that null is still passed to the three tint calls below.
                    sharedViewModelThemeGetColorAccent = sharedViewModelThemeGetValue != null ? sharedViewModelThemeGetValue.getColorAccent() : 0;

                    if (sharedViewModelThemeGetValue != null) {
                        sharedViewModelThemeGetColorStateList = sharedViewModelThemeGetValue.getColorStateList(sharedViewModelThemeGetColorAccent);
                    }
            }
            if ((dirtyFlags & 0x2e0L) != 0) {

                    if (sharedViewModel != null) {
                        sharedViewModelLoginUser = sharedViewModel.getLoginUser();
                    }
                    // Slot 5 follows the login user LiveData of the current shared view model, so
                    // logging in or out reruns this block through bit 0x20.
                    updateLiveDataRegistration(5, sharedViewModelLoginUser);

                    if (sharedViewModelLoginUser != null) {
                        sharedViewModelLoginUserGetValue = sharedViewModelLoginUser.getValue();
                    }

                    if (viewModel != null) {
                        // The status reads configured only when the login user value, its user and
                        // canLogin() are all present and true. A logged-out session and a user
                        // whose canLogin() is false both show not_configured.
                        stringCompatWebDavStatus = sharedViewModelLoginUserGetValue != null && sharedViewModelLoginUserGetValue.getUser() != null && sharedViewModelLoginUserGetValue.getUser().canLogin() ? AppUtils.getApp().getString(R.string.configured) : AppUtils.getApp().getString(R.string.not_configured);
                    }
            }
        }

        // click listeners are bound only once, on the first full rebind
        if ((dirtyFlags & 0x200L) != 0) {

            // Views 1, 6, 8, 13 and 15 get plain setOnClickListener; the rest go through
            // BindingAdapters.setThrottledClickListener. View to source id: 1→1, 2→2, 3→3, 5→4,
            // 6→5, 8→6, 9→7, 10→8, 12→9, 13→10, 15→11, 17→12, 18→13, 20→14.
            this.mboundView1.setOnClickListener(mOldOnClickListener6);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView10, mOldOnClickListener11);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView12, mOldOnClickListener2);
            this.mboundView13.setOnClickListener(mOldOnClickListener9);
            this.mboundView15.setOnClickListener(mOldOnClickListener1);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView17, mOldOnClickListener8);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView18, mOldOnClickListener);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView2, mOldOnClickListener13);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView20, mOldOnClickListener7);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView3, mOldOnClickListener5);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView5, mOldOnClickListener12);
            this.mboundView6.setOnClickListener(mOldOnClickListener10);
            this.mboundView8.setOnClickListener(mOldOnClickListener4);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView9, mOldOnClickListener3);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // All three checkboxes share one tint built from the theme accent. It is reapplied on
            // a theme change, a shared view model change or a full rebind.
            app.data.query.ColorBindingAdapter.setTint(this.mboundView11, sharedViewModelThemeGetColorStateList);
            app.data.query.ColorBindingAdapter.setTint(this.mboundView19, sharedViewModelThemeGetColorStateList);
            app.data.query.ColorBindingAdapter.setTint(this.mboundView4, sharedViewModelThemeGetColorStateList);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // mboundView11 mirrors autoBackupEnabled, the flag that source id 8 on mboundView10
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoBackupEnabledGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // mboundView14 shows whether the directory chosen through source id 10 on mboundView13
            // has a persisted read grant.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLocalDirUrlBooleanOrDefaultAAndroidAppApplicationGetStringR_string_ui_permission_grantedViewModelLocalDirUrlGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, a2StringUtilsIAndroidApplicationGetStringR_string_ui_backup_locationAndroidOsEnvironmentGetExternalStorageDirectoryGetPathJavaIoFileSeparatorAndroidApplicationGetStringR_string_app_name);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // mboundView19 mirrors autoLocalBackupEnabled, the flag that source id 13 on
            // mboundView18 toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoLocalBackupEnabledGetValue1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // mboundView4 mirrors autoServerBackupEnabled, the flag that source id 3 on
            // mboundView3 toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoServerBackupEnabledGetValue);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

            // mboundView7 receives the configured or not_configured WebDAV status computed in the
            // shared view model block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringCompatWebDavStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The holder is read once per click. Every case does nothing when no holder has been set,
        // because each one breaks out without touching the fragment.
        com.melnoro.account.ui.page.DataBackupHolder holder = mHolder;

        switch(sourceId) {
            case 1: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // A non-VIP or logged-out user is sent to the VIP screen; the name page that
                    // starts a server backup then opens only from the backup page itself.
                    if (fragment.sharedViewModel.getLoginUser().getValue() == null || !((UserDetailsVo) fragment.sharedViewModel.getLoginUser().getValue()).getUser().isVip()) {
                        fragment.navigate(R.id.action_dataBackupFragment_to_vipFeaturesFragment);
                        return;
                    }
                    // A VIP user goes straight to the name page with type "server" and an empty
                    // preset name, unlike the local and WebDAV backups, which preset a timestamped
                    // name.
                    fragment.navigateToNameEdit("server", "");
                }
                break;
            }
            case 13: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // Automatic local backup is toggled only while MANAGE_EXTERNAL_STORAGE is
                    // granted. Otherwise this click only requests that permission and leaves the
                    // flag unchanged.
                    if (XXPermissions.isGranted(fragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        MutableLiveData autoLocalBackupEnabled = fragment.viewModel.autoLocalBackupEnabled;
                        // The flag is flipped first, and both the MMKV write and the scheduler
                        // read it back, so they always agree. For example, false becomes true,
                        // "IS_AUTO_LOCAL_DATA_BACKUP" is stored as true, and
                        // scheduleAutoLocalBackup receives true.
                        autoLocalBackupEnabled.setValue(!(Boolean) autoLocalBackupEnabled.getValue());
                        MMKV.defaultMMKV()
                                .putBoolean("IS_AUTO_LOCAL_DATA_BACKUP",
                                fragment.viewModel.autoLocalBackupEnabled.getValue().booleanValue());
                        BillUtils.scheduleAutoLocalBackup(fragment.viewModel.autoLocalBackupEnabled.getValue(), false);
                        return;
                    }
                    Context context = fragment.getContext();
                    XXPermissions permissions = XXPermissions.with(context);
                    permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    // The three permission requests in this dispatcher pass 0 for the local backup
                    // picker (id 14), 1 for this toggle and 2 for the local backup list (id 12).
                    permissions.request(new DataBackupPermissionCallback(holder, 1));
                    return;
                }
                break;
            }
            case 11: {
                if (holder != null) {
                    // The preset name joins a fixed prefix with the current time formatted by
                    // DataBackupFragment.BACKUP_NAME_FORMAT. It is built on every click, so each
                    // name carries the time of that click.
                    String fileName = BackupDatabaseUtils.joinWithUnderscore("1.22.6", DataBackupFragment.BACKUP_NAME_FORMAT.format(DateTime.now().toDate()));
                    holder.fragment.navigateToNameEdit("localDisk", fileName);
                    return;
                }
                break;
            }
            case 9: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // This check blocks only a logged-in user whose WebDAV account or password is
                    // null or empty, since Optional maps null to "". With no login user the check
                    // is skipped and the picker still opens.
                    if (fragment.sharedViewModel.getLoginUser().getValue() != null && (Optional.ofNullable(fragment.sharedViewModel.getLoginUser()
                            .getValue().getUser().getWebDavAccount()).orElse("").isEmpty()
                            || Optional.ofNullable(fragment.sharedViewModel.getLoginUser().getValue().getUser()
                            .getWebDavPassword()).orElse("").isEmpty())) {
                        ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_90f0e11);
                        return;
                    }
                    HashMap map = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                    String title = AppUtils.getApp().getString(R.string.ui_select_a_backup_file_4df3e94);
                    if (title == null) {
                        // A null title throws IllegalArgumentException instead of being placed
                        // into the navigation arguments.
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    map.put("title", title);
                    map.put("filter", ".db");
                    // The "DB_SELECT" type and the ".db" filter make this the selection variant.
                    // Source id 14 builds the same map but navigates to the local file list
                    // instead of the WebDAV list.
                    map.put("type", "DB_SELECT");
                    Bundle bundle = new DavDataListSelectFragmentArgs(map).toBundle();
                    fragment.navigateWithArgs(R.id.action_dataBackupFragment_to_davDataListSelectFragment, fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 3: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // Only a logged-in VIP can toggle automatic server backup. Anyone else is
                    // logged and sent to the VIP screen.
                    if (fragment.sharedViewModel.getLoginUser().getValue() != null && ((UserDetailsVo) fragment.sharedViewModel.getLoginUser().getValue()).getUser().isVip()) {
                        if (fragment.getContext() == null) {
                            break;
                        }
                        // Turning the flag on goes through a confirmation dialog whose save button
                        // is handled by AutoBackupToggleListener with 1. Only turning it off flips
                        // the value directly here.
                        if (!fragment.viewModel.autoServerBackupEnabled.getValue()) {
                            new CustomAlertDialogBuilder(fragment.getContext()).setTitle(R.string.tip)
                                    .setMessage(AppUtils.getApp()
                                    .getString(R.string.ui_automatic_backup_overwrites_the_256d733))
                                    .setPositiveButton(AppUtils.getApp().getString(R.string.str_save), new AutoBackupToggleListener(holder, 1)).show();
                            return;
                        }
                        MutableLiveData autoServerBackupEnabled = fragment.viewModel.autoServerBackupEnabled;
                        // As with local backup, the value is flipped first; then
                        // "IS_AUTO_SERVER_DATA_BACKUP" is stored and scheduleAutoServerBackup is
                        // called with that same value and the logged-in user.
                        autoServerBackupEnabled.setValue(!(Boolean) autoServerBackupEnabled.getValue());
                        if (fragment.sharedViewModel.getLoginUser().getValue() != null) {
                            MMKV.defaultMMKV()
                                    .putBoolean("IS_AUTO_SERVER_DATA_BACKUP",
                                    fragment.viewModel.autoServerBackupEnabled.getValue().booleanValue());
                            BillUtils.scheduleAutoServerBackup(fragment.viewModel.autoServerBackupEnabled.getValue(), fragment.sharedViewModel.getLoginUser().getValue().getUser(),
                                    false);
                            return;
                        }
                        break;
                    }
                    LogUtils.d("\u666e\u901a\u7528\u6237\u81ea\u52a8\u5907\u4efd");
                    fragment.navigate(R.id.action_dataBackupFragment_to_vipFeaturesFragment);
                    return;
                }
                break;
            }
            case 7: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // The same WebDAV account and password check as source id 9. Empty credentials
                    // show the toast, and no login user lets the click through.
                    if (fragment.sharedViewModel.getLoginUser().getValue() != null && (Optional.ofNullable(fragment.sharedViewModel.getLoginUser()
                            .getValue().getUser().getWebDavAccount()).orElse("").isEmpty()
                            || Optional.ofNullable(fragment.sharedViewModel.getLoginUser().getValue().getUser()
                            .getWebDavPassword()).orElse("").isEmpty())) {
                        ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_90f0e11);
                        return;
                    }
                    // This management list gets a tip, a title and the ".db" filter but no "type"
                    // entry, unlike the selection variants. Source id 12 uses the same map shape
                    // for the local list.
                    HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("tip",
                            fragment.getString(R.string.ui_backup_compatibility_warning), "title",
                            fragment.getString(R.string.ui_backup_management_798e285));
                    map.put("filter", ".db");
                    Bundle bundle = new DavDataListFragmentArgs(map).toBundle();
                    fragment.navigateWithArgs(R.id.action_dataBackupFragment_to_davDataListFragment, fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 6: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    if (fragment.sharedViewModel.getLoginUser().getValue() != null && (Optional.ofNullable(fragment.sharedViewModel.getLoginUser()
                            .getValue().getUser().getWebDavAccount()).orElse("").isEmpty()
                            || Optional.ofNullable(fragment.sharedViewModel.getLoginUser().getValue().getUser()
                            .getWebDavPassword()).orElse("").isEmpty())) {
                        ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_90f0e11);
                        return;
                    }
                    // After the credential check, the WebDAV backup opens the name page with
                    // "netDisk" and a preset name built the same way as the local backup in source
                    // id 11.
                    fragment.navigateToNameEdit("netDisk", BackupDatabaseUtils.joinWithUnderscore("1.22.6", DataBackupFragment.BACKUP_NAME_FORMAT.format(DateTime.now().toDate())));
                    return;
                }
                break;
            }
            case 14: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // Opening the local backup picker needs MANAGE_EXTERNAL_STORAGE. Without it,
                    // this click only requests the permission, passing 0 to the callback.
                    if (XXPermissions.isGranted(fragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        HashMap map = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                        String title = AppUtils.getApp().getString(R.string.ui_select_a_backup_file_4df3e94);
                        if (title == null) {
                            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                        }
                        map.put("title", title);
                        map.put("filter", ".db");
                        map.put("type", "DB_SELECT");
                        Bundle bundle = new DavDataListSelectFragmentArgs(map).toBundle();
                        fragment.navigateWithArgs(R.id.action_dataBackupFragment_to_localFileListSelectFragment, fragment.getPageName(), bundle);
                        return;
                    }
                    Context context = fragment.getContext();
                    XXPermissions permissions = XXPermissions.with(context);
                    permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    permissions.request(new DataBackupPermissionCallback(holder, 0));
                    return;
                }
                break;
            }
            case 10: {
                if (holder != null) {
                    Fragment fragment = holder.fragment;
                    // Without a hosting activity there is nothing to start the picker from, so the
                    // click does nothing.
                    if (fragment.getActivity() == null) {
                        break;
                    }
                    // Example: if the path were "/storage/emulated/0/Download", removing
                    // "/storage/emulated/0/" would leave "Download", with no "/" left to encode as
                    // "%2F", and that would be appended after "primary%3A".
                    String path = Environment.getExternalStorageDirectory().getPath();
                    ComponentActivity activity = fragment.getActivity();
                    // preselect the storage root in the system directory picker
                    Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A"
                            + (path.endsWith("/") ? StringUtils.dropLast(path, 1, 0) : path).replace("/storage/emulated/0/", "")
                            .replace("/", "%2F"));
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    // The persistable and prefix grant flags let the chosen tree's permission be
                    // kept. Persisted read grants are exactly what executeBindings matches against
                    // localDirUrl.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    // The initial-location extra exists from API 26 onward, so older systems open
                    // the picker without a preset location.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                    }
                    // The picker result comes back to the activity under request code 8, not to
                    // this binding.
                    activity.startActivityForResult(intent, 8);
                    return;
                }
                break;
            }
            case 5: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // Opening the WebDAV configuration page needs no login, VIP or permission
                    // check.
                    fragment.navigate(R.id.action_dataBackupFragment_to_webDAVConfigFragment, fragment.getPageName());
                    return;
                }
                break;
            }
            case 8: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // The same credential check as the other WebDAV actions, but it shows a
                    // different toast string.
                    if (fragment.sharedViewModel.getLoginUser().getValue() != null && (Optional.ofNullable(fragment.sharedViewModel.getLoginUser()
                            .getValue().getUser().getWebDavAccount()).orElse("").isEmpty()
                            || Optional.ofNullable(fragment.sharedViewModel.getLoginUser().getValue().getUser()
                            .getWebDavPassword()).orElse("").isEmpty())) {
                        ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_e876f62);
                        return;
                    }
                    if (fragment.getContext() == null) {
                        break;
                    }
                    // As with server backup, turning the flag on asks for confirmation, here with
                    // AutoBackupToggleListener given 0; only turning it off flips it directly.
                    if (!fragment.viewModel.autoBackupEnabled.getValue()) {
                        new CustomAlertDialogBuilder(fragment.getContext()).setTitle(R.string.tip)
                                .setMessage(AppUtils.getApp().getString(R.string.ui_automatic_backup_overwrites_the_256d733))
                                .setPositiveButton(AppUtils.getApp().getString(R.string.str_save), new AutoBackupToggleListener(holder, 0)).show();
                        return;
                    }
                    MutableLiveData autoBackupEnabled = fragment.viewModel.autoBackupEnabled;
                    autoBackupEnabled.setValue(!(Boolean) autoBackupEnabled.getValue());
                    // Persisting "IS_AUTO_DATA_BACKUP" and calling scheduleAutoDataBackup both use
                    // the flipped value together with the logged-in user.
                    if (fragment.sharedViewModel.getLoginUser().getValue() != null) {
                        MMKV.defaultMMKV()
                                .putBoolean("IS_AUTO_DATA_BACKUP", fragment.viewModel.autoBackupEnabled.getValue().booleanValue());
                        BillUtils.scheduleAutoDataBackup(fragment.viewModel.autoBackupEnabled.getValue(), fragment.sharedViewModel.getLoginUser().getValue().getUser(), false);
                        return;
                    }
                }
                break;
            }
            case 4: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // Opens the backup list selection page with no login or permission check.
                    fragment.navigate(R.id.action_dataBackupFragment_to_dataBackupListSelectFragment, fragment.getPageName());
                    return;
                }
                break;
            }
            case 2: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // Opens the backup management page with no login or permission check.
                    fragment.navigate(R.id.action_dataBackupFragment_to_dataBackupManageFragment, fragment.getPageName());
                    return;
                }
                break;
            }
            case 12: {
                if (holder != null) {
                    DataBackupFragment fragment = holder.fragment;
                    // The local backup list needs MANAGE_EXTERNAL_STORAGE. Without it, this click
                    // only requests the permission, passing 2 to the callback.
                    if (XXPermissions.isGranted(fragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("tip",
                                fragment.getString(R.string.ui_backup_compatibility_warning), "title",
                                fragment.getString(R.string.ui_backup_management_798e285));
                        map.put("filter", ".db");
                        Bundle bundle = new DavDataListFragmentArgs(map).toBundle();
                        // Reuses DavDataListFragmentArgs for the local list, with the same tip,
                        // title and ".db" filter as the WebDAV management list in source id 7.
                        fragment.navigateWithArgs(R.id.action_dataBackupFragment_to_localFileListFragment, fragment.getPageName(), bundle);
                        return;
                    }
                    Context context = fragment.getContext();
                    XXPermissions permissions = XXPermissions.with(context);
                    permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                    permissions.request(new DataBackupPermissionCallback(holder, 2));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
