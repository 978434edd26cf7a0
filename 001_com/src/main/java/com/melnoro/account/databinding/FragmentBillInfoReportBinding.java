/*
 * Holds the views of the bill report layout and the fragment, view model, shared view model and
 * presenter it is bound to. The constructor receives the views in a fixed order and stores them in
 * final fields, while the four bound objects are plain mutable fields to be set later.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoReportFragment;
import com.melnoro.account.ui.page.BillInfoReportHolder;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

public abstract class FragmentBillInfoReportBinding extends ViewDataBinding {

  /**
   * The four non-final fields start as null and stay so until something assigns them.
   */
  public SharedViewModel mSharedViewModel;

  public final AppCompatImageView backImage;

  public final IconTextView emptyIcon;

  public final AppCompatImageView imageView;

  public BillInfoReportFragment mFragment;

  public final LinearLayout container;

  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout titleBar;

  public BillInfoReportViewModel mViewModel;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvExpense;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView tvIncome;

  public BillInfoReportHolder mPresenter;

  public FragmentBillInfoReportBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backImage, IconTextView emptyIcon,
      AppCompatImageView imageView, LinearLayout container, ConstraintLayout containerFuda,
      RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    // The last argument sets the number of observable slots the base class reserves for this
    // binding, here two.
    super((Object) _bindingComponent, _root, 2);
    this.backImage = backImage;
    this.emptyIcon = emptyIcon;
    this.imageView = imageView;
    this.container = container;
    // Parameter names differ from the fields: containerFuda becomes constraintLayout,
    // relativeLayout becomes titleBar, and textView1 to textView4 become tvDate, tvExpense,
    // tvBalance and tvIncome in that order, so callers must pass views in this order.
    this.constraintLayout = containerFuda;
    this.recyclerView = recyclerView;
    this.titleBar = relativeLayout;
    this.tvDate = textView1;
    this.tvExpense = textView2;
    this.tvBalance = textView3;
    this.tvIncome = textView4;
  }
}
