/*
 * Keeps one DateTimePickerFragment in a final field so the fragment can be reached through this
 * object.
 */
package com.melnoro.account.ui.page;

/**
 * 持有对 fragment 的引用
 */
public final class DateTimePickerCapture {
  /**
   * 当前 fragment
   */
  public final DateTimePickerFragment fragment;

  public DateTimePickerCapture(DateTimePickerFragment fragment) {
    this.fragment = fragment;
  }
}
