package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.EmptyHolder;
import com.melnoro.account.ui.page.PointsRecordFragment;
import com.melnoro.account.ui.state.PointsRecordViewModel;

public class FragmentPointsRecordBindingImpl extends FragmentPointsRecordBinding {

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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            PointsRecordViewModel viewModel = (PointsRecordViewModel) variable;
            return true;
        }
        if (9 == variableId) {
            PointsRecordFragment fragment = (PointsRecordFragment) variable;
            return true;
        }
        if (14 == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
            return true;
        }
        if (3 == variableId) {
            EmptyHolder eventHandler = (EmptyHolder) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentPointsRecordBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
