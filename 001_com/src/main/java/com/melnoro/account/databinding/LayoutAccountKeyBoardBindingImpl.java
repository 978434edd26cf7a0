package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.R;
import com.melnoro.account.ui.widget.AccountKeyBoardLayout;

/**
 * The keyboard layout binds no expressions. The binding only holds the key views looked up by id.
 */
public class LayoutAccountKeyBoardBindingImpl extends LayoutAccountKeyBoardBinding {

  /**
   * Maps each key's view id to its slot index, from 1 to 19. Index 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_no_1, 1);
    sViewsWithIds.put(R.id.tv_no_2, 2);
    sViewsWithIds.put(R.id.tv_no_3, 3);
    sViewsWithIds.put(R.id.tv_del, 4);
    sViewsWithIds.put(R.id.tv_no_4, 5);
    sViewsWithIds.put(R.id.tv_no_5, 6);
    sViewsWithIds.put(R.id.tv_no_6, 7);
    sViewsWithIds.put(R.id.tv_no_7, 8);
    sViewsWithIds.put(R.id.tv_no_8, 9);
    sViewsWithIds.put(R.id.tv_no_9, 10);
    sViewsWithIds.put(R.id.tv_add, 11);
    sViewsWithIds.put(R.id.tv_sub, 12);
    sViewsWithIds.put(R.id.tv_multiply, 13);
    sViewsWithIds.put(R.id.tv_divide, 14);
    sViewsWithIds.put(R.id.tv_dot, 15);
    sViewsWithIds.put(R.id.tv_no_0, 16);
    sViewsWithIds.put(R.id.tv_continue, 17);
    sViewsWithIds.put(R.id.fl_done, 18);
    sViewsWithIds.put(R.id.tv_done, 19);
  }

  public LayoutAccountKeyBoardBindingImpl(DataBindingComponent bindingComponent, View root, CardView flDone,
      AppCompatTextView tvAdd, AppCompatTextView tvContinue, IconTextView tvDel, AppCompatTextView tvDivide,
      AppCompatTextView tvDone, AppCompatTextView tvDot, AppCompatTextView tvMultiply, AppCompatTextView tvNo0,
      AppCompatTextView tvNo1, AppCompatTextView tvNo2, AppCompatTextView tvNo3, AppCompatTextView tvNo4,
      AppCompatTextView tvNo5, AppCompatTextView tvNo6, AppCompatTextView tvNo7, AppCompatTextView tvNo8,
      AppCompatTextView tvNo9, AppCompatTextView tvSub) {
    super(bindingComponent, root, flDone, tvAdd, tvContinue, tvDel, tvDivide, tvDone, tvDot, tvMultiply, tvNo0,
        tvNo1, tvNo2, tvNo3, tvNo4, tvNo5, tvNo6, tvNo7, tvNo8, tvNo9, tvSub);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidateAll bit here. Because executeBindings only clears the flags,
      // setting this bit just marks a pending pass that does nothing.
      mDirtyFlags = 0x2L;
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
      // Variable 16 is accepted so setting the view model reports success, but the value is
      // dropped.
      if (16 == variableId) {
        // the view model variable is accepted but not bound in this layout
        AccountKeyBoardLayout viewModel = (AccountKeyBoardLayout) variable;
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
    synchronized(this) {
      // There are no expressions to apply, so a rebind only clears the pending flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
