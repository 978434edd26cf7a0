/*
 * Writes a color chosen in the widget settings picker into the view model as a "#"-prefixed hex
 * string; action 0 sets the text color, 1 the background color and any other value the secondary
 * text color.
 */
package com.melnoro.account.ui.page;


public final class AppWidgetColorListener implements com.flask.colorpicker.OnColorSelectedListener {

    public final int action;

    public final AppWidgetSettingFragment fragment;

    public AppWidgetColorListener(AppWidgetSettingFragment appWidgetSettingFragment, int action) {
        this.action = action;
        this.fragment = appWidgetSettingFragment;
    }

    @Override
    public final void onColorSelected(int color) {
        switch (this.action) {
            case 0:
                // Integer.toHexString keeps alpha and drops leading zeros: 0xFF112233 gives
                // "#ff112233", while a fully transparent 0x00112233 gives "#112233".
                this.fragment.viewModel.textColor.set("#" + Integer.toHexString(color));
                return;
            case 1:
                this.fragment.viewModel.backgroundColor.setValue("#" + Integer.toHexString(color));
                return;
            default:
                this.fragment.viewModel.secondaryTextColor.set("#" + Integer.toHexString(color));
                return;
        }
    }
}
