/*
 * Combines two values into one, with kind choosing the rule, in the two-argument form a stream
 * reduction or collector combiner takes.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;

import java.math.BigDecimal;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class MergeOperator implements BinaryOperator {
    public final int kind;

    public MergeOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            // For bills and tags the first argument is returned unchanged and the second is
            // dropped.
            case 0:
                BillInfo billInfo = (BillInfo) obj;
                BillInfo otherBillInfo = (BillInfo) obj2;
                int startPageIndex = BillInfoAddFragment.START_PAGE_INDEX;
                return billInfo;
            case 1:
                Tag tag = (Tag) obj;
                Tag otherTag = (Tag) obj2;
                int[] viewIds = BillInfoDetailsDialogFragment.actionViewIds;
                return tag;
            case 2:
                // Sums exactly; the result keeps the larger scale, so 1.5 plus 2.25 gives 3.75.
                return ((BigDecimal) obj).add((BigDecimal) obj2);
            case 3:
                // The builder and joiner cases change the left object in place and return it, so
                // the left input must not be reused elsewhere.
                return ((StringBuilder) obj).append((StringBuilder) obj2);
            case 4:
                return ((StringJoiner) obj).merge((StringJoiner) obj2);
            default:
                // The array collector's combiner: the right list is added to the left one.
                List left = (List) obj;
                left.addAll((List) obj2);
                return left;
        }
    }
}
