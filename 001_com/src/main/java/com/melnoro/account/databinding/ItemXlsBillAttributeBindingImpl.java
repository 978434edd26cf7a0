/*
 * Binds one selectable bill-attribute row from an XlsBillAttributeEnumsVo and sends row taps to an
 * ItemClickHandler. setVariable keys on BR.action for the listener and BR.data for the attribute,
 * sets bit 0x1 or 0x2 and schedules a rebind. executeBindings reads the attribute's enum and
 * selection state and drives three views. The click listener is attached to the root layout only
 * when the invalidateAll bit 0x4 is set. On each tap, _internalCallbackOnClick reads the current
 * listener and attribute.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import listeners.ClickCallback;
import com.melnoro.account.BR;

public class ItemXlsBillAttributeBindingImpl extends ItemXlsBillAttributeBinding implements ClickCallback {

  // views
  public final android.widget.ImageView selectedIcon;
  public final android.widget.TextView nameView;
  public final android.widget.TextView priceView;
  public final android.widget.LinearLayout rootLayout;
  // listeners
  public final BindingClickListener listener3;

  public ItemXlsBillAttributeBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0
        );
  // Four slots: the root LinearLayout, then nameView, priceView and selectedIcon. The fields are
  // declared in a different order from the slots.
  final Object[] bindings1 = mapBindings(bindingComponent, root, 4, null, null);
    this.rootLayout = (android.widget.LinearLayout) bindings1[0];
    this. rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings1[1];
    this.nameView.setTag(null);
    this.priceView = (android.widget.TextView) bindings1[2];
    this.priceView.setTag(null);
    this.selectedIcon = (android.widget.ImageView) bindings1[3];
    this.selectedIcon.setTag(null);
    setRootTag(root);
    // listeners
    listener3 = new BindingClickListener(this, 1, 2);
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
    if (BR.action == variableId) {
      this.listener = (ItemClickHandler) variable;
      synchronized(this) {
        // A listener change sets only bit 0x1, which executeBindings never tests against a view,
        // so it takes effect at the next tap.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else if (BR.data == variableId) {
      this.attribute = (com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo) variable;
      synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // attribute
    com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo attribute = this.attribute;
    // attribute.xlsBillAttributeEnums
    com.melnoro.account.enums.XlsBillAttributeEnums attributeXlsBillAttributeEnums = null;
    // attribute.isSelect()
    boolean attributeIsSelect = false;
    // attribute.xlsBillAttributeEnums.zhName
    java.lang.String attributeXlsBillAttributeEnumsZhName = null;
    // attribute.xlsBillAttributeEnums.required
    boolean attributeXlsBillAttributeEnumsRequired = false;

    // Either the attribute bit 0x2 or the invalidateAll bit 0x4 triggers the reads. A null
    // attribute or a null enum leaves the name null and both booleans false.
    if ((dirtyFlags & 0x6L) != 0) {



        if (attribute != null) {
          // read attribute.xlsBillAttributeEnums
          attributeXlsBillAttributeEnums = attribute.getXlsBillAttributeEnums();
          // read attribute.isSelect()
          attributeIsSelect = attribute.isSelect();
        }


        if (attributeXlsBillAttributeEnums != null) {
          // read attribute.xlsBillAttributeEnums.zhName
          attributeXlsBillAttributeEnumsZhName = attributeXlsBillAttributeEnums.getZhName();
          // read attribute.xlsBillAttributeEnums.required
          attributeXlsBillAttributeEnumsRequired = attributeXlsBillAttributeEnums.isRequired();
        }
    }
    // nameView's visibility follows the enum's required flag, priceView shows the enum's zhName,
    // and selectedIcon's visibility follows isSelect(). Example: required true and select false
    // pass true for nameView and false for selectedIcon.
    if ((dirtyFlags & 0x6L) != 0) {

      app.binding2.BindingAdapters.setVisible(this.nameView, attributeXlsBillAttributeEnumsRequired);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, attributeXlsBillAttributeEnumsZhName);
      app.binding2.BindingAdapters.setVisible(this.selectedIcon, attributeIsSelect);
    }
    // Runs only on invalidateAll, so the listener is attached once after construction and stays in
    // place through later data changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.rootLayout.setOnClickListener(listener3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // attribute
    com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo attribute = this.attribute;
    // listener
    ItemClickHandler listener = this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    // A tap with no listener does nothing. The attribute passed on is the one held at tap time and
    // may be null.
    if (listenerJavaLangObjectNull) {


      listener.onItemClick(attribute);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): attribute
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
