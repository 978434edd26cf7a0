/*
 * Binds one Schulte-grid cell. It shows the cell's number in numberText, hides that text once the
 * cell is completed, and reports taps on the cell to the presenter. Setting the presenter marks
 * bit 1 and setting the cell marks bit 2, while invalidateAll sets bit 4. executeBindings
 * snapshots and clears the bits, refreshes the text on bit 2 or 4, and attaches the click listener
 * only on bit 4. The presenter and the cell are read at tap time, so changing the presenter needs
 * no rebind.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.ui.state.SchulteGridClickListener;
import com.melnoro.account.ui.vo.SchulteGridVo;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemSchulteCellBindingImpl extends ItemSchulteCellBinding implements ClickCallback {

    public long dirtyFlags;
    public final FrameLayout cellLayout;
    public final TextView numberText;
    public final BindingClickListener clickListener;

    public ItemSchulteCellBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSchulteCellBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        cellLayout = (FrameLayout) bindings[0];
        cellLayout.setTag(null);
        numberText = (TextView) bindings[1];
        numberText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        // invalidate target
        invalidateAll();
    }

    /**
     * Runs on each cell tap and passes the current cell, possibly null, to onCellTapped. While no
     * presenter is set, the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        SchulteGridClickListener schulteCellPresenter = mSchulteCellPresenter;
        SchulteGridVo schulteGridVo = mSchulteGridVo;

        if (schulteCellPresenter != null) {
            schulteCellPresenter.onCellTapped(schulteGridVo);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SchulteGridVo schulteGridVo = mSchulteGridVo;
        boolean schulteGridVoCompleted = false;
        int schulteGridVoNumber = 0;
        java.lang.String stringValueOfSchulteGridVoNumber = null;

        // The negation sits outside the null check, so a null cell gives visible = true and the
        // text "0". Example: number 7 with completed = true gives text "7" and setVisible(false),
        // and completed = false gives setVisible(true).
        if ((dirtyFlags & 6) != 0) {

                if (schulteGridVo != null) {
                    // read schulteGridVo.completed
                    schulteGridVoCompleted = schulteGridVo.isCompleted();
                    // read schulteGridVo.number
                    schulteGridVoNumber = schulteGridVo.getNumber();
                }
            // read !schulteGridVo.completed
            schulteGridVoCompleted = !schulteGridVoCompleted;

                // read String.valueOf(schulteGridVo.number)
                stringValueOfSchulteGridVoNumber = java.lang.String.valueOf(schulteGridVoNumber);
        }
        // Only a full invalidation attaches the listener, so later data changes (bit 2) leave it
        // in place.
        if ((dirtyFlags & 4) != 0) {

            this.cellLayout.setOnClickListener(clickListener);

        }
        if ((dirtyFlags & 6) != 0) {

            BindingAdapters.setVisible(this.numberText, schulteGridVoCompleted);
            TextViewBindingAdapter.setText(this.numberText, stringValueOfSchulteGridVoNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both the mask-6 view block and the mask-4 listener block in
            // executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The presenter sets only bit 1, which no block in executeBindings tests, so this rebind
        // updates no view.
        if (BR.action == variableId) {
            this.mSchulteCellPresenter = (SchulteGridClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mSchulteGridVo = (SchulteGridVo) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
