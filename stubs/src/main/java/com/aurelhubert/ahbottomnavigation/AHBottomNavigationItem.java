// Stand-in for AHBottomNavigation's tab item (com.aurelhubert:ahbottomnavigation; the served 2.2.0
// is built on the old support library), not its code: a tab's title, icon and colour.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class AHBottomNavigationItem {

    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle(Context context) {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return drawableRes == 0 ? null : AppCompatResources.getDrawable(context, drawableRes);
    }

    /**
     * Always 0 here, unlike the library, which gives the colour set for the item.
     */
    public int getColor(Context context) {
        return 0;
    }
}
