/*
 * Shows, as a header text, the name of the app page that a rule group belongs to. setVariable
 * stores the group and marks bit 0x1. executeBindings resolves the group's package name to an
 * AutoPageEnums and writes its name into nameTextView. create builds a bound instance from an
 * inflated root.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVoGroup;
import com.melnoro.account.enums.AutoPageEnums;

public class ItemCategoryMatchingRuleGroupBindingImpl extends ItemCategoryMatchingRuleGroupBinding  {

    public ItemCategoryMatchingRuleGroupBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView nameTextView) {
        super(bindingComponent, root, nameTextView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and lies inside the 0x3 mask, so the next pass
                // rewrites the header even when no group has been set.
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
        // Setting a group, or null, marks bit 0x1; a null group leaves the header text null on the
        // next pass.
        if (BR.data == variableId) {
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

        // Either bit of 0x3 triggers the lookup, and the package name goes back into the group's
        // own getAutoPageEnums. A null group or a null enum both give a null name, so the header
        // is cleared instead of keeping a stale value.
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

            TextViewBindingAdapter.setText(this.nameTextView, groupGetAutoPageEnumsZhName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemCategoryMatchingRuleGroupBindingImpl create(DataBindingComponent component, View view) {
    // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is the name text view
    // handed to the constructor.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
    ItemCategoryMatchingRuleGroupBindingImpl binding = new ItemCategoryMatchingRuleGroupBindingImpl(component, view, (AppCompatTextView) bindings[1]);
    binding.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    binding.nameTextView.setTag(null);
    binding.setRootTag(view);
    // invalidateAll overwrites the -1 set above with 0x2 and requests the first pass.
    binding.invalidateAll();
    return binding;
  }
}
