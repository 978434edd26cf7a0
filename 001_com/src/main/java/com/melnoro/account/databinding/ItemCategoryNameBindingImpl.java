/*
 * Shows the name of a CategoryMultiData's category in a single text view. setVariable stores the
 * data and sets bit 0x1, and executeBindings reads the category and then its name and writes the
 * result to nameTextView. create maps the one view and requests the first pass.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.ui.multidata.CategoryMultiData;

public class ItemCategoryNameBindingImpl extends ItemCategoryNameBinding  {

    public ItemCategoryNameBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView nameTextView) {
        super(bindingComponent, root, nameTextView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and lies inside the 0x3 mask, so the text is
                // written even before any data is set.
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
        // Only the data variable is recognized; any other id returns false and marks nothing.
        if (BR.data == variableId) {
            this.categoryData = (CategoryMultiData) variable;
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
        CategoryMultiData categoryData = this.categoryData;
        java.lang.String categoryDataCategoryName = null;
        CategoryEnums categoryDataCategory = null;

        // Two null checks guard the chain. A null categoryData or a null category leaves the name
        // null, so the text is cleared rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {

                if (categoryData != null) {
                    // read categoryData.category
                    categoryDataCategory = categoryData.getCategory();
                }

                // read categoryData.category.name
                if (categoryDataCategory != null) {
                    categoryDataCategoryName = categoryDataCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, categoryDataCategoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): categoryData
        flag 1 (0x2L): null
    flag mapping end*/

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemCategoryNameBindingImpl create(DataBindingComponent component, View view) {
    // mapBindings is asked for a single slot, and slot 0 becomes nameTextView.
    ItemCategoryNameBindingImpl binding = new ItemCategoryNameBindingImpl(component, view,
        (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    binding.mDirtyFlags = -1L;
    binding.nameTextView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
