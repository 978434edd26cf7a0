/*
 * Pairs one top-level icon with a list of child icons for the account book icon picker. The
 * one-argument constructor starts with an empty mutable list, while the two-argument constructor
 * and the setter store the given list reference as it is. toString prints both parts.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.icon.CustomIcons;

import java.util.ArrayList;
import java.util.List;

public class AccountBookIcons {
    public CustomIcons icon;
    public List<CustomIcons> childIcons = new ArrayList<>();

    public AccountBookIcons(CustomIcons icon) {
        this.icon = icon;
    }

    /**
     * The list is kept, not duplicated, so later changes to the caller's list show here. Passing
     * null leaves childIcons null.
     */
    public AccountBookIcons(CustomIcons icon, List<CustomIcons> childIcons) {
        this.icon = icon;
        this.childIcons = childIcons;
    }

    public List<CustomIcons> getChildIcons() {
        return childIcons;
    }

    public CustomIcons getIcon() {
        return icon;
    }

    public void setChildIcons(List<CustomIcons> childIcons) {
        this.childIcons = childIcons;
    }

    public void setIcon(CustomIcons icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "AccountBookIcons{" +
                "icon=" + icon +
                ", childIcons=" + childIcons +
                '}';
    }
}
