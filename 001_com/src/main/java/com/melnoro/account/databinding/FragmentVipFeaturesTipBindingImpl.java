/*
 * Binds the VIP tip screen: a tappable container that navigates back, and a text showing how many
 * days have passed since a fixed start date, formatted into a string resource. Setting the view
 * model or the callback reference ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates the views that depend on them. A tap navigates up
 * only once mCallbackRef is set.
 */
package com.melnoro.account.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.VipFeaturesTipFragment;
import com.melnoro.account.ui.page.VipFeaturesTipFragmentRef;
import com.melnoro.account.ui.state.VipFeaturesTipViewModel;

import listeners.ClickCallback;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class FragmentVipFeaturesTipBindingImpl extends FragmentVipFeaturesTipBinding implements
        ClickCallback {

    /**
     * Bits: 0x1 is the view model, 0x2 the callback reference and 0x4 full invalidation; the
     * constructor's invalidateAll replaces -1 with 0x4.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final AppCompatTextView daysText;
    public final BindingClickListener backClickListener;

    public FragmentVipFeaturesTipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots are located: the root layout, the container and the day text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentVipFeaturesTipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes zero local fields because nothing is observed here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.daysText = (AppCompatTextView) bindings[2];
        this.daysText.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VipFeaturesTipFragmentRef callbackRef = mCallbackRef;
        if (callbackRef != null) {
            VipFeaturesTipFragment fragment = callbackRef.fragment;
            int tipFlag = VipFeaturesTipFragment.DEFAULT_ID;
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
            this.mViewModel = (VipFeaturesTipViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.mCallbackRef = (VipFeaturesTipFragmentRef) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VipFeaturesTipViewModel viewModel = mViewModel;
        // 0x5 means a view model change or full invalidation; a new callback reference (0x2)
        // leaves the text alone.
        long viewModelDirtyFlags = 0x5L & dirtyFlags;
        String daysString;
        // Only the view model's presence matters, since none of its members are read. The count is
        // taken from the clock at bind time, so it does not advance until something triggers
        // another rebind.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            Object[] formatArgs = new Object[1];
            // days since 2021-05-12, counting that day as the first
            BaseDateTime startDate = new DateTime(2021, 5, 12, 0, 0);
            // 86400000 is the number of milliseconds in a day, and the integer division drops any
            // partial day. For example, 36 hours after the start gives 1 + 1 = 2, and any moment
            // on the start day gives 1.
            int days = (int) ((new DateTime().getMillis() - startDate.getMillis()) / 86400000L) + 1;
            Context context = Utils.getApp();
            formatArgs[0] = days;
            // The day count is the single format argument of the day text resource.
            daysString = context.getString(R.string.ui_vip_days_text, formatArgs);
        } else {
            daysString = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The back listener is attached only on full invalidation, since it never changes.
            BindingAdapters.setThrottledClickListener(this.container, backClickListener);
        }
        if (viewModelDirtyFlags != 0) {
            // With no view model the text is set to null.
            TextViewBindingAdapter.setText(this.daysText, daysString);
        }
    }

}
