/*
 * Binds a settings screen's rows, check boxes and texts to the boolean LiveData and
 * ObservableField values of an EltaRioSettingViewModel and to the theme of a SharedViewModel. It
 * also turns row clicks into toggles, navigation and network requests. Variable setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, reads only the sources whose bits are set,
 * re-registers observers and pushes the values into the views. Each click listener carries an id
 * that _internalCallbackOnClick switches on, acting through the click handler's fragment and view
 * model.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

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

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.AutoRegulaRuleListUpdateDTO;
import com.melnoro.account.enums.EltaRioEventType;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.EltaRioEvent;
import com.melnoro.account.ui.page.EltaRioSettingFragment;
import com.melnoro.account.ui.page.AutoRegularRuleObserver;
import com.melnoro.account.ui.page.EltaRioSettingClickHandler;
import com.melnoro.account.ui.page.PageObserver;
import com.melnoro.account.ui.state.EltaRioSettingViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.binding.EltaRioSettingListener;
import app.binding.EltaRioSettingFieldListener;
import app.binding.EltaRioSettingLiveListener;

import listeners.ClickCallback;

import app.binding2.ItemMapper;
import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.core.AppUtils;

import helper.PageLauncher;

/**
 * Acts as its own ClickCallback, so the twelve BindingClickListener fields are built with this
 * binding and an id, and clicks arrive in _internalCallbackOnClick keyed by that id. Its nine
 * observed sources use local field ids 0 to 8, which matches the count given to the superclass.
 */
