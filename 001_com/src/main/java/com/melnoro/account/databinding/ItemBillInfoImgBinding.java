/*
 * Holds the two variables an image item binds, the FileVo whose file is shown and the click
 * handler that receives it, for ItemBillInfoImgBindingImpl to read.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.FileVo;

import handlers.ItemClickHandler;

public abstract class ItemBillInfoImgBinding extends ViewDataBinding {

  public FileVo mFile;
  public ItemClickHandler mListener;

  public ItemBillInfoImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
