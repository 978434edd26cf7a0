/*
 * Binds one date-choice item: an AccountDateSelectVo gives the card background, the text color and
 * the label, and a tap on the card passes that vo to AccountDateSelectAction.handleDateSelected.
 * setVariable records which variable changed as a dirty bit. executeBindings takes and clears the
 * bits under the lock, sets the listener on the initial pass, and redraws card and text when the
 * vo or initial bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.ui.state.AccountDateSelectAction;

import app.data.query.ColorBindingAdapter;
import actions.BindingClickListener;
import listeners.ClickCallback;

public class ItemAccountDateSelectBindingImpl extends ItemAccountDateSelectBinding implements ClickCallback {

  // bit 0: handler, bit 1: dateSelectVo, bit 2: initial bind
  public long dirtyFlags = -1L;
  public final CardView cardRoot;
  public final AppCompatTextView nameText;
  public final BindingClickListener clickForwarder;

  public ItemAccountDateSelectBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // Two tagged views: the card at index 0 and the label at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemAccountDateSelectBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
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
            // Bit 2 alone passes both masks in executeBindings, so the first pass sets the
            // listener and draws the views.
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
    // Only the handler bit is set here, and no mask in executeBindings tests it, so a handler
    // change redraws nothing and takes effect on the next tap.
    if (BR.action == variableId) {
      this.handler = (AccountDateSelectAction) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    if (BR.data == variableId) {
      this.dateSelectVo = (AccountDateSelectVo) variable;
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
    AccountDateSelectVo dateSelectVo = this.dateSelectVo;
    int textColor = 0;
    int background = 0;

    if ((dirtyFlags & 0x6L) != 0) {
            // With a null vo the label is cleared and both colors are 0.
            if (dateSelectVo != null) {
                background = dateSelectVo.itemBg();
                textColor = dateSelectVo.itemTextColor();
                name = dateSelectVo.getName();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardRoot.setOnClickListener(clickForwarder);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The card background goes through ColorBindingAdapter.setCardBackground here, not
      // CardView.setCardBackgroundColor.
      ColorBindingAdapter.setCardBackground(this.cardRoot, background);
      ColorBindingAdapter.setTextColor(this.nameText, textColor);
      TextViewBindingAdapter.setText(this.nameText, name);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    AccountDateSelectAction handler = this.handler;
    AccountDateSelectVo dateSelectVo = this.dateSelectVo;

    // The vo is passed even if null; a null handler drops the tap.
    if (handler != null) {
      handler.handleDateSelected(dateSelectVo);
    }
  }
}
