/*
 * Three tabs for the category settings screen, each with a mutable label, resolvable from that
 * label or from tab position.
 */
package com.melnoro.account.enums;

public enum CategorySettingTab {
    CONSUME("支出"),

    INCOME("收入"),

    ALL("全部");

    public String name;

    CategorySettingTab(String name) {
        this.name = name;
    }

    /**
     * Falls back to CONSUME when no label matches exactly, including when the argument is null.
     */
    public static CategorySettingTab getCategorySettingTab(String name) {
        for (CategorySettingTab categorySettingTab : CategorySettingTab.values()) {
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
     * Position matches the ordinal: 0 is CONSUME, 1 is INCOME, 2 is ALL; any other value also
     * yields CONSUME.
     */
    public static CategorySettingTab getCategorySettingTab(int value) {
        for (CategorySettingTab categorySettingTab : CategorySettingTab.values()) {
            if (categorySettingTab.ordinal() == value) {
                return categorySettingTab;
            }
        }

        return CONSUME;
    }
}
