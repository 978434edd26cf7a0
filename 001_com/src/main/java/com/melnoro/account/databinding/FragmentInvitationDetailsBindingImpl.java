/*
 * Binds the invitation details screen to an InvitationDetailsViewModel, a SharedViewModel and an
 * InvitationDetailsHolder. The shared user details drive a styled share text with a clickable
 * invite link, and the shared theme tints four views. The view model's items decide whether the
 * list section is shown, and its adapter settings configure the RecyclerView. Changes arrive as
 * bits in mDirtyFlags (0x1 user details, 0x2 theme, 0x4 items, 0x8, 0x10 and 0x20 the three
 * variables, 0x40 full invalidation), and executeBindings refreshes only the matching views. Two
 * click sources open a share board or navigate to the activation code list.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.melnoro.account.ui.page.InviteLinkClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.UserEntityDto;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.InvitationDetailsFragment;
import com.melnoro.account.ui.page.InvitationDetailsHolder;
import com.melnoro.account.ui.page.ShareResultListener;
import com.melnoro.account.ui.state.InvitationDetailsViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentInvitationDetailsBindingImpl extends FragmentInvitationDetailsBinding implements ClickCallback {

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final View mboundView1;
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final LinearLayout mboundView4;
    public final RecyclerView mboundView5;
    public final TextView mboundView6;
    public final AppCompatTextView mboundView7;

    // listeners
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;

    public FragmentInvitationDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has eight slots and no id map, so every view here is reached through its
        // layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentInvitationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: user details (0), theme (1) and items (2).
        super(bindingComponent, root, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    /**
     * Nothing happens when the presenter is null or the source id is unknown.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                InvitationDetailsHolder presenter = this.presenter;
                if (presenter != null) {
                    presenter.fragment.navigate(R.id.action_invitationDetailsFragment_to_activationCodeListFragment);
                    return;
                }
            }
        } else {
            InvitationDetailsHolder presenter = this.presenter;
            if (presenter != null) {
                InvitationDetailsFragment fragment = presenter.fragment;
                // Sharing needs both an attached activity and loaded user details, because the
                // link embeds the remote user id; otherwise the click is ignored.
                if (fragment.getActivity() != null && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    // share the invitation link through the share board
                    UMImage image = new UMImage(fragment.getActivity(), R.mipmap.ic_launcher);
                    // The same invite URL is also built into the share text in executeBindings, so
                    // the two places must be changed together.
                    UMWeb web = new UMWeb("https://www.invite-share.example/invite/share.html?um_chnnl=share&userId="
                            + fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getRemoteUserId());
                    web.setTitle(Utils.getApp().getString(R.string.ui_a_simple_pure_bookkeeping_app_86bfd42));
                    web.setThumb(image);
                    web.setDescription(fragment.getString(R.string.ui_share_app_description));
                    // The board lists only the two SHARE_MEDIA targets and hides the indicator and
                    // the cancel button. Its background comes from dialogWindowBackground,
                    // resolved against the application context.
                    new ShareAction(fragment.getActivity()).withMedia(image).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new ShareResultListener(0))
                            .open(new ShareBoardConfig().setIndicatorVisibility(false).setCancelButtonVisibility(false)
                            .setShareboardBackgroundColor(ColorResolver.getColor(Utils.getApp(), R.color.dialogWindowBackground)));
                }
            }
        }
    }

    /**
     * Takes and clears the dirty flags under the lock, recomputes the values whose masks are set,
     * and applies each value under the same mask it was computed with.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvitationDetailsViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        int sharedViewModelThemeLiveDataGetValueGetColorAccent = 0;
        Theme sharedViewModelThemeLiveDataGetValue = null;
        SpannableStringBuilder viewModelShareText = null;
        boolean viewModelLinkClickable;
        boolean viewModelHasItems;
        CSItemBindingAdapter<UserEntityDto, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelHeadBinding;
        BaseAnimation viewModelCustomAnimation;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        ArrayList<ItemBinding> viewModelFootBinding;

        // 0x5d combines invalidate, view model, items, shared view model and user details, and
        // guards the list settings and the items flag.
        if ((dirtyFlags & 0x5dL) != 0L) {
            // 0x48 means invalidate or a new view model. The adapter settings and linkClickable
            // are plain fields, so they are re-read only then.
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelLinkClickable = viewModel.linkClickable;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelCustomAnimation = viewModel.customAnimation;
            } else {
                viewModelLinkClickable = false;
                viewModelBindingAdapter = null;
                viewModelHeadBinding = null;
                viewModelCustomAnimation = null;
                viewModelItemDecoration = null;
                viewModelFootBinding = null;
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableList<UserEntityDto> viewModelItems;
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                }
                updateRegistration(2, viewModelItems);
                // A null list counts as size 0, which makes the flag false and hides the list
                // section.
                viewModelHasItems = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
            } else {
                viewModelHasItems = false;
            }
        } else {
            viewModelLinkClickable = false;
            viewModelHasItems = false;
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }
        // 0x5b covers every input of the share text and of the theme colour.
        if ((dirtyFlags & 0x5bL) != 0L) {
            // 0x59 combines invalidate, shared view model, view model and user details.
            if ((dirtyFlags & 0x59L) != 0L) {
                LiveData sharedViewModelUserDetailsLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelUserDetailsLiveData = sharedViewModel.getUserDetailsLiveData();
                } else {
                    sharedViewModelUserDetailsLiveData = null;
                }
                // Subscribes slot 0 to the user details. A null LiveData removes the earlier
                // subscription.
                updateLiveDataRegistration(0, sharedViewModelUserDetailsLiveData);
                UserDetailsVo sharedViewModelUserDetailsLiveDataGetValue;
                if (sharedViewModelUserDetailsLiveData != null) {
                    sharedViewModelUserDetailsLiveDataGetValue = (UserDetailsVo) sharedViewModelUserDetailsLiveData.getValue();
                } else {
                    sharedViewModelUserDetailsLiveDataGetValue = null;
                }
                if (viewModel != null) {
                    // invitation text: instruction, clickable link, other platforms hint
                    SpanUtils spanBuilder = new SpanUtils();
                    // Until the user details load, the text is an empty span rather than null, so
                    // the text view is cleared.
                    if (sharedViewModelUserDetailsLiveDataGetValue == null) {
                        viewModelShareText = spanBuilder.create();
                    } else {
                        // In SpanUtils each append starts a segment that the following setters
                        // style. The instruction therefore gets colorTextSecondary, the URL gets
                        // the accent colour plus the click span, and the trailing hint gets
                        // colorTextSecondary again.
                        spanBuilder.append(Utils.getApp().getString(R.string.ui_invite_link_instruction));
                        spanBuilder.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary));
                        spanBuilder.append("https://www.invite-share.example/invite/share.html?um_chnnl=share&userId="
                                + sharedViewModelUserDetailsLiveDataGetValue.getUser().getRemoteUserId());
                        // viewModel.theme is read directly and never registered, so a change to it
                        // alone does not recolour the link; the new colour appears on the next
                        // pass with a 0x59 bit. With no theme, the colorAccent resource is used.
                        ObservableField viewModelTheme = viewModel.theme;
                        spanBuilder.setForegroundColor(viewModelTheme.get() != null ? ((Theme) viewModelTheme.get()).colorAccent
                                : ColorResolver.getColor(Utils.getApp(), R.color.colorAccent));
                        ObservableField viewModelTheme1 = viewModel.theme;
                        int linkColor = viewModelTheme1.get() != null ? ((Theme) viewModelTheme1.get()).colorAccent
                                : ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
                        InviteLinkClickListener linkClickListener = new InviteLinkClickListener(sharedViewModelUserDetailsLiveDataGetValue, 1);
                        // The click span uses the same accent colour that was just set as the
                        // link's text colour.
                        spanBuilder.setClickSpan(linkColor, false, linkClickListener);
                        spanBuilder.append(Utils.getApp().getString(R.string.ui_other_platforms));
                        spanBuilder.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary));
                        viewModelShareText = spanBuilder.create();
                    }
                } else {
                    viewModelShareText = null;
                }
            } else {
                viewModelShareText = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData sharedViewModelThemeLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveData = null;
                }
                // Slot 1 follows the shared theme. A missing LiveData or value leaves the accent
                // at 0, and that 0 is still applied below.
                updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
                }
                if (sharedViewModelThemeLiveDataGetValue != null) {
                    sharedViewModelThemeLiveDataGetValueGetColorAccent = sharedViewModelThemeLiveDataGetValue.getColorAccent();
                }
            }
        }
        // The accent colours the background of mboundView1, the tint lists of mboundView2 and
        // mboundView6, and the text of mboundView7.
        if ((dirtyFlags & 0x52L) != 0L) {
            ColorBindingAdapter.setViewBackground(sharedViewModelThemeLiveDataGetValueGetColorAccent, this.mboundView1);
            ColorBindingAdapter.setTintList(this.mboundView2, Converters.convertColorToColorStateList(sharedViewModelThemeLiveDataGetValueGetColorAccent));
            ColorBindingAdapter.setTintList(this.mboundView6, Converters.convertColorToColorStateList(sharedViewModelThemeLiveDataGetValueGetColorAccent));
            ColorBindingAdapter.setTextColor(this.mboundView7, sharedViewModelThemeLiveDataGetValueGetColorAccent);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextView shareTextView = this.mboundView3;
            // LinkMovementMethod lets the click span in the share text receive taps. When the flag
            // is false, the movement method is left as it is, not cleared.
            if (viewModelLinkClickable) {
                shareTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // A new DefaultAdapterConfig is built each time a 0x48 bit is present.
            RecyclerViewBindingAdapter.bind(this.mboundView5, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x59L) != 0L) {
            // This runs under the same mask that built the text, so a null text from a missing
            // view model is written as well.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelShareText);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            BindingAdapters.setVisible(this.mboundView4, viewModelHasItems);
        }
        // Only invalidateAll sets 0x40, so the two click listeners are attached once per full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Maps local slot 0 to 0x1, 1 to 0x2 and 2 to 0x4. Only fieldId 0 marks a bit; other property
     * ids return false and schedule nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // viewModel.items
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            // sharedViewModel.getThemeLiveData()
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        // sharedViewModel.getUserDetailsLiveData()
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts BR.vm, BR.sm and BR.click. Each sets its bit and schedules a rebind; any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.viewModel = (InvitationDetailsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.presenter = (InvitationDetailsHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
