/*
 * Shows one tag's report row and passes the TagsReportVo to an ItemClickHandler when the row is
 * tapped. The row has a color swatch, the tag name, a count, and separate consume and income
 * amounts. Bit 1 marks a new handler, bit 2 a new report and bit 4 a full invalidation.
 * executeBindings copies and clears the bits under the lock. It rewrites every view on bit 2 or
 * bit 4 and attaches the throttled listener only on bit 4.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.TagsReportVo;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemBillTagReportBindingImpl extends ItemBillTagReportBinding implements ClickCallback {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final View tagColor;
    public final AppCompatTextView tagName;
    public final AppCompatTextView totalCount;
    public final BindingClickListener mCallback1;

    public ItemBillTagReportBindingImpl(View view, DataBindingComponent component) {
        // Eight tagged views are found. Slots 5, 3, 6 and 4 become consumeLayout, incomeLayout,
        // consume and income on the base class; slots 0, 1, 2 and 7 become fields of this class.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private ItemBillTagReportBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[5], (LinearLayout) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.consumeLayout.setTag(null);
        this.incomeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagColor = (View) bindings[1];
        this.tagColor.setTag(null);
        this.tagName = (AppCompatTextView) bindings[2];
        this.tagName.setTag(null);
        this.totalCount = (AppCompatTextView) bindings[7];
        this.totalCount.setTag(null);
        this.consume.setTag(null);
        this.income.setTag(null);
        setRootTag(view);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override // listeners.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and report are read when the tap happens. Without a handler the tap is
        // ignored, and a null report is passed through as null.
        ItemClickHandler itemClickHandler = this.clickHandler;
        TagsReportVo tagsReportVo = this.tagReport;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(tagsReportVo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagsReportVo tagsReportVo = this.tagReport;
        // Mask 6 covers a new report or a full invalidation. A change of handler alone does not
        // touch the views.
        long itemDirty = 6L & dirtyFlags;
        int consumeColor;
        String countText;
        String incomeText;
        int incomeVisibility;
        int incomeColor;
        int consumeVisibility;
        String name;
        int color;
        String consumeText;
        // A missing report resets colors to 0 and visibilities to VISIBLE, so both amount layouts
        // show empty text instead of hiding.
        if (itemDirty != 0L && tagsReportVo != null) {
            // getMoneyColor is called twice, each time with a different fixed string key. One
            // result colors the consume amount and the other colors the income amount.
            consumeColor = tagsReportVo.getMoneyColor("\u652f\u51fa");
            countText = tagsReportVo.getCountText();
            incomeText = tagsReportVo.getIncomeText();
            incomeVisibility = tagsReportVo.getIncomeVisibility();
            incomeColor = tagsReportVo.getMoneyColor("\u6536\u5165");
            consumeVisibility = tagsReportVo.getConsumeVisibility();
            name = tagsReportVo.getName();
            color = tagsReportVo.getColor();
            consumeText = tagsReportVo.getConsumeText();
        } else {
            countText = null;
            consumeColor = 0;
            incomeVisibility = View.VISIBLE;
            incomeColor = 0;
            consumeVisibility = View.VISIBLE;
            color = 0;
            consumeText = null;
            incomeText = null;
            name = null;
        }
        if (itemDirty != 0L) {
            // Each amount layout takes its visibility int straight from the report.
            this.consumeLayout.setVisibility(consumeVisibility);
            this.incomeLayout.setVisibility(incomeVisibility);
            // Converters.convertColorToDrawable wraps the int color in a ColorDrawable. A null
            // report gives color 0, which is a fully transparent swatch.
            ViewBindingAdapter.setBackground(this.tagColor, Converters.convertColorToDrawable(color));
            TextViewBindingAdapter.setText(this.tagName, name);
            TextViewBindingAdapter.setText(this.totalCount, countText);
            ColorBindingAdapter.setTextColor(this.consume, consumeColor);
            TextViewBindingAdapter.setText(this.consume, consumeText);
            ColorBindingAdapter.setTextColor(this.income, incomeColor);
            TextViewBindingAdapter.setText(this.income, incomeText);
        }
        // The listener is attached only on the first pass or after invalidateAll, because the
        // callback object never changes.
        if ((dirtyFlags & 4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView0, this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 4 is enough, because mask 6 includes bit 4. The next pass therefore
            // rewrites all the views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observable field change is ever handled
        // here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // BR.action sets the handler and id 7 sets the report. Any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.action == variableId) {
            this.clickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        this.tagReport = (TagsReportVo) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }
}
