/*
 * On click, flips one screenshot module in or out of the shared selection set, then reruns the
 * updater so the count, preview button and row highlights match. The set is changed in place, so
 * the updater and any other listener holding the same instance see the change.
 */
package statistics;

import android.view.View;

import com.melnoro.account.ui.helper.StatisticsScreenshotModule;

import java.util.LinkedHashSet;

public final class ModuleToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final LinkedHashSet selection;
    public final StatisticsScreenshotModule module;
    public final ScreenshotSelectionUpdater updater;

    public ModuleToggleClickListener(LinkedHashSet selection, StatisticsScreenshotModule module,
                                     ScreenshotSelectionUpdater updater, int mode) {
        this.mode = mode;
        this.selection = selection;
        this.module = module;
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            StatisticsScreenshotModule.toggleSelection(selection, module);
            updater.run();
            return;
        }
        default: {
            StatisticsScreenshotModule.toggleSelection(selection, module);
            updater.run();
            return;
        }
        }
    }
}
