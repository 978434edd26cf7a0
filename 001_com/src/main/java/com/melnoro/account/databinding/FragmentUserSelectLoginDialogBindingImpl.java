/*
 * Binds the select-login dialog layout to a UserSelectLoginViewModel and a UserSelectLoginHolder.
 * setVariable, invalidateAll and the five onChange handlers only set bits in dirtyFlags.
 * executeBindings takes and clears them, re-reads just the view-model parts whose bits are set and
 * re-registers observers on those observables. It then pushes values to the views: card width from
 * the avatar size, which of two layouts shows from the item count, accent text color, the list
 * adapter with header and footer, and the empty view. Four BindingClickListeners call back into
 * _internalCallbackOnClick with their source id, which navigates with the holder's fragment.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.UserSelectLoginDialogFragment;
import com.melnoro.account.ui.page.UserSelectLoginHolder;
import com.melnoro.account.ui.state.UserSelectLoginViewModel;

import java.util.ArrayList;

import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import actions.BindingClickListener;

import app.data.query.ColorBindingAdapter;

public class FragmentUserSelectLoginDialogBindingImpl extends FragmentUserSelectLoginDialogBinding implements ClickCallback {

    /**
     * Tells mapBindings to find the view with id view_constraintLayout and store it in slot 9 of
     * the ten-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_constraintLayout, 9);
    }
    // dirty flags, 0x80 requests a full rebind
    public long dirtyFlags = -1L;
    // views
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView passwordLoginText;
    public final AppCompatTextView smsLoginText;
    public final LinearLayout buttonLayout;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView registerText;
    // listeners
    public final BindingClickListener upClickListener;
    public final BindingClickListener navigateUpListener;
    public final BindingClickListener loginNavigateListener;
    public final BindingClickListener smsNavigateListener;

    /**
     * Maps the ten views of the inflated layout into an array indexed by binding slot and hands it
     * to the private constructor.
     */
    public FragmentUserSelectLoginDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentUserSelectLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the RecyclerView, which the base class keeps; the other views are read from
        // slots 0 to 8 below.
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.passwordLoginText = (AppCompatTextView) bindings[4];
        this.passwordLoginText.setTag(null);
        this.smsLoginText = (AppCompatTextView) bindings[5];
        this.smsLoginText.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[6];
        this.buttonLayout.setTag(null);
        this.cancelText = (AppCompatTextView) bindings[7];
        this.cancelText.setTag(null);
        this.registerText = (AppCompatTextView) bindings[8];
        this.registerText.setTag(null);
        // mapBindings has already read the layout tags, so they are cleared; setRootTag then links
        // the root view to this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        upClickListener = new BindingClickListener(this, 3, 2);
        navigateUpListener = new BindingClickListener(this, 1, 2);
        loginNavigateListener = new BindingClickListener(this, 4, 2);
        smsNavigateListener = new BindingClickListener(this, 2, 2);
        // Called last so the first pass runs with bit 0x80, the only case that attaches these four
        // listeners to their views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x80 alone already satisfies every mask in
                // executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A variable of another type throws ClassCastException here; null is accepted and makes
        // executeBindings fall back to nulls and zeros.
        if (BR.vm == variableId) {
            this.viewModel = (UserSelectLoginViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is in every mask except the listener-only 0x80 test, so a new view
                // model refreshes every view it drives.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The holder is read only inside _internalCallbackOnClick, so bit 0x40 appears in no mask
        // of executeBindings; a new holder takes effect on the next click without touching any
        // view.
        if (BR.click == variableId) {
            this.clickProxy = (UserSelectLoginHolder) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids are reported as not handled by returning false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 empty text,
        // 1 empty resource id, 2 theme, 3 items, 4 avatar size.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableList<User>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarSize((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. Each handler marks only its own bit and returns true, which makes the
     * framework schedule a rebind; field ids other than 0 are ignored.
     */
    private boolean onChangeViewModelEmptyContentText(ObservableField<String> ViewModelEmptyContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which together with 0x1 drives the empty-view update.
     */
    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which recomputes the accent color for two text views.
     */
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which recomputes the item count and the visibility of the two layouts.
     */
    private boolean onChangeViewModelItems(ObservableList<User> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which recomputes the card width.
     */
    private boolean onChangeViewModelAvatarSize(ObservableField<Integer> ViewModelAvatarSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock so bits set by observers while this
            // pass runs trigger another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserSelectLoginViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelEmptyContentText;
        boolean viewModelItemsEmpty;
        boolean viewModelItemsNotEmpty;
        int viewModelAvatarSizeSafeUnbox;
        int viewModelThemeColorAccent;
        RecyclerView.ItemDecoration itemDecoration;
        ArrayList<ItemBinding> headBinding;
        CSItemBindingAdapter<User, BaseViewHolder> bindingAdapter;
        ArrayList<ItemBinding> footBinding;
        ObservableInt viewModelEmptyResId;

        // 0xbf is every bit except 0x40, so a pass started only by a new click holder reads
        // nothing and every view update below skips.
        if ((dirtyFlags & 0xbfL) != 0L) {
            // Adapter, decoration and header and footer lists are plain fields, not observables,
            // so they are re-read only when the view model is replaced (0x20) or on a full rebind
            // (0x80).
            if ((dirtyFlags & 0xa0L) != 0L && viewModel != null) {
                headBinding = viewModel.getHeadBinding();
                itemDecoration = viewModel.itemDecoration;
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
            } else {
                itemDecoration = null;
                headBinding = null;
                bindingAdapter = null;
                footBinding = null;
            }
            // Text and resource id are fetched together because bindEmptyView takes both; a change
            // to either (0x1 or 0x2) refreshes the pair.
            if ((dirtyFlags & 0xa3L) != 0L) {
                if (viewModel != null) {
                    viewModelEmptyContentText = viewModel.emptyContentText;
                    viewModelEmptyResId = viewModel.emptyResId;
                } else {
                    viewModelEmptyContentText = null;
                    viewModelEmptyResId = null;
                }
                // updateRegistration moves the slot's observer to the current observable, or drops
                // it when null, so later changes land in onFieldChange as slots 0 and 1.
                updateRegistration(0, viewModelEmptyContentText);
                updateRegistration(1, viewModelEmptyResId);

                if ((dirtyFlags & 0xa1L) != 0L && viewModelEmptyContentText != null) {
                    viewModelEmptyContentText.get();
                }
                if ((dirtyFlags & 0xa2L) != 0L && viewModelEmptyResId != null) {
                    viewModelEmptyResId.get();
                }
            } else {
                viewModelEmptyContentText = null;
                viewModelEmptyResId = null;
            }
            // A missing view model, theme field or theme value all leave the color at 0.
            if ((dirtyFlags & 0xa4L) != 0L) {
                ObservableField themeField;
                if (viewModel != null) {
                    themeField = viewModel.theme;
                } else {
                    themeField = null;
                }
                updateRegistration(2, themeField);

                Theme themeGet;
                if (themeField != null) {
                    themeGet = (Theme) themeField.get();
                } else {
                    themeGet = null;
                }
                if (themeGet != null) {
                    viewModelThemeColorAccent = themeGet.getColorAccent();
                } else {
                    viewModelThemeColorAccent = 0;
                }
            } else {
                viewModelThemeColorAccent = 0;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                ObservableList<User> viewModelItems;
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                }
                updateRegistration(3, viewModelItems);

                // A null list counts as size 0: with 0 items, empty is true, so buttonLayout shows
                // and contentLayout hides; with 3 items it is the other way round.
                int viewModelItemsSize;
                if (viewModelItems != null) {
                    viewModelItemsSize = viewModelItems.size();
                } else {
                    viewModelItemsSize = 0;
                }
                viewModelItemsEmpty = viewModelItemsSize == 0;
                viewModelItemsNotEmpty = viewModelItemsSize != 0;
            } else {
                // These defaults never reach a view, because the visibility update below uses the
                // same 0xa8 mask as this branch.
                viewModelItemsNotEmpty = false;
                viewModelItemsEmpty = false;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                ObservableField viewModelAvatarSize;
                if (viewModel != null) {
                    viewModelAvatarSize = viewModel.avatarSize;
                } else {
                    viewModelAvatarSize = null;
                }
                updateRegistration(4, viewModelAvatarSize);

                // safeUnbox turns a null Integer into 0, so a missing avatar size is passed on as
                // 0.
                viewModelAvatarSizeSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelAvatarSize != null ? (Integer) viewModelAvatarSize.get() : null);
            } else {
                viewModelAvatarSizeSafeUnbox = 0;
            }
        } else {
            viewModelThemeColorAccent = 0;
            viewModelAvatarSizeSafeUnbox = 0;
            viewModelEmptyResId = null;
            viewModelItemsNotEmpty = false;
            viewModelEmptyContentText = null;
            viewModelItemsEmpty = false;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            BindingAdapters.setFullWidthWithMargin(viewModelAvatarSizeSafeUnbox, this.cardView);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            BindingAdapters.setVisible(this.contentLayout, viewModelItemsNotEmpty);
            BindingAdapters.setVisible(this.buttonLayout, viewModelItemsEmpty);
        }
        // Only a full rebind attaches click listeners: passwordLoginText gets source 1,
        // smsLoginText 2, cancelText 3 and registerText 4.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.passwordLoginText.setOnClickListener(this.navigateUpListener);
            this.smsLoginText.setOnClickListener(this.smsNavigateListener);
            this.cancelText.setOnClickListener(this.upClickListener);
            this.registerText.setOnClickListener(this.loginNavigateListener);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            // Both texts take the accent color, or 0 when no theme is available.
            ColorBindingAdapter.setTextColor(this.smsLoginText, viewModelThemeColorAccent);
            ColorBindingAdapter.setTextColor(this.registerText, viewModelThemeColorAccent);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // A new ItemDragListenerFactory is built on every pass that reaches this call, that is
            // each time the view model changes or a full rebind runs.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new ItemDragListenerFactory(4), null,
                    headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xa3L) != 0L) {
            // The observables themselves, not their current values, are passed; the call runs
            // whenever either of them or the view model changes.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText,
                    null, null, false);
        }
    }

    // click callbacks, sourceId matches the id given to each BindingClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Sources 1 and 3 pop the back stack; sources 2 and 4 follow the action to the login
        // fragment. With no holder set, a click does nothing.
        if (sourceId == 1) {
            UserSelectLoginHolder clickProxy = this.clickProxy;
            if (clickProxy != null) {
                UserSelectLoginDialogFragment fragment = clickProxy.fragment;
                int codeDefaultCode = UserSelectLoginDialogFragment.DEFAULT_CODE;
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
        else if (sourceId == 2) {
            UserSelectLoginHolder clickProxy = this.clickProxy;
            if (clickProxy != null) {
                UserSelectLoginDialogFragment fragment = clickProxy.fragment;
                // navigate throws IllegalArgumentException when the action is not valid from the
                // current destination; such exceptions are printed and do not leave the click
                // handler.
                try {
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_userSelectLoginDialogFragment_to_loginFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if (sourceId == 3) {
            UserSelectLoginHolder clickProxy = this.clickProxy;
            if (clickProxy != null) {
                UserSelectLoginDialogFragment fragment = clickProxy.fragment;
                int codeDefaultCode = UserSelectLoginDialogFragment.DEFAULT_CODE;
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
        else if (sourceId == 4) {
            UserSelectLoginHolder clickProxy = this.clickProxy;
            if (clickProxy != null) {
                UserSelectLoginDialogFragment fragment = clickProxy.fragment;
                try {
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_userSelectLoginDialogFragment_to_loginFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
