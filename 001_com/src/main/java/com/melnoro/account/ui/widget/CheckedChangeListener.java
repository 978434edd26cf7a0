/*
 * Drives two kinds of radio group from one listener class. For a segmented group it animates the
 * newly checked and the previous segment backgrounds, then forwards the event. For the floating
 * bill view it switches the bill between the expense, income and transfer layouts by checked id.
 * The caller picks the branch through the index and must pass a target of the matching type,
 * because each branch casts target without checking.
 */
package com.melnoro.account.ui.widget;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.RadioGroup;

import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;

import app.core.AppUtils;

/**
 * Reacts to a radio check change; index 0 targets a SegmentedGroup, any other index an
 * EltaRioFloatView.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int index;
    /**
     * Cast on every callback to the type the index selects; a mismatched target throws
     * ClassCastException at the first check change.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.index) {
            case 0:
                SegmentedGroup segmentedGroup = (SegmentedGroup) this.target;
                // Reversing over 200 ms flips the new segment's look, and the block below flips
                // the previous segment back, so both change together.
                segmentedGroup.transitionDrawables.get(checkedId).reverseTransition(200);
                // A lastCheckedId of 0 means no earlier segment is recorded, so on the first check
                // only the new segment animates.
                if (segmentedGroup.lastCheckedId != 0) {
                    TransitionDrawable transitionDrawable = segmentedGroup.transitionDrawables.get(segmentedGroup.lastCheckedId);
                    if (transitionDrawable != null) {
                        transitionDrawable.reverseTransition(200);
                    }
                }
                // Recorded after both animations so the next change knows which drawable to
                // reverse back.
                segmentedGroup.lastCheckedId = checkedId;
                // The outer listener, if one is set, hears the change only after the segment
                // animation has started.
                RadioGroup.OnCheckedChangeListener onCheckedChangeListener = segmentedGroup.checkedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(radioGroup, checkedId);
                    return;
                }
                return;
            default:
                EltaRioFloatView eltaRioFloatView = (EltaRioFloatView) this.target;
                // Ids other than the three handled here leave the bill and the layout unchanged.
                if (R.id.tv_select_consume == checkedId) {
                    eltaRioFloatView.billInfo.setCategory("支出");
                    eltaRioFloatView.refreshCategoryList(false);
                    eltaRioFloatView.reimbursementLayout.setVisibility(View.VISIBLE);
                    eltaRioFloatView.reimbursementLayoutLine.setVisibility(View.VISIBLE);
                    eltaRioFloatView.reimbursementDocumentLayout.setVisibility(View.VISIBLE);
                    eltaRioFloatView.reimbursementDocumentLine.setVisibility(View.VISIBLE);
                    // Expense and income both reset the transfer target to id 0 with a fixed name
                    // and hide the transfer-only rows, so a target picked in transfer mode does
                    // not stay on the bill.
                    eltaRioFloatView.billInfo.setToAssetsAccountId(0L);
                    eltaRioFloatView.billInfo.setToAssetsAccountName("无账户");
                    eltaRioFloatView.toAssetsAccountLayout.setVisibility(View.GONE);
                    eltaRioFloatView.toAssetsAccountLayoutLine.setVisibility(View.GONE);
                    eltaRioFloatView.handleFreeLayout.setVisibility(View.GONE);
                    eltaRioFloatView.handleFreeLine.setVisibility(View.GONE);
                    org.apache.xmlbeans.impl.schema.a_2.setTextResource(eltaRioFloatView.assetsAccountText, R.string.asstes_account);
                    eltaRioFloatView.accountText.setHint(AppUtils.getApplication().getString(R.string.assets_account_hint));
                } else if (R.id.tv_select_income == checkedId) {
                    eltaRioFloatView.billInfo.setCategory("收入");
                    eltaRioFloatView.refreshCategoryList(false);
                    // Income differs from expense only in its category label and in hiding the
                    // four reimbursement views.
                    eltaRioFloatView.reimbursementLayout.setVisibility(View.GONE);
                    eltaRioFloatView.reimbursementLayoutLine.setVisibility(View.GONE);
                    eltaRioFloatView.reimbursementDocumentLayout.setVisibility(View.GONE);
                    eltaRioFloatView.reimbursementDocumentLine.setVisibility(View.GONE);
                    eltaRioFloatView.billInfo.setToAssetsAccountId(0L);
                    eltaRioFloatView.billInfo.setToAssetsAccountName("无账户");
                    eltaRioFloatView.toAssetsAccountLayout.setVisibility(View.GONE);
                    eltaRioFloatView.toAssetsAccountLayoutLine.setVisibility(View.GONE);
                    eltaRioFloatView.handleFreeLayout.setVisibility(View.GONE);
                    eltaRioFloatView.handleFreeLine.setVisibility(View.GONE);
                    org.apache.xmlbeans.impl.schema.a_2.setTextResource(eltaRioFloatView.assetsAccountText, R.string.asstes_account);
                    eltaRioFloatView.accountText.setHint(AppUtils.getApplication().getString(R.string.assets_account_hint));
                } else if (R.id.tv_select_forward == checkedId) {
                    // Transfer sets the bill up through resetToTransfer, refreshes and then hides
                    // the category list, and shows the target-account and handleFree rows instead.
                    eltaRioFloatView.resetToTransfer();
                    eltaRioFloatView.refreshCategoryList(false);
                    eltaRioFloatView.categoryRecyclerView.setVisibility(View.GONE);
                    eltaRioFloatView.toAssetsAccountLayout.setVisibility(View.VISIBLE);
                    eltaRioFloatView.toAssetsAccountLayoutLine.setVisibility(View.VISIBLE);
                    eltaRioFloatView.handleFreeLayout.setVisibility(View.VISIBLE);
                    eltaRioFloatView.handleFreeLine.setVisibility(View.VISIBLE);
                    org.apache.xmlbeans.impl.schema.a_2.setTextResource(eltaRioFloatView.assetsAccountText, R.string.from_assets_title);
                    // The hint switches to the from-account text; the other two branches restore
                    // the plain account hint.
                    eltaRioFloatView.accountText.setHint(AppUtils.getApplication().getString(R.string.from_assets_hint));
                }
                return;
        }
    }
}
