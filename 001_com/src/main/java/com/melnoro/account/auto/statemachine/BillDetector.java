/*
 * Decides whether the texts collected from a page form a bill detail page, using the BillParseRule
 * registered for the bill source. The checks run in a fixed order: exclude, then must, then
 * optional. Each rule entry is a '|'-separated list of alternatives, matched by substring against
 * every text line.
 */
package com.melnoro.account.auto.statemachine;

import com.melnoro.account.auto.statemachine.model.BillParseRule;
import com.melnoro.account.enums.AutoPageEnums;

import java.util.List;

import app.bill2.BillRuleRegistry;

/**
 * 判断当前页面是否是账单详情页
 */
public enum BillDetector {
    INSTANCE;

    /**
     * 判断当前文本是否是账单详情页
     *
     * @param allTexts 页面所有可获取到的文本内容
     * @return true 表示是账单详情页，false 表示不是
     */
    public boolean isBillDetailPage(AutoPageEnums billSource, List<String> allTexts) {
        // A source with no registered rule falls back to the WECHAT rule, and the check fails only
        // if that rule is missing too.
        BillParseRule rule = BillRuleRegistry.rules.getOrDefault(billSource, BillRuleRegistry.rules.get(AutoPageEnums.WECHAT));
        if (rule == null) {
            return false;
        }

        // exclude：包含这些词，直接排除
        for (String exclude : rule.exclude) {
            // An entry "a|b" rejects the page as soon as any line contains a or b.
            if (containsAny(allTexts, exclude.split("\\|"))) {
                return false;
            }
        }

        // must：必须全部命中
        for (String mustOne : rule.must) {
            if (!containsAny(allTexts, mustOne.split("\\|"))) {
                return false;
            }
        }

        // optional：若有配置，至少命中一个
        int matched = 0;
        for (String opt : rule.optional) {
            if (containsAny(allTexts, opt.split("\\|"))) {
                matched++;
            }
        }

        // An empty optional list imposes no condition; otherwise a hit in any one of its groups is
        // enough.
        return rule.optional.length == 0 || matched >= 1;
    }

    /**
     * 判断文本列表中是否包含任意关键词
     */
    public static boolean containsAny(List<String> texts, String[] keywords) {
        for (String line : texts) {
            for (String key : keywords) {
                // Null lines are skipped. An empty keyword, as produced by splitting "a||b",
                // matches any non-null line because contains("") is true.
                if (line != null && line.contains(key)) {
                    return true;
                }
            }
        }
        return false;
    }
}
