/*
 * A raw-typed ArrayList, an enabled flag and a keyword, all public, mutable and unset until
 * assigned.
 */
package com.melnoro.account.ui.event;

import java.util.ArrayList;

public final class ListSelectionState {
    public ArrayList items;
    public boolean enabled;
    public String keyword;
}
