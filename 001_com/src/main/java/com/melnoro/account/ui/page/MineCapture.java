/*
 * Keeps one MineFragment in a final field so it can be reached through this object.
 */
package com.melnoro.account.ui.page;

/**
 * 持有对 fragment 的引用
 */
public final class MineCapture {
  public final MineFragment fragment;

  public MineCapture(MineFragment fragment) {
    this.fragment = fragment;
  }
}
