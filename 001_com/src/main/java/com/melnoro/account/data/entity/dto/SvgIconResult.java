/*
 * Pairs a count with a list of SvgIconEntity records; nothing here ties count to the list size,
 * and icons stays null until set.
 */
package com.melnoro.account.data.entity.dto;

import java.util.List;

public class SvgIconResult {
    private int count;
    private List<SvgIconEntity> icons;

    public int getCount() {
        return count;
    }

    public List<SvgIconEntity> getIcons() {
        return icons;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcons(List<SvgIconEntity> icons) {
        this.icons = icons;
    }
}
