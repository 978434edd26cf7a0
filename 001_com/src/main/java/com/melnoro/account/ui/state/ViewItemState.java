/*
 * Plain mutable record of one view item's count, time, flags, label and position.
 */
package com.melnoro.account.ui.state;

public final class ViewItemState {

    public int count;

    public long timeMillis;

    public boolean checked;

    public boolean enabled;

    public String label;

    public int position;
}
