// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation; the served 2.2.0 is built
// on the old support library), not its code: a bottom bar with one tab per item (icon over
// title). Tapping a tab selects it, paints it in the accent colour and tells the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AHBottomNavigation extends FrameLayout {

    /** Hears a tab being tapped; returns whether the tab may be selected. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /** The tabs, in order; createItems() shows them. */
    public final ArrayList<AHBottomNavigationItem> items = new ArrayList<>();

    private final LinearLayout bar;
    private OnTabSelectedListener listener;
    private int currentItem;
    private int accentColor = Color.rgb(0x33, 0x99, 0xFF);
    private int inactiveColor = Color.GRAY;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Empty here, so the bar never hides or shows as content scrolls, unlike the library, where
     * this turns that on inside a CoordinatorLayout.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Selects the tab without telling the listener. */
    public void setCurrentItem(int position) {
        // The library's one-argument setCurrentItem calls the listener; this stub never does.
        if (position >= 0 && position < items.size()) {
            currentItem = position;
            refresh();
        }
    }

    /** Builds one tab view per item. */
    public void createItems() {
        bar.removeAllViews();
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = item.getDrawable(getContext());
            if (drawable != null) {
                icon.setImageDrawable(drawable.mutate());
            }
            tab.addView(icon, new LinearLayout.LayoutParams(padding * 4, padding * 4));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle(getContext()));
            title.setTextSize(12f);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> {
                boolean wasSelected = position == currentItem;
                if (listener == null || listener.onTabSelected(position, wasSelected)) {
                    setCurrentItem(position);
                }
            });
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (currentItem >= items.size()) {
            currentItem = 0;
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < bar.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) bar.getChildAt(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            ((ImageView) tab.getChildAt(0)).setColorFilter(color);
            ((TextView) tab.getChildAt(1)).setTextColor(color);
            tab.setSelected(i == currentItem);
        }
    }
}
