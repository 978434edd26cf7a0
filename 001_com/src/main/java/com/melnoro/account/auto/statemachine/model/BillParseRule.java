/*
 * Holds the three keyword arrays of a page rule and can test a single string against them.
 */
package com.melnoro.account.auto.statemachine.model;

import java.util.Arrays;

public class BillParseRule {
    /**
     * Each entry is a group of alternatives separated by '|'. The arrays are stored as given, not
     * copied, and are iterated directly by matches and BillDetector, so none of them may be null.
     */
    public final String[] must;
    public final String[] optional;
    public final String[] exclude;

    public BillParseRule(String[] must, String[] optional, String[] exclude) {
        this.must = must;
        this.optional = optional;
        this.exclude = exclude;
    }

    /**
     * 判断字符串兼容性（简单关键词匹配）
     *
     * @param text 要判断的字符串
     * @return true: 兼容；false: 不兼容
     */
    public boolean matches(String text) {
        // Null or empty text never matches, even for a rule with no must and no exclude entries.
        if (text == null || text.isEmpty()) {
            return false;
        }

        // 1️⃣ 检查 must 规则（全部满足）
        for (String keywordGroup : must) {
            String[] options = keywordGroup.split("\\|");
            boolean groupMatch = false;
            for (String opt : options) {
                // Alternatives are trimmed here, so a group "a | b" accepts any text that contains
                // a or b.
                if (text.contains(opt.trim())) {
                    groupMatch = true;
                    break;
                }
            }
            if (!groupMatch) {
                return false;
            }
        }

        // 2️⃣ 检查 exclude 规则（任意排除即不兼容）
        for (String ex : exclude) {
            // Exclude entries are used whole here, neither split on '|' nor trimmed, unlike
            // BillDetector, which splits them.
            if (text.contains(ex)) {
                return false;
            }
        }

        // 3️⃣ 若通过 must & exclude 检查，则默认兼容
        return true;
    }
    @Override
    public String toString() {
        return "BillParseRule{" +
                "must=" + Arrays.toString(must) +
                ", optional=" + Arrays.toString(optional) +
                ", exclude=" + Arrays.toString(exclude) +
                '}';
    }
}
