/*
 * Holds a final reference to a MoreOperateFragment and does nothing else.
 */
package com.melnoro.account.ui.page;

/** 更多操作 */
public final class MoreOperateHolder {

  public final MoreOperateFragment mFragment;

  public MoreOperateHolder(MoreOperateFragment fragment) {
    mFragment = fragment;
  }
}
