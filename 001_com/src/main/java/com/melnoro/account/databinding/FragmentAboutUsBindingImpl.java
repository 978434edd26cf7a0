/*
 * Binds the about-us screen: a themed card, the header and detail texts, and four clickable rows.
 * Variables arrive through setVariable, and changes to the observable texts and the theme LiveData
 * arrive through onFieldChange; each of these only sets dirty bits and requests a rebind.
 * executeBindings reads a snapshot of the bits and updates only the views those bits touch. Clicks
 * pass through four BindingClickListener instances to _internalCallbackOnClick, which uses the
 * click proxy's fragment to check for updates, open the user or privacy agreement in a web page,
 * or load the dev log.
 */
package com.melnoro.account.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;

import com.umeng.cconfig.UMRemoteConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.VersionCheckDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AboutUsFragment;
import com.melnoro.account.ui.page.AboutUsRef;
import com.melnoro.account.ui.page.AboutUsResponseObserver;
import com.melnoro.account.ui.page.WebFragmentArgs;
import com.melnoro.account.ui.state.AboutUsViewModel;

import actions.BindingClickListener;

import listeners.ClickCallback;

import java.util.HashMap;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements ClickCallback {

    // views
    public final CardView cardView1;
    /**
     * Shows the header text, while textView3 shows the detail text.
     */
    public final AppCompatTextView mboundView2;
    /**
     * textView4 to textView7 are the version-check, user-agreement, privacy-agreement and dev-log
     * rows, attached in that order to listeners 1 to 4.
     */
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    // listeners
    public final BindingClickListener mListener4;
    public final BindingClickListener mListener3;
    public final BindingClickListener mListener2;
    /**
     * Listener n calls _internalCallbackOnClick with source id n.
     */
    public final BindingClickListener mListener1;

    public FragmentAboutUsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight binding slots are mapped: the root NestedScrollView, the card and six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: the theme LiveData at 0, the detail text at 1 and the
        // header text at 2, the same ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.cardView1 = (CardView) bindings[1];
        this.cardView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView3 = (AppCompatTextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (AppCompatTextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (AppCompatTextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (AppCompatTextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (AppCompatTextView) bindings[7];
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mListener4 = new BindingClickListener(this, 4, 2);
        mListener3 = new BindingClickListener(this, 3, 2);
        mListener2 = new BindingClickListener(this, 2, 2);
        mListener1 = new BindingClickListener(this, 1, 2);
        // Leaves only 0x40 set, and 0x40 is part of every mask tested in executeBindings, so the
        // first pass attaches the listeners and also reads the texts, the remote config and the
        // theme.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Each recognised variable stores its value, sets its own bit and requests a rebind; an
        // unknown id returns false so the caller can tell it was not handled.
        if (BR.vm == variableId) {
            this.mAboutUsViewModel = (AboutUsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.mClickProxy = (AboutUsRef) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        switch (localFieldId) {
            case 0 :
                // The casts follow the registrations: slot 0 is registered with
                // updateLiveDataRegistration, and slots 1 and 2 with updateRegistration.
                return onChangeSharedViewModelTheme((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeAboutUsViewModelDetailText((ObservableField) object, fieldId);
            case 2 :
                return onChangeAboutUsViewModelHeaderText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelTheme(MutableLiveData theme, int fieldId) {
        // Field id 0 signals that the whole object changed; any other id is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutUsViewModelDetailText(ObservableField detailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutUsViewModelHeaderText(ObservableField headerText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means changes made during this pass
            // leave new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals makes one pass use a single value even if setVariable
        // runs meanwhile.
        AboutUsViewModel aboutUsViewModel = mAboutUsViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        int colorAccent = 0;
        Theme theme = null;
        boolean showDevLog;
        boolean showVersionCheck;
        String detailText;
        String headerText;
        // 0x4e covers the view model, both texts and the listener bit; when none of these is set,
        // the four derived values fall back to false or null and the blocks below that use them
        // are skipped.
        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x48L) != 0 && aboutUsViewModel != null) {
                // Any remote value other than "0" makes the row visible; for example "1" gives
                // !false, which is true. The values are read only when the view model bit is set
                // and a view model exists, and otherwise both rows are hidden.
                showDevLog = !"0".equals(UMRemoteConfig.getInstance().getConfigValue("IS_SHOW_DEV_LOG"));
                showVersionCheck = !"0".equals(UMRemoteConfig.getInstance().getConfigValue("IS_SHOW_VERSION_CHECK"));
            } else {
                showDevLog = false;
                showVersionCheck = false;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField detailTextField = aboutUsViewModel != null ? aboutUsViewModel.detailText : null;
                // Re-registering slot 1 moves observation to the current detail field, or clears
                // it when the field is null, so later changes to the text set bit 0x2.
                updateRegistration(1, detailTextField);
                detailText = detailTextField != null ? (String) detailTextField.get() : null;
            } else {
                detailText = null;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableField headerTextField = aboutUsViewModel != null ? aboutUsViewModel.headerText : null;
                updateRegistration(2, headerTextField);
                headerText = headerTextField != null ? (String) headerTextField.get() : null;
            } else {
                headerText = null;
            }
        } else {
            showDevLog = false;
            showVersionCheck = false;
            headerText = null;
            detailText = null;
        }
        // 0x51 covers the theme, the shared view model and the listener bit. For example, a new
        // Theme posted to the LiveData sets 0x1, so only this block and the card colour run; if
        // the view model or the theme is null, the accent stays 0.
        long themeFlags = dirtyFlags & 0x51L;
        if (themeFlags != 0) {
            LiveData themeData = sharedViewModel != null ? sharedViewModel.getTheme() : null;
            // Registering the LiveData makes later theme changes arrive as local field 0 in
            // onFieldChange.
            updateLiveDataRegistration(0, themeData);
            if (themeData != null) {
                theme = (Theme) themeData.getValue();
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
        }
        if (themeFlags != 0) {
            ColorBindingAdapter.setCardBackgroundColor(this.cardView1, colorAccent);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, headerText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.textView3, detailText);
        }
        // The listeners are attached only after invalidateAll, and a new click proxy needs no
        // rebind because it is read at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setThrottledClickListener(this.textView4, mListener1);
            BindingAdapters.setThrottledClickListener(this.textView5, mListener2);
            BindingAdapters.setThrottledClickListener(this.textView6, mListener3);
            BindingAdapters.setThrottledClickListener(this.textView7, mListener4);
        }
        // Row visibility is refreshed only when the view model bit or the first-pass bit is set,
        // not when a text alone changes.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setVisible(this.textView4, showVersionCheck);
            BindingAdapters.setVisible(this.textView7, showDevLog);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AboutUsRef clickProxy = mClickProxy;

        switch(sourceId) {
            case 4: {
                if (clickProxy != null) {
                    AboutUsFragment fragment = clickProxy.fragment;
                    // Fragment.getViewLifecycleOwner throws when the fragment has no view, so
                    // clicks that arrive after the view is gone are ignored.
                    if (fragment.getView() != null) {
                        // The second AboutUsResponseObserver argument is 1 here and 0 for the
                        // version check in source 1.
                        ApiClient.getApi().getAgreement("account_book_dev_log")
                                .observe(fragment.getViewLifecycleOwner(), new AboutUsResponseObserver(clickProxy, 1));
                    }
                }
                break;
            }
            case 3: {
                if (clickProxy != null) {
                    AboutUsFragment fragment = clickProxy.fragment;
                    // Unlike sources 1 and 4, navigation also requires the fragment not to be
                    // hidden.
                    if (fragment.getView() != null && !fragment.isHidden()) {
                        // The map holds a title from string resources, a link and a content entry,
                        // and WebFragmentArgs turns it into the bundle passed to the web fragment.
                        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("title",
                                fragment.getString(R.string.ui_privacy_agreement), "linkUrl",
                                "https://www.app.example/about/privacy_policy.html");
                        map.put("content", "");
                        Bundle bundle = new WebFragmentArgs(map).toBundle();
                        // navigate receives the page name together with the action id and the
                        // arguments.
                        fragment.navigate(R.id.action_aboutUsFragment_to_webFragment, fragment.getPageName(), bundle);
                    }
                }
                break;
            }
            case 2: {
                if (clickProxy != null) {
                    AboutUsFragment fragment = clickProxy.fragment;
                    if (fragment.getView() != null && !fragment.isHidden()) {
                        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("title",
                                fragment.getString(R.string.ui_user_agreement_0399ad7), "linkUrl",
                                "https://www.app.example/about/user_policy.html");
                        map.put("content", "");
                        Bundle bundle = new WebFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_aboutUsFragment_to_webFragment, fragment.getPageName(), bundle);
                    }
                }
                break;
            }
            case 1: {
                if (clickProxy != null) {
                    AboutUsFragment fragment = clickProxy.fragment;
                    if (fragment.getView() != null) {
                        // The loading indicator is shown before the request starts, and the
                        // response goes to the observer built with mode 0.
                        fragment.showLoading(fragment.getString(R.string.ui_loading_check_update));
                        ApiClient.getApi().versionCheck(new VersionCheckDTO())
                                .observe(fragment.getViewLifecycleOwner(), new AboutUsResponseObserver(clickProxy, 0));
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 theme, 0x2 detail text, 0x4 header text, 0x8 view model,
    // 0x10 shared view model, 0x20 click proxy, 0x40 click listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
