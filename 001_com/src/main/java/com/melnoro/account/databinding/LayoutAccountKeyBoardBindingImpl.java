/*
 * Wires a numeric keypad layout (digits, four operators, dot, delete, continue and done) to a
 * binding that has no data expressions. create calls mapBindings with the sViewsWithIds table,
 * which collects the root and 19 id-tagged views into a 20-slot array. It passes those views to
 * the constructor in the parameter order the base class expects, then sets the root tag and calls
 * invalidateAll. setVariable accepts the BR.view variable but keeps nothing, and executeBindings
 * only clears the dirty bits, so this binding never writes to the views.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.widget.AccountKeyBoardLayout;

public class LayoutAccountKeyBoardBindingImpl extends LayoutAccountKeyBoardBinding {

  /**
   * Maps each key view's resource id to its slot in the mapBindings array. Slot 0 is left for the
   * root LinearLayout, so the keys take slots 1 to 19 and the array needs 20 entries. Adding a key
   * means adding an entry here, raising the count passed to mapBindings and passing the new view
   * to the constructor.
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
      // Bit 0x2 is the only flag in use. With nothing to bind, it only keeps hasPendingBindings
      // true until the next executeBindings.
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
      // The value is cast, so anything other than an AccountKeyBoardLayout throws
      // ClassCastException. It is not stored, and no rebind is requested.
      if (BR.view == variableId) {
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
    // There is nothing to bind, so this only clears the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutAccountKeyBoardBindingImpl create(DataBindingComponent component, View view) {
    Object viewsWithIds = LayoutAccountKeyBoardBindingImpl.sViewsWithIds;
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
        LayoutAccountKeyBoardBindingImpl.sViewsWithIds);
    // Each slot is read by the number given in sViewsWithIds: for example, slot 18 is fl_done and
    // slot 4 is tv_del, the only IconTextView. If the numbers and table disagree, the wrong view
    // lands in a field or a cast throws.
    CardView cardView18 = (CardView) bindings[18];
    AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
    AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
    IconTextView iconTextView4 = (IconTextView) bindings[4];
    AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
    AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
    AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
    AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
    AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
    AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
    AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
    AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
    AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
    AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
    LayoutAccountKeyBoardBindingImpl impl = new LayoutAccountKeyBoardBindingImpl(component,
        view, cardView18, textView11, textView17, iconTextView4, textView14, textView19, textView15,
        textView13, textView16, textView1, textView2, textView3, textView5, textView6, textView7,
        textView8, textView9, textView10, textView12);
    // The field has no initializer, so it holds 0 until here. This sets every bit, and
    // invalidateAll then narrows them to 0x2.
    impl.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
