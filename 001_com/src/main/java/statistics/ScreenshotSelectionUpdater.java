/*
 * Redraws the screenshot module picker from the shared selection set. It updates the
 * selected-count title, the preview button's enabled state, alpha and description, and each module
 * row's background and checkbox. The click listeners run it after changing the set, and each run
 * rebuilds everything from the set instead of tracking what changed.
 */
package statistics;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

import com.melnoro.account.R;
import com.melnoro.account.ui.helper.StatisticsScreenshotModule;

import java.util.LinkedHashSet;

public final class ScreenshotSelectionUpdater implements Runnable {
    public final TextView title;
    public final Context context;
    public final LinkedHashSet selection;
    public final AppCompatButton previewButton;
    public final LinearLayout moduleContainer;
    public final int selectedColor;
    public final int selectedStrokeColor;
    public final int unselectedColor;

    public ScreenshotSelectionUpdater(TextView title, Context context,
                                      LinkedHashSet selection, AppCompatButton previewButton,
                                      LinearLayout moduleContainer, int selectedColor,
                                      int selectedStrokeColor, int unselectedColor) {
        this.title = title;
        this.context = context;
        this.selection = selection;
        this.previewButton = previewButton;
        this.moduleContainer = moduleContainer;
        this.selectedColor = selectedColor;
        this.selectedStrokeColor = selectedStrokeColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void run() {
        Context ctx = this.context;
        // The title shows the set size against the number of module values, such as 3 of 5.
        this.title.setText(ctx.getString(R.string.statistics_screenshot_selected_count,
                selection.size(), StatisticsScreenshotModule.values().length));
        AppCompatButton btn = this.previewButton;
        btn.setEnabled(StatisticsScreenshotModule.canPreview(selection));
        // When canPreview refuses the set, the button is disabled, dimmed to 48% opacity and given
        // the empty-selection description.
        float alpha = StatisticsScreenshotModule.canPreview(selection) ? 1.0F : 0.48F;
        btn.setAlpha(alpha);
        btn.setContentDescription(
                StatisticsScreenshotModule.canPreview(selection)
                        ? ctx.getString(R.string.statistics_screenshot_preview)
                        : ctx.getString(R.string.statistics_screenshot_empty));
        for (int i = 0; i < this.moduleContainer.getChildCount(); i++) {
            View child = this.moduleContainer.getChildAt(i);
            // Only children tagged with a module are restyled. Such a child must be a LinearLayout
            // whose first child is a CheckBox, or the casts throw.
            if (child.getTag() instanceof StatisticsScreenshotModule) {
                boolean checked = selection.contains((StatisticsScreenshotModule) child.getTag());
                LinearLayout row = (LinearLayout) child;
                GradientDrawable drawable = new GradientDrawable();
                int sc = this.selectedColor;
                int ssc = this.selectedStrokeColor;
                int uc = this.unselectedColor;
                // A selected row blends the base color 7.5% toward the selected stroke color; an
                // unselected row blends it 2.5% toward the unselected color.
                int fill = checked
                        ? ColorUtils.blendARGB(sc, ssc, 0.075F)
                        : ColorUtils.blendARGB(sc, uc, 0.025F);
                drawable.setColor(fill);
                drawable.setCornerRadius(ViewUtils.dpToPx(ctx, 14.0F));
                int strokeWidth = ViewUtils.dpToPx(ctx, checked ? 2.0F : 1.0F);
                // Selected rows get a 2dp stroke in the stroke color; unselected rows get a 1dp
                // stroke in the unselected color at alpha 22 of 255.
                int strokeColor = checked ? ssc : ColorUtils.setAlphaComponent(uc, 22);
                drawable.setStroke(strokeWidth, strokeColor);
                row.setBackground(drawable);
                ((CheckBox) row.getChildAt(0)).setChecked(checked);
            }
        }
    }
}
