/*
 * Binds a list layout with a back icon. executeBindings passes the view model's adapter, header
 * and footer lists and decoration to RecyclerViewBindingAdapter.bind, and attaches a throttled
 * click listener to the icon that navigates up through the click proxy's fragment. Dirty bits are
 * 0x1 for a new view model, 0x2 for a new click proxy and 0x4 for full invalidation. Nothing is
 * observed, so onFieldChange never marks anything.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.ui.page.RecyclePeriodRef;
import com.melnoro.account.ui.state.RecyclePeriodSelectViewModel;

import java.util.ArrayList;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

public class FragmentRecyclePeriodBindingImpl extends FragmentRecyclePeriodBinding implements ClickCallback
{

    public final IconTextView iconText;

    public final BindingClickListener backClickCallback;

    public long dirtyFlags;

    public FragmentRecyclePeriodBindingImpl(View view, DataBindingComponent component)
    {
        // Three mapped views: index 0 is the root FrameLayout, 1 the icon and 2 the RecyclerView
        // handed to the base constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private FragmentRecyclePeriodBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, (RecyclerView) bindings[2]);
        // Overwritten by invalidateAll at the end of the constructor, leaving only 0x4.
        this.dirtyFlags = -1L;
        final FrameLayout viewFrameLayout = (FrameLayout) bindings[0];
        viewFrameLayout.setTag(null);
        this.iconText = (IconTextView) bindings[1];
        this.iconText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // listeners
        this.backClickCallback = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Assigned, not ORed; 0x4 is in both masks, so a full pass still rebinds the list and
            // the icon.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during the pass schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecyclePeriodSelectViewModel viewModel = this.viewModel;
        CSItemBindingAdapter bindingAdapter = null;
        ArrayList headBinding = null;
        ArrayList footBinding = null;
        RecyclerView.ItemDecoration itemDecoration = null;

        // 0x5 is a new view model or full invalidation; with a null view model the list gets all
        // nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.bindingAdapter
                bindingAdapter = viewModel.bindingAdapter;
                // read viewModel.getFootBinding()
                footBinding = viewModel.getFootBinding();
                // read viewModel.getHeadBinding()
                headBinding = viewModel.getHeadBinding();
                // read viewModel.itemDecoration
                itemDecoration = viewModel.itemDecoration;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The icon listener depends on no variable, so it is set only on a full pass.
            BindingAdapters.setThrottledClickListener(this.iconText, backClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        boolean handled = true;
        if (BR.vm == variableId) {
            this.viewModel = (RecyclePeriodSelectViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.clickProxy = (RecyclePeriodRef) object;
            synchronized (this) {
                // 0x2 is in no mask: the proxy is read only when the icon is clicked.
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view)
    {
        // The source id is not checked, since the icon listener is the only one; a null proxy
        // makes the click do nothing.
        RecyclePeriodRef clickProxy = this.clickProxy;
        if (clickProxy != null) {
            NavHostFragment.findNavController(clickProxy.fragment).navigateUp();
        }
    }
}
