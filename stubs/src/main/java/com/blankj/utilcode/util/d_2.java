// Stand-in, not UtilCodeX code: the one helper the app calls under this name that the served
// utilcodex has no public method for (text similarity used to match recognised names).
package com.blankj.utilcode.util;

import org.apache.commons.text.similarity.LevenshteinDistance;

public final class d_2 {

    private d_2() {
    }

    /** Similarity of two texts in [0, 1]: 1 minus the edit distance over the longer length. */
    public static float g(String a, String b) {
        if (a == null || b == null || a.isEmpty() || b.isEmpty()) {
            return 0f;
        }
        int distance = LevenshteinDistance.getDefaultInstance().apply(a, b);
        return 1f - (float) distance / Math.max(a.length(), b.length());
    }
}
