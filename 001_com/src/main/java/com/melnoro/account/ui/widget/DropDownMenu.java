/*
 * Builds its whole tree in code. A 44dp tab bar sits on top, and below it a frame fills the rest
 * and stacks the content, the mask and the popup holder in that order. currentTabPosition is the
 * only open or closed state: onTabClick sets it and shows the popup child with the same index, and
 * closeMenu resets it to -1 and hides mask and popups. Tabs and popups are paired by index only.
 * Clicks from the tabs and the mask go through DropDownClickListener, built with this menu.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs above the page content; a tab opens its menu view over the content, under a dim
 * mask, and a second tap on it, a tap on the mask or {@link #closeMenu()} closes it again.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * -1 means no menu is open; otherwise this is the index of the open tab and of its popup view.
     */
    private int currentTabPosition = -1;
    /**
     * ARGB colours for tab text. The selected colour can be changed later through
     * setTextSelectedColor; the unselected one is fixed here.
     */
    private int textSelectedColor = 0xFF33B5E5;
    private int textUnselectedColor = 0xFF333333;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1 gives the container all the height left under the tab bar.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(new DropDownClickListener(this));
        maskView.setVisibility(GONE);
        popupMenuViews = new FrameLayout(context);
        // The mask and the popup holder are not placed in the tree here. setDropDownMenu adds
        // them, so it must run before any tab exists or any menu can show.
        popupMenuViews.setVisibility(GONE);
    }

    /** Builds the tabs (one per text, opening the menu view at the same index) over the content. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Everything is cleared first so this can be called again with new tabs. The mask and
        // popup holder leave with the container's children and are added back below.
        tabBar.removeAllViews();
        tabViews.clear();
        popupMenuViews.removeAllViews();
        containerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(textUnselectedColor);
            tab.setText(tabTexts.get(i));
            // The listener gets the tab and its index; onTabClick finds the tab's position in
            // tabViews itself.
            tab.setOnClickListener(new DropDownClickListener(this, tab, i));
            // Width 0 with weight 1 shares the bar equally among the tabs.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
        }
        for (View popup : popupViews) {
            // A view can have only one parent, so a popup still inside a FrameLayout is detached
            // first. A popup inside a parent of another kind makes addView throw.
            if (popup.getParent() instanceof FrameLayout) {
                ((FrameLayout) popup.getParent()).removeView(popup);
            }
            // Every popup starts hidden; onTabClick shows the one whose index matches the tab.
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // The order of adding is the drawing order: content first, then the mask over it, then the
        // popups on top. A tap on the dimmed area outside the popup therefore lands on the mask.
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // WRAP_CONTENT keeps the popup holder at the top of the container, only as tall as the
        // open popup.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Text of the open tab, or of the first one when none is open. */
    public void setTabText(String text) {
        // With no menu open, the first tab is renamed: currentTabPosition -1 gives index 0. With
        // no tabs, nothing happens.
        int index = currentTabPosition >= 0 ? currentTabPosition : 0;
        if (index < tabViews.size()) {
            tabViews.get(index).setText(text);
        }
    }

    public void setTextSelectedColor(int color) {
        textSelectedColor = color;
        // The open tab is recoloured at once; closed tabs keep the unselected colour.
        if (currentTabPosition >= 0 && currentTabPosition < tabViews.size()) {
            tabViews.get(currentTabPosition).setTextColor(color);
        }
    }

    /** Opens the clicked tab's menu, or closes it when it is the open one. */
    public void onTabClick(View tab) {
        // Views match by identity here, so a view that is not one of the tabs gives -1 and is
        // ignored.
        int index = tabViews.indexOf(tab);
        if (index < 0) {
            return;
        }
        // Clicking the open tab again closes its menu.
        if (index == currentTabPosition) {
            closeMenu();
            return;
        }
        for (int i = 0; i < tabViews.size(); i++) {
            boolean open = i == index;
            tabViews.get(i).setTextColor(open ? textSelectedColor : textUnselectedColor);
            // Popups beyond the number of tabs stay hidden. A tab with no popup at its index shows
            // only the mask.
            if (i < popupMenuViews.getChildCount()) {
                popupMenuViews.getChildAt(i).setVisibility(open ? VISIBLE : GONE);
            }
        }
        currentTabPosition = index;
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        if (currentTabPosition >= 0 && currentTabPosition < tabViews.size()) {
            tabViews.get(currentTabPosition).setTextColor(textUnselectedColor);
        }
        // The open tab's colour is reset before the position is cleared, because the old index is
        // needed to find that tab.
        currentTabPosition = -1;
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    private int dp(int value) {
        // Converts dp to pixels: 44dp at density 2.75 gives 121px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
