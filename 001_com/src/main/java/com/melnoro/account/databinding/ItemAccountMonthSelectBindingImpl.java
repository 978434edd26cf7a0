/*
 * Binds one month-choice item: a DateSelectItem's selected flag, label and theme decide the card
 * background, text color and text, and a tap on the card passes the item to an ItemClickHandler.
 * Colors come from resources resolved against the application context, except the selected text
 * color, which prefers the item's theme accent. executeBindings takes and clears the dirty bits
 * under the lock and redraws when the item or initial bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;

import app.account.adapter.DateSelectItem;
import app.core.AppUtils;
import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;
import actions.BindingClickListener;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemAccountMonthSelectBindingImpl extends ItemAccountMonthSelectBinding implements ClickCallback {

  // bit 0: handler, bit 1: monthSelectVo, bit 2: initial bind
  public long dirtyFlags = -1L;
  public final CardView cardRoot;
  public final AppCompatTextView monthText;
  public final BindingClickListener clickForwarder;

  public ItemAccountMonthSelectBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // Two tagged views: the card at index 0 and the month label at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemAccountMonthSelectBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.monthText = (AppCompatTextView) bindings[1];
    this.monthText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickForwarder = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 2 alone passes both the 0x6 and 0x4 tests, so the first pass draws and attaches
            // the listener.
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
    if (BR.action == variableId) {
      this.handler = (ItemClickHandler) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // A handler change sets only bit 0, which no mask tests, so the item is not redrawn.
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    if (BR.data == variableId) {
      this.monthSelectVo = (DateSelectItem) variable;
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
    DateSelectItem monthSelectVo = this.monthSelectVo;
    int background = 0;
    String label = null;
    int textColor = 0;

    // With a null item this block is skipped, but the next block still runs, so the card turns
    // transparent (color 0), the text color becomes 0 and the label is cleared.
    if ((dirtyFlags & 0x6L) != 0 && monthSelectVo != null) {
        // A selected item gets itemColorBackgroundSelect, any other gets itemColorBackground.
        background = monthSelectVo.selected
            ? ColorResolver.resolveColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect)
            : ColorResolver.resolveColor(AppUtils.getApplication(), R.color.itemColorBackground);
        label = monthSelectVo.label;
        if (monthSelectVo.selected) {
          Theme theme = monthSelectVo.theme;
          // E.g. selected with a null theme falls back to the colorAccent resource; an unselected
          // item always uses colorTextPrimary, whatever its theme.
          textColor = theme != null ? theme.colorAccent : ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorAccent);
        } else {
          textColor = ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ColorBindingAdapter.setCardBackground(this.cardRoot, background);
      ColorBindingAdapter.setTextColor(this.monthText, textColor);
      TextViewBindingAdapter.setText(this.monthText, label);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Views and listener are set in separate steps that do not depend on each other, so their
      // order here has no effect.
      this.cardRoot.setOnClickListener(clickForwarder);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    ItemClickHandler handler = this.handler;
    DateSelectItem monthSelectVo = this.monthSelectVo;

    // The item is passed even when null; a null handler drops the tap.
    if (handler != null) {
      handler.onItemClick(monthSelectVo);
    }
  }
}
