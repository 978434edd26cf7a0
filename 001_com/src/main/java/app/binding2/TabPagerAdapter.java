/*
 * Supplies pager pages and titles from the observable list of NavTab entries that the base adapter
 * holds. Each page's fragment comes directly from its tab. Titles are resolved through the
 * container view's context, and a string resource is preferred over a literal title.
 */
package app.binding2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.NavTabItem;

import com.melnoro.account.ui.adapter.AppFragmentPagerAdapter;
import com.melnoro.account.ui.vo.NavTab;

public final class TabPagerAdapter extends AppFragmentPagerAdapter {

    /**
     * The container is used only to reach a Context for resolving title resources.
     */
    public final ViewGroup container;

    public TabPagerAdapter(
            FragmentManager fm,
            ObservableArrayList<NavTab> tabs,
            ViewGroup container
    ) {
        super(fm, tabs);
        this.container = container;
    }

    @Override
    public Fragment getFragment(int position) {
        return ((NavTab) items.get(position)).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NavTabItem item = ((NavTab) items.get(position)).getBottomNavigationItem();
        Context context = container.getContext();

        int titleRes = item.titleRes;
        // A titleRes of 0 means no resource is set; for example, titleRes 0 with title "Home"
        // returns "Home".
        if (titleRes != 0) {
            return context.getString(titleRes);
        }

        return item.title;
    }
}
