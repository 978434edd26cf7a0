/*
 * Icon style tabs, each labelled with a Chinese display name, looked up either by position or by
 * that label.
 */
package com.melnoro.account.enums;

public enum SvgIconTab {
    line("线性"),
    fill("面性"),
    flat("扁平"),
    hand("手绘"),
    simple("简约"),
    complex("精美"),
    all("全部");

    public String name;

    SvgIconTab(String name) {
        this.name = name;
    }

    public static SvgIconTab getSvgIconTab(int index) {
        for (SvgIconTab svgIconTab : SvgIconTab.values()) {
            if (svgIconTab.ordinal() == index) {
                return svgIconTab;
            }
        }
        return line;
    }

    /**
     * Compares against the label, not the constant name, so "line" or a null argument matches
     * nothing and returns line.
     */
    public static SvgIconTab getSvgIconTab(String name) {
        for (SvgIconTab svgIconTab : SvgIconTab.values()) {
            if (svgIconTab.name.equals(name)) {
                return svgIconTab;
            }
        }
        return line;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
