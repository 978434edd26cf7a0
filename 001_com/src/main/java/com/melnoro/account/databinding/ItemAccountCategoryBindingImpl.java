/*
 * Binds one category item: a CategoryMultiData gives the card background, the text color and,
 * through its category, the name, and a tap on the card hands that same data to an
 * ItemClickHandler. Dirty bits track the handler, the data and the initial bind. executeBindings
 * takes and clears them under the lock and redraws the card and text whenever the data bit or the
 * initial bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.ui.multidata.CategoryMultiData;

import app.data.query.ColorBindingAdapter;
import actions.BindingClickListener;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemAccountCategoryBindingImpl extends ItemAccountCategoryBinding implements ClickCallback {

  // bit 0: handler, bit 1: multiData, bit 2: initial bind
  public long dirtyFlags = -1L;
  public final CardView cardRoot;
  public final AppCompatTextView nameText;
  public final BindingClickListener clickForwarder;

  public ItemAccountCategoryBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // Two tagged views: the card at index 0 and its text at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemAccountCategoryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.nameText = (AppCompatTextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickForwarder = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 2 alone (0x4) passes both the listener test and the 0x6 redraw test, so the
            // first pass does all the work.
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
    // A handler change sets bit 0, which no mask in executeBindings tests, so nothing is redrawn;
    // the new handler is simply read on the next tap.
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
      this.multiData = (CategoryMultiData) variable;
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
      this.dirtyFlags = 0L;
    }
    String name = null;
    CategoryMultiData multiData = this.multiData;
    int textColor = 0;
    int background = 0;
    CategoryEnums category = null;

    // 0x6 means the data bit or the initial bit; e.g. flags 0x1 skip this block.
    if ((dirtyFlags & 0x6L) != 0) {
        if (multiData != null) {
          background = multiData.itemBg();
          textColor = multiData.itemTextColor();
          category = multiData.getCategory();
        }
        // A null data or null category leaves name null, so the text is cleared and both colors
        // fall back to 0.
        if (category != null) {
          name = category.getName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardRoot.setOnClickListener(clickForwarder);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A color of 0 has zero alpha, so a missing data object leaves the card transparent.
      this.cardRoot.setCardBackgroundColor(background);
      ColorBindingAdapter.setTextColor(this.nameText, textColor);
      TextViewBindingAdapter.setText(this.nameText, name);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    ItemClickHandler handler = this.handler;
    CategoryMultiData multiData = this.multiData;

    // The data is passed even when null; only a missing handler drops the tap.
    if (handler != null) {
        handler.onItemClick(multiData);
    }
  }
}
