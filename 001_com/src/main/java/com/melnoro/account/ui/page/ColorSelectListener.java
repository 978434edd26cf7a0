/*
 * Turns a picked ARGB color int into a "#"-prefixed hex string for one of two screens, chosen by
 * action.
 */
package com.melnoro.account.ui.page;

import com.flask.colorpicker.OnColorSelectedListener;

public final class ColorSelectListener implements OnColorSelectedListener {
  public final int action;
  public final Object target;

  public ColorSelectListener(Object object, int i) {
    this.action = i;
    this.target = object;
  }

  @Override
  public final void onColorSelected(int i) {
    switch (action) {
      // Action 0 keeps the full toHexString output with alpha, e.g. 0xFF3366CC is stored as
      // "#ff3366cc".
      case 0:
        ((CategoryIconListFragment) this.target).dialogViewModel.colorHex = "#" + Integer.toHexString(i);
        return;
      default:
        SvgIconEditDialogFragmentHolder svgIconEditDialogFragmentHolder = (SvgIconEditDialogFragmentHolder) this.target;
        // Drop the alpha byte when the color string carries one
        if (Integer.toHexString(i).length() == 8) {
          // toHexString drops leading zeros, so an opaque color gives 8 digits: "ff3366cc" becomes
          // "#3366cc".
          svgIconEditDialogFragmentHolder.fragment.viewModel.iconColor.setValue("#" + Integer.toHexString(i).substring(2));
        } else {
          svgIconEditDialogFragmentHolder.fragment.viewModel.iconColor.setValue("#" + Integer.toHexString(i));
        }
        return;
    }
  }
}
