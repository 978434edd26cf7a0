/*
 * Keeps one ForgetPasswordFragment in a final field so it can be reached through this object.
 */
package com.melnoro.account.ui.page;

/**
 * 持有对 fragment 的引用
 */
public final class ForgetPasswordCapture {
  public final ForgetPasswordFragment fragment;

  public ForgetPasswordCapture(ForgetPasswordFragment fragment) {
    this.fragment = fragment;
  }
}
