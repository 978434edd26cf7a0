/*
 * Feeds a fragment pager from a list of TabFragmentVO items, taking each page's fragment and title
 * from the item at the same position. The list is handed to the superclass and read back through
 * its items field, so every entry must be a TabFragmentVO.
 */
package app.binding2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnoro.account.ui.adapter.AppFragmentPagerAdapter;
import com.melnoro.account.ui.vo.TabFragmentVO;

import java.util.List;

public final class TabFragmentPagerAdapter extends AppFragmentPagerAdapter {
  public TabFragmentPagerAdapter(final FragmentManager fragmentManager,
                                 final List fragmentList) {
    super(fragmentManager, fragmentList);
  }

  @Override
  public final Fragment getFragment(final int i) {
    TabFragmentVO o = (TabFragmentVO) this.items.get(i);
    return (o.getFragment());
  }

  @Override
  public final CharSequence getPageTitle(final int i) {
    TabFragmentVO o = (TabFragmentVO) this.items.get(i);
    return (o.getName());
  }
}
