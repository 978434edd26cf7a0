package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melnoro.account.R;

/**
 * Binding for a layout with no variables. It only tracks a pending-rebind flag.
 */
public class ItemAssetsAccountFloatGroupBindingImpl extends ItemAssetsAccountFloatGroupBinding  {

    // SparseIntArray
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // tv_name is registered with index 1, but this class never looks it up or binds it.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public long mDirtyFlags;

    // 构造方法
    public ItemAssetsAccountFloatGroupBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // 抽象方法
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // 抽象方法
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 抽象方法
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, so the caller is never told that a variable was unknown.
        return true;
    }

    // 抽象方法
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 抽象方法
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}
