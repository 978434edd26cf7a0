package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVoGroup;
import com.melnoro.account.enums.AutoPageEnums;

/**
 * Shows the zhName of the group's AutoPageEnums in nameTextView; it has no click handling.
 */
public class ItemCategoryMatchingRuleGroupBindingImpl extends ItemCategoryMatchingRuleGroupBinding  {

    public ItemCategoryMatchingRuleGroupBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView nameTextView) {
        // No constructor here calls invalidateAll, so mDirtyFlags starts at 0 and nothing is bound
        // until a variable is set or invalidateAll runs.
        super(bindingComponent, root, nameTextView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial full-rebind bit; the 0x3 mask in executeBindings includes
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 7 is the group slot; any other id is rejected with false.
        if (7 == variableId) {
            this.group = (MatchingRuleBillCategoryVoGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupPackageName = null;
        MatchingRuleBillCategoryVoGroup group = this.group;
        AutoPageEnums groupGetAutoPageEnums = null;

        java.lang.String groupGetAutoPageEnumsZhName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (group != null) {
                    // read group.packageName
                    groupPackageName = group.getPackageName();
                }
                // read (group) != (null) ? group.getAutoPageEnums(groupPackageName) : null
                groupGetAutoPageEnums = ((group) != (null)) ? group.getAutoPageEnums(groupPackageName) : null;

                // read groupGetAutoPageEnums.zhName
                if (groupGetAutoPageEnums != null) {
                    groupGetAutoPageEnumsZhName = groupGetAutoPageEnums.getZhName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set with whatever was resolved, so a stale name is overwritten with null
            // instead of being kept.
            TextViewBindingAdapter.setText(this.nameTextView, groupGetAutoPageEnumsZhName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
