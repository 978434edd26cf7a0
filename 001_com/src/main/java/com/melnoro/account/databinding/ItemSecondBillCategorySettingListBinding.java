/*
 * Declares the binding type for a card holding a RecyclerView of second-level bill categories, and
 * exposes the list's data holder as multiData for the implementing class to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

public abstract class ItemSecondBillCategorySettingListBinding extends ViewDataBinding {

  public SecondBillInfoCategoryListMultiData multiData;

  public ItemSecondBillCategorySettingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
