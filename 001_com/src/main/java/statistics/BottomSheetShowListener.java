/*
 * When its bottom sheet dialog is shown, makes the sheet transparent, sizes it to nearly the full
 * screen height and opens it with the collapsed stop skipped.
 */
package statistics;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final Context context;

    public BottomSheetShowListener(BottomSheetDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // If the Material sheet container is not found, the dialog is left unchanged.
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
            // Height is the screen height less 64dp, but never under 280dp. At density 2.5, a
            // 2000px screen gets max(700, 1840) = 1840px. At density 3, an 800px screen gets
            // max(840, 608) = 840px.
            layoutParams.height = Math.max(ViewUtils.dpToPx(context, 280.0f), heightPixels - ViewUtils.dpToPx(context, 64.0f));
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
            from.setState(3);
            // With collapsed skipped, dragging the sheet down hides it instead of stopping at its
            // peek height.
            from.setSkipCollapsed(true);
        }
    }
}
