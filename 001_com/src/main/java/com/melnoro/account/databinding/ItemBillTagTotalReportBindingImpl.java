/*
 * Binds one tag's income and expense total row. setVariable stores either an ItemClickHandler or a
 * BillTagIncomeConsumeOverview, marks a dirty bit and asks for a rebind. executeBindings later
 * reads the overview's colour, name, total and three summary texts into the seven mapped views.
 * Taps on the root card come back through _internalCallbackOnClick, which hands the overview
 * current at that moment to the handler. dirtyFlags is shared between the setters and the binding
 * pass, and every access to it holds the object's lock.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

import listeners.ClickCallback;
import com.melnoro.account.BR;

public class ItemBillTagTotalReportBindingImpl extends ItemBillTagTotalReportBinding implements ClickCallback {

    // bit 0: click handler, bit 1: overview, bit 2: listeners still to be attached
    public long dirtyFlags = -1;
    
    
    public final AppCompatTextView totalTextView;
    
    
    public final android.view.View tagColorView;
    
    
    public final androidx.cardview.widget.CardView rootCard;
    
    
    public final BindingClickListener clickListener;
    
    
    public final AppCompatTextView tagNameView;
    
    
    public final AppCompatTextView leftSummaryView;
    
    
    public final AppCompatTextView rightSummaryView;
    
    
    public final AppCompatTextView middleSummaryView;

    public ItemBillTagTotalReportBindingImpl(View rootSummaryView, DataBindingComponent summaryViewbindingComponent) {
        // mapBindings walks the inflated layout and returns an array of 7 views, which the private
        // constructor reads by index.
        this(summaryViewbindingComponent, rootSummaryView, mapBindings(summaryViewbindingComponent, rootSummaryView, 7, null, null));
    }
    private ItemBillTagTotalReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each mapped view's tag removes the marker the layout used to locate it, leaving
        // the view's tag free.
        this.rootCard.setTag(null);
        this.tagColorView = (android.view.View) bindings[1];
        this.tagColorView.setTag(null);
        this.tagNameView = (AppCompatTextView) bindings[2];
        this.tagNameView.setTag(null);
        this.totalTextView = (AppCompatTextView) bindings[3];
        this.totalTextView.setTag(null);
        this.leftSummaryView = (AppCompatTextView) bindings[4];
        this.leftSummaryView.setTag(null);
        this.middleSummaryView = (AppCompatTextView) bindings[5];
        this.middleSummaryView.setTag(null);
        this.rightSummaryView = (AppCompatTextView) bindings[6];
        this.rightSummaryView.setTag(null);
        // Links this binding to its root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1, 2);
        // Without this first invalidation the card would get no click listener and the views would
        // stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits 0 and 1 are dropped; bit 2 alone still
                // refreshes every text, because the 0x6 data mask includes it.
                dirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called close together share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because setVariable and executeBindings change
            // them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.action selects the click handler and BR.data the overview; any other id changes
        // nothing and returns false.
        if (BR.action == variableId) {
            this.mClickHandler = (ItemClickHandler) variable;
            synchronized(this) {
                // The handler is read when a click arrives, not during binding, so this bit alters
                // no view.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mOverview = (com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview) variable;
            synchronized(this) {
                // Bit 1 lies inside the 0x6 mask, so the next pass re-reads every overview value.
                dirtyFlags |= 0x2L;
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
        // No fields are observed, so no field change can trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // overview
        com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview overview = mOverview;
        // clickHandler
        ItemClickHandler clickHandler = mClickHandler;

        // A tap does nothing while no handler is set; a null overview is passed through unchanged.
        if (clickHandler != null) {
            clickHandler.onItemClick(overview);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then the pass binds from the copy,
            // so a setter called mid-pass sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dynamic variables
        java.lang.String overviewTotalText = null;
        com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview overview = mOverview;
        java.lang.String overviewTagName = null;
        android.text.SpannableStringBuilder overviewLeftBillSummaryText = null;
        android.text.SpannableStringBuilder overviewRightBillSummaryText = null;
        android.text.SpannableStringBuilder overviewMiddleBillSummaryText = null;
        java.lang.String overviewTagColor = null;

        // The mask 0x6 covers the overview bit and the initial bit, so the first pass fills the
        // views even if no overview was ever set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null overview every text and the colour stay null, so the views are
                // cleared rather than left showing old values.
                if (overview != null) {
                    // read overview.totalText
                    overviewTotalText = overview.getTotalText();
                    // read overview.tagName
                    overviewTagName = overview.getTagName();
                    // read overview.tagColor
                    overviewTagColor = overview.getTagColor();
                }


                if (overview != null) {
                    // read overview.getLeftBillSummaryText(overview)
                    overview.getLeftBillSummaryText(overview);
                    overviewLeftBillSummaryText = overview.getLeftBillSummaryText(overview);
                }
                if (overview != null) {
                    // read overview.getRightBillSummaryText(overview)
                    overview.getRightBillSummaryText(overview);
                    overviewRightBillSummaryText = overview.getRightBillSummaryText(overview);
                }
                if (overview != null) {
                    // read overview.getMiddleBillSummaryText(overview)
                    overview.getMiddleBillSummaryText(overview);
                    overviewMiddleBillSummaryText = overview.getMiddleBillSummaryText(overview);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 2 comes only from invalidateAll, so the listener is attached on the first pass
            // and after any later full invalidation.
            this.rootCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The colour reaches the adapter as the overview's string, and the adapter does the
            // conversion to a colour.
            app.binding2.BindingAdapters.setBackgroundColorHex(this.tagColorView, overviewTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameView, overviewTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, overviewTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSummaryView, overviewLeftBillSummaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleSummaryView, overviewMiddleBillSummaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSummaryView, overviewRightBillSummaryText);
        }
    }
}