public class FragmentEltaRioSettingBindingImpl
    extends FragmentEltaRioSettingBinding
    implements ClickCallback {

    /**
     * Each listener is passed as the attrChange argument of
     * CompoundButtonBindingAdapter.setListeners, so it is told when its check box changes. Each
     * class is built twice, with ids 0 and 1. Which box each one serves is set in executeBindings,
     * and the field names do not always match the box: autoBackSwitchListener goes on
     * eltaRioEnabledCheckBox, and eltaRioPauseSwitchListener goes on autoBackCheckBox.
     */
    public final EltaRioSettingListener eltaRioSwitchListener = new EltaRioSettingListener(this, 0);
    public final EltaRioSettingFieldListener autoDevSwitchListener = new EltaRioSettingFieldListener(this, 0);
    public final EltaRioSettingLiveListener autoBgSwitchListener = new EltaRioSettingLiveListener(this, 0);
    public final EltaRioSettingListener autoBackSwitchListener = new EltaRioSettingListener(this, 1);
    public final EltaRioSettingFieldListener eltaRioResultSwitchListener = new EltaRioSettingFieldListener(this, 1);
    public final EltaRioSettingLiveListener eltaRioPauseSwitchListener = new EltaRioSettingLiveListener(this, 1);
    // dirty flags
    public long mDirtyFlags = -1L;
    // Views with bindings
    public final LinearLayout helpRow;
    public final AppCompatTextView actionTextView;
    public final AppCompatCheckBox eltaRioCheckBox;
    public final LinearLayout autoDevRow;
    public final AppCompatCheckBox autoDevCheckBox;
    public final View divider1;
    public final LinearLayout autoBgRow;
    public final AppCompatCheckBox autoBgCheckBox;
    public final LinearLayout navigateBackRow;
    public final LinearLayout categoryRuleRow;
    public final LinearLayout fetchRuleRow;
    public final AppCompatCheckBox eltaRioEnabledCheckBox;
    public final LinearLayout updateRuleRow;
    public final View divider2;
    public final AppCompatTextView adviceTextView;
    public final LinearLayout secondHelpRow;
    public final AppCompatCheckBox eltaRioResultCheckBox;
    public final LinearLayout secondNavigateBackRow;
    public final LinearLayout autoBackRow;
    public final AppCompatCheckBox autoBackCheckBox;
    public final LinearLayout eltaRioRow;
    public final AppCompatTextView statusTextView;
    /**
     * The numeric suffix of these fields does not match the callback id they are built with; for
     * example, mClickCallback carries id 12 and mClickCallback3 carries id 1.
     */
    public final BindingClickListener mClickCallback;
    public final BindingClickListener mClickCallback1;
    public final BindingClickListener mClickCallback2;
    public final BindingClickListener mClickCallback3;
    public final BindingClickListener mClickCallback4;
    public final BindingClickListener mClickCallback5;
    public final BindingClickListener mClickCallback6;
    public final BindingClickListener mClickCallback7;
    public final BindingClickListener mClickCallback8;
    public final BindingClickListener mClickCallback9;
    public final BindingClickListener mClickCallback10;
    public final BindingClickListener mClickCallback11;

    /**
     * mapBindings walks the inflated layout under root and collects its 23 bound views into an
     * array indexed by binding position, which the private constructor then casts into typed
     * fields.
     */
    public FragmentEltaRioSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, null));
    }

    /**
     * Casts each slot of bindings into its typed view field and clears that view's tag. If the
     * layout puts a view of a different type at an index, this fails with ClassCastException.
     */
    private FragmentEltaRioSettingBindingImpl(
        DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 9 is the number of observed local fields, matching cases 0 to 8 in onFieldChange and the
        // registration ids used in executeBindings.
        super(bindingComponent, root, 9);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Indices do not follow field order: index 1 is helpRow, then indices 10 to 22 come before
        // indices 2 to 9.
        this.helpRow = (LinearLayout) bindings[1];
        this.helpRow.setTag(null);
        this.actionTextView = (AppCompatTextView) bindings[10];
        this.actionTextView.setTag(null);
        this.eltaRioCheckBox = (AppCompatCheckBox) bindings[11];
        this.eltaRioCheckBox.setTag(null);
        this.autoDevRow = (LinearLayout) bindings[12];
        this.autoDevRow.setTag(null);
        this.autoDevCheckBox = (AppCompatCheckBox) bindings[13];
        this.autoDevCheckBox.setTag(null);
        this.divider1 = (View) bindings[14];
        this.divider1.setTag(null);
        this.autoBgRow = (LinearLayout) bindings[15];
        this.autoBgRow.setTag(null);
        this.autoBgCheckBox = (AppCompatCheckBox) bindings[16];
        this.autoBgCheckBox.setTag(null);
        this.navigateBackRow = (LinearLayout) bindings[17];
        this.navigateBackRow.setTag(null);
        this.categoryRuleRow = (LinearLayout) bindings[18];
        this.categoryRuleRow.setTag(null);
        this.fetchRuleRow = (LinearLayout) bindings[19];
        this.fetchRuleRow.setTag(null);
        this.eltaRioEnabledCheckBox = (AppCompatCheckBox) bindings[2];
        this.eltaRioEnabledCheckBox.setTag(null);
        this.updateRuleRow = (LinearLayout) bindings[20];
        this.updateRuleRow.setTag(null);
        this.divider2 = (View) bindings[21];
        this.divider2.setTag(null);
        this.adviceTextView = (AppCompatTextView) bindings[22];
        this.adviceTextView.setTag(null);
        this.secondHelpRow = (LinearLayout) bindings[3];
        this.secondHelpRow.setTag(null);
        this.eltaRioResultCheckBox = (AppCompatCheckBox) bindings[4];
        this.eltaRioResultCheckBox.setTag(null);
        this.secondNavigateBackRow = (LinearLayout) bindings[5];
        this.secondNavigateBackRow.setTag(null);
        this.autoBackRow = (LinearLayout) bindings[6];
        this.autoBackRow.setTag(null);
        this.autoBackCheckBox = (AppCompatCheckBox) bindings[7];
        this.autoBackCheckBox.setTag(null);
        this.eltaRioRow = (LinearLayout) bindings[8];
        this.eltaRioRow.setTag(null);
        this.statusTextView = (AppCompatTextView) bindings[9];
        this.statusTextView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mClickCallback = new BindingClickListener(this, 12, 2);
        this.mClickCallback1 = new BindingClickListener(this, 8, 2);
        this.mClickCallback2 = new BindingClickListener(this, 4, 2);
        this.mClickCallback3 = new BindingClickListener(this, 1, 2);
        this.mClickCallback4 = new BindingClickListener(this, 9, 2);
        this.mClickCallback5 = new BindingClickListener(this, 5, 2);
        this.mClickCallback6 = new BindingClickListener(this, 10, 2);
        this.mClickCallback7 = new BindingClickListener(this, 2, 2);
        this.mClickCallback8 = new BindingClickListener(this, 6, 2);
        this.mClickCallback9 = new BindingClickListener(this, 11, 2);
        this.mClickCallback10 = new BindingClickListener(this, 7, 2);
        this.mClickCallback11 = new BindingClickListener(this, 3, 2);
        // Ends construction with everything dirty, so the first executeBindings pass attaches all
        // listeners and reads every source.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            // A variable of another type throws ClassCastException here, before any bit is set.
            this.mViewModel = (EltaRioSettingViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mClickProxy = (EltaRioSettingClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means every property of the observed object changed
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from the same view
        // model and shared view model.
        EltaRioSettingViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        boolean eltaRioFlag;
        boolean eltaRioEnabled;
        SpannableStringBuilder adviceText;
        boolean eltaRioChecked;
        boolean enableAutoDev;
        boolean autoDev;
        boolean autoBack;
        boolean autoBg;
        boolean eltaRio;
        String eltaRioActionText;
        String eltaRioStatusText;

        // 0x13fe is the union of every view-model mask. For example, a change to isAutoBg alone
        // gives dirtyFlags 0x80. Only the 0x1280 block below reads a value and the others fall to
        // false. The view updates guarded by those other masks are then skipped, so the false
        // defaults never reach the views.
        if ((dirtyFlags & 0x13feL) != 0) {
            if ((dirtyFlags & 0x1202L) != 0) {
                    // read viewModel.eltaRioFlag
                    LiveData<Boolean> viewModelEltaRioFlag = null;
                    if (viewModel != null) {
                        viewModelEltaRioFlag = viewModel.eltaRioFlag;
                    }
                    // Registering under id 1 moves the observer to the current LiveData, or drops
                    // it when that is null, so later changes arrive as onFieldChange with local id
                    // 1. safeUnbox turns a missing or null value into false.
                    updateLiveDataRegistration(1, viewModelEltaRioFlag);
                    eltaRioFlag = ViewDataBinding.safeUnbox(viewModelEltaRioFlag != null ? viewModelEltaRioFlag.getValue() : null);
            } else {
                    eltaRioFlag = false;
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                    // read viewModel.isEltaRioEnabled
                    ObservableField<Boolean> viewModelIsEltaRioEnabled = null;
                    if (viewModel != null) {
                        viewModelIsEltaRioEnabled = viewModel.isEltaRioEnabled;
                    }
                    // ObservableField sources use updateRegistration instead of the LiveData
                    // variant; the id still selects the dirty bit, here 0x4.
                    updateRegistration(2, viewModelIsEltaRioEnabled);
                    eltaRioEnabled = ViewDataBinding.safeUnbox(viewModelIsEltaRioEnabled != null ? viewModelIsEltaRioEnabled.get() : null);
            } else {
                    eltaRioEnabled = false;
            }
            // The advice text depends on no observable, only on a view model being present, so it
            // is rebuilt when the view model is replaced or everything is invalidated. It is a
            // bold prefix, a red400 suffix and then a bold agreement suffix. Without a view model
            // the text view gets null.
            if ((dirtyFlags & 0x1200L) != 0 && viewModel != null) {
                    adviceText = new SpanUtils()
                            .append(Utils.getApp().getString(R.string.ui_auto_bill_advice_prefix))
                            .setBold()
                            .append(Utils.getApp().getString(R.string.ui_auto_bill_advice_suffix))
                            .setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.red400))
                            .append(Utils.getApp().getString(R.string.ui_agreement_suffix))
                            .setBold()
                            .create();
            } else {
                    adviceText = null;
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                    // read viewModel.isEltaRioChecked
                    ObservableField<Boolean> viewModelIsEltaRioChecked = null;
                    if (viewModel != null) {
                        viewModelIsEltaRioChecked = viewModel.isEltaRioChecked;
                    }
                    updateRegistration(3, viewModelIsEltaRioChecked);
                    eltaRioChecked = ViewDataBinding.safeUnbox(viewModelIsEltaRioChecked != null ? viewModelIsEltaRioChecked.get() : null);
            } else {
                    eltaRioChecked = false;
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                    // read viewModel.isEnableAutoDev
                    LiveData<Boolean> viewModelIsEnableAutoDev = null;
                    if (viewModel != null) {
                        viewModelIsEnableAutoDev = viewModel.isEnableAutoDev;
                    }
                    updateLiveDataRegistration(4, viewModelIsEnableAutoDev);
                    enableAutoDev = ViewDataBinding.safeUnbox(viewModelIsEnableAutoDev != null ? viewModelIsEnableAutoDev.getValue() : null);
            } else {
                    enableAutoDev = false;
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                    // read viewModel.isAutoDev
                    LiveData<Boolean> viewModelIsAutoDev = null;
                    if (viewModel != null) {
                        viewModelIsAutoDev = viewModel.isAutoDev;
                    }
                    updateLiveDataRegistration(5, viewModelIsAutoDev);
                    autoDev = ViewDataBinding.safeUnbox(viewModelIsAutoDev != null ? viewModelIsAutoDev.getValue() : null);
            } else {
                    autoDev = false;
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                    // read viewModel.isAutoBack
                    LiveData<Boolean> viewModelIsAutoBack = null;
                    if (viewModel != null) {
                        viewModelIsAutoBack = viewModel.isAutoBack;
                    }
                    updateLiveDataRegistration(6, viewModelIsAutoBack);
                    autoBack = ViewDataBinding.safeUnbox(viewModelIsAutoBack != null ? viewModelIsAutoBack.getValue() : null);
            } else {
                    autoBack = false;
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                    // read viewModel.isAutoBg
                    LiveData<Boolean> viewModelIsAutoBg = null;
                    if (viewModel != null) {
                        viewModelIsAutoBg = viewModel.isAutoBg;
                    }
                    updateLiveDataRegistration(7, viewModelIsAutoBg);
                    autoBg = ViewDataBinding.safeUnbox(viewModelIsAutoBg != null ? viewModelIsAutoBg.getValue() : null);
            } else {
                    autoBg = false;
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                    // read viewModel.isEltaRio
                    LiveData<Boolean> viewModelIsEltaRio = null;
                    if (viewModel != null) {
                        viewModelIsEltaRio = viewModel.isEltaRio;
                    }
                    updateLiveDataRegistration(8, viewModelIsEltaRio);
                    eltaRio = ViewDataBinding.safeUnbox(viewModelIsEltaRio != null ? viewModelIsEltaRio.getValue() : null);
                    // The action and status texts stay null without a view model, even though
                    // eltaRio has already been set to false.
                    if (viewModel != null) {
                        // For example, isEltaRio true gives the pause action and the running
                        // status strings, while false or null gives the resume action and the
                        // paused status.
                        eltaRioActionText = eltaRio ? Utils.getApp().getString(R.string.ui_auto_bill_pause_action)
                                : Utils.getApp().getString(R.string.ui_auto_bill_resume_action);
                        eltaRioStatusText = eltaRio ? Utils.getApp().getString(R.string.ui_auto_bill_running)
                                : Utils.getApp().getString(R.string.ui_auto_bill_paused);
                    } else {
                        eltaRioActionText = null;
                        eltaRioStatusText = null;
                    }
            } else {
                    eltaRioActionText = null;
                    eltaRioStatusText = null;
                    eltaRio = false;
            }
        } else {
            // No view-model source is dirty, so every value stays at its default, and none of the
            // guarded view updates below will use them.
            eltaRioActionText = null;
            eltaRioStatusText = null;
            eltaRio = false;
            eltaRioFlag = false;
            adviceText = null;
            eltaRioEnabled = false;
            eltaRioChecked = false;
            enableAutoDev = false;
            autoDev = false;
            autoBack = false;
            autoBg = false;
        }
        // The theme is re-read when it changes (0x1), when the shared view model is replaced
        // (0x400), or on full invalidation (0x1000).
        boolean themeChanged = (dirtyFlags & 0x1401L) != 0;
        ColorStateList sharedViewModelThemeGetValueColorStateList;
        if (themeChanged) {
            // read sharedViewModel.theme
            LiveData<Theme> sharedViewModelTheme = null;
            if (sharedViewModel != null) {
                sharedViewModelTheme = sharedViewModel.getTheme();
            }
            // Without a theme the accent stays 0, no colour state list is built, and the check
            // boxes are handed a null tint list.
            int sharedViewModelThemeGetValueColorAccent = 0;
            // Registering id 0 even when the LiveData is null clears any observer left on a
            // previous shared view model's theme.
            updateLiveDataRegistration(0, sharedViewModelTheme);
            Theme sharedViewModelThemeGetValue = null;
            if (sharedViewModelTheme != null) {
                sharedViewModelThemeGetValue = sharedViewModelTheme.getValue();
            }
            if (sharedViewModelThemeGetValue != null) {
                sharedViewModelThemeGetValueColorAccent = sharedViewModelThemeGetValue.getColorAccent();
            }
            if (sharedViewModelThemeGetValue != null) {
                sharedViewModelThemeGetValueColorStateList = sharedViewModelThemeGetValue.getColorStateList(sharedViewModelThemeGetValueColorAccent);
            } else {
                sharedViewModelThemeGetValueColorStateList = null;
            }
        } else {
            sharedViewModelThemeGetValueColorStateList = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on full invalidation, because the click and check-change listeners are
            // final fields and attaching them once is enough. Clicks map to callback ids as
            // follows: helpRow 1, secondHelpRow 2, secondNavigateBackRow 3, autoBackRow 4,
            // eltaRioRow 5, autoDevRow 6, autoBgRow 7, navigateBackRow 8, categoryRuleRow 9,
            // fetchRuleRow 10, updateRuleRow 11 and adviceTextView 12.
            this.helpRow.setOnClickListener(mClickCallback3);
            // The null second argument means no plain OnCheckedChangeListener is set; only the
            // change listener in the third argument is attached.
            CompoundButtonBindingAdapter.setListeners(this.eltaRioCheckBox, null, eltaRioSwitchListener);
            this.autoDevRow.setOnClickListener(mClickCallback8);
            CompoundButtonBindingAdapter.setListeners(this.autoDevCheckBox, null, autoDevSwitchListener);
            this.autoBgRow.setOnClickListener(mClickCallback10);
            CompoundButtonBindingAdapter.setListeners(this.autoBgCheckBox, null, autoBgSwitchListener);
            this.navigateBackRow.setOnClickListener(mClickCallback1);
            this.categoryRuleRow.setOnClickListener(mClickCallback4);
            this.fetchRuleRow.setOnClickListener(mClickCallback6);
            CompoundButtonBindingAdapter.setListeners(this.eltaRioEnabledCheckBox, null, autoBackSwitchListener);
            this.updateRuleRow.setOnClickListener(mClickCallback9);
            this.adviceTextView.setOnClickListener(mClickCallback);
            this.secondHelpRow.setOnClickListener(mClickCallback7);
            CompoundButtonBindingAdapter.setListeners(this.eltaRioResultCheckBox, null, eltaRioResultSwitchListener);
            this.secondNavigateBackRow.setOnClickListener(mClickCallback11);
            this.autoBackRow.setOnClickListener(mClickCallback2);
            CompoundButtonBindingAdapter.setListeners(this.autoBackCheckBox, null, eltaRioPauseSwitchListener);
            this.eltaRioRow.setOnClickListener(mClickCallback5);
        }
        // The action text, the main check box and the status text all follow isEltaRio together.
        if ((dirtyFlags & 0x1300L) != 0) {
            TextViewBindingAdapter.setText(this.actionTextView, eltaRioActionText);
            CompoundButtonBindingAdapter.setChecked(this.eltaRioCheckBox, eltaRio);
            TextViewBindingAdapter.setText(this.statusTextView, eltaRioStatusText);
        }
        if (themeChanged) {
            ColorBindingAdapter.setTintList(this.eltaRioCheckBox, sharedViewModelThemeGetValueColorStateList);
            ColorBindingAdapter.setTintList(this.autoDevCheckBox, sharedViewModelThemeGetValueColorStateList);
            ColorBindingAdapter.setTintList(this.autoBgCheckBox, sharedViewModelThemeGetValueColorStateList);
            ColorBindingAdapter.setTintList(this.eltaRioEnabledCheckBox, sharedViewModelThemeGetValueColorStateList);
            ColorBindingAdapter.setTintList(this.eltaRioResultCheckBox, sharedViewModelThemeGetValueColorStateList);
            ColorBindingAdapter.setTintList(this.autoBackCheckBox, sharedViewModelThemeGetValueColorStateList);
        }
        // Visibility of the debug row and its divider follows isEnableAutoDev, which the five-tap
        // handler for callback id 12 flips.
        if ((dirtyFlags & 0x1210L) != 0) {
            BindingAdapters.setVisible(this.autoDevRow, enableAutoDev);
            BindingAdapters.setVisible(this.divider1, enableAutoDev);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has that
            // state, so pushing a value back to a box does not re-fire its change listener.
            CompoundButtonBindingAdapter.setChecked(this.autoDevCheckBox, autoDev);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autoBgCheckBox, autoBg);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eltaRioEnabledCheckBox, eltaRioEnabled);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // The rule update row and its divider follow eltaRioFlag.
            BindingAdapters.setVisible(this.updateRuleRow, eltaRioFlag);
            BindingAdapters.setVisible(this.divider2, eltaRioFlag);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            TextViewBindingAdapter.setText(this.adviceTextView, adviceText);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eltaRioResultCheckBox, eltaRioChecked);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autoBackCheckBox, autoBack);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        switch (callbackId) {
            case 12: {
                // The tap counter lives in fragment.pageState and is pre-incremented, so starting
                // from 0 the fifth tap triggers the toggle.
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    // five taps toggle the auto bill debug mode
                    if (++fragment.pageState == 5) {
                        // The stored MMKV flag, not the view-model value, decides the direction.
                        // Both are then set to the same new value, and isEnableAutoDev drives the
                        // debug row's visibility through local id 4.
                        if (!MMKV.defaultMMKV().getBoolean("IS_ENABLE_AUTO_DEV", false)) {
                            MMKV.defaultMMKV().putBoolean("IS_ENABLE_AUTO_DEV", true);
                            fragment.viewModel.isEnableAutoDev.setValue(Boolean.TRUE);
                            ToastUtils.showLong(AppUtils.getContext().getString(R.string.ui_debug_mode_enabled_3cfd469));
                        } else {
                            MMKV.defaultMMKV().putBoolean("IS_ENABLE_AUTO_DEV", false);
                            fragment.viewModel.isEnableAutoDev.setValue(Boolean.FALSE);
                            ToastUtils.showLong(AppUtils.getContext().getString(R.string.ui_debug_mode_disabled_4cfdc76));
                        }
                        // Resetting to 0 means the next toggle needs another five taps.
                        fragment.pageState = 0;
                        return;
                    }
                    // Below five taps, the toast counts down: after the second tap pageState is 2,
                    // so the message shows 5 - 2 = 3. It then adds the hide or show word according
                    // to the current isEnableAutoDev, where null counts as false.
                    StringBuilder builder = new StringBuilder()
                            .append(AppUtils.getContext().getString(R.string.ui_tap_again_86aa9d5)).append(5 - fragment.pageState)
                            .append(AppUtils.getContext().getString(R.string.ui_times_5e5b816));
                    Context context;
                    int textRes;
                    if (Optional.ofNullable(fragment.viewModel.isEnableAutoDev.getValue()).orElse(Boolean.FALSE)) {
                        context = AppUtils.getContext();
                        textRes = R.string.ui_hide_bb0e7e0;
                    } else {
                        context = AppUtils.getContext();
                        textRes = R.string.ui_show_71b6771;
                    }
                    ToastUtils.showLong(builder.append(context.getString(textRes))
                            .append(AppUtils.getContext().getString(R.string.ui_debug_mode_0ee2089)).toString());
                }
                break;
            }
            case 8: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.navigateBack();
                }
                break;
            }
            case 4: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    // Toggles isAutoBack and persists it under IS_AUTO_BACK. The unboxing in
                    // !getValue() requires a non-null current value. autoBackCheckBox then follows
                    // through the observer on local id 6.
                    MutableLiveData<Boolean> isAutoBack = fragment.viewModel.isAutoBack;
                    isAutoBack.setValue(!isAutoBack.getValue());
                    MMKV.defaultMMKV().putBoolean("IS_AUTO_BACK", fragment.viewModel.isAutoBack.getValue().booleanValue());
                }
                break;
            }
            case 1: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    // Runs only while the fragment has a context. PageLauncher.instance is created
                    // on first use and reused after that.
                    Fragment fragment = clickProxy.fragment;
                    if (fragment.getContext() != null) {
                        if (PageLauncher.instance == null) {
                            PageLauncher.instance = new PageLauncher(6);
                        }
                        Context context = fragment.getContext();
                        PageLauncher.open(context, 1);
                    }
                }
                break;
            }
            case 9: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.fragment.navigate(R.id.action_eltaRioSettingFragment_to_categoryMatchingRuleListFragment);
                }
                break;
            }
            case 5: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    // Toggles isEltaRio, persists it under isEltaRio and posts the new value on
                    // the EltaRioEvent channel of LiveEventBus. The observer on local id 8 then
                    // updates the main check box, action text and status text together. A null
                    // current value would throw on unboxing.
                    MutableLiveData<Boolean> isEltaRio = fragment.viewModel.isEltaRio;
                    isEltaRio.setValue(!isEltaRio.getValue());
                    MMKV.defaultMMKV().putBoolean("isEltaRio", fragment.viewModel.isEltaRio.getValue().booleanValue());
                    LiveEventBus.get("EltaRioEvent", EltaRioEvent.class)
                            .post(new EltaRioEvent(fragment.viewModel.isEltaRio.getValue()));
                }
                break;
            }
            case 10: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    // Shows a loading message, then observes the rule-list request with the
                    // fragment's view lifecycle owner, so the observer is tied to the view. The
                    // result goes to an AutoRegularRuleObserver built with the click handler.
                    fragment.showLoading(fragment.getString(R.string.ui_loading_fetch));
                    ApiClient.getApi().getAutoRegularRuleList().observe(fragment.getViewLifecycleOwner(), new AutoRegularRuleObserver(clickProxy));
                }
                break;
            }
            case 2: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    Fragment fragment = clickProxy.fragment;
                    if (fragment.getContext() != null) {
                        if (PageLauncher.instance == null) {
                            PageLauncher.instance = new PageLauncher(6);
                        }
                        Context context = fragment.getContext();
                        // Same as the handler for callback id 1, but it opens the launcher with 3.
                        PageLauncher.open(context, 3);
                    }
                }
                break;
            }
            case 6: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    // Uses the same toggle-and-persist pattern under IS_AUTO_DEV, and
                    // autoDevCheckBox follows through local id 5.
                    MutableLiveData<Boolean> isAutoDev = fragment.viewModel.isAutoDev;
                    isAutoDev.setValue(!isAutoDev.getValue());
                    MMKV.defaultMMKV().putBoolean("IS_AUTO_DEV", fragment.viewModel.isAutoDev.getValue().booleanValue());
                }
                break;
            }
            case 11: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    // There is one entry for each EltaRioEventType constant, in declaration
                    // order.
                    List list = (List) Arrays.stream(EltaRioEventType.values()).map(new ItemMapper(5)).collect(Collectors.toList());
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    // A loading message is shown before the update request. The response is
                    // observed on the view lifecycle owner by a PageObserver built with the click
                    // handler and 13.
                    fragment.showLoading(fragment.getString(R.string.ui_loading_update));
                    ApiClient.getApi().updateAutoRegularRules(new AutoRegulaRuleListUpdateDTO(list))
                            .observe(fragment.getViewLifecycleOwner(), new PageObserver(clickProxy, 13));
                }
                break;
            }
            case 7: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    EltaRioSettingFragment fragment = clickProxy.fragment;
                    MutableLiveData<Boolean> isAutoBg = fragment.viewModel.isAutoBg;
                    // Uses the same toggle-and-persist pattern under IS_AUTO_BG, and
                    // autoBgCheckBox follows through local id 7.
                    isAutoBg.setValue(!isAutoBg.getValue());
                    MMKV.defaultMMKV().putBoolean("IS_AUTO_BG", fragment.viewModel.isAutoBg.getValue().booleanValue());
                }
                break;
            }
            case 3: {
                EltaRioSettingClickHandler clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.navigateBack();
                }
                break;
            }
            // Unknown callback ids are ignored.
            default:
                break;
        }
    }
}
