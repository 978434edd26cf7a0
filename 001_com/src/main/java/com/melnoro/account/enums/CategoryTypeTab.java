/*
 * Four category-type tabs with mutable labels, found by label or by ordinal and handed to
 * ItemsProvider consumers as a label array. Both lookups share the name getCategorySettingTab, and
 * both default to CONSUME.
 */
package com.melnoro.account.enums;

import java.util.Arrays;
import java.util.function.Function;

import items.ItemsProvider;

public enum CategoryTypeTab implements ItemsProvider {
    CONSUME("支出"),

    INCOME("收入"),

    FORWARD("转账"),

    ALL("全部");

    public String name;

    CategoryTypeTab(String name) {
        this.name = name;
    }

    public static String[] newStringArray(int size) {
        return new String[size];
    }

    /**
     * Exact comparison on the public label field, so a label changed through setName must be
     * passed in its new form to match.
     */
    public static CategoryTypeTab getCategorySettingTab(String name) {
        for (CategoryTypeTab categorySettingTab : CategoryTypeTab.values()) {
            if (categorySettingTab.name.equals(name)) {
                return categorySettingTab;
            }
        }

        return CONSUME;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ordinal lookup: 2 gives FORWARD, 3 gives ALL, and negative or larger values fall back to
     * CONSUME.
     */
    public static CategoryTypeTab getCategorySettingTab(int value) {
        for (CategoryTypeTab categorySettingTab : CategoryTypeTab.values()) {
            if (categorySettingTab.ordinal() == value) {
                return categorySettingTab;
            }
        }

        return CONSUME;
    }

    /**
     * Labels come out in declaration order, so array index i corresponds to ordinal i and can be
     * fed straight back into the ordinal lookup.
     */
    @Override
    public String[] getItems() {
        return Arrays.stream(CategoryTypeTab.values())
                .map(new Function<CategoryTypeTab, String>() {
                    @Override
                    public String apply(CategoryTypeTab categoryTypeTab) {
                        return categoryTypeTab.getTitle();
                    }
                })
                .toArray(String[]::new);
    }

    public String getTitle() {
        return name;
    }
}
