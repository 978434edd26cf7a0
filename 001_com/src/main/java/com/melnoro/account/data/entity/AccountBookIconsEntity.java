/*
 * A serializable tree node for account-book icons, with an icon, a public name and a list of child
 * nodes. The list starts empty rather than null, but the setter can replace it with anything,
 * including null.
 */
package com.melnoro.account.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述: 账本图标实体</p>
 */
public class AccountBookIconsEntity implements Serializable {
    public List<AccountBookIconsEntity> childIcons = new ArrayList<>();
    public String icon;
    public String name;


    public List<AccountBookIconsEntity> getChildIcons() {
        return childIcons;
    }

    public String getIcon() {
        return icon;
    }

    public void setChildIcons(List<AccountBookIconsEntity> childIcons) {
        this.childIcons = childIcons;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
