/*
 * Watches the reconciliation preview screen's LiveData, with type choosing the stream. Error text
 * is shown once as a toast. A completed correction returns to the previous screen with a result
 * flag. A theme recolors the screen, and the first usable user details start loading the preview
 * on a background worker. Values that should act once are reset to null right after use so they
 * don't fire again.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.ReconciliationPreviewViewModel;
import com.melnoro.account.ui.state.ReconciliationTask;
import app.accountbook.util.BillUtils;
import app.core.BackgroundExecutor;

import java.util.ArrayList;

public final class ReconciliationPreviewObserver implements Observer {
    public final ReconciliationPreviewFragment fragment;

    public final int type;

    public ReconciliationPreviewObserver(ReconciliationPreviewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ReconciliationPreviewFragment fragment = this.fragment;
                String str = (String) obj;
                int zero = ReconciliationPreviewFragment.ZERO;
                if (str != null && !str.isEmpty()) {
                    ToastUtils.showLong(str);
                    // Clearing the message stops the same toast from showing again; the null
                    // emission that follows is skipped by the empty check.
                    fragment.viewModel.errorMessage.setValue(null);
                    return;
                }
                return;
            }
            case 1: {
                ReconciliationPreviewFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int zero = ReconciliationPreviewFragment.ZERO;
                fragment.getClass();
                if (Boolean.TRUE.equals(bool)) {
                    // Reset before navigating so this completion is handled only once.
                    fragment.viewModel.correctionCompleted.setValue(null);
                    NavBackStackEntry previousEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        // The previous screen can read reconciliation_correction_completed from
                        // its saved state to learn that a correction was made.
                        previousEntry.getSavedStateHandle().set("reconciliation_correction_completed", Boolean.TRUE);
                    }
                    // The shared view model is told the bills changed before this screen closes.
                    BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                    NavHostFragment.findNavController(fragment).navigateUp();
                    ToastUtils.showLong(R.string.reconciliation_preview_complete);
                    return;
                }
                return;
            }
            case 2: {
                ReconciliationPreviewFragment fragment = this.fragment;
                Theme theme = (Theme) obj;
                int zero = ReconciliationPreviewFragment.ZERO;
                fragment.getClass();
                if (theme != null) {
                    fragment.applyThemeColors(theme.getColorPrimary(), theme.getColorPrimaryReverse());
                    return;
                }
                return;
            }
            default: {
                ReconciliationPreviewFragment fragment = this.fragment;
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Runs once per fragment, and only for details that include a user; earlier null
                // emissions are ignored.
                if (!fragment.initialized && userDetailsVo != null && userDetailsVo.getUser() != null) {
                    fragment.initialized = true;
                    ReconciliationPreviewViewModel viewModel = fragment.viewModel;
                    long userId = userDetailsVo.getUser().getId();
                    long[] selectedIds = fragment.billIds;
                    // Starts loading only once per view model
                    if (!viewModel.started) {
                        viewModel.started = true;
                        viewModel.loading.set(Boolean.TRUE);
                        ArrayList<Long> ids = new ArrayList<>();
                        // Null selected ids become an empty list rather than an error.
                        if (selectedIds != null) {
                            for (long selectedId : selectedIds) {
                                ids.add(Long.valueOf(selectedId));
                            }
                        }
                        // Loading is marked true before the task is queued; ReconciliationTask
                        // runs with mode 0 on the shared worker.
                        BackgroundExecutor.worker.execute(new ReconciliationTask(viewModel, userId, ids, 0));
                    }
                    return;
                }
                return;
            }
        }
    }
}
