/*
 * Pairs a list, empty at construction and never reassigned, with a mutable running total.
 */
package com.melnoro.account.ui.state;

import java.util.ArrayList;

public final class PointsTotals {
    public final ArrayList items;
    public long total;

    public PointsTotals() {
        this.items = new ArrayList();
    }
}
