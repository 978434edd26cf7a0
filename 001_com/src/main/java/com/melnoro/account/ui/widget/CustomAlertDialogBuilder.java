/*
 * Builds AlertDialogs whose window background follows dark or light mode. create lets the parent
 * build the dialog, then picks a colour resource.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.melnoro.account.R;

import app.data.query.ColorResolver;
import theme.ThemeState;

/**
 * 对话框背景颜色适配暗模式
 */
public class CustomAlertDialogBuilder extends AlertDialog.Builder {

  public CustomAlertDialogBuilder(Context context) {
    super(context);
  }

  @Override
  public final AlertDialog create() {
    AlertDialog dialog = super.create();
    int mode = ThemeState.mode;
    // Dark mode is read from the dialog's own context. The window background is set after
    // creation, replacing the theme's.
    if (ColorResolver.isDarkMode(dialog.getContext())) {
      dialog.getWindow().setBackgroundDrawableResource(R.color.dialogWindowBackgroundDark);
    } else {
      dialog.getWindow().setBackgroundDrawableResource(R.color.dialogWindowBackground);
    }
    return dialog;
  }
}
