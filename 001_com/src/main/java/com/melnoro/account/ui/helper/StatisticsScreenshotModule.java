/*
 * Lists the screenshot sections of the statistics page. Each section maps to the header indexes
 * and list item types it covers. The static helpers edit a caller-owned selection set and answer
 * whether a given header index or item type belongs to a selected section. Every query walks
 * `values()` in declaration order, so results follow the enum order, not the order of the set.
 * Titles are read from string resources through `Utils.getApp`.
 */
package com.melnoro.account.ui.helper;

import com.blankj.utilcode.util.Utils;
import com.melnoro.account.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public enum StatisticsScreenshotModule {
    OVERVIEW("账单总览", R.string.enum_screenshot_overview, new int[]{0}, new int[0]),
    TREND("收支趋势", R.string.enum_screenshot_trend, new int[]{1, 2}, new int[0]),
    CATEGORY("分类统计", R.string.enum_screenshot_category, new int[]{4}, new int[]{2}),
    TAG("标签统计", R.string.enum_screenshot_tag, new int[]{3}, new int[0]),
    /**
     * REPORT covers no header index, only item types 3 and 4.
     */
    REPORT("日报表/月报表", R.string.enum_screenshot_report, new int[0], new int[]{3, 4});

    private final String title;
    private final int titleRes;
    private final int[] headerIndexes;
    private final int[] itemTypes;

    StatisticsScreenshotModule(String title, int titleRes, int[] headerIndexes, int[] itemTypes) {
        this.title = title;
        this.titleRes = titleRes;
        this.headerIndexes = headerIndexes;
        this.itemTypes = itemTypes;
    }

    public static LinkedHashSet<StatisticsScreenshotModule> defaultSelection() {
        // Returns a new mutable set holding every section in declaration order.
        return new LinkedHashSet<>(Arrays.asList(values()));
    }

    public static boolean canPreview(Set<StatisticsScreenshotModule> modules) {
        // A null or empty selection returns false.
        return modules != null && !modules.isEmpty();
    }

    public static void selectAll(Set<StatisticsScreenshotModule> modules) {
        // Changes the caller's set, so it must be non-null and mutable.
        modules.clear();
        modules.addAll(defaultSelection());
    }

    public static void clearSelection(Set<StatisticsScreenshotModule> modules) {
        modules.clear();
    }

    public static void toggleSelection(Set<StatisticsScreenshotModule> modules, StatisticsScreenshotModule module) {
        // `remove` returns false when the module was absent, so one call flips membership either
        // way.
        if (!modules.remove(module)) {
            modules.add(module);
        }
    }

    /**
     * Header 2 returns true only while TREND is selected, since no other section lists it.
     */
    public static boolean includesHeader(int headerIndex, Set<StatisticsScreenshotModule> modules) {
        for (StatisticsScreenshotModule module : values()) {
            if (!modules.contains(module)) {
                continue;
            }
            for (int index : module.headerIndexes) {
                if (index == headerIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Item type 2 returns true only while CATEGORY is selected.
     */
    public static boolean includesItemType(int itemType, Set<StatisticsScreenshotModule> modules) {
        for (StatisticsScreenshotModule module : values()) {
            if (!modules.contains(module)) {
                continue;
            }
            for (int type : module.itemTypes) {
                if (type == itemType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Selecting TAG and OVERVIEW in any order gives [0, 3], following the enum order.
     */
    public static List<Integer> orderedHeaderIndexes(Set<StatisticsScreenshotModule> modules) {
        List<Integer> indexes = new ArrayList<>();
        for (StatisticsScreenshotModule module : values()) {
            if (!modules.contains(module)) {
                continue;
            }
            for (int index : module.headerIndexes) {
                indexes.add(index);
            }
        }
        return indexes;
    }

    public int[] getHeaderIndexes() {
        // Returns a copy, so callers cannot change the section's own array.
        return headerIndexes.clone();
    }

    public String getTitle() {
        // Resolves `titleRes` against the application context on every call.
        return Utils.getApp().getString(titleRes);
    }
}
