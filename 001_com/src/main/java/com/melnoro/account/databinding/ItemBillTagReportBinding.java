/*
 * Base type for the tag report row binding. It keeps the click handler and the TagsReportVo as
 * public fields. It also holds four views that the implementation constructor passes in: the
 * consume and income layouts and their amount text views.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.TagsReportVo;

import handlers.ItemClickHandler;

public abstract class ItemBillTagReportBinding extends ViewDataBinding {
    public ItemClickHandler clickHandler;
    public TagsReportVo tagReport;
    public final LinearLayout consumeLayout;
    public final LinearLayout incomeLayout;
    public final AppCompatTextView consume;
    public final AppCompatTextView income;

    /**
     * The arguments are stored in order as consumeLayout, incomeLayout, consume and income. The
     * zero passed to ViewDataBinding means that no observable fields are tracked.
     */
    public ItemBillTagReportBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super((Object) dataBindingComponent, view, 0);
        this.consumeLayout = linearLayout;
        this.incomeLayout = linearLayout2;
        this.consume = appCompatTextView;
        this.income = appCompatTextView2;
    }
}
