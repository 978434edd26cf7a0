/*
 * Binds one category row of a bill report to nine mapped views and sends row clicks to an
 * ItemClickHandler. setVariable stores either the handler or the CategoryReportVo, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the object
 * lock, then pushes the report's texts, colors, progress, background and expand-icon visibility
 * onto the views. The click listener is attached only on a full invalidation, which the
 * constructor triggers. Because it reads the handler and report at click time, replacing either
 * one needs no reattachment.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.ui.widget.IconView;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import listeners.ClickCallback;

public class ItemChildBillCategoryReportBindingImpl extends ItemChildBillCategoryReportBinding implements ClickCallback {

    /**
     * Built once with this binding as its ClickCallback and installed on the root layout only when
     * the 0x4 bit is set.
     */
    public final BindingClickListener clickListener21;

    /**
     * Dirty bits: 0x1 means the handler changed, 0x2 the report changed and 0x4 a full
     * invalidation. The starting all-ones value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;
    public final IconTextView expandIcon;
    public final AppCompatTextView nameView;
    public final AppCompatTextView countView;
    public final AppCompatTextView moneyFixView;
    public final AppCompatTextView moneyView;
    public final TextView monthComparisonView;
    public final NumberProgressBar progressBar;

    public ItemChildBillCategoryReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array of nine views, and the private constructor relies on their
        // positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // The views are mapped first because the superclass needs the icon view.
    private ItemChildBillCategoryReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconView) bindings[1]);

        // Index 1 is the icon view that the superclass already stored, so only its tag is cleared
        // here. Each other view has its tag cleared as it is assigned.
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandIcon = (IconTextView) bindings[2];
        this.expandIcon.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.countView = (AppCompatTextView) bindings[4];
        this.countView.setTag(null);
        this.moneyFixView = (AppCompatTextView) bindings[5];
        this.moneyFixView.setTag(null);
        this.moneyView = (AppCompatTextView) bindings[6];
        this.moneyView.setTag(null);
        this.progressBar = (NumberProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.monthComparisonView = (TextView) bindings[8];
        this.monthComparisonView.setTag(null);

        // Links this binding to its root view so it can be found from that view later.
        this.setRootTag(root);

        clickListener21 = new BindingClickListener(this, 1, 2);
        // Leaves only the 0x4 bit set, which lies inside the 0x6 mask. The first executeBindings
        // therefore both binds the report and installs the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The handler and report are read when the click happens. With no handler the click is
        // ignored; with a handler but no report, the handler receives null.
        ItemClickHandler itemClickHandler = clickListener;
        CategoryReportVo categoryReportVo = reportVo;

        boolean hasHandler = false;

        if (itemClickHandler != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            itemClickHandler.onItemClick(categoryReportVo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits inside one lock means bits set by setVariable during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        CategoryReportVo categoryReportVo = reportVo;
        float currentProgress = 0f;
        Drawable itemBg = null;
        String monthComparison = null;
        String moneyFix = null;
        String iconColor = null;
        int moneyColor = 0;
        String money = null;
        String countText = null;
        int nameTextColor = 0;
        String icon = null;
        String name = null;
        boolean hasChildren = false;

        // 0x6 covers a report change or a full invalidation, so a handler-only change (0x1)
        // updates no views. With a null report every local keeps its default: texts null, colors
        // 0, progress 0 and hasChildren false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (categoryReportVo != null) {
                itemBg = categoryReportVo.itemBg();
                currentProgress = categoryReportVo.currentProgress();
                monthComparison = categoryReportVo.getMonthComparison();
                moneyColor = categoryReportVo.moneyColor();
                iconColor = categoryReportVo.getIconColor();
                nameTextColor = categoryReportVo.nameTextColor();
                countText = categoryReportVo.countText();
                money = categoryReportVo.getMoney();
                moneyFix = categoryReportVo.moneyFix();
                // Example: a report with 3 children shows the expand icon, and one with 0 hides
                // it.
                hasChildren = categoryReportVo.getChildCount() > 0;
                name = categoryReportVo.getName();
                icon = categoryReportVo.getIcon();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setCardColorHex(this.iconView, iconColor);
            // The icon is drawn in the name text color, while the card behind it takes the hex
            // icon color.
            BindingAdapters.setIconAndColor(this.iconView, icon, nameTextColor);
            BindingAdapters.setVisible(this.expandIcon, hasChildren);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.countView, countText);
            TextViewBindingAdapter.setText(this.moneyFixView, moneyFix);
            // One money color tints both the fixed part and the amount.
            this.moneyFixView.setTextColor(moneyColor);
            TextViewBindingAdapter.setText(this.moneyView, money);
            this.moneyView.setTextColor(moneyColor);
            this.progressBar.setProgress(currentProgress);
            TextViewBindingAdapter.setText(this.monthComparisonView, monthComparison);

            // View.setBackground exists only from API 16, so older builds keep their current
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(itemBg);
            }
        }
        // Example: a new report alone leaves flags at 0x2. That updates the views, but 0x2 & 0x4
        // is 0, so the listener is not installed again.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.rootLayout, clickListener21);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler-only bit 0x1.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, because 0x4 alone passes both tests in
            // executeBindings.
            pendingFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the action and data ids are accepted; any other id changes nothing and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.action == variableId) {
            this.clickListener = (ItemClickHandler) variable;

            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(1);

            // A rebind is requested even for a handler change, although a 0x1-only pass updates no
            // view.
            super.requestRebind();

            return true;
        }
        else if (BR.data == variableId) {
            this.reportVo = (CategoryReportVo) variable;

            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(7);

            super.requestRebind();

            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
