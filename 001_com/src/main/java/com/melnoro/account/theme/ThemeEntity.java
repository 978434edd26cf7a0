/*
 * Plain serializable holder for a theme's name, status-bar font flag and five colors kept as
 * strings, with getters, setters and a readable toString. Unlike Theme, it carries no night-mode
 * flag.
 */
package com.melnoro.account.theme;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one leaves every string null and the flag
 * false until the setters run.
 */
public class ThemeEntity implements Serializable {
    public String backgroundColor;
    public String colorAccent;
    public String colorAccentTransparent;
    public String colorPrimary;
    public String colorPrimaryReverse;
    public String name;
    public boolean isStatusBarDarkFont;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getColorAccent() {
        return this.colorAccent;
    }

    public String getColorAccentTransparent() {
        return this.colorAccentTransparent;
    }

    public String getColorPrimary() {
        return this.colorPrimary;
    }

    public String getColorPrimaryReverse() {
        return this.colorPrimaryReverse;
    }

    public String getName() {
        return this.name;
    }

    public boolean isStatusBarDarkFont() {
        return this.isStatusBarDarkFont;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setColorAccent(String colorAccent) {
        this.colorAccent = colorAccent;
    }

    public void setColorAccentTransparent(String colorAccentTransparent) {
        this.colorAccentTransparent = colorAccentTransparent;
    }

    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public void setColorPrimaryReverse(String colorPrimaryReverse) {
        this.colorPrimaryReverse = colorPrimaryReverse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatusBarDarkFont(boolean isStatusBarDarkFont) {
        this.isStatusBarDarkFont = isStatusBarDarkFont;
    }

    @Override
    public String toString() {
        // Output lists colorAccent first and backgroundColor fourth, unlike the field order, and
        // quotes only the name. With name "x" and everything else unset, it reads
        // ThemeEntity{colorAccent=null, colorAccentTransparent=null, colorPrimary=null,
        // backgroundColor=null, colorPrimaryReverse=null, name='x', isStatusBarDarkFont=false}.
        StringBuilder builder = new StringBuilder("ThemeEntity{colorAccent=");
        builder.append(this.colorAccent);
        builder.append(", colorAccentTransparent=");
        builder.append(this.colorAccentTransparent);
        builder.append(", colorPrimary=");
        builder.append(this.colorPrimary);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", colorPrimaryReverse=");
        builder.append(this.colorPrimaryReverse);
        builder.append(", name='");
        builder.append(this.name);
        builder.append('\'');
        builder.append(", isStatusBarDarkFont=");
        builder.append(this.isStatusBarDarkFont);
        builder.append('}');
        return builder.toString();
    }
}
