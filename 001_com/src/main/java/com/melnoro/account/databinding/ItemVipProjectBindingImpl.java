/*
 * Binds one VIP plan card from a ProjectEntity and forwards taps on the card to an
 * ItemClickHandler. setVariable records the listener (bit 0x1) or the project (bit 0x2) and
 * schedules a rebind. executeBindings reads the colors, title and both prices from the project and
 * applies them, but attaches the click listener only when the invalidateAll bit 0x4 is set. A tap
 * reaches _internalCallbackOnClick through BindingClickListener. That method reads the current
 * listener and project at tap time, so changing either needs no rebind of the click wiring.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemVipProjectBindingImpl extends ItemVipProjectBinding implements ClickCallback {

  // views
  public final androidx.cardview.widget.CardView mboundView0;
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  public final androidx.appcompat.widget.AppCompatTextView accentView;
  public final androidx.appcompat.widget.AppCompatTextView realPriceView;
  public final androidx.appcompat.widget.AppCompatTextView priceView;
  public final android.widget.LinearLayout discountLayout;
  public final androidx.appcompat.widget.AppCompatTextView tagView;
  // listeners
  public final BindingClickListener listener2;

  public ItemVipProjectBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0
        );
  // Seven slots: the card root, title, accent text, real price, discount layout, tag text and
  // price text, in that order. This slot order differs from the order in which the fields are
  // declared.
  final Object[] bindings1 = mapBindings(bindingComponent, root, 7, null, null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings1[0];
    this. mboundView0.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings1[1];
    this.titleView.setTag(null);
    this.accentView = (androidx.appcompat.widget.AppCompatTextView) bindings1[2];
    this.accentView.setTag(null);
    this.realPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings1[3];
    this.realPriceView.setTag(null);
    this.discountLayout = (android.widget.LinearLayout) bindings1[4];
    this.discountLayout.setTag(null);
    this.tagView = (androidx.appcompat.widget.AppCompatTextView) bindings1[5];
    this.tagView.setTag(null);
    this.priceView = (androidx.appcompat.widget.AppCompatTextView) bindings1[6];
    this.priceView.setTag(null);
    setRootTag(root);
    // listeners
    listener2 = new BindingClickListener(this, 1, 2);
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
    if (1 == variableId) {
      this.listener = (ItemClickHandler) variable;
      synchronized(this) {
        // Bit 0x1 alone falls outside every mask that executeBindings tests against views, so a
        // new listener changes no view. It is picked up the next time a tap reads this.listener.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else if (7 == variableId) {
      this.project = (com.melnoro.account.data.entity.vo.ProjectEntity) variable;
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
    // project
    com.melnoro.account.data.entity.vo.ProjectEntity project = this.project;
    // projectitemBg()
    int projectItemBg = 0;
    // projectitemTextColor()
    int projectItemTextColor = 0;
    // project.getTitle()
    java.lang.String projectTitle = null;
    // projectrealPrice
    java.lang.String projectRealPrice = null;
    // projectitemSecondaryTextColor()
    int projectItemSecondaryTextColor = 0;
    // project.getPrice()
    java.lang.String projectPrice = null;
    // project.getPrice().equals(project.getRealPrice())
    boolean projectPriceEqualsRealPrice = false;
    // true when the price differs from the real price
    boolean projectPriceDiffers = false;

    // Runs when the project bit 0x2 or the invalidateAll bit 0x4 is set. With a null project,
    // every color stays 0 and every text stays null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (project != null) {
          // read projectitemBg()
          projectItemBg = project.itemBg();
          // read projectitemTextColor()
          projectItemTextColor = project.itemTextColor();
          // read project.getTitle()
          projectTitle = project.getTitle();
          // read projectrealPrice
          projectRealPrice = project.getRealPrice();
          // read projectitemSecondaryTextColor()
          projectItemSecondaryTextColor = project.itemSecondaryTextColor();
          // read project.getPrice()
          projectPrice = project.getPrice();
        }


        // A null price leaves the equality false, so the price counts as differing. Example: price
        // "12" with real price "12" gives equals true, so projectPriceDiffers is false. Price "15"
        // with real price "12" gives equals false, so projectPriceDiffers is true.
        if((projectPrice) != null) {
          // read project.getPrice().equals(project.getRealPrice())
          projectPriceEqualsRealPrice = (projectPrice).equals((projectRealPrice));
        }
      // One flag drives the visibility adapter on discountLayout and the strike-through adapter on
      // tagView and priceView, so all three change together.
      projectPriceDiffers = !projectPriceEqualsRealPrice;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The card background, title, accent and real price take the project's item colors. The tag
      // and price views use the secondary text color instead.
      this.mboundView0.setCardBackgroundColor(projectItemBg);
      app.data.query.ColorBindingAdapter.setTextColor(this.titleView, projectItemTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, projectTitle);
      app.data.query.ColorBindingAdapter.setTextColor(this.accentView, projectItemTextColor);
      app.data.query.ColorBindingAdapter.setTextColor(this.realPriceView, projectItemTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realPriceView, projectRealPrice);
      app.binding2.BindingAdapters.setVisible(this.discountLayout, projectPriceDiffers);
      app.binding2.BindingAdapters.setStrikeThrough(this.tagView, projectPriceDiffers);
      app.data.query.ColorBindingAdapter.setTextColor(this.tagView, projectItemSecondaryTextColor);
      app.binding2.BindingAdapters.setStrikeThrough(this.priceView, projectPriceDiffers);
      app.data.query.ColorBindingAdapter.setTextColor(this.priceView, projectItemSecondaryTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, projectPrice);
    }
    // Only the invalidateAll bit attaches the click listener, so in normal use it is set once
    // after construction. Later project or listener changes leave it in place.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(listener2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // project
    com.melnoro.account.data.entity.vo.ProjectEntity project = this.project;
    // listener
    ItemClickHandler listener = this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // With no listener the tap is ignored. The project passed on is the one held at tap time and
    // may be null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      listener.onItemClick(project);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): project
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
