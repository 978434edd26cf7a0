/*
 * Binds the settings screen. Three observable fields of the view model drive the version label,
 * the visibility of mainLayout, and the theme name and accent colour. Seventeen rows get throttled
 * click listeners whose ids select a case in _internalCallbackOnClick. Setters and field changes
 * OR bits into mDirtyFlags and request a rebind; executeBindings swaps the bits for zero under the
 * lock and updates only the views whose mask matches. The bits are 1 for version text, 2 for
 * showSwitch, 4 for theme, 16 for the view model, 64 for the presenter and 128 for a full refresh.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DeferredAction;
import com.melnoro.account.ui.page.SettingFragment;
import com.melnoro.account.ui.page.SettingFragmentHolder;
import com.melnoro.account.ui.page.ShareResultListener;
import com.melnoro.account.ui.page.WebFragmentArgs;
import com.melnoro.account.ui.state.SettingViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.HashMap;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.core.AppUtils;

import market.AppStoreNavigator;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements ClickCallback {

    /**
     * One click listener per row, each built with this binding and a distinct id from 1 to 17 that
     * matches a case label in _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback14;
    public final BindingClickListener mCallback15;
    public final BindingClickListener mCallback16;
    public final BindingClickListener mCallback17;
    public final BindingClickListener mCallback18;
    public final BindingClickListener mCallback19;
    public final BindingClickListener mCallback20;
    public final BindingClickListener mCallback21;
    public final BindingClickListener mCallback22;
    public final BindingClickListener mCallback23;
    public final BindingClickListener mCallback24;
    public final BindingClickListener mCallback25;
    public final BindingClickListener mCallback26;
    public final BindingClickListener mCallback27;
    public final BindingClickListener mCallback28;
    public final BindingClickListener mCallback29;
    /**
     * The number in a field name does not give its binding slot: mboundView1 comes from slot 10
     * and mainLayout from slot 1, so check the constructor before changing the layout.
     */
    public final LinearLayout mainLayout;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView14;
    /**
     * Shows the view model's version text.
     */
    public final AppCompatTextView mboundView15;
    public final LinearLayout mboundView16;
    public final LinearLayout mboundView17;
    public final LinearLayout mboundView18;
    /**
     * Shows the theme name in the accent colour.
     */
    public final AppCompatTextView mboundView2;
    public final LinearLayout mboundView20;
    /**
     * Icon coloured with the same accent as mboundView2.
     */
    public final IconTextView mboundView3;
    public final LinearLayout mboundView4;
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;
    public final LinearLayout mboundView7;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    /**
     * Pending-change bits, read and written only under the instance lock.
     */
    public long mDirtyFlags;

    public FragmentSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps 21 view slots, numbered 0 to 20, from the layout; slot 0 is the NestedScrollView
        // root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, null));
    }

    // Receives the views mapped from the layout so the base binding is constructed first
    private FragmentSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, as local ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3);
        // All bits are set for the moment; invalidateAll at the end of the constructor replaces
        // this with bit 128 before the first pass.
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[16];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[17];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[18];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[19];
        this.mboundView18.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (IconTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The order in which the listeners are created does not matter; only the id given to each
        // one ties it to a click case.
        this.mCallback20 = new BindingClickListener(this, 5, 2);
        this.mCallback18 = new BindingClickListener(this, 1, 2);
        this.mCallback24 = new BindingClickListener(this, 13, 2);
        this.mCallback22 = new BindingClickListener(this, 3, 2);
        this.mCallback26 = new BindingClickListener(this, 15, 2);
        this.mCallback21 = new BindingClickListener(this, 9, 2);
        this.mCallback16 = new BindingClickListener(this, 11, 2);
        this.mCallback14 = new BindingClickListener(this, 7, 2);
        this.mCallback25 = new BindingClickListener(this, 16, 2);
        this.mCallback15 = new BindingClickListener(this, 6, 2);
        this.mCallback23 = new BindingClickListener(this, 17, 2);
        this.mCallback19 = new BindingClickListener(this, 12, 2);
        this.mCallback13 = new BindingClickListener(this, 2, 2);
        this.mCallback17 = new BindingClickListener(this, 14, 2);
        this.mCallback27 = new BindingClickListener(this, 4, 2);
        this.mCallback28 = new BindingClickListener(this, 8, 2);
        this.mCallback29 = new BindingClickListener(this, 10, 2);
        // The first pass runs with bit 128 alone, which is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 128 by itself selects every update.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            SettingFragment fragment = (SettingFragment) variable;
            return true;
        }
        // A new view model sets bit 16, which lies in masks 145, 146 and 148, so all three of its
        // observable fields are re-registered and re-read.
        if (BR.vm == variableId) {
            this.viewModel = (SettingViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        // Bit 64 appears in no mask; the presenter is read only during click handling, so changing
        // it updates no view.
        if (BR.click == variableId) {
            this.presenter = (SettingFragmentHolder) variable;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Unknown ids return false so the caller knows the variable was not taken.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is the version text and sets
        // bit 1, 1 is showSwitch and sets bit 2, 2 is the theme and sets bit 4. Only field id 0, a
        // whole-value change, marks a bit, and returning true asks the framework for a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableField themeField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            ObservableField showSwitchField = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableField versionTextField = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is missing. Each is written to a
        // view only when its own mask matches, so a value not re-read in this pass never
        // overwrites a view.
        String versionText = null;
        boolean showSwitchGet = false;
        String name = null;
        int colorAccent = 0;
        SettingViewModel viewModel = this.viewModel;
        // Mask 151 is 128|16|4|2|1, any reason to touch an observable field. For example, a
        // version text change gives flags 1: 1 & 145 re-reads the text, while 1 & 146 and 1 & 148
        // are 0, so visibility and theme stay as they were.
        if ((151 & dirtyFlags) != 0) {
            if ((145 & dirtyFlags) != 0) {
                ObservableField<String> versionTextField = viewModel != null ? viewModel.versionText : null;
                // Registering under local id 0 attaches the current field, or a null when there is
                // no view model, so onFieldChange receives changes from the current source only.
                updateRegistration(0, versionTextField);
                if (versionTextField != null) {
                    versionText = versionTextField.get();
                }
            }
            if ((146 & dirtyFlags) != 0) {
                ObservableField<Boolean> showSwitchField = viewModel != null ? viewModel.showSwitch : null;
                updateRegistration(1, showSwitchField);
                // safeUnbox turns a missing field or a null value into false, and false is then
                // what gets applied to the visibility of mainLayout.
                showSwitchGet = ViewDataBinding.safeUnbox(showSwitchField != null ? showSwitchField.get() : null);
            }
            if ((148 & dirtyFlags) != 0) {
                ObservableField<Theme> themeField = viewModel != null ? viewModel.theme : null;
                updateRegistration(2, themeField);
                Theme theme = themeField != null ? themeField.get() : null;
                // Without a theme the name stays null and the accent stays 0, and those are still
                // applied to the two views when mask 148 matches.
                if (theme != null) {
                    name = theme.getName();
                    colorAccent = theme.getColorAccent();
                }
            }
        }
        // Listeners are attached only on a full refresh; they are final objects, so later passes
        // have nothing to replace.
        if ((dirtyFlags & 128) != 0) {
            BindingAdapters.setThrottledClickListener(this.mainLayout, this.mCallback18);
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback28);
            BindingAdapters.setThrottledClickListener(this.mboundView10, this.mCallback21);
            BindingAdapters.setThrottledClickListener(this.mboundView11, this.mCallback29);
            BindingAdapters.setThrottledClickListener(this.mboundView12, this.mCallback16);
            BindingAdapters.setThrottledClickListener(this.mboundView13, this.mCallback19);
            BindingAdapters.setThrottledClickListener(this.mboundView14, this.mCallback24);
            BindingAdapters.setThrottledClickListener(this.mboundView16, this.mCallback17);
            BindingAdapters.setThrottledClickListener(this.mboundView17, this.mCallback26);
            BindingAdapters.setThrottledClickListener(this.mboundView18, this.mCallback25);
            BindingAdapters.setThrottledClickListener(this.mboundView20, this.mCallback23);
            BindingAdapters.setThrottledClickListener(this.mboundView4, this.mCallback13);
            BindingAdapters.setThrottledClickListener(this.mboundView5, this.mCallback22);
            BindingAdapters.setThrottledClickListener(this.mboundView6, this.mCallback27);
            BindingAdapters.setThrottledClickListener(this.mboundView7, this.mCallback20);
            BindingAdapters.setThrottledClickListener(this.mboundView8, this.mCallback15);
            BindingAdapters.setThrottledClickListener(this.mboundView9, this.mCallback14);
        }
        if ((dirtyFlags & 146) != 0) {
            // mainLayout is the row with click id 1, and showSwitch decides whether it is visible.
            BindingAdapters.setVisible(this.mainLayout, showSwitchGet);
        }
        if ((dirtyFlags & 145) != 0) {
            // versionText stays null when the view model or the field is missing, and null is then
            // set as the text.
            TextViewBindingAdapter.setText(this.mboundView15, versionText);
        }
        if ((dirtyFlags & 148) != 0) {
            // The same accent colours both the theme name text and the icon.
            ColorBindingAdapter.setTextColor(this.mboundView2, colorAccent);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            ColorBindingAdapter.setTextColor(this.mboundView3, colorAccent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Every case reads the presenter at click time and does nothing while it is null. For
        // example, a tap on mboundView9 arrives as id 7 and opens user management only if the
        // fragment is not hidden.
        switch (id) {
            // Id 1 comes from mainLayout and opens skin switching only when the fragment is not
            // hidden, passing the page name along as most navigations here do.
            case 1: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_switchSkinFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 2 comes from mboundView4. When user details exist and the user id equals 1 it
            // goes to login instead; otherwise it opens main cover settings if the fragment is not
            // hidden.
            case 2: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    // Because of the && short circuit, getUser is called only when the details
                    // value is non-null, and null details skip the login branch.
                    boolean needsLogin = settingFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null && settingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId() == 1L;
                    if (needsLogin) {
                        settingFragment.navigate(R.id.action_settingFragment_to_loginFragment);
                        return;
                    }
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_mainCoverSettingFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 3 comes from mboundView5 and opens app widget settings only when the fragment is
            // not hidden.
            case 3: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_appWidgetSettingFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 4 comes from mboundView6 and opens operation settings only when the fragment is
            // not hidden.
            case 4: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_operateSettingFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 5 comes from mboundView7 and opens bill add chip settings only when the fragment
            // is not hidden.
            case 5: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_billAddChipSettingFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 6 comes from mboundView8 and opens the record bill alarm screen only when the
            // fragment is not hidden.
            case 6: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_recordBillAlarmFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 7 comes from mboundView9 and opens user management only when the fragment is not
            // hidden.
            case 7: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_userManageFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 8 comes from mboundView1. The same user id 1 check as id 2 leads to login;
            // otherwise data backup opens with no hidden check and without the page name argument.
            case 8: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean needsLogin = settingFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null && settingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId() == 1L;
                    if (needsLogin) {
                        settingFragment.navigate(R.id.action_settingFragment_to_loginFragment);
                        return;
                    } else {
                        settingFragment.navigate(R.id.action_settingFragment_to_dataBackupFragment);
                        return;
                    }
                }
                return;
            }
            // Id 9 comes from mboundView10 and opens bill import without checking whether the
            // fragment is hidden.
            case 9: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    settingFragment.navigate(R.id.action_settingFragment_to_billImportFragment, settingFragment.getPageName());
                    return;
                }
                return;
            }
            case 10:
                break;
            // Id 11 comes from mboundView12 and needs an attached activity. A market package name
            // read from the remote config key MARKET_PACKAGE_NAME selects that store for this
            // app's package; when the value is null or empty, the generic market opener is used
            // instead.
            case 11: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean hasActivity = settingFragment.getActivity() != null;
                    if (hasActivity) {
                        String marketPackageName = UMRemoteConfig.getInstance().getConfigValue("MARKET_PACKAGE_NAME");
                        boolean isSpace = ObjectUtils.isEmpty(marketPackageName);
                        if (!isSpace) {
                            AppStoreNavigator.getInstance().openMarketByPackage(settingFragment.getActivity(), settingFragment.getActivity().getPackageName(), marketPackageName);
                        } else {
                            AppStoreNavigator instance = AppStoreNavigator.getInstance();
                            Context activity = settingFragment.getActivity();
                            instance.openAppInMarket(activity, activity.getPackageName());
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 12 comes from mboundView13 and needs an activity. It opens a share board with the
            // launcher icon and a web link titled and described from string resources, limited to
            // the two media in the display list, with no indicator or cancel button and the dialog
            // window background colour.
            case 12: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean hasActivity = settingFragment.getActivity() != null;
                    if (hasActivity) {
                        UMImage umImage = new UMImage(settingFragment.getActivity(), R.drawable.ic_launcher_foreground);
                        UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.melnoro.account");
                        web.setTitle(AppUtils.getApp().getString(R.string.ui_a_simple_pure_bookkeeping_app_86bfd42));
                        web.setThumb(umImage);
                        web.setDescription(settingFragment.getString(R.string.ui_share_app_description));
                        new ShareAction(settingFragment.getActivity()).withMedia(umImage).withMedia(web)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(new ShareResultListener(1)).open(new ShareBoardConfig()
                                        .setIndicatorVisibility(false)
                                        .setCancelButtonVisibility(false)
                                        .setShareboardBackgroundColor(ColorResolver.getColor(AppUtils.getApp(), R.color.dialogWindowBackground)));
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 13 comes from mboundView14. It deletes the activity's cache directory on the
            // calling thread, then posts a DeferredAction for the holder to the main handler after
            // 500 ms.
            case 13: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean hasActivity = settingFragment.getActivity() != null;
                    if (hasActivity) {
                        ColorBindingAdapter.deleteDir(settingFragment.getActivity().getCacheDir());
                        BaseFragment.MAIN_HANDLER.postDelayed(new DeferredAction(settingFragmentHolder, 9), 500L);
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 14 comes from mboundView16 and opens contact us without checking whether the
            // fragment is hidden.
            case 14: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    settingFragment.navigate(R.id.action_settingFragment_to_contactUsFragment, settingFragment.getPageName());
                    return;
                }
                return;
            }
            // Id 15 comes from mboundView17 and needs the fragment's view. It opens the web page
            // with a title from resources, a fixed link and empty content.
            case 15: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean hasView = settingFragment.getView() != null;
                    if (hasView) {
                        HashMap arguments = androidx.documentfile.provider.a_2.mapOfPairs("title",
                                settingFragment.getString(R.string.ui_personal_information_collection_3477d22), "linkUrl",
                                "https://www.bookkeeping-site.example/about/personal_info_collection.html");
                        arguments.put("content", "");
                        settingFragment.navigate(R.id.action_settingFragment_to_webFragment, settingFragment.getPageName(), new WebFragmentArgs(arguments).toBundle());
                        return;
                    }
                    return;
                }
                return;
            }
            // Id 16 comes from mboundView18 and works like id 15, but with the third-party sharing
            // title and link.
            case 16: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean hasView = settingFragment.getView() != null;
                    if (hasView) {
                        HashMap arguments = androidx.documentfile.provider.a_2.mapOfPairs("title",
                                settingFragment.getString(R.string.ui_third_party_information_sharing_ef3390a), "linkUrl",
                                "https://www.bookkeeping-site.example/about/third_party_list.html");
                        arguments.put("content", "");
                        settingFragment.navigate(R.id.action_settingFragment_to_webFragment, settingFragment.getPageName(), new WebFragmentArgs(arguments).toBundle());
                        return;
                    }
                    return;
                }
                return;
            }
            case 17: {
                SettingFragmentHolder settingFragmentHolder = this.presenter;
                boolean hasPresenter = settingFragmentHolder != null;
                if (hasPresenter) {
                    SettingFragment settingFragment = settingFragmentHolder.fragment;
                    boolean isShown = !settingFragment.isHidden();
                    if (isShown) {
                        settingFragment.navigate(R.id.action_settingFragment_to_aboutUsFragment, settingFragment.getPageName());
                        return;
                    }
                    return;
                }
                return;
            }
            // Any other id returns without action.
            default:
                return;
        }
    }

}
