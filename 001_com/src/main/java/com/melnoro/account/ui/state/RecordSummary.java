/*
 * Holds five public int fields, with no logic of its own.
 */
package com.melnoro.account.ui.state;

public final class RecordSummary {
  public int first;

  public int second;
  public int third;
  public int fourth;
  public int fifth;
}
