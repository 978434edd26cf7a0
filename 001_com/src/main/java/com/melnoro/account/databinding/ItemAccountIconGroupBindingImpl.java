/*
 * Binds an icon-group header: the only view is a text view showing the AccountIconMappingGroupVo's
 * name, with no click handling. setVariable sets bit 0 for a new group and the constructor's
 * invalidateAll sets bit 1. executeBindings takes and clears the bits under the lock and re-sets
 * the label whenever either bit is set.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.AccountIconMappingGroupVo;

public class ItemAccountIconGroupBindingImpl extends ItemAccountIconGroupBinding  {

  // bit 0: groupVo, bit 1: initial bind
  public long dirtyFlags = -1L;
  public final AppCompatTextView nameText;

  public ItemAccountIconGroupBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // The root itself is the only tagged view, so the text view sits at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ItemAccountIconGroupBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (AppCompatTextView) bindings[0];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Here bit 1, not bit 2, marks the initial bind because there is only one variable.
            dirtyFlags = 2L;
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
    if (BR.data == variableId) {
      this.groupVo = (AccountIconMappingGroupVo) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // No handler variable exists here, so BR.action and any other id return false.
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
    AccountIconMappingGroupVo groupVo = this.groupVo;

    // 0x3 covers both bits, so any change re-sets the label; a null groupVo clears it.
    if ((dirtyFlags & 0x3L) != 0) {
            if (groupVo != null) {
                name = groupVo.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, name);
    }
  }
}
