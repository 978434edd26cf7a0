/*
 * Binds one VIP feature row: a VipFeaturesVo supplies the icon, title and description of its
 * feature enum, plus an icon tint built from its theme's accent color. setVariable stores the
 * item, raises a dirty bit and schedules a rebind. executeBindings then snapshots and clears the
 * bits under the lock and pushes the values to the three child views. The constructor collects the
 * card root and its views with mapBindings, and its closing invalidateAll forces the first full
 * bind.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import handlers.ItemClickHandler;

public class ItemVipFeaturesBindingImpl extends ItemVipFeaturesBinding {

  // views
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  public final androidx.appcompat.widget.AppCompatTextView descView;

  public ItemVipFeaturesBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0
        );
  // Four slots: index 0 is the root CardView and 1 to 3 are the icon, title and description views.
  // Each setTag(null) clears the binding tag that mapBindings used to find the view.
  final Object[] bindings1 = mapBindings(bindingComponent, root, 4, null, null);
    ((androidx.cardview.widget.CardView) bindings1[0]).setTag(null);
    this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings1[1];
    this.iconView.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings1[2];
    this.titleView.setTag(null);
    this.descView = (androidx.appcompat.widget.AppCompatTextView) bindings1[3];
    this.descView.setTag(null);
    setRootTag(root);
    // Without this call the views keep their layout defaults until vipFeatures is first set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Id 1 is cast and then dropped. A value of the wrong type still throws ClassCastException,
    // but this branch sets no dirty bit, requests no rebind and still returns true.
    if (1 == variableId) {
      // the listener variable is accepted but not bound in this layout
      ItemClickHandler listener = (ItemClickHandler) variable;
    }
    else if (7 == variableId) {
      this.vipFeatures = (com.melnoro.account.data.entity.vo.VipFeaturesVo) variable;
      synchronized(this) {
        // Bit 0x2 marks vipFeatures. OR-ing keeps any bit already pending, such as 0x4 from
        // invalidateAll.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and zeroed under the lock, so a setVariable that lands during this bind
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vipFeatures
    com.melnoro.account.data.entity.vo.VipFeaturesVo vipFeatures = this.vipFeatures;
    // vipFeatures.theme
    com.melnoro.account.theme.Theme vipFeaturesTheme = null;
    // vipFeatures.vipFeaturesEnums
    com.melnoro.account.enums.VipFeaturesEnums vipFeaturesVipFeaturesEnums = null;
    // vipFeatures.vipFeaturesEnums.desc
    java.lang.String vipFeaturesVipFeaturesEnumsDesc = null;
    // theme_getColorAccent
    int ThemeGetColorAccent = 0;
    // vipFeatures.vipFeaturesEnums.icon
    android.graphics.drawable.Drawable vipFeaturesVipFeaturesEnumsIcon = null;
    // vipFeatures.vipFeaturesEnums.title
    java.lang.String vipFeaturesVipFeaturesEnumsTitle = null;
    // theme.getColorStateList(theme_getColorAccent)
    android.content.res.ColorStateList ThemeGetColorStateListThemeGetColorAccent = null;

    // The 0x6 mask covers both the vipFeatures bit and the invalidateAll bit, so either one
    // rebinds every view. With vipFeatures null, each read is skipped and the views get null text,
    // a null drawable and a null tint, which clears them. A null theme alone leaves the accent at
    // 0 and the tint list null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (vipFeatures != null) {
          // read vipFeatures.theme
          vipFeaturesTheme = vipFeatures.getTheme();
          // read vipFeatures.vipFeaturesEnums
          vipFeaturesVipFeaturesEnums = vipFeatures.getVipFeaturesEnums();
        }


        if (vipFeaturesTheme != null) {
          // read theme.getColorAccent()
          ThemeGetColorAccent = vipFeaturesTheme.getColorAccent();
        }
        if (vipFeaturesVipFeaturesEnums != null) {
          // read vipFeatures.vipFeaturesEnums.desc
          vipFeaturesVipFeaturesEnumsDesc = vipFeaturesVipFeaturesEnums.getDesc();
          // read vipFeatures.vipFeaturesEnums.icon
          vipFeaturesVipFeaturesEnumsIcon = vipFeaturesVipFeaturesEnums.getIcon();
          // read vipFeatures.vipFeaturesEnums.title
          vipFeaturesVipFeaturesEnumsTitle = vipFeaturesVipFeaturesEnums.getTitle();
        }
      if(vipFeaturesTheme != null) {
        // read theme.getColorStateList(theme_getColorAccent)
        ThemeGetColorStateListThemeGetColorAccent = vipFeaturesTheme.getColorStateList(ThemeGetColorAccent);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // image tint lists need API 21
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
          this.iconView.setImageTintList(ThemeGetColorStateListThemeGetColorAccent);
        }
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, vipFeaturesVipFeaturesEnumsIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vipFeaturesVipFeaturesEnumsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, vipFeaturesVipFeaturesEnumsDesc);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): vipFeatures
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
