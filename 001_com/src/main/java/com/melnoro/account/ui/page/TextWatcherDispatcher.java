/*
 * Sends text changes from an input box to one of two pages, chosen by a type code. Only
 * onTextChanged does anything: type 0 updates the screenshot preview caption after a pause in
 * typing, and any other type filters the currency list on every change.
 */
package com.melnoro.account.ui.page;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

/** 按类型把输入框的文字变化分发给对应页面。 */
public final class TextWatcherDispatcher implements TextWatcher {
  public final int type;
  public final Fragment fragment;

  public TextWatcherDispatcher(Fragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable s) {}

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    switch (type) {
      case 0:
        {
          // 截图预览：延迟 250ms 更新，期间的新输入会取消上一次更新
          BillStatisticsScreenshotPreviewFragment previewFragment =
              (BillStatisticsScreenshotPreviewFragment) this.fragment;
          // Removing the previous pending task means a run of keystrokes each less than 250 ms
          // apart runs only the last update.
          BudgetMenuTask pending = previewFragment.pendingRunnable;
          if (pending != null) {
            previewFragment.captionEdit.removeCallbacks(pending);
          }
          String text = s.toString();
          // The text is captured now and stored on the fragment, so the next keystroke can find
          // this task and cancel it.
          BudgetMenuTask runnable = previewFragment.pendingRunnable = new BudgetMenuTask(this, text, 7);
          previewFragment.captionEdit.postDelayed(runnable, 250L);
          return;
        }
      default:
        ((CurrencySelectListDialogFragment) this.fragment).currencySelectListViewModel.filterCurrencies(s == null ? "" : s.toString());
        return;
    }
  }
}
