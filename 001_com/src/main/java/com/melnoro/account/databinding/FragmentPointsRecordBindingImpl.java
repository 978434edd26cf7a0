/*
 * Binding for the points record screen, which has no binding expressions: executeBindings only
 * clears the flags, and no observable is ever registered. create maps the root and its id-only
 * views, clears the root's tag, links the root to the binding and schedules the first pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.EmptyHolder;
import com.melnoro.account.ui.page.PointsRecordFragment;
import com.melnoro.account.ui.state.PointsRecordViewModel;

public class FragmentPointsRecordBindingImpl extends FragmentPointsRecordBinding {

    /**
     * Ids of views that carry no expressions, mapped to slots 1 to 4 so mapBindings still finds
     * them.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        idMap.put(R.id.overview_container, 1);
        idMap.put(R.id.filter_container, 2);
        idMap.put(R.id.swipe_refresh, 3);
        idMap.put(R.id.record_recycler, 4);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all this pass does, and it is what stops hasPendingBindings from
        // reporting work.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            // 0x10 serves as the full-rebind bit for this layout.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            PointsRecordViewModel viewModel = (PointsRecordViewModel) variable;
            return true;
        }
        if (BR.fragment == variableId) {
            PointsRecordFragment fragment = (PointsRecordFragment) variable;
            return true;
        }
        if (BR.sm == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (BR.click == variableId) {
            EmptyHolder eventHandler = (EmptyHolder) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slot is ever registered.
        return false;
    }

    public FragmentPointsRecordBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentPointsRecordBindingImpl create(DataBindingComponent component, View view) {
    Object viewsWithIds = FragmentPointsRecordBindingImpl.idMap;
    // Passing sViewsWithIds lets views that have ids but no binding expressions also land in
    // the array. The count of 5 must cover the highest index read below, which is 4.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
        FragmentPointsRecordBindingImpl.idMap);
    // These casts throw ClassCastException if the views at those slots have other types.
    LinearLayout secondLayout = (LinearLayout) bindings[2];
    LinearLayout firstLayout = (LinearLayout) bindings[1];
    RecyclerView recyclerView = (RecyclerView) bindings[4];
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
    // Zero local field slots, matching an onFieldChange that never reports a change.
    FragmentPointsRecordBindingImpl binding = new FragmentPointsRecordBindingImpl(component, view, 0);
    // Only the root LinearLayout at slot 0 has its tag cleared here. The other slots are views
    // that are looked up by id, not bound views.
    binding.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // Root tag is attached before invalidateAll, as in the other inline cases.
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
