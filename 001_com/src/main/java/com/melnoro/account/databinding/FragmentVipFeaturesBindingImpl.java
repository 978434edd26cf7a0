/*
 * Binds the VIP features screen. It has two RecyclerViews fed by a features view model and a
 * project view model, a purchase button, an activation-code row, an agreement checkbox with a
 * spannable agreement text, and a card shown only to users who are not SVip. Each setter and each
 * LiveData observer ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose masks match. Taps come back through
 * _internalCallbackOnClick by source id and are routed to the fragment held by clickProxy, so taps
 * do nothing until clickProxy is set.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.VipFeaturesVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.NameEditFragmentArgs;
import com.melnoro.account.ui.page.VipFeaturesFragment;
import com.melnoro.account.ui.page.VipFeaturesHolder;
import com.melnoro.account.ui.state.TimestampClickSpan;
import com.melnoro.account.ui.state.VipFeaturesViewModel;
import com.melnoro.account.ui.state.VipProjectViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.binding.CallbackDispatcher;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The binding passes itself to each click listener and dispatcher as the callback target, which is
 * how taps reach _internalCallbackOnClick.
 */
public class FragmentVipFeaturesBindingImpl extends FragmentVipFeaturesBinding implements ClickCallback {
    /**
     * Built with this binding and source id 11, and attached to the agreement checkbox as its
     * checked-change listener; _internalCallbackOnClick has no branch for id 11.
     */
    public final CallbackDispatcher agreementCheckListener;

    /**
     * Pending-change bitmask. 0x1 is the theme LiveData, 0x2 the user-details LiveData, 0x4
     * agreementVisible, 0x8 featuresViewModel, 0x10 sharedViewModel, 0x20 projectViewModel, 0x40
     * clickProxy and 0x80 full invalidation. It is only read and written under synchronized(this),
     * and the constructor's invalidateAll replaces the initial -1 with 0x80.
     */
    public long dirtyFlags = -1L;
    public final View tintView;
    public final CardView cardView;
    public final RecyclerView recyclerView3;
    public final Button purchaseButton;
    public final AppCompatTextView activateText;
    public final LinearLayout activationLayout;
    public final AppCompatCheckBox agreementCheckBox;
    public final TextView agreementText;
    /**
     * Source ids 3, 1 and 2 select the branch taken in _internalCallbackOnClick for the activation
     * row, the purchase button and the activation text.
     */
    public final BindingClickListener toggleClickListener;
    public final BindingClickListener purchaseClickListener;
    public final BindingClickListener activateClickListener;

