/*
 * Window-insets listener that moves a view's content and a bottom-navigation view pager up by the
 * bottom system inset. The base padding and margin are captured once at construction, so every
 * insets pass recomputes from them instead of adding onto the previous result.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

public final class BottomNavInsetsListener implements OnApplyWindowInsetsListener {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final AHBottomNavigationViewPager viewPager;
    public final int viewPagerBottomMargin;

    public BottomNavInsetsListener(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, AHBottomNavigationViewPager viewPager, int viewPagerBottomMargin) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.viewPager = viewPager;
        this.viewPagerBottomMargin = viewPagerBottomMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The bottom inset is a tappable navigation bar's height, or else the gesture area capped
        // at 16dp.
        int bottomInset = EdgeToEdgeUtils.getSystemInsets(windowInsetsCompat).bottom;
        // Example: a base paddingBottom of 8 and an inset of 48 give 56; a later pass with inset 0
        // restores 8.
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomInset);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Margins change only when the pager sits in a layout that supports them; otherwise only
        // the padding moves.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = viewPagerBottomMargin + bottomInset;
            viewPager.setLayoutParams(layoutParams);
        }
        // Returned unconsumed so child views still receive the same insets.
        return windowInsetsCompat;
    }
}
