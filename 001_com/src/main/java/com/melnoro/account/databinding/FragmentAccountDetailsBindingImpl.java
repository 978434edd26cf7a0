/*
 * Binds the account details screen. It takes four variables (fragment, view model, shared view
 * model and click actions) and watches three observable sources (theme, refresh timestamp and user
 * details), pushing their values into seventeen views. A change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * whose masks match. Clicks on ten views go through BindingClickListener instances into
 * _internalCallbackOnClick, which reads this.actions at click time to navigate, open unlink
 * dialogs, start third-party authorization or sign out. Bit 0x80 marks a full pass, and only that
 * pass attaches the click listeners.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountDetailsActions;
import com.melnoro.account.ui.page.AccountDetailsFragment;
import com.melnoro.account.ui.page.DelayedActionRunnable;
import com.melnoro.account.ui.page.PreviewImagesFragmentArgs;
import com.melnoro.account.ui.page.UnbindClickListener;
import com.melnoro.account.ui.state.AccountDetailsViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.core.AppUtils;
import app.core.DateUtils;

import listeners.ClickCallback;

/**
 * Passes itself as the first argument of every BindingClickListener, so each listener's click
 * comes back to _internalCallbackOnClick with its own source id.
 */
public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding implements ClickCallback {

    public final SwipeRefreshLayout refreshLayout;
    public final CardView profileCard;
    public final LinearLayout qqBindLayout;
    public final AppCompatTextView qqBindText;
    public final LinearLayout phoneBindLayout;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView accountIdText;
    public final AppCompatButton changePasswordButton;
    public final AppCompatButton logoutButton;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView backImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final CardView vipCard;
    public final AppCompatTextView vipText;
    public final LinearLayout wxBindLayout;
    public final AppCompatTextView wxBindText;
    /**
     * The second constructor argument of each callback is the source id that
     * _internalCallbackOnClick switches on, and the number suffixes do not match it: mCallback10
     * is 2 (avatar), 11 is 1 (profile card), 12 is 3 (back), 13 is 5 (VIP card), 14 is 6 (WeChat
     * row), 15 is 7 (QQ row), 16 is 8 (phone row), 17 is 9 (change password), 18 is 10 (logout)
     * and 19 is 4 (name).
     */
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback17;
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback18;
    public final BindingClickListener mCallback14;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback15;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback16;
    public final BindingClickListener mCallback19;

    public FragmentAccountDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the 17 bound views under root into an array; the private
        // constructor reads the views from that array at fixed positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }
    private FragmentAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which executeBindings fills as 0 for theme, 1
        // for the refresh timestamp and 2 for user details; onFieldChange switches on the same
        // slot numbers.
        super(bindingComponent, root, 3
            );
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, so no view keeps the lookup
        // tag after binding.
        this.refreshLayout.setTag(null);
        this.profileCard = (CardView) bindings[1];
        this.profileCard.setTag(null);
        this.qqBindLayout = (LinearLayout) bindings[10];
        this.qqBindLayout.setTag(null);
        this.qqBindText = (AppCompatTextView) bindings[11];
        this.qqBindText.setTag(null);
        this.phoneBindLayout = (LinearLayout) bindings[12];
        this.phoneBindLayout.setTag(null);
        this.phoneText = (AppCompatTextView) bindings[13];
        this.phoneText.setTag(null);
        this.accountIdText = (AppCompatTextView) bindings[14];
        this.accountIdText.setTag(null);
        this.changePasswordButton = (AppCompatButton) bindings[15];
        this.changePasswordButton.setTag(null);
        this.logoutButton = (AppCompatButton) bindings[16];
        this.logoutButton.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.backImage = (AppCompatImageView) bindings[3];
        this.backImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        this.emailText = (AppCompatTextView) bindings[5];
        this.emailText.setTag(null);
        this.vipCard = (CardView) bindings[6];
        this.vipCard.setTag(null);
        this.vipText = (AppCompatTextView) bindings[7];
        this.vipText.setTag(null);
        this.wxBindLayout = (LinearLayout) bindings[8];
        this.wxBindLayout.setTag(null);
        this.wxBindText = (AppCompatTextView) bindings[9];
        this.wxBindText.setTag(null);
        // Links the root view to this binding object so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new BindingClickListener(this, 1, 2);
        mCallback17 = new BindingClickListener(this, 9, 2);
        mCallback13 = new BindingClickListener(this, 5, 2);
        mCallback18 = new BindingClickListener(this, 10, 2);
        mCallback14 = new BindingClickListener(this, 6, 2);
        mCallback10 = new BindingClickListener(this, 2, 2);
        mCallback15 = new BindingClickListener(this, 7, 2);
        mCallback12 = new BindingClickListener(this, 3, 2);
        mCallback16 = new BindingClickListener(this, 8, 2);
        mCallback19 = new BindingClickListener(this, 4, 2);
        // Runs last so that the first rebind it schedules sees every view and callback field
        // already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of the field. Bit
                // 0x80 is part of every mask in executeBindings, so the next pass refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. executeBindings resets the field to 0, so
            // this returns false after a pass until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.fragment == variableId) {
            this.fragment = (AccountDetailsFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.viewModel = (AccountDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // The actions bit 0x40 is not part of any mask in executeBindings, so setting actions
            // changes no view; the click handler reads this.actions only when a click arrives.
            this.actions = (AccountDetailsActions) variable;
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
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler returns true only for fieldId 0, a change of the whole
        // value, after setting that source's bit. Any other fieldId returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshTimestamp((ObservableField) object, fieldId);
            case 2 :
                return onChangeSharedViewModelUserDetailsLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshTimestamp(ObservableField ViewModelRefreshTimestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelUserDetailsLiveData(MutableLiveData SharedViewModelUserDetailsLiveData, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost. The masks combine the
        // full-pass bit with a source: 0x92 = full|view model|timestamp, 0xa1 = full|shared
        // model|theme, 0xa4 = full|shared model|user details, 0x88 = full|fragment.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailsFragment fragment = this.fragment;
        AccountDetailsViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        int sharedViewModelThemeColorAccent = 0;
        String createByText = null;
        String bindQqText = null;
        String bindPhoneText = null;
        String bindWxText = null;
        String sharedViewModelUserDetailsLiveDataUserName = null;
        String sharedViewModelUserDetailsLiveDataUserAvatar = null;
        String sharedViewModelUserDetailsLiveDataUserVipText = null;
        String sharedViewModelUserDetailsLiveDataUserEmail = null;
        int qqTextColor = 0;
        int wxTextColor = 0;
        int phoneTextColor = 0;
        int emailVisibility = View.VISIBLE;
        int changePasswordVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x92L) != 0) {
            // Slot 1 is registered to the current view model's refreshTimestamp, so a later change
            // there sets 0x2. That bit matches 0x92 and leads to setRefreshing(false) below. The
            // value itself is read but not kept.
            ObservableField<Long> viewModelRefreshTimestamp = null;
            if (viewModel != null) {
                viewModelRefreshTimestamp = viewModel.refreshTimestamp;
            }
            updateRegistration(1, viewModelRefreshTimestamp);
            if (viewModelRefreshTimestamp != null) {
                viewModelRefreshTimestamp.get();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // When the shared model, its theme live data or the theme value is missing, the accent
            // colour stays 0, and that 0 is what setRefreshColor receives.
            LiveData<Theme> sharedViewModelThemeLiveData = null;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            }
            updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
            Theme sharedViewModelThemeLiveDataGetValue = null;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeLiveDataGetValue = sharedViewModelThemeLiveData.getValue();
            }
            if (sharedViewModelThemeLiveDataGetValue != null) {
                sharedViewModelThemeColorAccent = sharedViewModelThemeLiveDataGetValue.getColorAccent();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // A missing shared model, live data value or user at any level leaves every string
            // below null and createBy at 0.
            LiveData<UserDetailsVo> sharedViewModelUserDetailsLiveData = null;
            if (sharedViewModel != null) {
                sharedViewModelUserDetailsLiveData = sharedViewModel.getUserDetailsLiveData();
            }
            updateLiveDataRegistration(2, sharedViewModelUserDetailsLiveData);
            UserDetailsVo sharedViewModelUserDetailsLiveDataGetValue = null;
            if (sharedViewModelUserDetailsLiveData != null) {
                sharedViewModelUserDetailsLiveDataGetValue = sharedViewModelUserDetailsLiveData.getValue();
            }
            User sharedViewModelUserDetailsLiveDataGetValueUser = null;
            if (sharedViewModelUserDetailsLiveDataGetValue != null) {
                sharedViewModelUserDetailsLiveDataGetValueUser = sharedViewModelUserDetailsLiveDataGetValue.getUser();
            }
            long createBy = 0L;
            String sharedViewModelUserDetailsLiveDataUserQqUserName = null;
            String sharedViewModelUserDetailsLiveDataUserWxUserName = null;
            String sharedViewModelUserDetailsLiveDataGetValueUserPhone = null;
            if (sharedViewModelUserDetailsLiveDataGetValueUser != null) {
                createBy = sharedViewModelUserDetailsLiveDataGetValueUser.getCreateBy();
                sharedViewModelUserDetailsLiveDataUserQqUserName = sharedViewModelUserDetailsLiveDataGetValueUser.getQqUserName();
                sharedViewModelUserDetailsLiveDataUserWxUserName = sharedViewModelUserDetailsLiveDataGetValueUser.getWxUserName();
                sharedViewModelUserDetailsLiveDataUserName = sharedViewModelUserDetailsLiveDataGetValueUser.getName();
                sharedViewModelUserDetailsLiveDataUserAvatar = sharedViewModelUserDetailsLiveDataGetValueUser.getAvatar();
                sharedViewModelUserDetailsLiveDataUserVipText = sharedViewModelUserDetailsLiveDataGetValueUser.getVipText();
                sharedViewModelUserDetailsLiveDataUserEmail = sharedViewModelUserDetailsLiveDataGetValueUser.getEmail();
                sharedViewModelUserDetailsLiveDataGetValueUserPhone = sharedViewModelUserDetailsLiveDataGetValueUser.getPhone();
            }
            // createBy is formatted even when no user is present; the value passed is then 0, which
            // gives an empty text.
            createByText = DateUtils.formatIsoDateMillis(createBy);
            // ObjectUtils.isNotEmpty is false for null as well as for an empty string, so the
            // email line is hidden both when there is no user and when the email is blank.
            boolean hasEmail = ObjectUtils.isNotEmpty(sharedViewModelUserDetailsLiveDataUserEmail);
            if ((dirtyFlags & 0xa4L) != 0) {
                dirtyFlags |= hasEmail ? 0x200L : 0x100L;
            }
            int qqUserNameLength = sharedViewModelUserDetailsLiveDataUserQqUserName != null ? sharedViewModelUserDetailsLiveDataUserQqUserName.length() : 0;
            if (sharedViewModelUserDetailsLiveDataGetValueUser != null) {
                bindQqText = sharedViewModelUserDetailsLiveDataGetValueUser.getBindQQText(sharedViewModelUserDetailsLiveDataUserQqUserName);
                bindWxText = sharedViewModelUserDetailsLiveDataGetValueUser.getBindWxText(sharedViewModelUserDetailsLiveDataUserWxUserName);
                bindPhoneText = sharedViewModelUserDetailsLiveDataGetValueUser.getBindPhoneText(sharedViewModelUserDetailsLiveDataGetValueUserPhone);
            }
            int wxUserNameLength = sharedViewModelUserDetailsLiveDataUserWxUserName != null ? sharedViewModelUserDetailsLiveDataUserWxUserName.length() : 0;
            int phoneLength = sharedViewModelUserDetailsLiveDataGetValueUserPhone != null ? sharedViewModelUserDetailsLiveDataGetValueUserPhone.length() : 0;
            emailVisibility = hasEmail ? View.VISIBLE : View.GONE;
            // Each flag only needs a non-zero length. For example, a QQ name "Tom" gives length 3
            // and true, while a WeChat name of null or "" gives 0 and false.
            boolean hasQqUserName = qqUserNameLength > 0;
            boolean hasWxUserName = wxUserNameLength > 0;
            boolean hasPhone = phoneLength > 0;
            if ((dirtyFlags & 0xa4L) != 0) {
                dirtyFlags |= hasQqUserName ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                dirtyFlags |= hasWxUserName ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                dirtyFlags |= hasPhone ? 0x8800L : 0x4400L;
            }
            // Linked rows are drawn in text_secondary and unlinked rows in colorAccent. In the
            // example, QQ becomes secondary while WeChat and an empty phone become accent.
            qqTextColor = hasQqUserName ? ViewDataBinding.getColorFromResource(this.qqBindText, R.color.text_secondary)
                    : ViewDataBinding.getColorFromResource(this.qqBindText, R.color.colorAccent);
            wxTextColor = hasWxUserName ? ViewDataBinding.getColorFromResource(this.wxBindText, R.color.text_secondary)
                    : ViewDataBinding.getColorFromResource(this.wxBindText, R.color.colorAccent);
            phoneTextColor = hasPhone ? ViewDataBinding.getColorFromResource(this.phoneText, R.color.text_secondary)
                    : ViewDataBinding.getColorFromResource(this.phoneText, R.color.colorAccent);
            // The change password button is shown only when the phone has at least one character;
            // with no user it is hidden.
            changePasswordVisibility = hasPhone ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs on a full pass or when the shared model or its theme changes, recolouring the
            // refresh indicator with the accent value worked out above.
            BindingAdapters.setRefreshColor(this.refreshLayout, sharedViewModelThemeColorAccent);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The fragment itself is the refresh listener and is re-attached only when the
            // fragment variable changes or on a full pass.
            this.refreshLayout.setOnRefreshListener(fragment);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Turns off the spinner whenever the view model is set, its refreshTimestamp changes,
            // or a full pass runs.
            this.refreshLayout.setRefreshing(false);
        }
        // The callbacks are final and created once in the constructor, so they are attached only
        // on a full pass. The avatar goes through BindingAdapters.setThrottledClickListener; the
        // other nine views use setOnClickListener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.profileCard.setOnClickListener(mCallback11);
            this.qqBindLayout.setOnClickListener(mCallback15);
            this.phoneBindLayout.setOnClickListener(mCallback16);
            this.changePasswordButton.setOnClickListener(mCallback17);
            this.logoutButton.setOnClickListener(mCallback18);
            BindingAdapters.setThrottledClickListener(this.avatarImage, mCallback10);
            this.backImage.setOnClickListener(mCallback12);
            this.nameText.setOnClickListener(mCallback19);
            this.vipCard.setOnClickListener(mCallback13);
            this.wxBindLayout.setOnClickListener(mCallback14);
        }
        // All user-derived views are written together. With no user, the texts are null, all three
        // rows are accent-coloured, and the email line and change password button are hidden.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.qqBindText, bindQqText);
            this.qqBindText.setTextColor(qqTextColor);
            TextViewBindingAdapter.setText(this.phoneText, bindPhoneText);
            this.phoneText.setTextColor(phoneTextColor);
            TextViewBindingAdapter.setText(this.accountIdText, createByText);
            this.changePasswordButton.setVisibility(changePasswordVisibility);
            BindingAdapters.loadAvatar(this.avatarImage, sharedViewModelUserDetailsLiveDataUserAvatar, null);
            TextViewBindingAdapter.setText(this.nameText, sharedViewModelUserDetailsLiveDataUserName);
            TextViewBindingAdapter.setText(this.emailText, sharedViewModelUserDetailsLiveDataUserEmail);
            this.emailText.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.vipText, sharedViewModelUserDetailsLiveDataUserVipText);
            TextViewBindingAdapter.setText(this.wxBindText, bindWxText);
            this.wxBindText.setTextColor(wxTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    actions.goBack();
                }
                break;
            }
            case 2: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    AccountDetailsFragment fragment = actions.fragment;
                    // Tapping the avatar does nothing until user details have loaded.
                    if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                        break;
                    }
                    // Builds a one-item list of the avatar URL with index 0. For example, an
                    // avatar of "a.jpg" gives urls ["a.jpg"] and index 0, which
                    // PreviewImagesFragmentArgs turns into the bundle for the preview screen.
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAvatar());
                    HashMap<String, Object> arguments = new HashMap<>();
                    arguments.put("index", 0);
                    arguments.put("urls", urls);
                    Bundle bundle = new PreviewImagesFragmentArgs(arguments).toBundle();
                    fragment.navigate(R.id.action_accountDetailsFragment_to_previewImagesFragment, fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 3: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    actions.goBack();
                    return;
                }
                break;
            }
            case 4: {
                AccountDetailsActions actions = this.actions;
                if (actions != null && actions.fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    // Tapping the name posts a DelayedActionRunnable, built with actions and 5, to
                    // run on the main handler after 100 ms rather than at once. Nothing is posted
                    // while user details are missing.
                    BaseFragment.MAIN_HANDLER.postDelayed(new DelayedActionRunnable(actions, 5), 100L);
                    return;
                }
                break;
            }
            case 5: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    AccountDetailsFragment fragment = actions.fragment;
                    fragment.navigate(R.id.action_accountDetailsFragment_to_vipFeaturesFragment, fragment.getPageName());
                    return;
                }
                break;
            }
            case 6: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    AccountDetailsFragment fragment = actions.fragment;
                    // Without a view or loaded user details, the tap falls through to break and
                    // nothing happens.
                    if (fragment.getView() == null || fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                        break;
                    }
                    // When ObjectUtils.isEmpty holds for the WeChat user name, authorization with WeChat starts,
                    // with the fragment receiving the result; the unlink steps below run only
                    // otherwise.
                    if (ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getWxUserName())) {
                        UMShareConfig config = new UMShareConfig();
                        // The config asks for authorization when user info is fetched. The
                        // fragment is passed as the listener for the WeChat result.
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI api = UMShareAPI.get(fragment.getContext());
                        api.setShareConfig(config);
                        api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment);
                        return;
                    }
                    // Unlinking is refused with a message when ObjectUtils.isEmpty holds for both the QQ open id
                    // and the phone, so that the account keeps at least one other way to sign in.
                    if (ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getQqOpenId())
                            && ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getPhone())) {
                        ToastUtils.showLong(R.string.ui_this_account_is_only_linked_to_w_db992a4);
                        return;
                    }
                    // The confirmation dialog appears only while the fragment is visible and has a
                    // context; otherwise the code falls through to break and nothing is shown. Its
                    // message is two string resources with the WeChat name between them.
                    // Confirming runs UnbindClickListener with 0; the QQ row passes 1 and the
                    // phone row passes 2.
                    if (!fragment.isHidden() && fragment.getContext() != null) {
                        new CustomAlertDialogBuilder(fragment.getContext()).setTitle(R.string.title_unbind)
                                .setMessage(AppUtils.getApplication().getString(R.string.ui_to_access_this_account_unlink_12017d4)
                                + fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getWxUserName()
                                + AppUtils.getApplication().getString(R.string.ui_to_link_this_account_unlink_16c94c5))
                                .setNegativeButton(R.string.str_cancel, null)
                                .setPositiveButton(R.string.sure, new UnbindClickListener(actions, 0)).show();
                        return;
                    }
                }
                break;
            }
            case 7: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    AccountDetailsFragment fragment = actions.fragment;
                    // Same guard as the WeChat row: nothing happens without a view or loaded user
                    // details.
                    if (fragment.getView() == null || fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                        break;
                    }
                    // Same flow as the WeChat row: authorize QQ when ObjectUtils.isEmpty holds for the QQ user
                    // name, otherwise check the other bindings before offering to unlink.
                    if (ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getQqUserName())) {
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI api = UMShareAPI.get(fragment.getContext());
                        api.setShareConfig(config);
                        api.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.QQ, fragment);
                        return;
                    }
                    // Refused when ObjectUtils.isEmpty holds for both the WeChat open id and the phone, so the
                    // account never loses its last sign-in method.
                    if (ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getWxOpenId())
                            && ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getPhone())) {
                        ToastUtils.showLong(R.string.ui_this_account_is_only_linked_to_q_680a2ca);
                        return;
                    }
                    // As for WeChat, the dialog needs a visible fragment with a context. The QQ
                    // name sits between the two message strings, and confirming passes 1 to
                    // UnbindClickListener.
                    if (!fragment.isHidden() && fragment.getContext() != null) {
                        new CustomAlertDialogBuilder(fragment.getContext()).setTitle(R.string.title_unbind)
                                .setMessage(AppUtils.getApplication().getString(R.string.ui_to_access_this_account_unlink_db52285)
                                + fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getQqUserName()
                                + AppUtils.getApplication().getString(R.string.ui_to_link_this_account_unlink_16c94c5))
                                .setNegativeButton(R.string.str_cancel, null)
                                .setPositiveButton(R.string.sure, new UnbindClickListener(actions, 1)).show();
                        return;
                    }
                }
                break;
            }
            case 8: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    AccountDetailsFragment fragment = actions.fragment;
                    // Same guard as the other binding rows, checked before the phone is looked at.
                    if (fragment.getView() == null || fragment.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                        break;
                    }
                    // When ObjectUtils.isEmpty holds for the phone, goes to the bind-phone screen; otherwise it
                    // offers to unlink the phone.
                    if (ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getPhone())) {
                        fragment.navigate(R.id.action_accountDetailsFragment_to_bindPhoneFragment, fragment.getPageName());
                        return;
                    }
                    // Refused when ObjectUtils.isEmpty holds for both the QQ and WeChat open ids, so the phone
                    // is not removed when nothing else is linked.
                    if (ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getQqOpenId())
                            && ObjectUtils.isEmpty(fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getWxOpenId())) {
                        ToastUtils.showLong(R.string.ui_this_account_is_only_linked_to_a_bc4e003);
                        return;
                    }
                    // The phone number itself is inserted between the two message strings, and
                    // confirming passes 2 to UnbindClickListener.
                    if (!fragment.isHidden() && fragment.getContext() != null) {
                        new CustomAlertDialogBuilder(fragment.getContext()).setTitle(R.string.title_unbind)
                                .setMessage(AppUtils.getApplication().getString(R.string.ui_to_access_this_account_unlink_9db0ba1)
                                + fragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getPhone()
                                + AppUtils.getApplication().getString(R.string.ui_to_link_this_account_unlink_16c94c5))
                                .setNegativeButton(R.string.str_cancel, null)
                                .setPositiveButton(R.string.sure, new UnbindClickListener(actions, 2)).show();
                        return;
                    }
                }
                break;
            }
            case 9: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    AccountDetailsFragment fragment = actions.fragment;
                    // The change password button navigates with the page name and no bundle. This
                    // differs from the avatar case, which adds preview arguments.
                    fragment.navigate(R.id.action_accountDetailsFragment_to_updatePasswordFragment, fragment.getPageName());
                    return;
                }
                break;
            }
            case 10: {
                AccountDetailsActions actions = this.actions;
                if (actions != null) {
                    // Token, refresh token and userId are overwritten in the default MMKV store
                    // before the login state (projectLiveData, as after sign-in) goes false, so its
                    // observers see the stored credentials already replaced.
                    MMKV.defaultMMKV().putString("token", "");
                    MMKV.defaultMMKV().putString("refreshToken", "");
                    MMKV.defaultMMKV().putLong("userId", 1L);
                    AccountDetailsFragment fragment = actions.fragment;
                    fragment.sharedViewModel.projectLiveData.setValue(Boolean.FALSE);
                    // After the login flag is set false, the screen pops itself off the navigation
                    // stack.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
