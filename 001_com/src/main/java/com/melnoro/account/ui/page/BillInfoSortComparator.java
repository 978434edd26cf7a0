/*
 * Compares two BillInfo objects for sorting by passing one of them, plus the other's getCreateBy()
 * divided by 1000, to unitsSinceCreation and reading only the sign of the result. A zero result
 * falls back to comparing ids, so two bills with different ids never compare equal. The ascending
 * flag swaps which bill is passed and which is divided, and also flips the id tie-break. The
 * variant field is read, but every variant value runs the same comparison.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;

import java.util.Comparator;

/**
 * Orders bills by creation time (in seconds); bills created in the same second are ordered by id.
 */
public final class BillInfoSortComparator implements Comparator {
    /**
     * Selects a switch branch in compare; every branch, including default, runs the same
     * comparison, so any int value gives the same order.
     */
    public final int variant;
    /**
     * Chooses which bill is passed first to unitsSinceCreation and which way ties on id are
     * broken.
     */
    public final boolean ascending;

    /**
     * Arguments arrive as ascending then variant, the reverse of the field order.
     */
    public BillInfoSortComparator(boolean z, int i) {
        this.variant = i;
        this.ascending = z;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast straight to BillInfo, so a list with any other element type
        // throws ClassCastException.
        BillInfo billInfo = (BillInfo) obj;
        BillInfo billInfo2 = (BillInfo) obj2;
        switch (variant) {
            case 0:
                if (ascending) {
                    // With ascending set, the first bill and the second bill's createBy divided by
                    // 1000 are passed. The division truncates, so createBy values 1000 and 1999
                    // both give 1.
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    // A zero result breaks the tie by id in reverse: ids 5 and 9 give
                    // Long.compare(9, 5) = 1, placing the bill with id 9 first.
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    // Only the sign of the difference is kept; any positive value maps to 1, and
                    // any negative value falls through to the -1 after the branch.
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    // Without ascending the roles swap: the second bill is passed whole and the
                    // first bill's createBy is divided, mirroring the ascending call.
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    // Here ties keep ids ascending: ids 5 and 9 give Long.compare(5, 9) = -1, so
                    // id 5 comes first.
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                // The comparison returns 0 only when the difference is zero and the two ids are
                // equal.
                return -1;
            // This and every following case repeats case 0 line for line.
            case 1:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            case 2:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            case 3:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            case 4:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            case 5:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            case 6:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            case 7:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
            // The default branch is reached by any variant outside 0 to 7 and runs the same
            // comparison, so an unexpected variant never throws here.
            default:
                if (ascending) {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo, 1000L, billInfo2.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo2.getId(), billInfo.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                } else {
                    long diff = com.umeng.commonsdk.a_2.unitsSinceCreation(billInfo2, 1000L, billInfo.getCreateBy() / 1000L);
                    if (diff == 0L) {
                        return Long.compare(billInfo.getId(), billInfo2.getId());
                    }
                    if (diff > 0L) {
                        return 1;
                    }
                }
                return -1;
        }
    }
}
