/*
 * Layout-change listener shared by two fragments: type 0 treats the stored fragment as the bill
 * details dialog, and any other type treats it as the report page; a mismatched pairing throws
 * ClassCastException.
 */
package com.melnoro.account.ui.page;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Fragment fragment;

    public FragmentLayoutListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = (BillInfoDetailsDialogFragment) this.fragment;
                int[] actionViewIds = BillInfoDetailsDialogFragment.actionViewIds;
                // The dialog lays out its action buttons again only when the width changes; a move
                // or a height-only change is ignored. For example, 720 to 1080 pixels wide
                // triggers it, and 720 to 720 does not.
                if (right - left == oldRight - oldLeft) {
                    return;
                }
                billInfoDetailsDialogFragment.layoutActionButtons();
                return;
            default:
                BillInfoReportFragment billInfoReportFragment = (BillInfoReportFragment) this.fragment;
                int defaultState = BillInfoReportFragment.DEFAULT_STATE;
                // A zero or negative width is skipped; otherwise the width, such as 1080 for left
                // 0 and right 1080, is passed to adjustLayoutForOrientation with the view.
                if (right <= left) {
                    return;
                }
                billInfoReportFragment.adjustLayoutForOrientation(right - left, view);
                return;
        }
    }
}
