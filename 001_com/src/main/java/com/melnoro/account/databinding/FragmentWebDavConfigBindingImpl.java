/*
 * Binds the WebDAV settings screen. A view model's server URL, account, password and thread count,
 * plus a shared theme and a Boolean LiveData, are bound onto a container, three edit texts and
 * three clickable text views, and each click goes to navigation or to a sync login. Field changes
 * and setVariable calls OR bits into mDirtyFlags. executeBindings takes and clears that mask under
 * the lock, re-reads only the sources whose bits are set, and then pushes the values to the
 * matching views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.page.WebDAVConfigFragment;
import com.melnoro.account.ui.page.WebDAVConfigHolder;
import com.melnoro.account.ui.page.WebFragmentArgs;
import com.melnoro.account.ui.state.WebDAVConfigViewModel;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.SyncManager;

import app.data.query.AmountTextWatcher;
import app.binding.BindingValueListener;
import app.binding.CallbackDispatcher;
import app.binding2.BindingAdapters;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.ColorBindingAdapter;
import app.dispatch.DispatchTask;

import actions.BindingClickListener;

import java.util.HashMap;

import listeners.ClickCallback;

public class FragmentWebDavConfigBindingImpl extends FragmentWebDavConfigBinding implements ClickCallback {

    /**
     * Installed as serverUrlEditText's text-change hook only during a full rebind (bit 0x200),
     * together with the two watchers below.
     */
    public final BindingValueListener mOldServerUrlAndroidTextAttrChanged = new BindingValueListener(this, 0);
    public final AmountTextWatcher userAccountEditTextandroidTextAttrChanged = new AmountTextWatcher(this, 11);
    public final CallbackDispatcher passwordEditTextandroidTextAttrChanged = new CallbackDispatcher(this, 12);
    /**
     * Bit layout: 0x1 username, 0x2 theme LiveData, 0x4 server URL, 0x8 password, 0x10 Boolean
     * LiveData, 0x20 thread count, 0x40 vm set, 0x80 sm set, 0x100 click set, 0x200 full rebind.
     * The -1 start value never survives, because the constructor's invalidateAll replaces it with
     * 0x200.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final EditText serverUrlEditText;
    public final EditText userAccountEditText;
    public final EditText passwordEditText;
    public final AppCompatTextView helpTextView;
    public final AppCompatTextView backTextView;
    public final AppCompatTextView saveTextView;
    /**
     * Each listener's second argument (3, 2, 1) comes back as sourceId in
     * _internalCallbackOnClick, so these ids must stay in step with the branches there.
     */
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;

    /**
     * Eight view slots are mapped from the layout, and the private constructor casts indexes 0 to
     * 7 in a fixed order that must match the layout.
     */
    public FragmentWebDavConfigBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentWebDavConfigBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Six local observable slots, matching localFieldId 0 to 5 in onFieldChange and the ids
        // passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6);
        ((FrameLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.serverUrlEditText = (EditText) bindings[2];
        this.serverUrlEditText.setTag(null);
        this.userAccountEditText = (EditText) bindings[3];
        this.userAccountEditText.setTag(null);
        this.passwordEditText = (EditText) bindings[4];
        this.passwordEditText.setTag(null);
        this.helpTextView = (AppCompatTextView) bindings[5];
        this.helpTextView.setTag(null);
        this.backTextView = (AppCompatTextView) bindings[6];
        this.backTextView.setTag(null);
        this.saveTextView = (AppCompatTextView) bindings[7];
        this.saveTextView.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so the first executeBindings pass has
        // non-null listeners to attach.
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and that is enough, because 0x200 is contained in
                // every mask tested in executeBindings (0x26d, 0x241, 0x244, 0x248, 0x260, 0x292,
                // 0x282, 0x290, 0x200). One full pass therefore refreshes everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the 0x200 bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Setting vm marks 0x40, which falls inside 0x26d, 0x241, 0x244, 0x248 and 0x260. All four
        // view-model fields are then re-read and re-registered on the next pass.
        if (BR.vm == variableId) {
            this.mWebDavConfigViewModel = (WebDAVConfigViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Setting sm marks 0x80, which lies inside 0x292, 0x282 and 0x290, so both shared LiveData
        // sources are re-read.
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // No mask in executeBindings contains 0x100, so a new click handler triggers a rebind pass
        // that updates no view. The handler is read only when a click happens.
        if (BR.click == variableId) {
            this.mClickHandler = (WebDAVConfigHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids return false, so the caller knows the value was not applied.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the source was registered: 0 username, 1 theme, 2
        // server URL, 3 password, 4 Boolean LiveData, 5 thread count.
        switch (localFieldId) {
            case 0 :
                return onChangeWebDavConfigViewModelUserAccount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 2 :
                return onChangeWebDavConfigViewModelServerUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeWebDavConfigViewModelPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelThemeIdLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeWebDavConfigViewModelThreadCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField reports, marks the bit dirty.
     * Any other id returns false and schedules nothing. The five handlers below follow the same
     * rule with their own bit.
     */
    private boolean onChangeWebDavConfigViewModelUserAccount(ObservableField<String> WebDavConfigViewModelUserAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebDavConfigViewModelServerUrl(ObservableField<String> WebDavConfigViewModelServerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebDavConfigViewModelPassword(ObservableField<String> WebDavConfigViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeIdLiveData(MutableLiveData<Boolean> SharedViewModelThemeIdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebDavConfigViewModelThreadCount(ObservableField<Integer> WebDavConfigViewModelThreadCount, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // updating then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and sm are read once into locals so the whole pass works against one consistent pair
        // of objects.
        WebDAVConfigViewModel webDavConfigViewModel = mWebDavConfigViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        String webDavConfigViewModelUserAccountGet = null;
        String webDavConfigViewModelServerUrlGet = null;
        String webDavConfigViewModelPasswordGet = null;
        int webDavConfigViewModelThreadCountGet = 0;
        int SharedViewModelThemeLiveDataColorAccent = 0;
        boolean sharedViewModelThemeIdLiveDataGetValue = false;

        // 0x26d is the union of every view-model bit. Example: if only the server URL changed
        // (0x4), this block runs, but only the 0x244 branch inside it does, so only
        // serverUrlEditText gets new text.
        if ((dirtyFlags & 0x26dL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                    ObservableField<String> webDavConfigViewModelUserAccount = null;
                    if (webDavConfigViewModel != null) {
                        webDavConfigViewModelUserAccount = webDavConfigViewModel.username;
                    }
                    // Re-registering slot 0 on the current field keeps later set() calls routed to
                    // onFieldChange. When vm is null the field is null, so the slot is
                    // unregistered and the text becomes null.
                    updateRegistration(0, webDavConfigViewModelUserAccount);
                    if (webDavConfigViewModelUserAccount != null) {
                        webDavConfigViewModelUserAccountGet = webDavConfigViewModelUserAccount.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                    ObservableField<String> webDavConfigViewModelServerUrl = null;
                    if (webDavConfigViewModel != null) {
                        webDavConfigViewModelServerUrl = webDavConfigViewModel.serverUrl;
                    }
                    updateRegistration(2, webDavConfigViewModelServerUrl);
                    if (webDavConfigViewModelServerUrl != null) {
                        webDavConfigViewModelServerUrlGet = webDavConfigViewModelServerUrl.get();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                    ObservableField<String> webDavConfigViewModelPassword = null;
                    if (webDavConfigViewModel != null) {
                        webDavConfigViewModelPassword = webDavConfigViewModel.password;
                    }
                    updateRegistration(3, webDavConfigViewModelPassword);
                    if (webDavConfigViewModelPassword != null) {
                        webDavConfigViewModelPasswordGet = webDavConfigViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                    ObservableField<Integer> webDavConfigViewModelThreadCount = null;
                    if (webDavConfigViewModel != null) {
                        webDavConfigViewModelThreadCount = webDavConfigViewModel.threadCount;
                    }
                    updateRegistration(5, webDavConfigViewModelThreadCount);
                    // safeUnbox turns a missing field or a null Integer into 0, so the container
                    // receives 0 when there is no view model.
                    webDavConfigViewModelThreadCountGet = ViewDataBinding.safeUnbox(webDavConfigViewModelThreadCount != null ? webDavConfigViewModelThreadCount.get() : null);
            }
        }
        if ((dirtyFlags & 0x292L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                    LiveData<Theme> sharedViewModelThemeLiveData = null;
                    if (sharedViewModel != null) {
                        sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                    }
                    // LiveData sources go through updateLiveDataRegistration instead of
                    // updateRegistration, and they use slots 1 and 4, which are kept apart from
                    // the ObservableField slots.
                    updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
                    Theme sharedViewModelThemeLiveDataGetValue = null;
                    if (sharedViewModelThemeLiveData != null) {
                        sharedViewModelThemeLiveDataGetValue = sharedViewModelThemeLiveData.getValue();
                    }
                    if (sharedViewModelThemeLiveDataGetValue != null) {
                        // A null sm, LiveData or Theme leaves the accent at 0, and that 0 is still
                        // passed to setTextColor below.
                        SharedViewModelThemeLiveDataColorAccent = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    LiveData<Boolean> sharedViewModelThemeIdLiveData = null;
                    if (sharedViewModel != null) {
                        sharedViewModelThemeIdLiveData = sharedViewModel.themeIdLiveData;
                    }
                    updateLiveDataRegistration(4, sharedViewModelThemeIdLiveData);
                    // A null Boolean, or no LiveData at all, becomes false before it reaches
                    // showKeyboardDelayed.
                    sharedViewModelThemeIdLiveDataGetValue = ViewDataBinding.safeUnbox(sharedViewModelThemeIdLiveData != null ? sharedViewModelThemeIdLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // The thread count is the value this adapter receives for the container, so a change
            // to threadCount alone (0x20) re-runs only this call.
            BindingAdapters.setFullWidthWithMargin(webDavConfigViewModelThreadCountGet, this.containerLayout);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.serverUrlEditText, webDavConfigViewModelServerUrlGet);
        }
        // Text watchers and click listeners depend on no variable, so they are attached only on a
        // full rebind and not on each data change.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.serverUrlEditText, null, null, null, mOldServerUrlAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userAccountEditText, null, null, null, userAccountEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
            BindingAdapters.setThrottledClickListener(this.helpTextView, mCallback1);
            BindingAdapters.setThrottledClickListener(this.backTextView, mCallback2);
            BindingAdapters.setThrottledClickListener(this.saveTextView, mCallback3);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Runs when the Boolean LiveData changes, when sm is set, or on a full rebind.
            BindingAdapters.showKeyboardDelayed(this.userAccountEditText, sharedViewModelThemeIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.userAccountEditText, webDavConfigViewModelUserAccountGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, webDavConfigViewModelPasswordGet);
        }
        // The same accent colour goes to the help and save views only. The back view keeps
        // whatever colour it already has.
        if ((dirtyFlags & 0x282L) != 0) {
            ColorBindingAdapter.setTextColor(this.helpTextView, SharedViewModelThemeLiveDataColorAccent);
            ColorBindingAdapter.setTextColor(this.saveTextView, SharedViewModelThemeLiveDataColorAccent);
        }
    }

    // 1: open the WebDAV help page, 2: go back, 3: save the account and try to log in
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The help page opens only while the fragment is not hidden. The map carries a title
        // string resource, a link and a content entry, and it is turned into WebFragmentArgs for
        // the navigation action.
        if (sourceId == 1) {
            WebDAVConfigHolder clickHandler = mClickHandler;
            if (clickHandler != null) {
                WebDAVConfigFragment fragment = clickHandler.fragment;
                if (!fragment.isHidden()) {
                    HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("title", fragment.getString(R.string.dav_helper),
                            "linkUrl", "https://help.jianguoyun.com/?p=2064");
                    map.put("content", "");
                    fragment.navigate(R.id.action_webDAVConfigFragment_to_webFragment, new WebFragmentArgs(map).toBundle());
                }
            }
        } else if (sourceId == 2) {
            WebDAVConfigHolder clickHandler = mClickHandler;
            if (clickHandler != null) {
                WebDAVConfigFragment fragment = clickHandler.fragment;
                // Back simply pops the nav stack of the fragment held by the click handler.
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        } else if (sourceId == 3) {
            WebDAVConfigHolder clickHandler = mClickHandler;
            if (clickHandler != null) {
                // The config is built from the fragment's own view model at click time, not from
                // mWebDavConfigViewModel in this binding.
                SyncConfig config = new SyncConfig();
                WebDAVConfigFragment fragment = clickHandler.fragment;
                config.setServerUrl(fragment.viewModel.serverUrl.get());
                config.setUserAccount(fragment.viewModel.username.get());
                config.setPassWord(fragment.viewModel.password.get());
                SyncManager syncManager = fragment.syncManager;
                // The new config replaces syncManager.config before the canLogin check, so it is
                // kept even when no login is attempted.
                syncManager.config = config;
                String appName = AppUtils.getApp().getString(R.string.app_name);
                MultiActionCallback callback = new MultiActionCallback(clickHandler, 11);
                // When canLogin passes, the sync task runs on the background executor with the app
                // name and the callback, and the early return skips the error path. Otherwise the
                // callback receives a fixed error message on the calling thread.
                if (syncManager.config.canLogin()) {
                    BackgroundExecutor.executor.execute(new DispatchTask(1, syncManager, appName, callback));
                    return;
                }
                callback.onError("\u8bf7\u5148\u914d\u7f6e\u8d26\u6237\u548c\u670d\u52a1\u5668\u5730\u5740\uff01");
            }
        }
    }
}