    public FragmentVipFeaturesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten view slots are located in the inflated tree; slot 2 is the RecyclerView handed to
        // the superclass as recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentVipFeaturesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        this.agreementCheckListener = new CallbackDispatcher(this, 11);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each captured view has its tag cleared once it is stored, because the tag was only
        // needed to locate it.
        this.tintView = (View) bindings[1];
        this.tintView.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.recyclerView3 = (RecyclerView) bindings[4];
        this.recyclerView3.setTag(null);
        this.purchaseButton = (Button) bindings[5];
        this.purchaseButton.setTag(null);
        this.activateText = (AppCompatTextView) bindings[6];
        this.activateText.setTag(null);
        this.activationLayout = (LinearLayout) bindings[7];
        this.activationLayout.setTag(null);
        this.agreementCheckBox = (AppCompatCheckBox) bindings[8];
        this.agreementCheckBox.setTag(null);
        this.agreementText = (TextView) bindings[9];
        this.agreementText.setTag(null);
        this.recyclerView.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.toggleClickListener = new BindingClickListener(this, 3, 2);
        this.purchaseClickListener = new BindingClickListener(this, 1, 2);
        this.activateClickListener = new BindingClickListener(this, 2, 2);
        // Sets the full-invalidation bit so the first executeBindings binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    VipFeaturesHolder clickProxy = this.clickProxy;
                    if (clickProxy != null) {
                        // toggles the agreement check state
                        MutableLiveData agreementVisible = clickProxy.fragment.viewModel.agreementVisible;
                        agreementVisible.setValue(!(Boolean) agreementVisible.getValue());
                        return;
                    }
                }
            } else {
                VipFeaturesHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    VipFeaturesFragment fragment = clickProxy.fragment;
                    String hint = fragment.getString(R.string.ui_enter_activation_code_prompt);
                    String title = fragment.getString(R.string.ui_activation_code_6550ae6);
                    // The fragment's tag is used twice, as the target entry in the argument map
                    // and as the tag passed to the navigation call.
                    String target = fragment.getFragmentTag();
                    HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
                    map.put("name", "");
                    map.put("inputType", 1);
                    map.put("target", target);
                    // The map of hint, title, name, inputType and target is wrapped in
                    // NameEditFragmentArgs and turned into the Bundle sent with the navigation
                    // action.
                    Bundle bundle = new NameEditFragmentArgs(map).toBundle();
                    fragment.navigateWithArgs(R.id.action_vipFeaturesFragment_to_nameEditFragment,
                            fragment.getFragmentTag(), bundle);
                    return;
                }
            }
        } else {
            VipFeaturesHolder clickProxy = this.clickProxy;
            if (clickProxy != null) {
                VipFeaturesFragment fragment = clickProxy.fragment;
                // Nothing happens when the fragment has no context, as happens when it is not
                // attached.
                if (fragment.getContext() != null) {
                    // the agreement has to be accepted before purchasing
                    if (fragment.viewModel.agreementVisible.getValue() != null
                            && !(Boolean) fragment.viewModel.agreementVisible.getValue()) {
                        fragment.navigate(R.id.action_vipFeaturesFragment_to_userVipAgreementDialog);
                        return;
                    }
                    // Reached when agreementVisible is true or null; only an explicit false sends
                    // the user to the agreement dialog instead of buying.
                    fragment.onBuyClick();
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (17 == variableId) {
            this.featuresViewModel = (VipFeaturesViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (14 == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (18 == variableId) {
            this.projectViewModel = (VipProjectViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.clickProxy = (VipFeaturesHolder) variable;
            synchronized(this) {
                // Bit 0x40 appears in no mask in executeBindings, so a new clickProxy changes no
                // view; it is read directly when a tap arrives.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((androidx.lifecycle.MutableLiveData<com.melnoro.account.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelUserDetailsLiveData((androidx.lifecycle.MutableLiveData<com.melnoro.account.data.entity.vo.UserDetailsVo>) object, fieldId);
            case 2 :
                return onChangeFeaturesViewModelAgreementVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(androidx.lifecycle.MutableLiveData<com.melnoro.account.theme.Theme> SharedViewModelThemeLiveData, int fieldId) {
        // Only a whole-object change (BR._all) is tracked; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelUserDetailsLiveData(androidx.lifecycle.MutableLiveData<com.melnoro.account.data.entity.vo.UserDetailsVo> SharedViewModelUserDetailsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturesViewModelAgreementVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeaturesViewModelAgreementVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VipFeaturesViewModel featuresViewModel = this.featuresViewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        BaseBindingViewModel projectViewModel = this.projectViewModel;
        // featuresViewModel or its agreement state changed
        long featuresDirtyFlags = 0x8cL & dirtyFlags;
        int accentColor = 0;
        SpannableStringBuilder agreementSpan;
        boolean linkEnabled;
        boolean agreementChecked;
        CSItemBindingAdapter<VipFeaturesVo, BaseViewHolder> featuresBindingAdapter;
        ArrayList featuresFootBinding;
        BaseAnimation featuresCustomAnimation;
        RecyclerView.ItemDecoration featuresItemDecoration;
        OnItemDragListener featuresOnItemDragListener;
        if (featuresDirtyFlags != 0L) {
            // The span, adapter and list settings depend only on the view model object (0x8 or
            // 0x80), not on agreementVisible. A checkbox toggle that sets only 0x4 therefore skips
            // rebuilding them.
            if ((dirtyFlags & 0x88L) != 0L && featuresViewModel != null) {
                featuresItemDecoration = featuresViewModel.itemDecoration;
                featuresOnItemDragListener = featuresViewModel.onItemDragListener;
                // Builds the prefix, title and suffix as one span. SpanUtils applies each setter
                // to the text appended just before it, so only the title gets the primary colour
                // and the click span, while the prefix and suffix are bold.
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(Utils.getApp().getString(R.string.ui_vip_agreement_prefix));
                spanUtils.setBold();
                spanUtils.append(Utils.getApp().getString(R.string.ui_member_agreement_title));
                spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorPrimary));
                spanUtils.setClickSpan(new TimestampClickSpan(featuresViewModel, 1));
                spanUtils.append(Utils.getApp().getString(R.string.ui_vip_agreement_suffix));
                spanUtils.setBold();
                agreementSpan = spanUtils.create();
                // vipEnabled decides whether the text view gets a LinkMovementMethod below;
                // without one, the click span does not react to taps.
                linkEnabled = featuresViewModel.vipEnabled;
                featuresBindingAdapter = featuresViewModel.bindingAdapter;
                featuresFootBinding = featuresViewModel.getFootBinding();
                featuresCustomAnimation = featuresViewModel.customAnimation;
            } else {
                linkEnabled = false;
                agreementSpan = null;
                featuresBindingAdapter = null;
                featuresFootBinding = null;
                featuresCustomAnimation = null;
                featuresItemDecoration = null;
                featuresOnItemDragListener = null;
            }
            LiveData featuresViewModelAgreementVisible;
            if (featuresViewModel != null) {
                featuresViewModelAgreementVisible = featuresViewModel.agreementVisible;
            } else {
                featuresViewModelAgreementVisible = null;
            }
            // Ties slot 2 to the current agreementVisible, replacing any LiveData held in that
            // slot before, so its changes come back as bit 0x4 through onFieldChange.
            updateLiveDataRegistration(2, featuresViewModelAgreementVisible);
            // safeUnbox turns a null value into false, so an unset LiveData or a missing view
            // model leaves the box unchecked.
            agreementChecked = ViewDataBinding.safeUnbox(featuresViewModelAgreementVisible != null
                    ? (Boolean) featuresViewModelAgreementVisible.getValue() : null);
        } else {
            agreementChecked = false;
            linkEnabled = false;
            agreementSpan = null;
            featuresBindingAdapter = null;
            featuresFootBinding = null;
            featuresItemDecoration = null;
            featuresCustomAnimation = null;
            featuresOnItemDragListener = null;
        }
        ColorStateList accentTintList;
        int cardVisible;
        // 0x93 covers the theme and user-details groups together; each is then recomputed only if
        // its own mask, 0x91 or 0x92, has a bit set.
        if ((0x93L & dirtyFlags) != 0L) {
            int colorAccent;
            if ((dirtyFlags & 0x91L) != 0L) {
                LiveData themeLiveData;
                if (sharedViewModel != null) {
                    themeLiveData = sharedViewModel.getThemeLiveData();
                } else {
                    themeLiveData = null;
                }
                // Slot 0 routes theme changes back to bit 0x1 through onFieldChange.
                updateLiveDataRegistration(0, themeLiveData);
                Theme theme;
                if (themeLiveData != null) {
                    theme = (Theme) themeLiveData.getValue();
                } else {
                    theme = null;
                }
                // With no theme the accent colour is 0 and the checkbox tint list is null.
                if (theme != null) {
                    colorAccent = theme.getColorAccent();
                } else {
                    colorAccent = 0;
                }
                if (theme != null) {
                    // The checkbox tint list is derived by the theme from its own accent colour.
                    accentTintList = theme.getColorStateList(colorAccent);
                } else {
                    accentTintList = null;
                }
            } else {
                colorAccent = 0;
                accentTintList = null;
            }
            int notSVip = 0;
            if ((dirtyFlags & 0x92L) != 0L) {
                LiveData userDetailsLiveData;
                if (sharedViewModel != null) {
                    userDetailsLiveData = sharedViewModel.getUserDetailsLiveData();
                } else {
                    userDetailsLiveData = null;
                }
                // Slot 1 routes user-details changes back to bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, userDetailsLiveData);
                UserDetailsVo userDetails;
                if (userDetailsLiveData != null) {
                    userDetails = (UserDetailsVo) userDetailsLiveData.getValue();
                } else {
                    userDetails = null;
                }
                User user;
                if (userDetails != null) {
                    user = userDetails.getUser();
                } else {
                    user = null;
                }
                // notSVip holds 1 for an SVip user and 0 otherwise, and the XOR then inverts it.
                // An SVip user gives 0, so the card is hidden. A non-SVip user, or missing user
                // details, gives 1, so the card is shown.
                if (user != null) {
                    notSVip = user.isSVip() ? 1 : 0;
                }
                notSVip ^= 1;
            }
            cardVisible = notSVip;
            accentColor = colorAccent;
        } else {
            cardVisible = 0;
            accentTintList = null;
        }
        long projectDirtyFlags = 0xa0L & dirtyFlags;
        CSItemBindingAdapter projectViewModelBindingAdapter;
        ArrayList projectViewModelGetFootBinding;
        BaseAnimation projectViewModelCustomAnimation;
        RecyclerView.ItemDecoration projectViewModelItemDecoration;
        OnItemDragListener projectViewModelOnItemDragListener;
        // The project list is rebound on a new projectViewModel (0x20) or on full invalidation; a
        // null model passes null for every list setting.
        if (projectDirtyFlags != 0L && projectViewModel != null) {
            projectViewModelGetFootBinding = projectViewModel.getFootBinding();
            projectViewModelOnItemDragListener = projectViewModel.onItemDragListener;
            projectViewModelCustomAnimation = projectViewModel.customAnimation;
            projectViewModelItemDecoration = projectViewModel.itemDecoration;
            projectViewModelBindingAdapter = projectViewModel.bindingAdapter;
        } else {
            projectViewModelBindingAdapter = null;
            projectViewModelGetFootBinding = null;
            projectViewModelItemDecoration = null;
            projectViewModelCustomAnimation = null;
            projectViewModelOnItemDragListener = null;
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            // The theme accent is applied to four views in one pass: background tint, button text
            // colour, drawable tint and checkbox tint.
            ColorBindingAdapter.setBackgroundTint(this.tintView, Converters.convertColorToColorStateList(accentColor));
            ColorBindingAdapter.setTextColor(accentColor, this.purchaseButton);
            ColorBindingAdapter.setDrawableTint(this.activateText, accentColor);
            ColorBindingAdapter.setButtonTint(this.agreementCheckBox, accentTintList);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            // cardVisible is 1 or 0 from the SVip check above.
            BindingAdapters.setVisible(this.cardView, cardVisible != 0);
        }
        if (projectDirtyFlags != 0L) {
            // recyclerView3 takes the project view model's adapter, footers, decoration, animation
            // and drag listener, with an ItemDragListenerFactory built from 3.
            RecyclerViewBindingAdapter.bind(this.recyclerView3, projectViewModelBindingAdapter,
                    new ItemDragListenerFactory(3), null, null, projectViewModelGetFootBinding, null,
                    projectViewModelItemDecoration, projectViewModelCustomAnimation, null,
                    projectViewModelOnItemDragListener, null, null, null);
        }
        // Listeners are attached only on full invalidation, because they are final fields built
        // once in the constructor and look up clickProxy each time they fire.
        if ((0x80L & dirtyFlags) != 0L) {
            BindingAdapters.setThrottledClickListener(this.purchaseButton, purchaseClickListener);
            BindingAdapters.setThrottledClickListener(this.activateText, activateClickListener);
            this.activationLayout.setOnClickListener(toggleClickListener);
            // The checkbox gets the dispatcher as its change listener; its checked state is
            // written separately below from agreementVisible.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, agreementCheckListener);
        }
        if (featuresDirtyFlags != 0L) {
            // Runs on agreementVisible changes (0x4) as well as on view model changes, keeping the
            // box in step with the LiveData.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementChecked);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextView agreementText = this.agreementText;
            // LinkMovementMethod is installed only when vipEnabled is true; when it is false,
            // whatever movement method the text view already has is left in place.
            if (linkEnabled) {
                agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextViewBindingAdapter.setText(this.agreementText, agreementSpan);
            // The superclass's recyclerView receives the features view model's adapter and list
            // settings with a DefaultAdapterConfig.
            RecyclerViewBindingAdapter.bind(this.recyclerView, featuresBindingAdapter,
                    new DefaultAdapterConfig(), null, null, featuresFootBinding, null,
                    featuresItemDecoration, featuresCustomAnimation, null,
                    featuresOnItemDragListener, null, null, null);
        }
    }
}
