/*
 * A bottom-navigation item that resolves its title, icon and colour from resource ids each time it
 * is drawn. Each getter falls back when its id is 0: the plain title, no icon, colour 0.
 */
package navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

/**
 * One item of the main bottom navigation: its title (a string resource, or the plain title when
 * titleRes is 0), its icon and its colours, handed to AHBottomNavigation as its item.
 */
public class NavTabItem extends AHBottomNavigationItem {
    public int titleRes;
    public String title;
    public int iconRes;
    public int selectedIconRes;
    public int normalColorRes;
    public int selectedColorRes;

    public NavTabItem() {
        super("", 0);
    }

    public NavTabItem(int titleRes, int iconRes) {
        super("", 0);
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public String getTitle(Context context) {
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    @Override
    public Drawable getDrawable(Context context) {
        // With no icon resource the drawable is null; AppCompatResources also loads vector
        // drawables on older platforms.
        return iconRes != 0 ? AppCompatResources.getDrawable(context, iconRes) : null;
    }

    @Override
    public int getColor(Context context) {
        // Only selectedColorRes is resolved; when it is 0 the colour returned is 0.
        return selectedColorRes != 0 ? ContextCompat.getColor(context, selectedColorRes) : 0;
    }
}
