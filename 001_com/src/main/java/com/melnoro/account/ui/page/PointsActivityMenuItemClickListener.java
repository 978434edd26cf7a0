/*
 * Handles a popup menu choice for one points activity by comparing the item title with localized
 * strings. Edit navigates to the edit destination with the activity id. Pin and unpin each run a
 * background task that differs only by a 1 or 0 argument. Delete shows a confirmation dialog
 * first. Because matching is by title text, the menu must be built from the same string resources,
 * and any other title does nothing but still returns true.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.accountbook.util.BillUtils;

import java.util.HashMap;

public final class PointsActivityMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PointsActivityListFragment fragment;
    public final PointsActivityEntity entity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PointsActivityListFragment pointsActivityListFragment = fragment;
        PointsActivityEntity pointsActivityEntity = entity;
        int defaultFlag = PointsActivityListFragment.DEFAULT_FLAG;
        // getTitle is dereferenced directly, so an item without a title throws
        // NullPointerException.
        String charSequence = menuItem.getTitle().toString();
        if (AppUtils.getApplication().getString(R.string.ui_edit_a7f814c).equals(charSequence)) {
            HashMap hashMap = new HashMap();
            // The id goes through PointsActivityEditFragmentArgs and is read back from its values
            // map. A map without the key sends 0, and the (Long) cast requires the stored value to
            // be a Long.
            hashMap.put("activityId", pointsActivityEntity.getPointsActivityId());
            PointsActivityEditFragmentArgs args = new PointsActivityEditFragmentArgs(hashMap);
            Bundle bundle = new Bundle();
            HashMap arguments = args.values;
            if (arguments.containsKey("activityId")) {
                bundle.putLong("activityId", (Long) arguments.get("activityId"));
            } else {
                bundle.putLong("activityId", 0);
            }
            pointsActivityListFragment.navigate(R.id.action_pointsActivityListFragment_to_pointsActivityEditFragment, bundle);
            return true;
        }
        if (AppUtils.getApplication().getString(R.string.ui_points_activity_pin).equals(charSequence)) {
            // The pin change runs on BackgroundExecutor, off the calling thread. The 1 here and
            // the 0 for unpin are the only difference between the two tasks.
            BackgroundExecutor.INSTANCE.execute(new androidx.profileinstaller.a_2(pointsActivityListFragment, pointsActivityEntity, 1, 3));
            return true;
        }
        if (AppUtils.getApplication().getString(R.string.ui_points_activity_unpin).equals(charSequence)) {
            BackgroundExecutor.INSTANCE.execute(new androidx.profileinstaller.a_2(pointsActivityListFragment, pointsActivityEntity, 0, 3));
            return true;
        }
        if (AppUtils.getApplication().getString(R.string.title_delete).equals(charSequence)) {
            // Deletion waits for the dialog, whose confirm action is a BillDialogClickListener of
            // kind 7 holding the fragment and the activity.
            BillUtils.showDeleteConfirmDialog(pointsActivityListFragment.requireContext(), pointsActivityListFragment.getString(R.string.ui_delete_activity_title), pointsActivityListFragment.getString(R.string.ui_delete_activity_message), pointsActivityListFragment.getString(R.string.ui_points_delete_action), new BillDialogClickListener(pointsActivityListFragment, pointsActivityEntity, 7));
            return true;
        }
        // Unmatched titles still return true, so the click counts as handled.
        return true;
    }

    public PointsActivityMenuItemClickListener(PointsActivityListFragment pointsActivityListFragment, PointsActivityEntity pointsActivityEntity) {
        this.fragment = pointsActivityListFragment;
        this.entity = pointsActivityEntity;
    }
}
