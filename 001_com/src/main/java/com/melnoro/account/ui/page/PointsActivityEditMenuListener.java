/*
 * Handles popup menu clicks on one row of the points activity edit page, moving or deleting that
 * row by comparing the item title with localized strings. Branch 0 works on the members list and
 * any other branch on the tasks list.
 */
package com.melnoro.account.ui.page;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.melnoro.account.R;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;

import app.core.AppUtils;

import java.util.ArrayList;

public final class PointsActivityEditMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int branch;
    public final PointsActivityEditFragment fragment;
    public final int position;

    /**
     * Note the argument order: the second parameter is the row position and the third is the
     * branch.
     */
    public PointsActivityEditMenuListener(PointsActivityEditFragment pointsActivityEditFragment, int n, int n2) {
        this.branch = n2;
        this.fragment = pointsActivityEditFragment;
        this.position = n;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int n = this.branch;
        int n2 = this.position;
        PointsActivityEditFragment pointsActivityEditFragment = this.fragment;
        switch (n) {
            default: {
                String title = menuItem.getTitle().toString();
                // Titles are matched against the application's strings, so menu items must use
                // exactly these resources; an unmatched title is still reported as handled.
                if (AppUtils.getApplication().getString(R.string.ui_points_move_up).equals(title)) {
                    // Moves use -1 for up and 1 for down; for example position 2 with move up
                    // calls moveTask(2, -1). The position is not range-checked here.
                    pointsActivityEditFragment.viewModel.moveTask(n2, -1);
                    return true;
                }
                if (AppUtils.getApplication().getString(R.string.ui_points_move_down).equals(title)) {
                    pointsActivityEditFragment.viewModel.moveTask(n2, 1);
                    return true;
                }
                if (!AppUtils.getApplication().getString(R.string.ui_points_delete).equals(title)) return true;
                PointsActivityEditViewModel viewModel = pointsActivityEditFragment.viewModel;
                ArrayList taskList = viewModel.tasks;
                // Delete checks the index first, so a stale position past the end removes nothing
                // and sends no change notice.
                if (n2 >= 0 && n2 < taskList.size()) {
                    taskList.remove(n2);
                    viewModel.notifyTaskChanged();
                }
                return true;
            }
            case 0:
        }
        String title = menuItem.getTitle().toString();
        if (AppUtils.getApplication().getString(R.string.ui_points_move_up).equals(title)) {
            pointsActivityEditFragment.viewModel.moveMember(n2, -1);
            return true;
        }
        if (AppUtils.getApplication().getString(R.string.ui_points_move_down).equals(title)) {
            pointsActivityEditFragment.viewModel.moveMember(n2, 1);
            return true;
        }
        if (!AppUtils.getApplication().getString(R.string.ui_points_delete).equals(title)) return true;
        PointsActivityEditViewModel viewModel = pointsActivityEditFragment.viewModel;
        ArrayList memberList = viewModel.members;
        // Same bounds check as for tasks; the member change notice follows only an actual removal.
        if (n2 >= 0 && n2 < memberList.size()) {
            memberList.remove(n2);
            viewModel.notifyMemberChanged();
        }
        return true;
    }
}
