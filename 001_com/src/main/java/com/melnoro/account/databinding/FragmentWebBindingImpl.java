package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.R;
import com.melnoro.account.ui.state.WebViewModel;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    /**
     * Views that have ids but no expressions; each value is the view's slot in the mapped bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll sets 0x2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    /**
     * Nothing is bound here; this only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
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

    /**
     * Accepts the view model id but does not keep the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (17 == variableId) {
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
}
