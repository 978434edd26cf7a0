/*
 * Handles the LiveData feeds of the points activity edit page, with the mode chosen at
 * construction deciding how each value is used. Mode 0 recolors the title bar and texts from a
 * Theme and redraws both option rows. Mode 1 sets the title and the submit label, and modes 2 and
 * 3 each redraw one option row. Any other mode takes a StringHolder, shows it as a toast and
 * leaves the page. Each view field is checked for null before use, so views not yet bound are
 * skipped.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.StringHolder;

import java.util.Optional;

import app.core.AppUtils;

public final class PointsActivityEditObserver implements Observer {
  /**
   * 0 theme, 1 title, 2 first option, 3 second option, anything else a result message.
   */
  public final int mode;

  public final PointsActivityEditFragment fragment;

  public PointsActivityEditObserver(PointsActivityEditFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object event) {
    int mode = this.mode;
    PointsActivityEditFragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        Theme theme = (Theme) event;
        int colorPrimary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
            Optional.of(theme.getColorPrimary()));
        int colorPrimaryReverse = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
            com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        View titleBar = fragment.titleBar;
        if (titleBar != null) {
          titleBar.setBackgroundColor(colorPrimary);
        }
        TextView titleText = fragment.titleText;
        if (titleText != null) {
          titleText.setTextColor(colorPrimaryReverse);
        }
        TextView secondaryText = fragment.secondaryText;
        if (secondaryText != null) {
          secondaryText.setTextColor(colorPrimaryReverse);
        }
        TextView submitText = fragment.submitText;
        if (submitText != null) {
          // The submit text uses the theme's accent color, unlike the two other texts, which use
          // the reverse color.
          submitText.setTextColor(((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorAccent,
              Optional.of(Integer.valueOf(theme.getColorAccent())))).intValue());
        }
        // Both option rows are redrawn after the colors are applied.
        fragment.refreshFirstOption();
        fragment.refreshSecondOption();
        return;
      }
      case 1: {
        String title = (String) event;
        TextView titleText = fragment.titleText;
        if (titleText != null) {
          titleText.setText(title);
        }
        TextView submitText = fragment.submitText;
        if (submitText != null) {
          Context context;
          int textId;
          // The label is the save-changes string when isMemberDragging is set and the
          // create-activity string otherwise; both are read through the application context.
          if (fragment.viewModel.isMemberDragging) {
            context = AppUtils.getApplication();
            textId = R.string.ui_save_changes_60b4ae9;
          } else {
            context = AppUtils.getApplication();
            textId = R.string.ui_create_activity_e25b642;
          }
          submitText.setText(context.getString(textId));
        }
        return;
      }
      case 2:
        fragment.refreshFirstOption();
        return;
      case 3:
        fragment.refreshSecondOption();
        return;
      default: {
        StringHolder state = (StringHolder) event;
        // A null holder is ignored and the page stays open; otherwise the message is shown and
        // navigation pops back one destination.
        if (state != null) {
          ToastUtils.showShort(state.value);
          NavHostFragment.findNavController(fragment).navigateUp();
        }
        return;
      }
    }
  }
}
