/*
 * Declares the binding type for a card with a RecyclerView used to select a second-level bill
 * category, and exposes the list's data holder as multiData.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

public abstract class ItemSecondBillVoSelectCategoryListBinding extends ViewDataBinding {

  public SecondBillInfoCategoryListMultiData multiData;

  public ItemSecondBillVoSelectCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
