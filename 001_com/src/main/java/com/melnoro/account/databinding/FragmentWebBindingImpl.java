/*
 * Binding for the web page layout with no bound expressions. It only locates the progress bar and
 * web view by id and keeps the dirty-flag bookkeeping the framework expects. create builds the
 * instance and runs an initial invalidation.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.WebViewModel;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    /**
     * Maps view ids to binding slots 1 and 2, so mapBindings can find the loading progress bar and
     * the web view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending bits.
        synchronized(this) {
            dirtyFlags = 0L;
            return;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The vm variable is acknowledged with true but nothing is stored, as no binding reads it.
        if (BR.vm == variableId) {
            WebViewModel viewModel = (WebViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentWebBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentWebBindingImpl create(DataBindingComponent bindingComponent, View view) {
    Object viewsWithIds = FragmentWebBindingImpl.sViewsWithIds;
    // Slot 0 is the root LinearLayout, and slots 1 and 2 are filled from sViewsWithIds.
    Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, FragmentWebBindingImpl.sViewsWithIds);
    ProgressBar progressBar = (ProgressBar) views[1];
    WebView webView = (WebView) views[2];
    FragmentWebBindingImpl binding = new FragmentWebBindingImpl(bindingComponent, view, 0);
    // Starts at -1; invalidateAll then sets bit 0x2 and requests a rebind, and that rebind only
    // clears the bit.
    binding.dirtyFlags = -1L;
    ((LinearLayout) views[0]).setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
