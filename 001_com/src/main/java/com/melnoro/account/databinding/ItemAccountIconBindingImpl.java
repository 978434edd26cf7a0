/*
 * Binds one icon-choice item: an AccountIconMappingEnums value supplies a drawable and a name for
 * an image and a text view, and a tap on the row passes that value to an ItemClickHandler.
 * setVariable sets a dirty bit per variable. executeBindings takes and clears the bits under the
 * lock, attaches the listener on the initial pass, and redraws image and text when the value or
 * initial bit is set.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.enums.AccountIconMappingEnums;

import actions.BindingClickListener;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemAccountIconBindingImpl extends ItemAccountIconBinding implements ClickCallback {

  // bit 0: handler, bit 1: iconMapping, bit 2: initial bind
  public long dirtyFlags = -1L;
  public final LinearLayout root;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView nameText;
  public final BindingClickListener clickForwarder;

  public ItemAccountIconBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // Three tagged views: the row layout at index 0, the image at 1 and the name at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemAccountIconBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.iconImage = (AppCompatImageView) bindings[1];
    this.iconImage.setTag(null);
    this.nameText = (AppCompatTextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickForwarder = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 2 alone passes both the 0x4 and 0x6 tests, so the first pass does everything.
            dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    // A handler change sets bit 0, which no mask tests, so the views stay as they are and only the
    // next tap sees the new handler.
    if (BR.action == variableId) {
      this.handler = (ItemClickHandler) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    if (BR.data == variableId) {
      this.iconMapping = (AccountIconMappingEnums) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock keeps a concurrent setVariable's bit for the next pass.
      this.dirtyFlags = 0L;
    }
    String name = null;
    AccountIconMappingEnums iconMapping = this.iconMapping;
    Drawable icon = null;

    // 0x6 means the icon bit or the initial bit; e.g. flags 0x1 skip the redraw.
    if ((dirtyFlags & 0x6L) != 0) {
            // With a null value the image drawable and name are both cleared.
            if (iconMapping != null) {
                name = iconMapping.getName();
                icon = iconMapping.getIcon();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The field named root holds the layout from index 0, which gets the tap listener.
      this.root.setOnClickListener(clickForwarder);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
      TextViewBindingAdapter.setText(this.nameText, name);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    ItemClickHandler handler = this.handler;
    AccountIconMappingEnums iconMapping = this.iconMapping;

    if (handler != null) {
      // The value is passed even when null; only a missing handler drops the tap.
      handler.onItemClick(iconMapping);
    }
  }
}
