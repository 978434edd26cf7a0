package com.melnoro.account.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Base for pager adapters whose pages are fragments built from a list of items; page count always
 * follows the list.
 */
public abstract class AppFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    /**
     * Held by reference, so changes to the caller's list change getCount; call
     * notifyDataSetChanged after editing it.
     */
    public final List<T> items;

    public AppFragmentPagerAdapter(@NonNull FragmentManager fm, List<T> items) {
        // With this behaviour only the visible page reaches RESUMED; off-screen fragments stop at
        // STARTED, so per-page work belongs in onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(final int position) {
        // Final, so subclasses supply pages only through getFragment; it must return a new
        // non-null Fragment, because FragmentPagerAdapter caches the result per position.
        return getFragment(position);
    }

    /**
     * 返回指定位置的 Fragment
     *
     * @param position 位置
     * @return Fragment
     */
    public abstract Fragment getFragment(final int position);
}
