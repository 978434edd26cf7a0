/*
 * Binds one account-book list item: an AccountBookVo supplies the book's icon, name, theme accent,
 * selection and system flags, plus the currency symbol, expense and income totals and remark text,
 * for eleven views. Taps on the card and on the more area go to an AccountBookItemCallback.
 * setVariable stores the vo or the handler and sets a dirty bit. executeBindings later takes and
 * clears the bits under the object lock and refreshes only the views those bits cover. The handler
 * is read at tap time, so changing it alone needs no view refresh.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.AccountBookItemCallback;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import actions.BindingClickListener;
import listeners.ClickCallback;

public class ItemAccountBookVoBindingImpl extends ItemAccountBookVoBinding implements ClickCallback {

  // bit 0: accountBookVo, bit 1: handler, bit 2: initial bind
  public long dirtyFlags = -1L;
  public final CardView cardRoot;
  public final IconTextView bookIcon;
  public final AppCompatImageView selectedIcon;
  public final AppCompatTextView bookName;
  public final AppCompatTextView sysBadge;
  public final FrameLayout moreContainer;
  public final IconTextView expenseIcon;
  public final AppCompatTextView expenseText;
  public final IconTextView incomeIcon;
  public final AppCompatTextView incomeText;
  public final AppCompatTextView remarkText;
  public final BindingClickListener moreClickForwarder;
  public final BindingClickListener itemClickForwarder;

  public ItemAccountBookVoBindingImpl(final View root, final DataBindingComponent bindingComponent) {
    // mapBindings gathers the 11 tagged views of the layout into an array by binding index, and
    // the private constructor casts each slot; index 10 is the selected icon even though it sits
    // later in the field order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
  }
  private ItemAccountBookVoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.bookIcon = (IconTextView) bindings[1];
    this.bookIcon.setTag(null);
    this.selectedIcon = (AppCompatImageView) bindings[10];
    this.selectedIcon.setTag(null);
    this.bookName = (AppCompatTextView) bindings[2];
    this.bookName.setTag(null);
    this.sysBadge = (AppCompatTextView) bindings[3];
    this.sysBadge.setTag(null);
    this.moreContainer = (FrameLayout) bindings[4];
    this.moreContainer.setTag(null);
    this.expenseIcon = (IconTextView) bindings[5];
    this.expenseIcon.setTag(null);
    this.expenseText = (AppCompatTextView) bindings[6];
    this.expenseText.setTag(null);
    this.incomeIcon = (IconTextView) bindings[7];
    this.incomeIcon.setTag(null);
    this.incomeText = (AppCompatTextView) bindings[8];
    this.incomeText.setTag(null);
    this.remarkText = (AppCompatTextView) bindings[9];
    this.remarkText.setTag(null);
    // Links this binding to its root view so the binding can be found again from that view.
    setRootTag(root);
    // listeners
    this.moreClickForwarder = new BindingClickListener(this, 2, 2);
    this.itemClickForwarder = new BindingClickListener(this, 1, 2);
    // Leaves only the initial-bind bit set, and executeBindings treats that bit as covering the
    // data views and listeners too, so the first pass fills everything.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Overwrites the flags instead of OR-ing because bit 2 alone already drives every
            // branch of executeBindings.
            dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings runs, since that is the only place in this class that
      // clears the bits.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    // BR.data carries the AccountBookVo and BR.action the handler; any other id is left alone and
    // reported with false.
    if (BR.data == variableId) {
      this.accountBookVo = (AccountBookVo) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      // Schedules a bind pass instead of running one now, so several setVariable calls in a row
      // are served by a single executeBindings.
      super.requestRebind();
      return true;
    }
    if (BR.action == variableId) {
      this.handler = (AccountBookItemCallback) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares zero local fields, so there are no observed fields to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags inside the lock means a setVariable on another thread during
    // this pass sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AccountBookVo accountBookVo = this.accountBookVo;
    // Bit 0 (vo changed) or bit 2 (initial bind); e.g. flags 0x2 after only a handler change give
    // 0, so no view is touched.
    long voDirty = 0x5L & dirtyFlags;
    String iconText = null;
    String name = null;
    String consumeTotalText = null;
    String incomeTotalText = null;
    String currencySymbol = null;
    String remark = null;
    int expenseColor = 0;
    int incomeColor = 0;
    int colorAccent = 0;
    boolean selected = false;
    boolean sysAccountBook = false;
    ColorStateList tint = null;

    if (voDirty != 0L) {
        AccountBook accountBook = null;
        // With a null vo every value keeps its default: texts null, colors 0, badge and selected
        // icon hidden, tint cleared.
        if (accountBookVo != null) {
          consumeTotalText = accountBookVo.getConsumeTotalText();
          accountBook = accountBookVo.getAccountBook();
          // The color for the first label drives the expense icon and text, the color for the
          // second drives the income pair.
          expenseColor = accountBookVo.moneyColor("支出");
          currencySymbol = accountBookVo.getCurrencySymbol();
          remark = accountBookVo.contentText();
          incomeTotalText = accountBookVo.getIncomeTotalText();
          incomeColor = accountBookVo.moneyColor("收入");
        }
        int isSysAccountBook = 0;
        Theme theme = null;
        if (accountBook != null) {
          iconText = accountBook.getIcon();
          selected = accountBook.isSelect();
          name = accountBook.getName();
          theme = accountBook.getTheme();
          isSysAccountBook = accountBook.getIsSysAccountBook();
        }
        if (theme != null) {
          colorAccent = theme.getColorAccent();
        }
        // Only the exact value 1 shows the badge; 0, 2 or any other value hides it.
        sysAccountBook = isSysAccountBook == 1;
        // With no theme the accent stays 0 and the tint is null.
        tint = theme != null ? theme.getColorStateList(colorAccent) : null;
    }
    // Listeners depend on no variable, so they are attached only on the initial bind.
    if ((dirtyFlags & 0x4L) != 0L) {
      BindingAdapters.setThrottledClickListener(this.cardRoot, itemClickForwarder);
      BindingAdapters.setThrottledClickListener(this.moreContainer, moreClickForwarder);
    }
    if (voDirty != 0L) {
      ColorBindingAdapter.setTextColor(this.bookIcon, colorAccent);
      TextViewBindingAdapter.setText(this.bookIcon, iconText);
      BindingAdapters.setVisible(this.selectedIcon, selected);
      TextViewBindingAdapter.setText(this.bookName, name);
      BindingAdapters.setVisible(this.sysBadge, sysAccountBook);
      ColorBindingAdapter.setTextColor(this.expenseIcon, expenseColor);
      // The same currency symbol fills both icon slots, each colored like the amount beside it.
      TextViewBindingAdapter.setText(this.expenseIcon, currencySymbol);
      ColorBindingAdapter.setTextColor(this.expenseText, expenseColor);
      TextViewBindingAdapter.setText(this.expenseText, consumeTotalText);
      ColorBindingAdapter.setTextColor(this.incomeIcon, incomeColor);
      TextViewBindingAdapter.setText(this.incomeIcon, currencySymbol);
      ColorBindingAdapter.setTextColor(this.incomeText, incomeColor);
      TextViewBindingAdapter.setText(this.incomeText, incomeTotalText);
      TextViewBindingAdapter.setText(this.remarkText, remark);
      // setImageTintList exists from API 21 on, so older devices keep the image's own tint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.selectedIcon.setImageTintList(tint);
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // Both fields are read when the tap happens, so the latest setVariable values are used; with
    // no handler the tap does nothing.
    AccountBookItemCallback handler = this.handler;
    AccountBookVo accountBookVo = this.accountBookVo;

    switch(sourceId) {
      case 1:
        if (handler != null) {
          handler.handleAction("item", accountBookVo);
        }
        break;
      case 2:
        if (handler != null) {
          handler.handleAction("more", accountBookVo);
        }
        break;
    }
  }
}
