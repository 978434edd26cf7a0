/*
 * Handles values observed by the points activity list screen, with type choosing the branch. Type
 * 2 shows a popup menu for a PointsActivityView, whose clicks go to
 * PointsActivityMenuItemClickListener with the fragment and entity. Type 1 navigates to the week
 * page for an activity, and type 0 replaces the view model's item list. Any other type applies
 * theme colors to the fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.PointsActivityView;
import app.core.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public final class PointsActivityListObserver implements Observer {

  public final PointsActivityListFragment fragment;

  /**
   * Selects the branch; values other than 0, 1 and 2 read the input as a Theme.
   */
  public final int type;

  public PointsActivityListObserver(PointsActivityListFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    switch (this.type) {
      case 2:
        PointsActivityView pointsActivityView = (PointsActivityView) o;
        final int defaultFlag = PointsActivityListFragment.DEFAULT_FLAG;
        // A null value is ignored. The menu also needs both an entity and an anchor view, and it
        // is only shown while the fragment is not hidden.
        if (pointsActivityView == null) {
          return;
        }
        View view = pointsActivityView.view;
        PointsActivityEntity entity = pointsActivityView.entity;
        // 如果目前在页面则弹出菜单
        if (entity != null && view != null && !fragment.isHidden()) {
          // 实例化并设置显示位置
          PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), view);
          // The first title depends on homeTopFlag: 1 gives the unpin text and any other value
          // gives the pin text. The edit and delete titles follow in that order.
          popupMenu.getMenu().add(
              entity.getHomeTopFlag() == 1 ? AppUtils.getApplication()
                  .getString(R.string.ui_points_activity_unpin)
                  : AppUtils.getApplication().getString(R.string.ui_points_activity_pin)
          );
          popupMenu.getMenu().add(AppUtils.getApplication()
              .getString(R.string.ui_edit_a7f814c));
          popupMenu.getMenu().add(
              AppUtils.getApplication().getString(R.string.title_delete)
          );
          // 设置弹出菜单的点击事件
          popupMenu.setOnMenuItemClickListener(
              new PointsActivityMenuItemClickListener(
                  fragment, entity
              ));
          // 显示PopupMenu菜单
          popupMenu.show();
        }
        break;
      case 1:
        PointsActivityEntity it = (PointsActivityEntity) o;
        final int defaultFlag2 = PointsActivityListFragment.DEFAULT_FLAG;
        if (it != null) {
          // The activity id goes through PointsWeekFragmentArgs and is copied into a plain Bundle
          // under activityId, but only if the args hold that key.
          HashMap<String, Object> _args = new HashMap();
          _args.put("activityId", it.getPointsActivityId());
          final PointsWeekFragmentArgs args = new PointsWeekFragmentArgs(_args);
          final Bundle bundle = new Bundle();
          if (args.arguments.containsKey("activityId")) {
            bundle.putLong("activityId", (Long) args.arguments.get("activityId"));
          }
          fragment.navigate(R.id.action_pointsActivityListFragment_to_pointsWeekFragment, bundle);
        }
        break;
      case 0:
        List<PointsActivityEntity> it1 = (List<PointsActivityEntity>) o;
        // The list is cleared first, so a null value leaves the list empty rather than keeping
        // stale items.
        fragment.viewModel.items.clear();
        if (it1 != null) {
          fragment.viewModel.items.addAll(it1);
        }
        break;
      default:
        Theme theme = (Theme) o;
        final int defaultFlag3 = PointsActivityListFragment.DEFAULT_FLAG;
        // The primary color is read directly from theme.getColorPrimary, and Optional.of requires
        // that value to be non-null.
        fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                Optional.of(theme.getColorPrimary())),
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
        break;
    }
  }
}
