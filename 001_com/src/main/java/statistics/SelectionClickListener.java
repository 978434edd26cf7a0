/*
 * Mode 0 selects every screenshot module in the shared set, and any other mode clears it. Either
 * way the updater then redraws the picker from the set, which is changed in place, so both must
 * hold the same instance.
 */
package statistics;

import android.view.View;

import com.melnoro.account.ui.helper.StatisticsScreenshotModule;

import java.util.LinkedHashSet;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final LinkedHashSet selection;
    public final ScreenshotSelectionUpdater updater;

    public SelectionClickListener(LinkedHashSet selection, ScreenshotSelectionUpdater updater, int mode) {
        this.mode = mode;
        this.selection = selection;
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            StatisticsScreenshotModule.selectAll(selection);
            updater.run();
            return;
        }
        default: {
            StatisticsScreenshotModule.clearSelection(selection);
            updater.run();
            return;
        }
        }
    }
}
