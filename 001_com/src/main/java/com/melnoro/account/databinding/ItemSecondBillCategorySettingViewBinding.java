/*
 * Declares the binding type for a row with an icon and a name that offers adding a second-level
 * category. It holds the icon and name views and two data inputs: category, a
 * SecondCategoryAddListener, and settingData, a SecondCategoryItem.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.account.adapter.SecondCategoryAddListener;
import app.account.adapter.SecondCategoryItem;

public abstract class ItemSecondBillCategorySettingViewBinding extends ViewDataBinding {

  public final IconTextView iconView;

  public final AppCompatTextView nameView;

  public SecondCategoryAddListener category;

  public SecondCategoryItem settingData;

  public ItemSecondBillCategorySettingViewBinding(DataBindingComponent _bindingComponent, View _root,
      IconTextView iconView, AppCompatTextView nameView) {
    // Passes 0 local observable fields; the two views arrive already found by the subclass.
    super((Object) _bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameView = nameView;
  }

}
