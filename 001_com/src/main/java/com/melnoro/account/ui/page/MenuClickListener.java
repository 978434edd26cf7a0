/*
 * Click listener with three behaviours chosen by kind. Kinds 0 and 1 open a popup of move up, move
 * down and delete for the item at position on the points activity edit page. Any other kind
 * navigates to a destination id using a bundle. The bundle constructor fixes kind at 2 and stores
 * the destination id in position, while the fragment constructor takes kind from its caller.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.navigation.Navigation;

import com.melnoro.account.R;

import app.core.AppUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the edit fragment for kinds 0 and 1 and the navigation bundle otherwise; onClick casts
     * it according to kind.
     */
    public final Object payload;
    /**
     * A list position for the popup kinds, but a navigation destination id for kind 2.
     */
    public final int position;

    public MenuClickListener(int position, Bundle bundle) {
        this.kind = 2;
        this.position = position;
        this.payload = bundle;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.payload;
        int position = this.position;
        switch (kind) {
            case 0:
                PointsActivityEditFragment pointsActivityEditFragment = (PointsActivityEditFragment) obj;
                int defaultId = PointsActivityEditFragment.DEFAULT_ID;
                // The popup is anchored to the clicked view, and its three entries are added in
                // the order up, down, delete.
                PopupMenu popupMenu = new PopupMenu(pointsActivityEditFragment.requireContext(), view);
                popupMenu.getMenu().add(AppUtils.getApplication().getString(R.string.ui_points_move_up));
                popupMenu.getMenu().add(AppUtils.getApplication().getString(R.string.ui_points_move_down));
                popupMenu.getMenu().add(AppUtils.getApplication().getString(R.string.ui_points_delete));
                // Kind 0 gives the menu listener kind 1, and kind 1 gives it kind 0, so the two
                // popups send their choices to different handling in that listener.
                popupMenu.setOnMenuItemClickListener(new PointsActivityEditMenuListener(pointsActivityEditFragment, position, 1));
                popupMenu.show();
                return;
            case 1:
                PointsActivityEditFragment pointsActivityEditFragment2 = (PointsActivityEditFragment) obj;
                int defaultId2 = PointsActivityEditFragment.DEFAULT_ID;
                PopupMenu popupMenu2 = new PopupMenu(pointsActivityEditFragment2.requireContext(), view);
                popupMenu2.getMenu().add(AppUtils.getApplication().getString(R.string.ui_points_move_up));
                popupMenu2.getMenu().add(AppUtils.getApplication().getString(R.string.ui_points_move_down));
                popupMenu2.getMenu().add(AppUtils.getApplication().getString(R.string.ui_points_delete));
                popupMenu2.setOnMenuItemClickListener(new PointsActivityEditMenuListener(pointsActivityEditFragment2, position, 0));
                popupMenu2.show();
                return;
            default:
                // The controller is found from the clicked view, so that view must sit inside a
                // navigation host. The stored bundle is passed as the destination's arguments.
                Navigation.findNavController(view).navigate(position, (Bundle) obj);
                return;
        }
    }

    public MenuClickListener(PointsActivityEditFragment fragment, int position, int kind) {
        this.kind = kind;
        this.payload = fragment;
        this.position = position;
    }
}
